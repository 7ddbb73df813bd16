/*
 * Holds the qualifier list inside PolicyInformation as an array that must contain at least one
 * entry. decode reads PolicyQualifierInfo records one after another until the content length is
 * used up, then copies them into the array. encode writes the entries from the last index to the
 * first and adds the SEQUENCE header at the end. Both reject an empty list with
 * Asn1ConsVioException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class PolicyInformation_policyQualifiers extends Asn1SeqOf {

    private static final long serialVersionUID = 55L;
    /* elements */
    public PolicyQualifierInfo[] elements;

    /* constructors */
    public PolicyInformation_policyQualifiers() {
        elements = null;
    }

    public PolicyInformation_policyQualifiers(int p0) {
        elements = new PolicyQualifierInfo[p0];
    }

    public PolicyInformation_policyQualifiers(
            PolicyQualifierInfo[] p0) {
        elements = p0;
    }

    @Override
    public String getAsn1TypeName() {
        return "SEQUENCE OF";
    }

    /**
     * getLength and encode dereference elements, so the null left by the no-argument constructor
     * must be replaced first.
     */
    public int getLength() {
        return elements.length;
    }

    @Override
    public Asn1Type[] getElementValues() {
        return elements;
    }

    /* Decoder */
    public void decode(Asn1BerDecodeBuffer buf
            , boolean explicit
            , int implicitLen
    ) throws Asn1Exception, java.io.IOException {

        int bytecnt;
        if (explicit)
            bytecnt = matchTag(buf, Asn1Tag.SEQUENCE);
        else
            bytecnt = implicitLen;
        java.util.LinkedList tmpList = new java.util.LinkedList();
        Asn1BerDecodeContext seqofCtxt =
                new Asn1BerDecodeContext(buf, bytecnt);
        int cnt = 0;
        while (!seqofCtxt.expired()) {
            buf.getContext().eventDispatcher.startElement("elements", cnt++);
            PolicyQualifierInfo tmp = new PolicyQualifierInfo();
            // Each record is decoded with explicit true, so it matches its own SEQUENCE tag and
            // the length argument 0 is not used.
            tmp.decode(buf, true, 0);
            buf.getContext().eventDispatcher.endElement("elements", cnt);
            tmpList.add(tmp);
        }
        elements = new PolicyQualifierInfo[tmpList.size()];
        tmpList.toArray(elements);
        // The size check runs after the loop, so empty content is rejected only once it has been
        // fully read.
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
    }

    /* Encoder */
    public int encode(Asn1BerEncodeBuffer buf
            , boolean explicit
    ) throws Asn1Exception {
        int bytecnt = 0;
        if (elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
        // Reverse order puts elements[0] first in the output. For two entries, elements[1] goes to
        // the back of the buffer, then elements[0] is written in front of it.
        for (int i = elements.length - 1; i >= 0; --i) {
            buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            bytecnt += elements[i].encode(buf, true);
            buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
        }
        if (explicit)
            bytecnt += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, bytecnt);
        return bytecnt;
    }
}
