package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * A SEQUENCE of two T61Strings: type of 1 to 8 characters and value of 1 to 128. The plain
 * Asn1T61String fields carry no limits of their own, so decode and encode enforce both ranges
 * here.
 */
public class TeletexDomainDefinedAttribute extends Asn1Seq {
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName() {
        return "TeletexDomainDefinedAttribute";
    }

    public Asn1T61String type;

    public Asn1T61String value;

    /**
     * Constructor for an empty object.
     */
    public TeletexDomainDefinedAttribute() {
        init();
    }

    /**
     * Constructor for an object with all required fields.
     *
     * @param type  type
     * @param value value
     */
    public TeletexDomainDefinedAttribute(Asn1T61String type, Asn1T61String value) {
        // Nothing is checked on construction. Strings out of range are rejected only when encoded.
        this.type = type;
        this.value = value;
    }

    /**
     * Constructor for an object with all required fields.
     *
     * @param type  type
     * @param value value
     */
    public TeletexDomainDefinedAttribute(String type, String value) {
        this.type = new Asn1T61String(type);
        this.value = new Asn1T61String(value);
    }

    /**
     * Initialize elements of the object. This method is generally called
     * before decoding.
     */
    public void init() {
        type = null;
        value = null;
    }

    /**
     * Return the number of elements in the object.
     * @return Number of elements.
     */
    public int getElementCount() {
        return 2;
    }

    /**
     * Get the value of an element.
     * @param elemNo Element to fetch value for.
     * @return Object representing the value.
     */
    public Object getElementValue(int elemNo) {
        switch (elemNo) {
            case 0: return type;
            case 1: return value;
            default:
        }
        return null;
    }

    /**
     * Get the name of an element.
     * @param elemNo Element to fetch name for.
     * @return Element name.
     */
    public String getElementName(int elemNo) {
        switch (elemNo) {
            case 0: return "type";
            case 1: return "value";
            default:
        }
        return null;
    }

    /**
     * Decode a set of BER data into a class using the appropriate
     * number of bytes from the buffer. This method includes any
     * special validation checks.
     *
     * @param buf Buffer containing BER data.
     * @param explicit Explicitly tagged.
     * @param totalLength Number of bytes encoded.
     * @exception Asn1Exception
     * @exception IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int totalLength)
            throws Asn1Exception, IOException {
        if (explicit) {
            totalLength = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, totalLength);
        IntHolder len = new IntHolder();
        // Both elements use universal tag 20 (T61String), so the first one found is always type
        // and the second is always value. If they are swapped on the wire the tags still match,
        // and the swap is caught only if a length breaks its limit.
        if (context.matchElemTag((short) 0, (short) 0, 20, len, false)) {
            buf.getContext().eventDispatcher.startElement("type", -1);
            type = new Asn1T61String();
            type.decode(buf, true, len.value);
            // A 9-character type is rejected even though its tag matched.
            if (!(type.getLength() >= 1 && type.getLength() <= 8)) {
                throw new Asn1ConsVioException("type.getLength()", type.getLength());
            }
            buf.getContext().eventDispatcher.endElement("type", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "type");
        }
        if (context.matchElemTag((short) 0, (short) 0, 20, len, false)) {
            buf.getContext().eventDispatcher.startElement("value", -1);
            value = new Asn1T61String();
            value.decode(buf, true, len.value);
            if (!(value.getLength() >= 1 && value.getLength() <= 128)) {
                throw new Asn1ConsVioException("value.getLength()", value.getLength());
            }
            buf.getContext().eventDispatcher.endElement("value", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "value");
        }
        // A third T61String after value is reported as an order error, not ignored.
        if (!context.expired()) {
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short) 0, (short) 0, 20)) {
                throw new Asn1SeqOrderException();
            }
        }
    }

    /**
     * Encode class into a set of BER data into the specified buffer.
     * This method includes special validation checks.
     *
     * @param buf  Buffer to encode sequence into.
     * @param explicitTag Explicitly tagged.
     * @return Number of bytes encoded.
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicitTag)
            throws Asn1Exception {
        // The buffer is filled from the end, so value is written before type to put type first on
        // the wire.
        int totalLength = 0;
        if (value != null) {
            buf.getContext().eventDispatcher.startElement("value", -1);
            // The check runs before this element is written, so an out-of-range value adds no
            // bytes of its own.
            if (!(value.getLength() >= 1 && value.getLength() <= 128)) {
                throw new Asn1ConsVioException("value.getLength()", value.getLength());
            }
            int sublen = value.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("value", -1);
        }
        else {
            throw new Asn1MissingRequiredException("value");
        }
        if (type != null) {
            buf.getContext().eventDispatcher.startElement("type", -1);
            if (!(type.getLength() >= 1 && type.getLength() <= 8)) {
                throw new Asn1ConsVioException("type.getLength()", type.getLength());
            }
            int sublen = type.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("type", -1);
        }
        else {
            throw new Asn1MissingRequiredException("type");
        }
        // With explicitTag false, the SEQUENCE tag and length are left out for a caller that
        // writes its own tag.
        if (explicitTag) {
            totalLength += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
        }
        return totalLength;
    }
}
