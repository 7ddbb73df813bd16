/*
 * Holds a non-empty array of GeneralSubtree entries encoded as a BER SEQUENCE OF. decode keeps
 * reading subtrees until the enclosing length is consumed and then stores them in the public
 * elements array; encode writes the array back with each subtree's own SEQUENCE tag and wraps the
 * whole in an outer one when explicit is set.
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

public class GeneralSubtrees extends Asn1SeqOf
{
	private static final long serialVersionUID = 55L;

	public GeneralSubtree elements[];
	public String getAsn1TypeName()
	{
		return "GeneralSubtrees";
	}
	
    public GeneralSubtrees()
    {
        // Null until assigned or decoded; getLength and encode both dereference the array.
        elements = null;
    }

    public GeneralSubtrees(int numEls)
    {
        elements = new GeneralSubtree[numEls];
    }

    public GeneralSubtrees(GeneralSubtree val[])
    {
        elements = val;
    }

    public int getLength()
    {
        return elements.length;
    }

    public Asn1Type[] getElementValues()
    {
        return elements;
    }

    public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLen) 
    	throws Asn1Exception, IOException
    {
        int len = implicitLen;
        if (explicit)
        {
            len = matchTag(binBuf, Asn1Tag.SEQUENCE);
        }

        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, len);
        int index = 0;

        while (!context.expired())
        {
            binBuf.getContext().eventDispatcher.startElement("elements", index++);
            GeneralSubtree element = new GeneralSubtree ();
            // explicit=true makes each subtree match its own SEQUENCE tag, whose length then
            // replaces the 0 passed here.
            element.decode(binBuf, true, 0);
            binBuf.getContext().eventDispatcher.endElement("elements", index);
            list.add(element);
        }

        elements = new GeneralSubtree[list.size()];
        list.toArray(elements);

        // At least one subtree is required, so an empty outer sequence fails after elements has
        // been set to a zero-length array.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
    {
        int encodeLen = 0;
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
        // Running from the last index to the first leaves the subtrees in array order in the
        // back-filled buffer; encodeLen sums their sizes, and that total becomes the outer
        // SEQUENCE length.
        for (int i = elements.length - 1; i >= 0; i--)
        {
            binBuf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            encodeLen += elements[i].encode(binBuf, true);
            binBuf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
        }
        if (explicit)
        {
            encodeLen += binBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);
        }
        return encodeLen;
    }
}
