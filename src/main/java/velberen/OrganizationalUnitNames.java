/*
 * Holds a SEQUENCE OF OrganizationalUnitName values in the public elements array and converts it
 * to and from BER. decode reads elements until the enclosing length is used up, then rejects any
 * count outside 1 to 4. encode runs the same count check before writing anything, then writes the
 * elements and, when explicit is true, the SEQUENCE tag around them.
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

public class OrganizationalUnitNames extends Asn1SeqOf
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "OrganizationalUnitNames";
	}

	public
	OrganizationalUnitName elements[];

	public OrganizationalUnitNames ()
	{
		super();
		
		elements = null;
	}

	/**
	 * Creates n empty slots, and each slot must be filled before encode, because encode calls
	 * encode on every element.
	 */
	public OrganizationalUnitNames (int n)
	{
		super();
		
		elements = new OrganizationalUnitName[n];
	}

	public OrganizationalUnitNames (OrganizationalUnitName[] v)
	{
		super();
		
		elements = v;
	}

	/**
	 * Requires elements to be set, which the no-argument constructor does not do.
	 */
	public int getLength ()
	{
		return elements.length;
	}

	/**
	 *	Returns an array of <CODE>Asn1Type</CODE> representing the values 
	 *	of each element of this <CODE>SEQUENCE&nbsp;OF</CODE>.
	 */
	public Asn1Type[] getElementValues ()
	{
		return elements;
	}

	public void decode (Asn1BerDecodeBuffer buffer,
						boolean explicit, int implicitLen) throws Asn1Exception, IOException
	{
		int totalLen = implicitLen;

		// With explicit false the caller has already read the tag, and implicitLen gives the
		// content length.
		if (explicit) {
			totalLen = matchTag (buffer, Asn1Tag.SEQUENCE);
		}

		LinkedList list = new LinkedList();
		OrganizationalUnitName elem = null;

		int elementLength = 0;
		
		int eventCount = 0;

		Asn1BerDecodeContext context = new Asn1BerDecodeContext
			(buffer, totalLen);

		while (true) {
			if (context.expired()) {
				break;
			}
			
			buffer.getContext().eventDispatcher.startElement ("elements", eventCount++);
			
			elem = new OrganizationalUnitName();
			// elementLength stays 0 because each element is decoded with explicit true, so it
			// reads its own tag and length.
			elem.decode (buffer, true, elementLength);
			
			buffer.getContext().eventDispatcher.endElement ("elements", eventCount);
			
			list.add (elem);
		}

		// Fill array with elements from list.
		elements = new OrganizationalUnitName[list.size()];
		list.toArray (elements);

		// The count is checked only after all content is read, so an empty SEQUENCE, or one with
		// five elements, fails here and the exception carries the count.
		if (elements.length < 1 || elements.length > 4) {
			throw new Asn1ConsVioException ("elements.length", elements.length);
		}

	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
	{
		int bufferLen = 0;

		if (elements.length < 1 || elements.length > 4) {
			throw new Asn1ConsVioException ("elements.length", elements.length);
		}

		// Elements are written last to first and the SEQUENCE tag after them, because that tag's
		// length is the sum of everything written before it, while the bytes still read in array
		// order.
		for (int i=elements.length-1; i>=0; i--) {
			
			buffer.getContext().eventDispatcher.startElement ("elements[" + i + "]", -1);
			
			bufferLen += elements[i].encode (buffer, true);
			
			buffer.getContext().eventDispatcher.endElement ("elements[" + i + "]", -1);
		}
		


		if (explicit) {
			bufferLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, bufferLen);
		}

		return bufferLen;
	}

}
