/*
 * Maps an ASN.1 SEQUENCE of a required octet string, an optional GeneralizedTime and an optional
 * OtherKeyAttribute to fields, and converts it to and from BER. The elements carry their own
 * universal tags with no context wrapper, so decode tells them apart only by tag type: OCTET
 * STRING, GeneralizedTime and SEQUENCE. decode needs the key identifier first and throws
 * Asn1MissingRequiredException without it. encode writes other, then date, then keyIdentifier into
 * the backward-growing buffer and refuses a null keyIdentifier.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class KEKIdentifier extends Asn1Seq {
    private static final long serialVersionUID = 55L;
    /**
     * Required: encode throws if it is still null, as it is after init.
     */
    public Asn1OctetString keyIdentifier;
    /**
     * Optional, like other below; null means absent in both directions.
     */
    public Asn1GeneralizedTime date;
    public OtherKeyAttribute other;

    public String getAsn1TypeName() {
        return "KEKIdentifier";
    }

    public KEKIdentifier() {
        init();
    }

    public KEKIdentifier(Asn1OctetString keyIdentifier,
                         Asn1GeneralizedTime date,
                         OtherKeyAttribute other) {
        this.keyIdentifier = keyIdentifier;
        this.date = date;
        this.other = other;
    }

    /**
     * Leaves date and other at Java's default null, the same as init would set them, so only the
     * required element is encoded.
     */
    public KEKIdentifier(Asn1OctetString keyIdentifier) {
        this.keyIdentifier = keyIdentifier;
    }

    /**
     * Always creates a date element, so an object built this way encodes at least two elements.
     */
    public KEKIdentifier(byte[] keyIdentifier, String date, OtherKeyAttribute other) {
        this.keyIdentifier = new Asn1OctetString(keyIdentifier);
        this.date = new Asn1GeneralizedTime(date);
        this.other = other;
    }

    public KEKIdentifier(byte[] keyIdentifier) {
        this.keyIdentifier = new Asn1OctetString(keyIdentifier);
    }

    public void init() {
        keyIdentifier = null;
        date = null;
        other = null;
    }

    public int getElementCount() {
        return 3;
    }

    public Object getElementValue(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = keyIdentifier;
                break;

            case 1:
                value = date;
                break;

            case 2:
                value = other;
                break;
        }
        return value;
    }

    public String getElementName(int index) {
        String name = null;
        switch (index) {
            case 0:
                name = "keyIdentifier";
                break;

            case 1:
                name = "date";
                break;

            case 2:
                name = "other";
                break;
        }
        return name;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit)
            length = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
        IntHolder holder = new IntHolder();
        // The other matches are nested inside this branch, so the optional elements are only
        // looked for after a key identifier was found.
        if (context.matchElemTag((short) 0, (short) 0, 4, holder, false)) {
            buffer.getContext().eventDispatcher.startElement("keyIdentifier", -1);
            keyIdentifier = new Asn1OctetString();
            keyIdentifier.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("keyIdentifier", -1);
            // If the next tag is not a GeneralizedTime, date stays null and the same tag is
            // offered to the check for other.
            if (context.matchElemTag((short) 0, (short) 0, 24, holder, false)) {
                buffer.getContext().eventDispatcher.startElement("date", -1);
                date = new Asn1GeneralizedTime(true);
                date.decode(buffer, true, holder.value);
                buffer.getContext().eventDispatcher.endElement("date", -1);
            }
            if (context.matchElemTag((short) 0, (short) 32, 16, holder, false)) {
                buffer.getContext().eventDispatcher.startElement("other", -1);
                other = new OtherKeyAttribute();
                other.decode(buffer, true, holder.value);
                buffer.getContext().eventDispatcher.endElement("other", -1);
            }
            // An octet string, time or sequence tag still present after the optional elements
            // means a repeat or a wrong order. For example, date placed after other leaves a time
            // tag here, which triggers Asn1SeqOrderException.
            if (!context.expired()) {
                Asn1Tag tag = buffer.peekTag();
                if (tag.equals((short) 0, (short) 0, 4) || tag.equals((short) 0, (short) 0, 24) || tag.equals((short) 0, (short) 32, 16))
                    throw new Asn1SeqOrderException();
            }
        } else {
            throw new Asn1MissingRequiredException(buffer, "keyIdentifier");
        }
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception {
        // The encode buffer is filled from the end, so elements are written in reverse order
        int length = 0;
        // Each element writes its own tag and length, so the sizes returned already include those
        // headers and no extra tag is added per element.
        if (other != null) {
            buffer.getContext().eventDispatcher.startElement("other", -1);
            length += other.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("other", -1);
        }
        if (date != null) {
            buffer.getContext().eventDispatcher.startElement("date", -1);
            length += date.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("date", -1);
        }
        if (keyIdentifier != null) {
            buffer.getContext().eventDispatcher.startElement("keyIdentifier", -1);
            length += keyIdentifier.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("keyIdentifier", -1);
        } else {
            // Reached only after other and date have been encoded, because the buffer is filled
            // last element first.
            throw new Asn1MissingRequiredException("keyIdentifier");
        }
        // The SEQUENCE header wraps the summed lengths only when explicit is true; otherwise the
        // caller supplies the header.
        if (explicit)
            length += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, length);
        return length;
    }
}
