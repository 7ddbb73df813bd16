/*
 * Holds one policy qualifier and converts it to and from BER: an identifying OBJECT IDENTIFIER
 * followed by an OCTET STRING with the qualifier's bytes. decode requires both fields, in that
 * order, inside a SEQUENCE. encode writes the octet string before the identifier and the SEQUENCE
 * header last, because the buffer is built from the back. PolicyInformation_policyQualifiers
 * decodes a run of these records, each with its own tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class PolicyQualifierInfo extends Asn1Seq {

    private static final long serialVersionUID = 55L;
    /* elements */
    public PolicyQualifierId policyQualifierId;
    public Asn1OctetString qualifier;

    /* constructors */
    public PolicyQualifierInfo() {
        init();
    }

    public PolicyQualifierInfo(
            PolicyQualifierId p0
            , Asn1OctetString p1) {
        policyQualifierId = p0;
        qualifier = p1;
    }


    /**
     * The byte array becomes the qualifier's raw content, which this class handles only as octets.
     */
    public PolicyQualifierInfo(
            int[] p0
            , byte[] p1) {
        policyQualifierId = new PolicyQualifierId(p0);
        qualifier = new Asn1OctetString(p1);
    }



    @Override
    public String getAsn1TypeName() {
        return "PolicyQualifierInfo";
    }

    /**
     * Clears both fields before decoding, so a reused object keeps nothing from a previous value.
     */
    public void init() {
        policyQualifierId = null;
        qualifier = null;
    }

    @Override
    public int getElementCount() {
        return 2;
    }

    /**
     * Position 0 is the identifier and 1 the qualifier, in decoding order; other positions return
     * null.
     */
    @Override
    public Object getElementValue(int elemNo) {
        Object ret = null;
        switch (elemNo) {
            case 0:
                ret = policyQualifierId;
                break;
            case 1:
                ret = qualifier;
                break;
            default:
        }
        return ret;
    }

    @Override
    public String getElementName(int elemNo) {
        String ret = null;
        switch (elemNo) {
            case 0:
                ret = "policyQualifierId";
                break;
            case 1:
                ret = "qualifier";
                break;
            default:
        }
        return ret;
    }

    /* Decoder */
    public void decode(Asn1BerDecodeBuffer buf
            , boolean explicit
            , int implicitLen
    ) throws Asn1Exception, java.io.IOException {

        // If explicit is false, implicitLen is used as the length of the body.
        int bytecnt;
        if (explicit)
            bytecnt = matchTag(buf, Asn1Tag.SEQUENCE);
        else
            bytecnt = implicitLen;
        init();
        Asn1BerDecodeContext seqContext =
                new Asn1BerDecodeContext(buf, bytecnt);
        IntHolder len = new IntHolder();
        // Universal tag 0x06, OBJECT IDENTIFIER, must come first; a different first tag throws,
        // naming policyQualifierId.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0, 0x06, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyQualifierId", elementNo);
            policyQualifierId = new PolicyQualifierId();
            policyQualifierId.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("policyQualifierId", elementNo);
        } else
            throw new Asn1MissingRequiredException(buf, "policyQualifierId");
        // Universal tag 0x04 is OCTET STRING. The qualifier is required, so any other tag in this
        // position throws, naming qualifier.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0, 0x04, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("qualifier", elementNo);
            qualifier = new Asn1OctetString();
            qualifier.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("qualifier", elementNo);
        } else
            throw new Asn1MissingRequiredException(buf, "qualifier");
        // Remaining content that begins with either field's tag means a field is repeated or out
        // of order, and it is rejected. Other trailing tags are not checked here.
        if (!seqContext.expired()) {
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short) 0x0, (short) 0x0, 0x06) ||
                    tag.equals((short) 0x0, (short) 0x0, 0x04))
                throw new Asn1SeqOrderException();
        }
    }

    /* Encoder */
    public int encode(Asn1BerEncodeBuffer buf
            , boolean explicit
    ) throws Asn1Exception {
        int bytecnt = 0;
        // The octet string is encoded before the identifier so that the identifier ends up first
        // in the output. Each missing field throws Asn1MissingRequiredException.
        if (qualifier != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("qualifier", elementNo);
            bytecnt += qualifier.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("qualifier", elementNo);
        } else
            throw new Asn1MissingRequiredException("qualifier");
        if (policyQualifierId != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyQualifierId", elementNo);
            bytecnt += policyQualifierId.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("policyQualifierId", elementNo);
        } else
            throw new Asn1MissingRequiredException("policyQualifierId");
        // The returned count covers the contents plus, when explicit, the SEQUENCE tag and length,
        // so a caller can add it to its own content length.
        if (explicit)
            bytecnt += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, bytecnt);
        return bytecnt;
    }

}
