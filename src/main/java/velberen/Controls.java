/*
 * Holds a SEQUENCE OF AttributeTypeAndValue that must contain at least one entry, enforcing that
 * limit after decoding and before encoding.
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

public class Controls extends Asn1SeqOf {
	private static final long serialVersionUID = 55L;
	
	public AttributeTypeAndValue[] elements;

	public String getAsn1TypeName() {
		return "Controls";
	}

	public Controls() {
		super();
		elements = null;
	}

	/**
	 * Allocates size null slots, all of which must be set before encode; a size of 0 would fail
	 * the count check there.
	 */
	public Controls(int size) {
		super();
		elements = new AttributeTypeAndValue[size];
	}

	public Controls(AttributeTypeAndValue[] $elements) {
		super();
		elements = $elements;
	}

	public int getLength() {
		return elements.length;
	}

	public Asn1Type[] getElementValues() {
		return elements;
	}

	public void decode(Asn1BerDecodeBuffer $buf, boolean $explicit, int $len)
		throws Asn1Exception, IOException  {

		if ($explicit)
			$len = matchTag($buf, Asn1Tag.SEQUENCE);

		LinkedList vList = new LinkedList();
		Asn1Type tmpvalue;

		Asn1BerDecodeContext $context =
			new Asn1BerDecodeContext($buf, $len);
		int $idx = 0;

		// Reads entries until the length from the header or the caller is used up; each entry
		// reads its own tag.
		while (! $context.expired()) {
			$buf.getContext().eventDispatcher.startElement("elements", $idx++);
			tmpvalue = new AttributeTypeAndValue();
			tmpvalue.decode($buf, true, 0);
			$buf.getContext().eventDispatcher.endElement("elements", $idx);
			vList.add(tmpvalue);
		}

		elements = new AttributeTypeAndValue[vList.size()];
		vList.toArray(elements);

		// An empty sequence passes the loop but is rejected here with Asn1ConsVioException, after
		// the empty array has already replaced the field.
		if ( (elements.length >= 1)  ) ;
		else
			throw new Asn1ConsVioException("elements.length",
				elements.length);
	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception  {

		int $totlen = 0;

		// The count check comes before any entry is written, so an empty array leaves the buffer
		// untouched.
		if ( (elements.length >= 1)  ) ;
		else
			throw new Asn1ConsVioException("elements.length",
				elements.length);

		// Writing from the last index down keeps the entries in order, because the buffer grows
		// from the end.
		for (int $i=elements.length-1; $i>=0; $i--) {
			$buf.getContext().eventDispatcher.startElement("elements[" + $i + "]", -1);
			$totlen += elements[$i].encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("elements[" + $i + "]", -1);
		}

		if ($explicit) {
			$totlen += $buf.encodeTagAndLength(Asn1Tag.SEQUENCE, $totlen);
		}

		return $totlen;
	}
}
