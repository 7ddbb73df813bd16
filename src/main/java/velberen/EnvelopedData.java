/*
 * Holds the five fields of a CMS enveloped-data SEQUENCE and converts them to and from BER through
 * the ASN.1 runtime. decode reads the fields in wire order, checking each tag against one decode
 * context bounded by the outer length. encode writes them last-to-first, because each piece of
 * content is written before its tag and length. Both directions report each field to the buffer's
 * event dispatcher with a start and an end call around it. Three fields are required and raise
 * Asn1MissingRequiredException when absent in either direction; originatorInfo and
 * unprotectedAttrs are optional and may stay null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class EnvelopedData extends Asn1Seq
{
    private static final long serialVersionUID = 0x37L;


    /**
     * Leaves all five fields null through init; a caller must set version, recipientInfos and
     * encryptedContentInfo before calling encode, or encode throws.
     */
    public EnvelopedData ()
    {
        init ();
    }


    public EnvelopedData (CMSVersion version,
                          OriginatorInfo originatorInfo,
                          RecipientInfos recipientInfos,
                          EncryptedContentInfo encryptedContentInfo,
                          UnprotectedAttributes unprotectedAttrs)
    {
        this.version = version;
        this.originatorInfo = originatorInfo;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = unprotectedAttrs;
    }

    /**
     * Sets only the required fields; originatorInfo and unprotectedAttrs keep their default null,
     * so encode writes nothing for either.
     */
    public EnvelopedData (CMSVersion version,
                          RecipientInfos recipientInfos,
                          EncryptedContentInfo encryptedContentInfo)
    {
        this.version = version;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
    }


    /**
     * Same as the five-argument form, but wraps the numeric version in a new CMSVersion, so 2
     * becomes new CMSVersion(2).
     */
    public EnvelopedData (long version,
                          OriginatorInfo originatorInfo,
                          RecipientInfos recipientInfos,
                          EncryptedContentInfo encryptedContentInfo,
                          UnprotectedAttributes unprotectedAttrs)
    {
        this.version = new CMSVersion(version);
        this.originatorInfo = originatorInfo;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = unprotectedAttrs;
    }


    public EnvelopedData (long version,
                          RecipientInfos recipientInfos,
                          EncryptedContentInfo encryptedContentInfo)
    {
        this.version = new CMSVersion(version);
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
    }

    /**
     * decode calls this first, so when an optional element is absent a reused instance does not
     * keep that field from an earlier decode.
     */
    public void init ()
    {
        version = null;
        originatorInfo = null;
        recipientInfos = null;
        encryptedContentInfo = null;
        unprotectedAttrs = null;
    }


    /**
     * Fixed at five whether or not the optional fields are set; indexes 0 to 4 match
     * getElementValue and getElementName.
     */
    public int getElementCount() { return 5; }


    /**
     * An index outside 0 to 4 yields null, and so does an unset optional field, so a null result
     * alone does not tell the two apart.
     */
    public Object getElementValue(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return version;
        case 1:
            return originatorInfo;
        case 2:
            return recipientInfos;
        case 3:
            return encryptedContentInfo;
        case 4:
            return unprotectedAttrs;
        default:
            return null;
        }
    }


    public String getElementName(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return "version";
        case 1:
            return "originatorInfo";
        case 2:
            return "recipientInfos";
        case 3:
            return "encryptedContentInfo";
        case 4:
            return "unprotectedAttrs";
        default:
            return null;
        }
    }

    /**
     * When explicit is true the outer SEQUENCE tag is matched here and implLen becomes its content
     * length. When false the caller has already read the tag and passes the length in implLen.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implLen) throws Asn1Exception, IOException {
        // init runs after the tag match and before any field is read, so optional fields that are
        // not present end up null.
        if (explicit) implLen = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        // The context bounds every following tag match to implLen bytes, so expired() becomes true
        // once the whole SEQUENCE content has been consumed.
        Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, implLen);
        IntHolder h = new IntHolder();

        // Universal primitive tag 2 is INTEGER; version must come first, and any other leading tag
        // aborts with a missing-required error.
        if (ctx.matchElemTag((short) 0, (short) 0, 2, h, false)) {
            buffer.getContext().eventDispatcher.startElement("version", -1);
            version = new CMSVersion();
            version.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("version", -1);
        } else throw new Asn1MissingRequiredException(buffer, "version");

        {
            // Context-specific constructed [0] marks the optional originatorInfo; its content is
            // decoded with explicit false, so the [0] tag takes the place of the inner type's own
            // tag and h.value is the content length.
            if (ctx.matchElemTag((short) 128, (short) 32, 0, h, true)) {
                int bytePos = buffer.getByteCount();
                buffer.getContext().eventDispatcher.startElement("originatorInfo", -1);
                originatorInfo = new OriginatorInfo();
                originatorInfo.decode(buffer, false, h.value);
                buffer.getContext().eventDispatcher.endElement("originatorInfo", -1);
                // Rejects a length mismatch unless h.value is -9999: if the tag declared 40 bytes
                // but decoding consumed 38, this throws.
                if (buffer.getByteCount() - bytePos != h.value && h.value != -9999)
                    throw new Asn1InvalidLengthException();
            }
        }

        // Universal constructed tag 17 is SET; this required match runs whether or not [0]
        // matched, so the order version, [0], SET comes only from the order of these calls.
        if (ctx.matchElemTag((short) 0, (short) 32, 17, h, false)) {
            buffer.getContext().eventDispatcher.startElement("recipientInfos", -1);
            recipientInfos = new RecipientInfos();
            recipientInfos.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("recipientInfos", -1);
        } else throw new Asn1MissingRequiredException(buffer, "recipientInfos");

        // Universal constructed tag 16 is SEQUENCE, which holds the required encryptedContentInfo.
        if (ctx.matchElemTag((short) 0, (short) 32, 16, h, false)) {
            buffer.getContext().eventDispatcher.startElement("encryptedContentInfo", -1);
            encryptedContentInfo = new EncryptedContentInfo();
            encryptedContentInfo.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("encryptedContentInfo", -1);
        } else throw new Asn1MissingRequiredException(buffer, "encryptedContentInfo");

        {
            // Optional context-specific [1] element, decoded and length-checked in the same way as
            // originatorInfo.
            if (ctx.matchElemTag((short) 128, (short) 32, 1, h, true)) {
                int bytePos = buffer.getByteCount();
                buffer.getContext().eventDispatcher.startElement("unprotectedAttrs", -1);
                unprotectedAttrs = new UnprotectedAttributes();
                unprotectedAttrs.decode(buffer, false, h.value);
                buffer.getContext().eventDispatcher.endElement("unprotectedAttrs", -1);
                if (buffer.getByteCount() - bytePos != h.value && h.value != -9999)
                    throw new Asn1InvalidLengthException();
            }
        }


        // If bytes remain and they start with a known field tag, a field was repeated or
        // misordered, and decode raises Asn1SeqOrderException; a tag not in this list raises
        // nothing here.
        if (!ctx.expired()) {
            Asn1Tag  next = buffer.peekTag();
            if ( next.equals((short) 0, (short) 0, 2)
                    || next.equals((short) 128, (short) 32, 0)
                    || next.equals((short) 0, (short) 32, 17)
                    || next.equals((short) 0, (short) 32, 16)
                    || next.equals((short) 128, (short) 32, 1)
                )
                throw new Asn1SeqOrderException();
        }
    }


    public int encode (Asn1BerEncodeBuffer enc, boolean explicit) throws Asn1Exception
    {
        // tmpBytes holds the content length of an implicitly tagged field, so that field's own [n]
        // tag and length can be added after it.
        int tmpBytes = 0;
        int totBytes = 0;

        //unprotectedAttrs
        if (unprotectedAttrs != null) {
            enc.getContext().eventDispatcher.startElement("unprotectedAttrs", -1);
            // Encoded with explicit false so that only the content is written; the [1] tag and
            // length written next take the place of the inner type's tag, mirroring decode.
            tmpBytes = unprotectedAttrs.encode(enc, false);
            totBytes += tmpBytes +
                    enc.encodeTagAndLength((short) 128, (short) 32, 1, tmpBytes);
            enc.getContext().eventDispatcher.endElement("unprotectedAttrs", -1);
        }
        //encryptedContentInfo
        if (encryptedContentInfo != null) {
            {
                enc.getContext().eventDispatcher.startElement("encryptedContentInfo", -1);
                // explicit true lets encryptedContentInfo write its own SEQUENCE tag and length.
                totBytes += encryptedContentInfo.encode(enc, true);
                enc.getContext().eventDispatcher.endElement("encryptedContentInfo", -1);
            }
        } else throw new Asn1MissingRequiredException
                ("encryptedContentInfo");

        // recipientInfos
        {
            if (recipientInfos != null) {
                {
                    enc.getContext().eventDispatcher.startElement("recipientInfos", -1);
                    totBytes += recipientInfos.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("recipientInfos", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("recipientInfos");
        }
        // originatorInfo
        if (originatorInfo != null) {
            enc.getContext().eventDispatcher.startElement("originatorInfo", -1);
            // Same implicit [0] pattern as unprotectedAttrs; it is written after recipientInfos,
            // so it lands before recipientInfos in the output.
            tmpBytes = originatorInfo.encode(enc, false);
            totBytes += tmpBytes +
                    enc.encodeTagAndLength((short) 128, (short) 32, 0, tmpBytes);
            enc.getContext().eventDispatcher.endElement("originatorInfo", -1);
        }


        // version
        {
            if (version != null) {
                {
                    enc.getContext().eventDispatcher.startElement("version", -1);
                    // version is written last, so it comes first in the output, where decode
                    // expects the INTEGER.
                    totBytes += version.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("version", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("version");
        }
        // Adds the outer header only when asked; for example, 200 content bytes need a long-form
        // length, so a three-byte header (tag plus two length bytes) is added and 203 is returned.
        if (explicit)
            totBytes += enc.encodeTagAndLength(Asn1Tag.SEQUENCE, totBytes);

        return totBytes;
    }

    // Обязательные
    public  CMSVersion version;
    public  RecipientInfos recipientInfos;
    public  EncryptedContentInfo encryptedContentInfo;
    // Опциональные
    public  OriginatorInfo originatorInfo;
    /**
     * For these optional fields, null means absent, and encode then writes no bytes for them.
     */
    public  UnprotectedAttributes unprotectedAttrs;

    public String getAsn1TypeName() { return "EnvelopedData"; }
}
