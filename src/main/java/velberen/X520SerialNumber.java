package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

/**
 * PrintableString limited to 1 to 64 by getLength(). Both encode and decode enforce the limit, and
 * an empty string fails both.
 */
public class X520SerialNumber extends Asn1PrintableString {

    private static final long serialVersionUID = 55L;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName() {
        return "X520SerialNumber";
    }


    /**
     * Default constructor.
     */
    public X520SerialNumber () {

    } // end constructor


    /**
     * Constructor taken the Java String initialization value.
     *
     * @param      initValue             Initial value for this string.
     */
    public X520SerialNumber (String initValue) {

        // The length is not checked here. An out-of-range value is accepted until encode rejects
        // it.
        super (initValue);
    } // end constructor


    /**
     * Decodes the string value from the specified decode buffer
     * and checks that its length is between 1 and 64.
     *
     * @param      buffer                The buffer containing the encoded
     *                                   value.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @param      implicitLen           The length of the contents if tagged
     *                                   implicitly.  This parameter is ignored
     *                                   if explicitTag is true.
     * @exception  Asn1Exception         If an ASN.1 error occurred.
     * @exception  java.io.IOException   If an I/O error occurred reading
     *                                   the encode buffer.
     */
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLen)
        throws Asn1Exception, IOException {

        super.decode(buffer, explicitTag, implicitLen);

        // The check runs after the base decode. On failure the bytes are already consumed and this
        // object holds the rejected string.
        if (!((getLength() >= 1) && (getLength() <= 64)))
            throw new Asn1ConsVioException
                ("getLength()", getLength());
    } // end decode


    /**
     * Encode this Java character string type using the specified encode buffer,
     * after checking that its length is between 1 and 64.
     *
     * @param      buffer                The encode buffer to encode
     *                                   to.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @return     The number of bytes encoded.
     * @exception  Asn1Exception         If an error occurred during
     *                                   encoding.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
        throws Asn1Exception {


        // The check runs before super.encode, so a rejected value adds no bytes to the buffer.
        if (!((getLength() >= 1) && (getLength() <= 64)))
            throw new Asn1ConsVioException
                ("getLength()", getLength());

        return super.encode(buffer, explicitTag);
    } // end encode


} // end ASN.1 type X520SerialNumber
