/*
 * Holds a policy mapping list and converts it to and from BER: an array of issuer and subject
 * policy pairs with at least one entry. decode collects PolicyMappings_element records until the
 * SEQUENCE content is used up. encode writes them last to first and then adds the header. Both
 * throw Asn1ConsVioException on an empty array.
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

public class PolicyMappings extends Asn1SeqOf {

    private static final long serialVersionUID = 55L;
    /* elements */
    public PolicyMappings_element[] elements;

    /* constructors */
    public PolicyMappings() {
        elements = null;
    }

    public PolicyMappings(int p0) {
        elements = new PolicyMappings_element[p0];
    }

    public PolicyMappings(
            PolicyMappings_element[] p0) {
        elements = p0;
    }

    @Override
    public String getAsn1TypeName() {
        return "PolicyMappings";
    }

    /**
     * Throws NullPointerException while elements is still the null set by the no-argument
     * constructor; encode has the same requirement.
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
        // Records are gathered in a list because their count is unknown until the content length
        // runs out; the array is sized afterwards.
        java.util.LinkedList tmpList = new java.util.LinkedList();
        Asn1BerDecodeContext seqofCtxt =
                new Asn1BerDecodeContext(buf, bytecnt);
        int cnt = 0;
        while (!seqofCtxt.expired()) {
            buf.getContext().eventDispatcher.startElement("elements", cnt++);
            PolicyMappings_element tmp = new PolicyMappings_element();
            // With explicit true, each pair reads its own SEQUENCE tag, so the 0 passed as
            // implicitLen has no effect.
            tmp.decode(buf, true, 0);
            buf.getContext().eventDispatcher.endElement("elements", cnt);
            tmpList.add(tmp);
        }
        elements = new PolicyMappings_element[tmpList.size()];
        tmpList.toArray(elements);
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
        // Iterating downward puts elements[0] at the front of the output, since each record is
        // written ahead of those already in the buffer.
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
