/*
 * Handles a SET OF AttributeTypeAndValue with a minimum of one member. Decoding collects members
 * until the set's length runs out and rejects zero members. Encoding produces each member's DER
 * bytes on its own in a temporary buffer and sorts the results. It then emits them in that sorted
 * order, which is DER's rule for SET OF, followed by the SET tag and length when requested.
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

public class UnsignedAttributes extends Asn1SetOf
{
    private static final long serialVersionUID = 55L;

    /**
     * Starts null unless a constructor supplies an array; encode reads its length and each entry,
     * so every slot must be filled before encoding.
     */
    public AttributeTypeAndValue[] elements;

    @Override
    public String getAsn1TypeName()
    {
        return "UnsignedAttributes";
    }

    public UnsignedAttributes()
    {
        elements = null;
    }

    public UnsignedAttributes(int n)
    {
        elements = new AttributeTypeAndValue[n];
    }

    public UnsignedAttributes(AttributeTypeAndValue[] elements)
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

        LinkedList<AttributeTypeAndValue> __val = new LinkedList<AttributeTypeAndValue>();
        // Limits decoding to __len bytes, which comes either from the caller or from the SET tag
        // matched above.
        Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__buf, __len);

        int __il = 0;
        int i = 0;

        while (__ctx.expired() == false)
        {
            __buf.getContext().eventDispatcher.startElement("elements", i++);
            AttributeTypeAndValue element = new AttributeTypeAndValue();

            // Each member reads its own tag because explicit is true; the zero length is not what
            // bounds it.
            element.decode(__buf, true, __il);
            __buf.getContext().eventDispatcher.endElement("elements", i);
            __val.add(element);
        }
        elements = new AttributeTypeAndValue[__val.size()];
        __val.toArray(elements);
        // Zero members throws, but elements has already been replaced with the empty array.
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
        // Holds one member at a time: it is encoded, copied out, then reset, so no snapshot
        // contains bytes from the member before it.
        Asn1BerEncodeBuffer __tmp = new Asn1DerEncodeBuffer();
        Asn1OctetString __setof[] = new Asn1OctetString[elements.length];

        for (int i = elements.length - 1; i >= 0; i--)
        {
            __tmp.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            // These counts are summed now, but the bytes only reach the caller's buffer in the
            // second loop.
            __totlen += elements[i].encode(__tmp, true);
            __tmp.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            __setof[i] = new Asn1OctetString(__tmp.getMsgCopy());
            __tmp.reset();
        }

        __buf = __buf1;

        // Sorting by Asn1OctetString ordering makes the output independent of the array order: two
        // arrays with the same members in different orders encode identically.
        Arrays.sort(__setof);

        for (int i = elements.length - 1; i >= 0; i--)
        {
            // Writing without a tag copies the member's saved bytes as they are; going from last
            // to first into a front-filling buffer puts them in ascending sorted order.
            __setof[i].encode(__buf, false);
        }

        // Encode the length and explicit tag.

        if (__explicit)
            __totlen += __buf.encodeTagAndLength(Asn1Tag.SET, __totlen);

        return __totlen;
    }
}
