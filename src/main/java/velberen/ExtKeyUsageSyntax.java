/*
 * Holds a non-empty array of KeyPurposeId values as a BER SEQUENCE OF. decode reads elements until
 * the enclosing length is used up. encode writes them from the last index down, so the buffer,
 * which is filled from the end, comes out in array order. Both directions reject an empty list
 * with Asn1ConsVioException.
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

import java.io.IOException;
import java.util.LinkedList;

public class ExtKeyUsageSyntax  extends Asn1SeqOf
{
    private static final long serialVersionUID = 0x37L;


    public ExtKeyUsageSyntax ()
    {
        elements = null;
    }

    /**
     * Stores the given array reference itself as elements, so later changes to that array show up
     * here.
     */
    public ExtKeyUsageSyntax (KeyPurposeId[] values)
    {
        elements = values;
    }

    public ExtKeyUsageSyntax (int size)
    {
        elements = new KeyPurposeId[size];
    }


    public int getLength()
    {
        return elements.length;
    }


    public Asn1Type[] getElementValues()
    {
        return elements;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implLen) throws Asn1Exception, IOException {
        if (explicit) implLen = matchTag(buffer, Asn1Tag.SEQUENCE);
        java.util.List l = new LinkedList();
        Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, implLen);

        int cntr = 0;
        // Each element matches its own tag, so the loop needs no per-element length; it stops when
        // the context's byte count is used up.
        while (!ctx.expired()) {
            buffer.getContext().eventDispatcher.startElement("elements", cntr++);
            KeyPurposeId k = new KeyPurposeId();
            k.decode(buffer, true, 0);
            buffer.getContext().eventDispatcher.endElement("elements", cntr);
            l.add(k);
        }

        elements = new KeyPurposeId[l.size()];
        l.toArray(elements);
        // elements is replaced before this check, so after an empty SEQUENCE the field holds a
        // zero-length array when the exception is thrown.
        if (!(elements.length >= 1))
            throw new Asn1ConsVioException("elements.length", elements.length);
    }


    public int encode (Asn1BerEncodeBuffer enc, boolean explicit) throws Asn1Exception
    {
        int totBytes = 0;
        if (!(elements.length>=1))
            throw new Asn1ConsVioException ("elements.length", elements.length);
        // Counts down because each write lands in front of what is already there; with three
        // elements, index 2 is written first and ends up last.
        for (int i = elements.length-1; i >=  0; i --)   {
            enc.getContext().eventDispatcher.startElement ("elements[" + i +
                    "]", -1);
            totBytes += elements[i].encode(enc, true);
            enc.getContext().eventDispatcher.endElement ("elements[" + i +
                    "]", -1);
        }
        if (explicit)
            totBytes += enc.encodeTagAndLength(Asn1Tag.SEQUENCE, totBytes);

        return totBytes;
    }

    // Элементы
    public KeyPurposeId[] elements;

    public String getAsn1TypeName() { return "ExtKeyUsageSyntax"; }

}
