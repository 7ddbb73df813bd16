/*
 * Holds one certificate policy entry and converts it to and from BER: a required policy OID plus
 * an optional list of qualifiers. decode reads the SEQUENCE header, or takes a supplied length. It
 * then reads the identifier and, if a SEQUENCE tag follows, the qualifier list, passing each to
 * its own type's decoder. encode writes the qualifiers, then the identifier, then the SEQUENCE
 * header, because the header's length is known only after the contents are counted. Both methods
 * report each field to the buffer context's event dispatcher.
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

public class PolicyInformation extends Asn1Seq {

    private static final long serialVersionUID = 55L;
    /* elements */
    public CertPolicyId policyIdentifier;
    /**
     * Null when the qualifier list is absent. decode leaves it null unless a SEQUENCE tag follows
     * the identifier, and encode then writes nothing for it.
     */
    public PolicyInformation_policyQualifiers policyQualifiers;

    /* constructors */
    public PolicyInformation() {
        init();
    }

    public PolicyInformation(
            CertPolicyId p0
            , PolicyInformation_policyQualifiers p1) {
        policyIdentifier = p0;
        policyQualifiers = p1;
    }


    public PolicyInformation(CertPolicyId p0) {
        policyIdentifier = p0;
    }

    public PolicyInformation(int[] p0
            , PolicyInformation_policyQualifiers p1) {
        policyIdentifier = new CertPolicyId(p0);
        policyQualifiers = p1;
    }

    public PolicyInformation(int[] p0) {
        policyIdentifier = new CertPolicyId(p0);
    }

    @Override
    public String getAsn1TypeName() {
        return "PolicyInformation";
    }

    /**
     * Resets both fields to null, so a reused object keeps no value from an earlier decode. decode
     * calls it before reading any field.
     */
    public void init() {
        policyIdentifier = null;
        policyQualifiers = null;
    }

    @Override
    public int getElementCount() {
        return 2;
    }

    @Override
    public Object getElementValue(int elemNo) {
        Object ret = null;
        switch (elemNo) {
            case 0:
                ret = policyIdentifier;
                break;
            case 1:
                ret = policyQualifiers;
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
                ret = "policyIdentifier";
                break;
            case 1:
                ret = "policyQualifiers";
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
        // When explicit is false, implicitLen is taken as the content length that is already
        // known, not as a tag.
        if (explicit)
            bytecnt = matchTag(buf, Asn1Tag.SEQUENCE);
        else
            bytecnt = implicitLen;
        init();
        Asn1BerDecodeContext seqContext =
                new Asn1BerDecodeContext(buf, bytecnt);
        IntHolder len = new IntHolder();
        // Tag class 0, form 0, number 0x06 is the universal OBJECT IDENTIFIER. The identifier is
        // required, so any other first tag throws.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0, 0x06, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyIdentifier", elementNo);
            policyIdentifier = new CertPolicyId();
            policyIdentifier.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("policyIdentifier", elementNo);
        } else
            throw new Asn1MissingRequiredException(buf, "policyIdentifier");
        // Form 0x0020 marks a constructed encoding and 0x10 is SEQUENCE, so this matches the
        // optional qualifier list. On no match, policyQualifiers stays null.
        if (seqContext.matchElemTag((short) 0x0, (short) 0x0020, 0x10, len, false)) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyQualifiers", elementNo);
            policyQualifiers = new PolicyInformation_policyQualifiers();
            policyQualifiers.decode(buf, true, len.value);
            buf.getContext().eventDispatcher.endElement("policyQualifiers", elementNo);
        }
        // If content remains and the next tag repeats one of this type's field tags, a field is
        // duplicated or out of place and decoding fails. Other tags raise no error here.
        if (!seqContext.expired()) {
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short) 0x0, (short) 0x0, 0x06) ||
                    tag.equals((short) 0x0, (short) 0x0020, 0x10))
                throw new Asn1SeqOrderException();
        }
    }

    /* Encoder */
    public int encode(Asn1BerEncodeBuffer buf
            , boolean explicit
    ) throws Asn1Exception {
        int bytecnt = 0;
        // Fields are written last to first because the encode buffer builds output from the back.
        // Their byte counts are summed so the header can state the content length.
        if (policyQualifiers != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyQualifiers", elementNo);
            bytecnt += policyQualifiers.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("policyQualifiers", elementNo);
        }
        if (policyIdentifier != null) {
            int elementNo = -1;
            buf.getContext().eventDispatcher.startElement("policyIdentifier", elementNo);
            bytecnt += policyIdentifier.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("policyIdentifier", elementNo);
        } else
            throw new Asn1MissingRequiredException("policyIdentifier");
        // With explicit false, only the contents are written and the caller supplies the tag,
        // mirroring decode's use of implicitLen. The result counts the header only when it is
        // written.
        if (explicit)
            bytecnt += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, bytecnt);
        return bytecnt;
    }

}
