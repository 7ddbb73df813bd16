/*
 * Holds the three optional fields of V2Form and converts them to and from BER. decode reads them
 * in the fixed order issuerName (universal SEQUENCE tag), baseCertificateID (context tag [0]) and
 * objectDigestInfo (context tag [1]), leaving absent ones null. encode writes them in the reverse
 * order because the encode buffer is filled from the end. The getElement methods expose the same
 * fields by index 0 to 2, and each field's start and end are reported to the buffer context's
 * event dispatcher in both directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 *  V2Form
 **/
public class V2Form extends Asn1Seq
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "V2Form";
    }

    /**
     * All three fields are optional: null means the element is absent, and encode skips any null
     * field.
     */
    public GeneralNames issuerName;
    public IssuerSerial baseCertificateID;
    public ObjectDigestInfo objectDigestInfo;

    /** 
     * Constructors 
     */
    public V2Form() 
    {
        init();
    }
    /**
     * Stores the given references as they are; any of them may be null to leave that element out
     * of the encoding.
     */
    public V2Form (GeneralNames issuerName,
                   IssuerSerial baseCertificateID,
                   ObjectDigestInfo objectDigestInfo)
    {
        this.issuerName = issuerName;
        this.baseCertificateID = baseCertificateID;
        this.objectDigestInfo = objectDigestInfo;

    }

    /**
     * decode calls this before reading, so a reused object does not keep fields from an earlier
     * decode.
     */
    public void init()
    {
        this.issuerName = null;
        this.baseCertificateID = null;
        this.objectDigestInfo = null;

    }

    public int getElementCount()
    {
        return 3;
    }

    public Object getElementValue(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return this.issuerName;
            case 1:
                return this.baseCertificateID;
            case 2:
                return this.objectDigestInfo;
            default:
                return null;
        }
    }

    public String getElementName(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return "issuerName";
            case 1:
                return "baseCertificateID";
            case 2:
                return "objectDigestInfo";
            default:
                return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        int sz;
        // With explicit true the outer SEQUENCE tag is read here and its length bounds the
        // context; otherwise the caller has already consumed the tag and implLen is the content
        // length.
        if (explicit)
           sz = this.matchTag(buf, Asn1Tag.SEQUENCE);
        else
            sz = implLen;

        this.init();

        Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext(buf, sz);
        IntHolder lenHolder = new IntHolder();

        // issuerName carries the universal SEQUENCE tag (16, constructed), so GeneralNames is
        // decoded with explicit true and reads that tag itself.
        if (ctxt.matchElemTag((short)0, (short)0x20, 16, lenHolder, false)) {

            buf.getContext().eventDispatcher.startElement("issuerName", -1);
            this.issuerName = new GeneralNames();
            this.issuerName.decode(buf, true, lenHolder.value);

            buf.getContext().eventDispatcher.endElement("issuerName", -1);
        }

        // The context tag [0] stands in for IssuerSerial's own tag, so only its contents are
        // decoded, with explicit false and the length matched here.
        if (ctxt.matchElemTag((short)0x80, (short)0x20, 0, lenHolder, true)) {

            int bytesDecoded = buf.getByteCount();

            buf.getContext().eventDispatcher.startElement("baseCertificateID", -1);
            this.baseCertificateID = new IssuerSerial();
            this.baseCertificateID.decode(buf, false, lenHolder.value);

            buf.getContext().eventDispatcher.endElement("baseCertificateID", -1);
            // The bytes actually consumed must equal the matched length unless that length is the
            // -9999 sentinel; a mismatch raises Asn1InvalidLengthException.
            bytesDecoded = buf.getByteCount() - bytesDecoded;
            if ((bytesDecoded != lenHolder.value) && (lenHolder.value != -9999))
                throw new Asn1InvalidLengthException();
        }

        if (ctxt.matchElemTag((short)0x80, (short)0x20, 1, lenHolder, true)) {

            int bytesDecoded = buf.getByteCount();

            buf.getContext().eventDispatcher.startElement("objectDigestInfo", -1);
            this.objectDigestInfo = new ObjectDigestInfo();
            this.objectDigestInfo.decode(buf, false, lenHolder.value);

            buf.getContext().eventDispatcher.endElement("objectDigestInfo", -1);
            bytesDecoded = buf.getByteCount() - bytesDecoded;
            if ((bytesDecoded != lenHolder.value) && (lenHolder.value != -9999))
                throw new Asn1InvalidLengthException();
        }
        // Leftover data starting with one of the three element tags means an element came out of
        // order or twice. For [1] followed by [0], the [0] test fails, [1] is decoded, and the
        // remaining [0] triggers Asn1SeqOrderException.
        if (! ctxt.expired()) {

            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short)0x00, (short)0x20, (int)16) ||
                tag.equals((short)0x80, (short)0x20, (int)0) ||
                tag.equals((short)0x80, (short)0x20, (int)1))
                throw new Asn1SeqOrderException();
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int encodeLen = 0;


        // Each tag and length is written after its contents. For a 20-byte objectDigestInfo body,
        // tag [1] constructed takes one byte and the length one byte, so encodeLen grows by 22.
        if (this.objectDigestInfo != null) {
            buf.getContext().eventDispatcher.startElement("objectDigestInfo", -1);
            int seqSize = this.objectDigestInfo.encode(buf, false);

            encodeLen += seqSize;

            encodeLen +=
                buf.encodeTagAndLength((short)0x80, (short)0x20, (int)1, seqSize);

            buf.getContext().eventDispatcher.endElement("objectDigestInfo", -1);
        }

        if (this.baseCertificateID != null) {
            buf.getContext().eventDispatcher.startElement("baseCertificateID", -1);
            int seqSize = this.baseCertificateID.encode(buf, false);

            encodeLen += seqSize;

            encodeLen +=
                buf.encodeTagAndLength((short)0x80, (short)0x20, (int)0, seqSize);

            buf.getContext().eventDispatcher.endElement("baseCertificateID", -1);
        }

        if (this.issuerName != null) {
            buf.getContext().eventDispatcher.startElement("issuerName", -1);
            encodeLen += this.issuerName.encode(buf, true);

            buf.getContext().eventDispatcher.endElement("issuerName", -1);
        }


        // encodeLen now covers every element written, and becomes the length in the outer SEQUENCE
        // header.
        if (explicit) {
            encodeLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);
        }

        return encodeLen;
    }


}
