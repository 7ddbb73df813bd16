/*
 * Models a BER/DER SET OF Attribute that must hold at least one element. decode reads Attribute
 * values until the set's contents are used up, then rejects an empty result. encode DER-encodes
 * each attribute on its own into a scratch buffer and sorts those byte strings. It then writes
 * them into the caller's buffer in sorted order, as DER requires for SET OF. The returned length
 * covers every element and, when explicit, the SET tag and length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.util.Arrays;
import java.util.LinkedList;

public class UnprotectedAttributes extends Asn1SetOf
{
    private static final long serialVersionUID = 55L;

    /**
     * Null after the no-argument constructor; encode reads its length, so it must be set first.
     */
    public Attribute[] elements;

    @Override
    public String getAsn1TypeName()
    {
        return "UnprotectedAttributes";
    }

    public UnprotectedAttributes()
    {
        elements = null;
    }

    public UnprotectedAttributes(int n)
    {
        elements = new Attribute[n];
    }

    public UnprotectedAttributes(Attribute[] elements)
    {
        this.elements = elements;
    }

    @Override
    public Asn1Type[] getElementValues()
    {
        return (Asn1Type[]) elements;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int __len) throws Asn1Exception, java.io.IOException
    {
        if (__explicit)
            __len = matchTag(__buf, Asn1Tag.SET);

        LinkedList<Attribute> __val = new LinkedList<Attribute>();
        // Bounds the element loop to __len content bytes; the loop stops once they are consumed.
        Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__buf, __len);

        int __il = 0;
        int i = 0;

        while (__ctx.expired() == false)
        {
            __buf.getContext().eventDispatcher.startElement("elements", i++);
            Attribute element = new Attribute();

            element.decode(__buf, true, __il);
            __buf.getContext().eventDispatcher.endElement("elements", i);
            __val.add(element);
        }
        elements = new Attribute[__val.size()];
        __val.toArray(elements);
        // Only an empty set is rejected, after the array has already been replaced; there is no
        // upper limit.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);

    }

    @Override
    public int encode(Asn1BerEncodeBuffer __buf1, boolean __explicit) throws Asn1Exception
    {
        int __totlen = 0;

        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);

        Asn1BerEncodeBuffer __buf = __buf1;
        // A single DER scratch buffer is reused; the reset after each snapshot makes sure each
        // copy holds exactly one attribute's bytes.
        Asn1BerEncodeBuffer __tmp = new Asn1DerEncodeBuffer();
        Asn1OctetString __setof[] = new Asn1OctetString[elements.length];

        for (int i = elements.length - 1; i >= 0; i--)
        {
            __tmp.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            // The byte count comes from the scratch encodings, and the same bytes are written out
            // later, so the total still matches what reaches __buf1.
            __totlen += elements[i].encode(__tmp, true);
            __tmp.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            // Wraps one complete attribute encoding (tag, length, contents) so the encodings can
            // be compared and sorted as octet strings.
            __setof[i] = new Asn1OctetString(__tmp.getMsgCopy());
            __tmp.reset();
        }

        __buf = __buf1;

        // Orders the encodings by Asn1OctetString's natural ordering; the original array order is
        // not kept in the output.
        Arrays.sort(__setof);

        for (int i = elements.length - 1; i >= 0; i--)
        {
            // With explicit false only the stored bytes are written, with no OCTET STRING tag, so
            // each attribute keeps its own encoding. Going from the last sorted entry to the first
            // in the front-filling buffer leaves the smallest entry first.
            __setof[i].encode(__buf, false);
        }

        // Encode the length and explicit tag.

        if (__explicit)
            __totlen += __buf.encodeTagAndLength(Asn1Tag.SET, __totlen);

        return __totlen;
    }
}
