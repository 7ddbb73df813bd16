/*
 * Converts between one BER SEQUENCE entry and three public fields. decode clears the fields, then
 * reads an INTEGER, a UTCTime or GeneralizedTime, and an optional SEQUENCE, all inside the length
 * of the outer header. It rejects leftover content that starts with any of those tags. encode
 * writes the members in reverse, omitting a null crlEntryExtensions and throwing for a null
 * required field, and prepends the SEQUENCE header when asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * One entry of a CRL's revokedCertificates: SEQUENCE { userCertificate, revocationDate,
 * crlEntryExtensions OPTIONAL }.
 */
public class TBSCertList_revokedCertificates_element extends Asn1Seq {
    private static final long serialVersionUID = 55L;
    /**
     * Required. encode throws if it is null.
     */
    public CertificateSerialNumber userCertificate;
    /**
     * Required. encode throws if it is null.
     */
    public Time revocationDate;
    /**
     * Omitted when null.
     */
    public Extensions crlEntryExtensions; // optional

    public String getAsn1TypeName() {
        return "SEQUENCE";
    }

    public TBSCertList_revokedCertificates_element() {
        init();
    }

    public void init ()
    {
        userCertificate = null;
        revocationDate = null;
        crlEntryExtensions = null;
    }

    public int getElementCount()
    {
        return 3;
    }

    /**
     * Indexes follow declaration order; others return null, as in getElementName.
     */
    public Object getElementValue(int i)
    {
        switch (i) {
        case 0: return userCertificate;
        case 1: return revocationDate;
        case 2: return crlEntryExtensions;
        }
        return null;
    }

    public String getElementName(int i)
    {
        switch (i) {
        case 0: return "userCertificate";
        case 1: return "revocationDate";
        case 2: return "crlEntryExtensions";
        }
        return null;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
                           throws Asn1Exception, IOException
    {
        int explicitLen = 0;

        if (explicit) {
            // matchTag reads the universal SEQUENCE header and returns its content length;
            // otherwise the caller has read the header and implLen is taken as the content length.
            explicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        else {
            explicitLen = implLen;
        }

        // Runs after the header is read and before any member, so fields not found in this input
        // stay null.
        init();

        // Bounds member matching to explicitLen bytes from here; expired() reports when they are
        // used up.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, explicitLen);
        IntHolder elemLen = new IntHolder();

        // userCertificate: universal primitive INTEGER (tag 2), read as raw content octets.
        if (context.matchElemTag((short)0x0, (short)0x0, 2, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement("userCertificate", -1);
            userCertificate = new CertificateSerialNumber();
            // Called with explicit true, so CertificateSerialNumber.decode reads the INTEGER
            // header that matchElemTag only checked.
            userCertificate.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("userCertificate", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "userCertificate");
        }

        // revocationDate: a Time CHOICE, so either UTCTime (23) or GeneralizedTime (24). The tag
        // is only peeked; Time reads it itself.
        Asn1Tag tag = context.expired() ? null : buf.peekTag();
        // A null tag, from content already used up, or any other tag throws
        // Asn1MissingRequiredException, since revocationDate is required.
        if (tag != null && (tag.equals((short)0x0, (short)0x0, 23) || tag.equals((short)0x0, (short)0x0, 24))) {
            buf.getContext().eventDispatcher.startElement("revocationDate", -1);
            revocationDate = new Time();
            revocationDate.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("revocationDate", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "revocationDate");
        }

        // Universal constructed SEQUENCE (0x20 is the constructed bit); when absent,
        // crlEntryExtensions stays null and no error is raised.
        if (context.matchElemTag((short)0x0, (short)0x20, 16, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement("crlEntryExtensions", -1);
            crlEntryExtensions = new Extensions();
            crlEntryExtensions.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("crlEntryExtensions", -1);
        }

        // Leftover content starting with a member tag means a repeated or out-of-order member.
        if (!context.expired()) {
            Asn1Tag nextTag = buf.peekTag();
            // Tags outside these four are left unread and raise nothing.
            if (nextTag.equals((short)0x0, (short)0x0, 2) ||
                nextTag.equals((short)0x0, (short)0x0, 23) ||
                nextTag.equals((short)0x0, (short)0x0, 24) ||
                nextTag.equals((short)0x0, (short)0x20, 16))
                throw new Asn1SeqOrderException();
        }
    }  // decode

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
        // Members are written in reverse because the buffer fills from the end.
        int numBytes = 0;

        if (crlEntryExtensions != null) {
            buf.getContext().eventDispatcher.startElement("crlEntryExtensions", -1);
            numBytes += crlEntryExtensions.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("crlEntryExtensions", -1);
        }

        if (revocationDate != null) {
            buf.getContext().eventDispatcher.startElement("revocationDate", -1);
            numBytes += revocationDate.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("revocationDate", -1);
        }
        else {
            // crlEntryExtensions, if set, is already in the buffer when this throws.
            throw new Asn1MissingRequiredException("revocationDate");
        }

        if (userCertificate != null) {
            buf.getContext().eventDispatcher.startElement("userCertificate", -1);
            numBytes += userCertificate.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("userCertificate", -1);
        }
        else {
            throw new Asn1MissingRequiredException("userCertificate");
        }

        if (explicit) {
            // Prepends the header over all member bytes: 50 bytes give the header 30 32, adding 2
            // for 52.
            numBytes += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, numBytes);
        }

        // With explicit false the count covers member bytes only.
        return (numBytes);

    } // encode


}
