package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

/**
 * A T61String limited to 1 to 64 characters. An empty value, or one of 65 characters, raises
 * Asn1ConsVioException on both decode and encode.
 */
public class TeletexOrganizationName extends Asn1T61String {
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName() {
        return "TeletexOrganizationName";
    }

    public TeletexOrganizationName() {
        super();
    }

    /**
     * Constructor for single string value.
     *
     * @param value String value.
     */
    public TeletexOrganizationName(String value) {
        super(value);
    }

    /**
     * Custom decode method with restriction enforcement.
     *
     * @param buf Buffer to decode value from.
     * @param explicit Explicitly tagged.
     * @param totalLength Number of bytes to decode.
     * @exception Asn1Exception
     * @exception IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int totalLength)
            throws Asn1Exception, IOException {
        super.decode(buf, explicit, totalLength);
        // The check runs after the whole value has been read, so the out-of-range string is
        // already held by this object when the exception is thrown.
        if (!(getLength() >= 1 && getLength() <= 64)) {
            throw new Asn1ConsVioException("getLength()", getLength());
        }
    }

    /**
     * Custom encode method with restriction enforcement.
     *
     * @param buf Buffer to encode sequence into.
     * @param explicitTag Explicitly tagged.
     * @return Number of bytes encoded.
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicitTag)
            throws Asn1Exception {
        // The check runs before anything is written, so a rejected value adds no bytes to the
        // buffer.
        if (!(getLength() >= 1 && getLength() <= 64)) {
            throw new Asn1ConsVioException("getLength()", getLength());
        }
        int totalLength = super.encode(buf, explicitTag);
        return totalLength;
    }
}
