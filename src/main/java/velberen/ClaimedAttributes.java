/*
 * Holds a variable-length list of Attribute values as a BER SEQUENCE OF, decoding until the
 * enclosing length runs out and encoding the array from its end.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class ClaimedAttributes extends Asn1SeqOf {
	private static final long serialVersionUID = 55L;
	
	public Attribute[] elements;

	public String getAsn1TypeName() {
		return "ClaimedAttributes";
	}

	public ClaimedAttributes() {
		super();
		elements = null;
	}

	/**
	 * Creates an array of null slots; each slot must be filled before encode, which calls encode
	 * on every entry.
	 */
	public ClaimedAttributes(int size) {
		super();
		elements = new Attribute[size];
	}

	public ClaimedAttributes(Attribute[] $elements) {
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

		// Loops until the context's length is used up, so an empty sequence yields a zero-length
		// array. Each Attribute decodes its own tag because explicit is true.
		while (! $context.expired()) {
			$buf.getContext().eventDispatcher.startElement("elements", $idx++);
			tmpvalue = new Attribute();
			tmpvalue.decode($buf, true, 0);
			$buf.getContext().eventDispatcher.endElement("elements", $idx);
			vList.add(tmpvalue);
		}

		elements = new Attribute[vList.size()];
		vList.toArray(elements);

	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception  {

		int $totlen = 0;

		// Iterates from the last index down because the buffer is filled from the end, which
		// leaves the elements in ascending order in the output.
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
