/*
 * Represents one message as an ASN.1 SEQUENCE of nine elements and converts it to and from BER
 * using the asn1j runtime. The nine public fields are the only state: the constructors fill them,
 * init clears them, decode rebuilds them from a buffer, and encode reads them back out. Decode
 * takes the elements in wire order: version, originator, time, icontext, alarmID, then the
 * optional severity, destination, data and certificates. Encode visits the same fields in reverse
 * and writes the SEQUENCE header last, because the header's length is only known once the element
 * lengths are summed. getElementCount, getElementValue and getElementName all index the fields 0
 * to 8 in wire order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class TTDSMessage extends Asn1Seq {
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName() {
        return "TTDSMessage";
    }

    /**
     * Optional; decode leaves it null when the element after severity is not a constructed
     * SEQUENCE, and encode omits it when null.
     */
    public Name destination;

    /**
     * Required INTEGER; decode throws if it is absent, and encode throws if it is null.
     */
    public Asn1Integer icontext;

    /**
     * Optional constructed SET (universal tag 17) and the last element on the wire; null means
     * encode writes nothing for it.
     */
    public CertificateSet certificates;

    /**
     * Required constructed SEQUENCE (universal tag 16); it shares that tag with destination, so
     * only its position tells the two apart.
     */
    public Name originator;

    /**
     * Required GeneralizedTime (universal tag 24).
     */
    public Asn1GeneralizedTime time;

    /**
     * Optional INTEGER, present on the wire only after alarmID.
     */
    public Asn1Integer severity;

    /**
     * Required INTEGER, read directly after icontext.
     */
    public Asn1Integer alarmID;

    /**
     * Optional OCTET STRING (universal tag 4).
     */
    public Asn1OctetString data;

    /**
     * Required first element, matched on the INTEGER tag (universal tag 2).
     */
    public Version version;
    /**
     * Constructor for an empty object.
     */
    public TTDSMessage() {
        // Clearing every field makes the empty object fail encode with a missing-required error
        // until the five required fields are set.
        init();
    }

    /**
     * Constructor for a fully populated object.
     *
     * @param version      version
     * @param originator   originator
     * @param time         time
     * @param icontext     icontext
     * @param alarmID      alarmID
     * @param severity     severity
     * @param destination  destination
     * @param data         data
     * @param certificates certificates
     */
    public TTDSMessage(Version version, Name originator, Asn1GeneralizedTime time, Asn1Integer icontext,
                       Asn1Integer alarmID, Asn1Integer severity, Name destination,
                       Asn1OctetString data, CertificateSet certificates) {
        // Stores the given references as they are, with no null checks; a null required argument
        // only surfaces later as an exception from encode.
        this.version = version;
        this.originator = originator;
        this.time = time;
        this.icontext = icontext;
        this.alarmID = alarmID;
        this.severity = severity;
        this.destination = destination;
        this.data = data;
        this.certificates = certificates;
    }

    /**
     * Constructor for an object with all required fields.
     *
     * @param version    version
     * @param originator originator
     * @param time       time
     * @param icontext   icontext
     * @param alarmID    alarmID
     */
    public TTDSMessage(Version version, Name originator, Asn1GeneralizedTime time, Asn1Integer icontext,
                       Asn1Integer alarmID) {
        // The four optional fields keep their default null, so encode leaves severity,
        // destination, data and certificates out of the output.
        this.version = version;
        this.originator = originator;
        this.time = time;
        this.icontext = icontext;
        this.alarmID = alarmID;
    }

    /**
     * Constructor for an object with all required fields.
     *
     * @param version    version
     * @param originator originator
     * @param time       time
     * @param icontext   icontext
     * @param alarmID    alarmID
     */
    public TTDSMessage(long version, Name originator, String time, long icontext, long alarmID) {
        // Wraps each primitive or string in its runtime type so that encode can work on it
        // directly.
        this.version = new Version(version);
        this.originator = originator;
        this.time = new Asn1GeneralizedTime(time);
        this.icontext = new Asn1Integer(icontext);
        this.alarmID = new Asn1Integer(alarmID);
    }

    /**
     * Constructor for a fully populated object.
     *
     * @param version      version
     * @param originator   originator
     * @param time         time
     * @param icontext     icontext
     * @param alarmID      alarmID
     * @param severity     severity
     * @param destination  destination
     * @param data         data
     * @param certificates certificates
     */
    public TTDSMessage(long version, Name originator, String time, long icontext, long alarmID,
                       long severity, Name destination, byte[] data, CertificateSet certificates) {
        this.version = new Version(version);
        this.originator = originator;
        this.time = new Asn1GeneralizedTime(time);
        this.icontext = new Asn1Integer(icontext);
        this.alarmID = new Asn1Integer(alarmID);
        this.severity = new Asn1Integer(severity);
        this.destination = destination;
        // The byte array is handed to the octet string wrapper; this constructor does not copy it.
        this.data = new Asn1OctetString(data);
        this.certificates = certificates;
    }

    /**
     * Initialize elements of the object. This method is generally called
     * before decoding.
     */
    public void init() {
        version = null;
        originator = null;
        time = null;
        icontext = null;
        alarmID = null;
        severity = null;
        destination = null;
        data = null;
        certificates = null;
    }

    /**
     * Return the number of elements in the object.
     * @return Number of elements.
     */
    public int getElementCount() {
        // Must stay equal to the number of cases handled in getElementValue and getElementName.
        return 9;
    }

    /**
     * Get the value of an element.
     * @param elemNo Element to fetch value for.
     * @return Object representing the value.
     */
    public Object getElementValue(int elemNo) {
        // Index order follows the wire order used by decode; any index outside 0 to 8 falls
        // through to null.
        switch (elemNo) {
            case 0: return version;
            case 1: return originator;
            case 2: return time;
            case 3: return icontext;
            case 4: return alarmID;
            case 5: return severity;
            case 6: return destination;
            case 7: return data;
            case 8: return certificates;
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
            case 0: return "version";
            case 1: return "originator";
            case 2: return "time";
            case 3: return "icontext";
            case 4: return "alarmID";
            case 5: return "severity";
            case 6: return "destination";
            case 7: return "data";
            case 8: return "certificates";
            default:
        }
        return null;
    }

    /**
     * Decode a set of BER data into a class using the appropriate
     * number of bytes from the buffer.
     *
     * @param buf Buffer containing BER data.
     * @param explicit Explicitly tagged.
     * @param totalLength Number of bytes encoded.
     * @exception Asn1Exception
     * @exception IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int totalLength)
            throws Asn1Exception, IOException {
        // With an explicit tag, matchTag consumes the SEQUENCE header and its length replaces the
        // caller's totalLength; otherwise the caller must pass the content length.
        if (explicit) {
            totalLength = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        // Resets the fields first so that optional elements absent from this input end up null
        // instead of keeping values from an earlier decode.
        init();
        // The context limits matching to totalLength bytes, so every matchElemTag below stops at
        // the end of this sequence.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, totalLength);
        IntHolder len = new IntHolder();
        if (context.matchElemTag((short) 0, (short) 0, 2, len, false)) {
            buf.getContext().eventDispatcher.startElement("version", -1);
            version = new Version();
            version.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("version", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "version");
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, len, false)) {
            buf.getContext().eventDispatcher.startElement("originator", -1);
            originator = new Name();
            originator.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("originator", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "originator");
        }
        if (context.matchElemTag((short) 0, (short) 0, 24, len, false)) {
            buf.getContext().eventDispatcher.startElement("time", -1);
            time = new Asn1GeneralizedTime(true);
            time.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("time", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "time");
        }
        // version, icontext, alarmID and severity all carry the INTEGER tag, so the order of these
        // blocks alone decides which value lands in which field. For example, after time, the
        // INTEGERs 5, 9 and 2 give icontext 5, alarmID 9 and severity 2; with only 5 and 9
        // present, severity stays null.
        if (context.matchElemTag((short) 0, (short) 0, 2, len, false)) {
            buf.getContext().eventDispatcher.startElement("icontext", -1);
            icontext = new Asn1Integer();
            icontext.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("icontext", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "icontext");
        }
        if (context.matchElemTag((short) 0, (short) 0, 2, len, false)) {
            buf.getContext().eventDispatcher.startElement("alarmID", -1);
            alarmID = new Asn1Integer();
            alarmID.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("alarmID", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "alarmID");
        }
        // No else branch: a missing severity is allowed, and control moves on to try the next
        // optional tag.
        if (context.matchElemTag((short) 0, (short) 0, 2, len, false)) {
            buf.getContext().eventDispatcher.startElement("severity", -1);
            severity = new Asn1Integer();
            severity.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("severity", -1);
        }
        // This reuses originator's constructed SEQUENCE tag, which is unambiguous only because
        // originator has already been consumed by this point.
        if (context.matchElemTag((short) 0, (short) 32, 16, len, false)) {
            buf.getContext().eventDispatcher.startElement("destination", -1);
            destination = new Name();
            destination.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("destination", -1);
        }
        if (context.matchElemTag((short) 0, (short) 0, 4, len, false)) {
            buf.getContext().eventDispatcher.startElement("data", -1);
            data = new Asn1OctetString();
            data.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("data", -1);
        }
        // Tag 17 with the constructed bit (32) set marks the SET of certificates.
        if (context.matchElemTag((short) 0, (short) 32, 17, len, false)) {
            buf.getContext().eventDispatcher.startElement("certificates", -1);
            certificates = new CertificateSet();
            certificates.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("certificates", -1);
        }
        // If bytes remain and the next tag is INTEGER, GeneralizedTime, OCTET STRING or
        // constructed SET, that element is out of order, for example an INTEGER after
        // certificates, so SeqOrderException is raised. A tag of any other kind is left unread and
        // no error is raised.
        if (!context.expired()) {
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short) 0, (short) 0, 2) || tag.equals((short) 0, (short) 0, 24)
                    || tag.equals((short) 0, (short) 0, 4) || tag.equals((short) 0, (short) 32, 17)) {
                throw new Asn1SeqOrderException();
            }
        }
    }

    /**
     * Encode class into a set of BER data into the specified buffer.
     *
     * @param buf Buffer to encode sequence into.
     * @param explicitTag Explicitly tagged.
     * @return Number of bytes encoded.
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicitTag)
            throws Asn1Exception {
        // Elements are visited from last to first (certificates down to version), and their
        // returned lengths are summed into the content length.
        int totalLength = 0;
        // Optional fields are simply skipped when null; nothing is written for them.
        if (certificates != null) {
            buf.getContext().eventDispatcher.startElement("certificates", -1);
            int sublen = certificates.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("certificates", -1);
        }
        if (data != null) {
            buf.getContext().eventDispatcher.startElement("data", -1);
            int sublen = data.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("data", -1);
        }
        if (destination != null) {
            buf.getContext().eventDispatcher.startElement("destination", -1);
            int sublen = destination.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("destination", -1);
        }
        if (severity != null) {
            buf.getContext().eventDispatcher.startElement("severity", -1);
            int sublen = severity.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("severity", -1);
        }
        if (alarmID != null) {
            buf.getContext().eventDispatcher.startElement("alarmID", -1);
            int sublen = alarmID.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("alarmID", -1);
        }
        else {
            // Required checks run only when the loop reaches each field, so optional elements may
            // already be written to buf before this exception is thrown.
            throw new Asn1MissingRequiredException("alarmID");
        }
        if (icontext != null) {
            buf.getContext().eventDispatcher.startElement("icontext", -1);
            int sublen = icontext.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("icontext", -1);
        }
        else {
            throw new Asn1MissingRequiredException("icontext");
        }
        if (time != null) {
            buf.getContext().eventDispatcher.startElement("time", -1);
            int sublen = time.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("time", -1);
        }
        else {
            throw new Asn1MissingRequiredException("time");
        }
        if (originator != null) {
            buf.getContext().eventDispatcher.startElement("originator", -1);
            int sublen = originator.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("originator", -1);
        }
        else {
            throw new Asn1MissingRequiredException("originator");
        }
        if (version != null) {
            buf.getContext().eventDispatcher.startElement("version", -1);
            int sublen = version.encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("version", -1);
        }
        else {
            throw new Asn1MissingRequiredException("version");
        }
        // The header wraps the summed contents. For example, 120 content bytes take a one-byte
        // SEQUENCE tag plus a one-byte short-form length, so 122 is returned.
        if (explicitTag) {
            totalLength += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
        }
        // The returned total includes the header bytes only when explicitTag is true; otherwise it
        // is the content length alone.
        return totalLength;
    }
}
