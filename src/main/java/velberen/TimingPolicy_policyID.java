/*
 * Holds a SEQUENCE OF object identifiers that must have at least one entry, and decodes and
 * encodes it with BER. decode collects identifiers until the enclosing length runs out, then
 * copies them into the elements array. encode writes them from the last index down, so that in the
 * output they appear in index order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class TimingPolicy_policyID extends Asn1SeqOf {
	private static final long serialVersionUID = 55L;

	public java.lang.String getAsn1TypeName() { return "SEQUENCE OF"; }

	/**
	 * Leaves elements null, so elements must be assigned, or decode run, before getLength or
	 * encode is called.
	 */
	public TimingPolicy_policyID ()
	{
		elements = null;
	}

	public TimingPolicy_policyID (int n)
	{
		elements = new Asn1ObjectIdentifier[n];
	}

	public TimingPolicy_policyID (Asn1ObjectIdentifier[] elements)
	{
		this.elements = elements;
	}

	public int getLength()
	{
		return elements.length;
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
			len = matchTag (buffer, Asn1Tag.SEQUENCE);
		}

		newElements = new java.util.LinkedList ();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
		while (!context.expired ())
		{
			buffer.getContext().eventDispatcher.startElement("elements",
					elemCount++);
			Asn1ObjectIdentifier newElemTmp = new Asn1ObjectIdentifier ();
			// Each identifier carries its own tag and length, so it is decoded with explicit true
			// and takes its length from its own header.
			newElemTmp.decode (buffer, true, 0);
			newElem = newElemTmp;
			buffer.getContext().eventDispatcher.endElement("elements",
					elemCount);
			newElements.add (newElem);
		}

		elements = new Asn1ObjectIdentifier[newElements.size()];


		newElements.toArray (elements);

		// The check runs after elements has been replaced, so on an empty list the field is left
		// holding a zero-length array when the exception is thrown.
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

		// The check comes before anything is written, so an empty list leaves the buffer
		// untouched.
		if (elements.length < 1)
		{
			throw new Asn1ConsVioException ("elements.length",
				elements.length);
		}

		for (int i = elements.length -1;i >= 0;i--)
		{
			buffer.getContext().eventDispatcher.startElement("elements[" +
					i + "]", -1);
			seqLen += elements[i].encode (buffer, true);
			buffer.getContext().eventDispatcher.endElement("elements[" + i +
					"]", -1);
		}


		if (explicit)
		{
			seqLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, seqLen);
		}

		return seqLen;
	}

	public Asn1ObjectIdentifier[] elements;

}
