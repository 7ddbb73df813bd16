/*
 * Holds one policy mapping and converts it to and from BER: a pair of policy identifiers, one for
 * the issuer domain and one for the subject domain. Both fields are OBJECT IDENTIFIERs with the
 * same tag, so decode tells them apart only by position: the first is the issuer policy and the
 * second the subject policy. encode writes subject first and issuer second, then the SEQUENCE
 * header, so the issuer appears first in the output. Each field is reported to the event
 * dispatcher while it is handled.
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

public class PolicyMappings_element extends Asn1Seq {

    private static final long serialVersionUID = 55L;
    /* elements */
    public CertPolicyId issuerDomainPolicy;
    public CertPolicyId subjectDomainPolicy;

    /* constructors */
    public PolicyMappings_element() {
        init();
    }

    public PolicyMappings_element(
            CertPolicyId p0
            , CertPolicyId p1) {
        issuerDomainPolicy = p0;
        subjectDomainPolicy = p1;
    }


    /**
     * The first array becomes the issuer policy and the second the subject policy, matching their
     * order in the encoding.
     */
    public PolicyMappings_element(
            int[] p0
            , int[] p1) {
        issuerDomainPolicy = new CertPolicyId(p0);
        subjectDomainPolicy = new CertPolicyId(p1);
    }




    @Override
    public String getAsn1TypeName() {
        return "SEQUENCE";
    }

    /**
     * Clears both fields; decode calls it first so that fields from an earlier decode are not
     * kept.
     */
    public void init() {
        issuerDomainPolicy = null;
        subjectDomainPolicy = null;
    }

    @Override
    public int getElementCount() {
        return 2;
    }

    /**
     * Index 0 is the issuer policy and 1 the subject policy, the same order as decoding; other
     * indexes return null.
     */
    @Override
    public Object getElementValue(int elemNo) {
        Object ret = null;
        switch (elemNo) {
            case 0:
                ret = issuerDomainPolicy;
                break;
            case 1:
                ret = subjectDomainPolicy;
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
                ret = "issuerDomainPolicy";
                break;
            case 1:
                ret = "subjectDomainPolicy";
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

        int bytecnt;
        // With explicit false, implicitLen serves as the content length.
        if (explicit)
            bytecnt = matchTag(buf, Asn1Tag.SEQUENCE);
        else
            bytecnt = implicitLen;
        init();
        Asn1BerDecodeContext seqContext =
                new Asn1BerDecodeContext(buf, bytecnt);
        IntHolder len = new IntHolder();
        // 0x06 is the universal OBJECT IDENTIFIER tag. Both fields are required, so a missing
        // first identifier fails before any field is set.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0, 0x06, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("issuerDomainPolicy", elementNo);
            issuerDomainPolicy = new CertPolicyId();
            issuerDomainPolicy.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("issuerDomainPolicy", elementNo);
        } else
            throw new Asn1MissingRequiredException(buf, "issuerDomainPolicy");
        // The same tag is matched again for the second identifier. An encoding with only one
        // identifier throws here, naming subjectDomainPolicy.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0, 0x06, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("subjectDomainPolicy", elementNo);
            subjectDomainPolicy = new CertPolicyId();
            subjectDomainPolicy.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("subjectDomainPolicy", elementNo);
        } else
            throw new Asn1MissingRequiredException(buf, "subjectDomainPolicy");
        // A third OBJECT IDENTIFIER left in the content is treated as a misplaced field and
        // rejected.
        if (!seqContext.expired()) {
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short) 0x0, (short) 0x0, 0x06))
                throw new Asn1SeqOrderException();
        }
    }

    /* Encoder */
    public int encode(Asn1BerEncodeBuffer buf
            , boolean explicit
    ) throws Asn1Exception {
        int bytecnt = 0;
        // Subject goes first because the buffer fills from the back, which leaves issuer ahead of
        // it in the output. A null in either field throws before the header is written.
        if (subjectDomainPolicy != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("subjectDomainPolicy", elementNo);
            bytecnt += subjectDomainPolicy.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("subjectDomainPolicy", elementNo);
        } else
            throw new Asn1MissingRequiredException("subjectDomainPolicy");
        if (issuerDomainPolicy != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("issuerDomainPolicy", elementNo);
            bytecnt += issuerDomainPolicy.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("issuerDomainPolicy", elementNo);
        } else
            throw new Asn1MissingRequiredException("issuerDomainPolicy");
        if (explicit)
            bytecnt += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, bytecnt);
        return bytecnt;
    }

}
