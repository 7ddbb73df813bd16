package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

/**
 * ASN.1 structure RC2wrapParameter.
 *
 */
public class RC2wrapParameter extends RC2ParameterVersion {

   private static final long serialVersionUID = 55L;

    /**
     * Two levels of subtyping over Asn1Integer. On the wire it is an ordinary INTEGER.
     */
    public String getAsn1TypeName() {return "RC2wrapParameter";}

    /**
     * Constructor.
     */
    public RC2wrapParameter () {}

    public RC2wrapParameter (long value) {
        // The value is passed through with no range check.
        super(value);
    }

    /**
     * BER decode the ASN.1 data into this RC2wrapParameter.
     * Overrides the base class method.
     * @param buffer The ASN.1 BER encoded input buffer.
     * @param explicit
     *      Whether the data is explicitly tagged (open type).
     * @param tlvByteCount
     *      The number of bytes in the encoded data including
     *      the tag and length bytes.
     * @exception Asn1Exception
     *      Decoder exception or encoded value does not match definition.
     * @exception java.io.IOException
     *      I/O error from buffer.
     */
    public void decode (
        Asn1BerDecodeBuffer buffer,
        boolean explicit,
        int tlvByteCount)
    throws Asn1Exception, IOException {
        // Decoding is the inherited INTEGER decode, with no added tag handling or value check.
        super.decode (buffer, explicit, tlvByteCount);
    }

    /**
    * BER encode this RC2wrapParameter.
    * Overrides the base class method.
    * @param buffer The output buffer to encode this ASN.1 data into.
    * @param explicit
    *       Whether the data should be explicitly tagged (open type).
    * @return The number of bytes encoded.
    * @exception Asn1Exception
    *       An encoding error.
    */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {

        // Returns the inherited count as is, and no tag is added here.
        int bytesEncoded = super.encode (buffer, explicit);

        return bytesEncoded;
    }

}
