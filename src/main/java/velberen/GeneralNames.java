/*
 * Holds a non-empty array of GeneralName values as a BER SEQUENCE OF. decode collects elements
 * into a list until the enclosing length is used up, then copies them into the public elements
 * array; encode writes that array back, last element first, and adds the SEQUENCE tag only when
 * explicit is set.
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

public class GeneralNames extends Asn1SeqOf
{
	private static final long serialVersionUID = 55L;

	public GeneralName elements[];
	public String getAsn1TypeName()
	{
		return "GeneralNames";
	}
	
    public GeneralNames()
    {
        // elements stays null until it is assigned or decoded, so getLength and encode need it set
        // first.
        elements = null;
    }

    public GeneralNames(int numEls)
    {
        elements = new GeneralName[numEls];
    }

    public GeneralNames(GeneralName val[])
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
            GeneralName element = new GeneralName ();
            // Each GeneralName reads its own context tag, so no implicit length is passed.
            element.decode(binBuf, true, 0);
            binBuf.getContext().eventDispatcher.endElement("elements", index);
            list.add(element);
        }

        elements = new GeneralName[list.size()];
        list.toArray(elements);

        // An empty sequence breaks the size lower bound of 1; elements already holds the
        // zero-length array when this throws.
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
    {
        int encodeLen = 0;
        if (elements.length < 1)
            throw new Asn1ConsVioException("elements.length", elements.length);
        // Walking from the last index down leaves the elements in their original order, since each
        // encode is written in front of what was written before.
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
