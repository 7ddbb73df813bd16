package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

/**
 * NumericString limited to between 1 and 32 characters inclusive. The limit is enforced on both
 * decode and encode.
 */
public class NumericUserIdentifier extends Asn1NumericString {

    private static final long serialVersionUID = 55L;

    /**
     * @see Asn1Type#getAsn1TypeName()
     */
    public String getAsn1TypeName() {
        return "NumericUserIdentifier";
    }

    /**
     * Default constructor
     */
    public NumericUserIdentifier () {
        super ();
    }

    /**
     * Constructor from String
     * @param value String value of type
     */
    public NumericUserIdentifier (String value) {
        super (value);
    }


    /**
     * This method decodes a value of this ASN.1 type from a buffer using
     * Basic Encoding Rules (BER).
     * @param buffer Buffer to decode data from
     * @param explicitTag Indicates whether the tag for this item was explicitly
     *     coded
     * @param expectedLength The number of bytes for this item if it has only
     *     one component.  Otherwise, is ignored.
     */
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTag, int expectedLength)
                throws Asn1Exception, IOException {
        super.decode (buffer, explicitTag, expectedLength);
        // The check runs after decoding, against the decoded value. An empty string or one of 33
        // digits raises Asn1ConsVioException.
        if (! (getLength () >= (int)1 && getLength () <= (int)32))
            throw new Asn1ConsVioException ("getLength()", getLength ());
    }

    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        // The check runs before anything is written, so an out-of-range value leaves the buffer
        // untouched.
        if (! (getLength () >= (int)1 && getLength () <= (int)32))
            throw new Asn1ConsVioException ("getLength()", getLength ());

        return super.encode (buffer, explicitTag);
    }

}
