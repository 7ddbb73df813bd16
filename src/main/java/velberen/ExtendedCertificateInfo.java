/*
 * Holds a version INTEGER, a certificate SEQUENCE and an attribute SET, and converts them to and
 * from BER. decode matches each universal tag in turn within the bounds of the outer SEQUENCE.
 * encode writes the same fields last-to-first, so the finished buffer reads version, certificate,
 * attributes. Every field is required: decode throws on the first tag that does not match, and
 * encode throws on the first null it meets, checking attributes before certificate and version.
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
 * CMS data type. Класс генерируется из ASN.1-типа ExtendedCertificateInfo
 */
public class ExtendedCertificateInfo extends Asn1Seq
{
    private static final long serialVersionUID = 0x37L;


    /**
     * All fields start null through init.
     */
    public ExtendedCertificateInfo ()
    {
        init ();
    }


    /**
     * Stores the three references without checks; null values fail only when encode runs.
     */
    public ExtendedCertificateInfo (CMSVersion version,
                                    Certificate certificate,
                                    UnauthAttributes attributes)
    {
        this.version = version;
        this.certificate = certificate;
        this.attributes = attributes;
    }


    /**
     * Wraps a numeric version, so 1 becomes new CMSVersion(1), and otherwise matches the
     * constructor above.
     */
    public ExtendedCertificateInfo (long version,
                                    Certificate certificate,
                                    UnauthAttributes attributes)
    {
        this.version = new CMSVersion(version);
        this.certificate = certificate;
        this.attributes = attributes;
    }

    /**
     * decode calls this before reading, so each decode starts with all three fields null.
     */
    public void init ()
    {
        version = null;
        certificate = null;
        attributes = null;
    }


    /**
     * Fixed at three, matching the index cases in getElementValue and getElementName.
     */
    public int getElementCount() { return 3; }


    public Object getElementValue(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return version;
        case 1:
            return certificate;
        case 2:
            return attributes;
        default:
            return null;
        }
    }


    /**
     * Names follow the same index order as getElementValue, so callers can pair a value with its
     * name by index; other indexes give null.
     */
    public String getElementName(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return "version";
        case 1:
            return "certificate";
        case 2:
            return "attributes";
        default:
            return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implLen) throws Asn1Exception, IOException {
        // With explicit false, the caller must pass the content length it has already read, since
        // no tag is matched here.
        if (explicit) implLen = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, implLen);
        IntHolder h = new IntHolder();

        // Universal primitive INTEGER tag (2) must open the content; h receives its length for the
        // version decode.
        if (ctx.matchElemTag((short) 0, (short) 0, 2, h, false)) {
            buffer.getContext().eventDispatcher.startElement("version", -1);
            version = new CMSVersion();
            version.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("version", -1);
        } else throw new Asn1MissingRequiredException(buffer, "version");

        // Universal constructed SEQUENCE tag (16) for the certificate, which is decoded with
        // explicit true and h.value as its length.
        if (ctx.matchElemTag((short) 0, (short) 32, 16, h, false)) {
            buffer.getContext().eventDispatcher.startElement("certificate", -1);
            certificate = new Certificate();
            certificate.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("certificate", -1);
        } else throw new Asn1MissingRequiredException(buffer, "certificate");

        // Universal constructed SET tag (17) for attributes; a missing SET at this point throws
        // even when the outer content has ended.
        if (ctx.matchElemTag((short) 0, (short) 32, 17, h, false)) {
            buffer.getContext().eventDispatcher.startElement("attributes", -1);
            attributes = new UnauthAttributes();
            attributes.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("attributes", -1);
        } else throw new Asn1MissingRequiredException(buffer, "attributes");


        // Leftover bytes that begin with any of the three field tags mean a repeated or misplaced
        // field and raise Asn1SeqOrderException; other leftover tags pass here without error.
        if (!ctx.expired()) {
            Asn1Tag next = buffer.peekTag();
            if (next.equals((short) 0, (short) 0, 2)
                    || next.equals((short) 0, (short) 32, 16)
                    || next.equals((short) 0, (short) 32, 17)
                    )
                throw new Asn1SeqOrderException();
        }
    }

    public int encode (Asn1BerEncodeBuffer enc, boolean explicit) throws Asn1Exception
    {
        // Running total of bytes written, with each field counted together with its own tag and
        // length.
        int totBytes = 0;
        // attributes
        {
            // attributes is encoded first because it must come last in the output; if it is null,
            // this throws before anything is written.
            if (attributes != null) {
                {
                    enc.getContext().eventDispatcher.startElement("attributes", -1);
                    totBytes += attributes.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("attributes", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("attributes");
        }
        // certificate
        {
            if (certificate != null) {
                {
                    enc.getContext().eventDispatcher.startElement("certificate", -1);
                    totBytes += certificate.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("certificate", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("certificate");
        }
        // version
        {
            // version goes in last, so it lands at the front, where decode looks for the INTEGER.
            if (version != null) {
                {
                    enc.getContext().eventDispatcher.startElement("version", -1);
                    totBytes += version.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("version", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("version");
        }
        // For example, fields totalling 100 bytes fit a short-form length, so a two-byte header is
        // added and 102 is returned.
        if (explicit)
            totBytes += enc.encodeTagAndLength(Asn1Tag.SEQUENCE, totBytes);

        return totBytes;
    }

    // Обязательные
    public  CMSVersion version;
    public  Certificate certificate;
    public  UnauthAttributes attributes;

    public String getAsn1TypeName() { return "ExtendedCertificateInfo"; }

}
