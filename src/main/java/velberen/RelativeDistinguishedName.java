/*
 * Holds a SET OF attribute type-and-value entries that must contain at least one entry, checked on
 * both decode and encode. Decoding collects entries until the enclosing length is used up.
 * Encoding writes each entry into its own scratch DER buffer, sorts the resulting byte strings and
 * copies them out, so the output order does not depend on array order.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class RelativeDistinguishedName extends Asn1SetOf
{
	public String getAsn1TypeName()
	{
		return "RelativeDistinguishedName";
	}

	public RelativeDistinguishedName() {
		elements = null;
	}

	public RelativeDistinguishedName(int elementCount) {
		elements = new AttributeTypeAndValue[elementCount];
	}

	public RelativeDistinguishedName(AttributeTypeAndValue[] elements) {
		this.elements = elements;
	}

	public Asn1Type[] getElementValues()
	{
		return elements;
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len)
		throws Asn1Exception, IOException
	{
		if (explicit)
			len = matchTag(buf, Asn1Tag.SET);

		LinkedList	list = new LinkedList();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, len);
		int d, i;

		// d stays 0 and is passed with explicit set, while i only numbers the start and end
		// events; the loop stops once the context reports the SET's length consumed.
		for (i = 0, d = 0; !context.expired(); i++) {
			buf.getContext().eventDispatcher.startElement("elements", i);
			AttributeTypeAndValue tmpval;
			tmpval = new AttributeTypeAndValue();
			tmpval.decode(buf, true, d);
			buf.getContext().eventDispatcher.endElement("elements", i+1);
			list.add(tmpval);
		}

		elements = new AttributeTypeAndValue[list.size()];
		list.toArray(elements);
		// For a zero-length SET the check fails only after the array is built, so elements already
		// holds the empty array when the exception is thrown.
		if (elements.length < 1) {
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		int size = 0;

		if (elements.length < 1) {
			throw new Asn1ConsVioException("elements.length", elements.length);
		}

		Asn1BerEncodeBuffer mainBuf = buf;

		// Sorting the separately encoded entries gives the ordered SET OF form that DER requires.
		// size sums the entry lengths from the scratch pass: entries of 11 and 13 bytes give 24
		// before any SET header.
		buf = new Asn1DerEncodeBuffer();
		Asn1OctetString[] native_value = new Asn1OctetString[elements.length];
		for (int i = elements.length - 1; i >= 0; --i) {
			buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
			size += elements[i].encode(buf, true);
			buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
			native_value[i] = new Asn1OctetString(buf.getMsgCopy());
			buf.reset();
		}
		buf = mainBuf;
		Arrays.sort(native_value);
		// Entries are written without a new tag, from the last sorted entry to the first, so the
		// back-filled buffer ends up holding them in sorted array order.
		for (int i = elements.length - 1; i >= 0; --i) {
			native_value[i].encode(buf, false);
		}

		if (explicit)
			size += buf.encodeTagAndLength(Asn1Tag.SET, size);

		return size;
	}

	/* Data Members */
	public AttributeTypeAndValue[] elements; /* SET OF */

	private static final long serialVersionUID = 55L;
}
