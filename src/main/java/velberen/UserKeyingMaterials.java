/*
 * Represents a SET OF UserKeyingMaterial octet strings that may not be empty. decode keeps reading
 * UserKeyingMaterial values while the set's contents last, then throws on zero entries. encode
 * turns each entry into a separate DER encoding and sorts the encodings. It writes them back in
 * sorted order to satisfy DER's SET OF ordering, and adds the SET tag and length when explicit is
 * set.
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

public class UserKeyingMaterials extends Asn1SetOf
{
    private static final long serialVersionUID = 55L;

    /**
     * Must be non-null, with no null slots, before encode, which dereferences the array and each
     * entry.
     */
    public UserKeyingMaterial[] elements;

    @Override
    public String getAsn1TypeName()
    {
        return "UserKeyingMaterials";
    }

    public UserKeyingMaterials()
    {
        elements = null;
    }

    public UserKeyingMaterials(int n)
    {
        elements = new UserKeyingMaterial[n];
    }

    public UserKeyingMaterials(UserKeyingMaterial[] elements)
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

        LinkedList<UserKeyingMaterial> __val = new LinkedList<UserKeyingMaterial>();
        // The loop below runs until this context has consumed __len bytes.
        Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__buf, __len);

        int __il = 0;
        int i = 0;

        while (__ctx.expired() == false)
        {
            __buf.getContext().eventDispatcher.startElement("elements", i++);
            UserKeyingMaterial element = new UserKeyingMaterial();

            element.decode(__buf, true, __il);
            __buf.getContext().eventDispatcher.endElement("elements", i);
            __val.add(element);
        }
        elements = new UserKeyingMaterial[__val.size()];
        __val.toArray(elements);
        // Only an empty set is a violation; any positive number of entries is accepted.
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
        // Scratch area for one entry at a time; reset after each copy keeps the snapshots
        // separate.
        Asn1BerEncodeBuffer __tmp = new Asn1DerEncodeBuffer();
        Asn1OctetString __setof[] = new Asn1OctetString[elements.length];

        for (int i = elements.length - 1; i >= 0; i--)
        {
            __tmp.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            __totlen += elements[i].encode(__tmp, true);
            __tmp.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            // The copy holds the entry's full tag, length and value, the unit that DER sorting
            // compares.
            __setof[i] = new Asn1OctetString(__tmp.getMsgCopy());
            __tmp.reset();
        }

        __buf = __buf1;

        // After sorting, array position no longer matches elements; only the encoded bytes matter
        // from here.
        Arrays.sort(__setof);

        for (int i = elements.length - 1; i >= 0; i--)
        {
            // Each encoding is written untagged, last to first, so the front-filling buffer ends
            // with the smallest encoding first.
            __setof[i].encode(__buf, false);
        }

        // Encode the length and explicit tag.

        if (__explicit)
            __totlen += __buf.encodeTagAndLength(Asn1Tag.SET, __totlen);

        return __totlen;
    }
}
