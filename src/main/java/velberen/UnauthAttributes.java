/*
 * Holds a non-empty SET OF Attribute values and converts it to and from BER. decode reads
 * attributes until the enclosing length runs out. encode renders each attribute into its own DER
 * buffer, sorts the resulting byte strings, and writes them in sorted order into the caller's
 * buffer before adding the SET header.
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

public class UnauthAttributes extends Asn1SetOf {
	private static final long serialVersionUID = 55L;

	public java.lang.String getAsn1TypeName() { return "UnauthAttributes"; }

	public UnauthAttributes ()
	{
		elements = null;
	}

	public UnauthAttributes (int n)
	{
		elements = new Attribute[n];
	}

	public UnauthAttributes (Attribute[] elements)
	{
		this.elements = elements;
	}

	public Asn1Type[] getElementValues ()
	{
		return elements;
	}

	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implictLen)
		throws Asn1Exception, java.io.IOException
	{
		int len = implictLen;
		java.util.LinkedList newElements = null;
		int elemCount = 0;
		Asn1Type newElem = null;

		if (explicit) {
			len = matchTag (buffer, Asn1Tag.SET);
		}

		newElements = new java.util.LinkedList ();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
		while (!context.expired ())
		{
			buffer.getContext().eventDispatcher.startElement("elements",
					elemCount++);
			Attribute newElemTmp = new Attribute ();
			newElemTmp.decode (buffer, true, 0);
			newElem = newElemTmp;
			buffer.getContext().eventDispatcher.endElement("elements",
					elemCount);
			newElements.add (newElem);
		}

		elements = new Attribute[newElements.size()];


		newElements.toArray (elements);

		if (elements.length < 1)
		{
			throw new Asn1ConsVioException ("elements.length",
				elements.length);
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int seqLen = 0;

		if (elements.length < 1)
		{
			throw new Asn1ConsVioException ("elements.length",
				elements.length);
		}

		// Encode each element separately so the encodings can be sorted (DER SET OF order)
		Asn1BerEncodeBuffer origBuffer = buffer;
		buffer = new Asn1DerEncodeBuffer ();
		Asn1OctetString papArray[] = new Asn1OctetString[elements.length];

		// seqLen sums each element's full encoding here; the second loop writes the same bytes in
		// a new order, so the total stays correct.
		for (int i = elements.length -1;i >= 0;i--)
		{
			buffer.getContext().eventDispatcher.startElement("elements[" + i + "]",
					-1);
			seqLen += elements[i].encode (buffer, true);
			buffer.getContext().eventDispatcher.endElement("elements[" + i + "]",
					-1);
			byte[] eltEncoding = buffer.getMsgCopy ();
			papArray[i] = new Asn1OctetString (eltEncoding);
			// Reset empties the scratch buffer, so getMsgCopy on the next element returns only
			// that element's bytes.
			buffer.reset ();
		}

		buffer = origBuffer;
		// Sorting uses the natural ordering of Asn1OctetString over the copied encodings.
		java.util.Arrays.sort (papArray);

		// Writing from the highest index down into the backward-filling buffer leaves the
		// encodings in ascending order: sorted A, B, C are written C, B, A and read back as A, B,
		// C.
		for (int i = elements.length - 1; i >= 0; i--)
		{
			// explicit is false, so only the stored bytes are written, with no OCTET STRING tag,
			// since each one already holds a complete Attribute encoding.
			papArray[i].encode (buffer, false);
		}


		if (explicit)
		{
			seqLen += buffer.encodeTagAndLength (Asn1Tag.SET, seqLen);
		}

		return seqLen;
	}

	public Attribute[] elements;

}
