/*
 * Holds a SEQUENCE OF AttributeTypeAndValue in a public array and converts it to and from BER.
 * decode takes the SEQUENCE header if asked, then decodes elements one after another into a list
 * until the content is used up. It then copies them into a new array. encode writes the elements
 * from last to first and afterwards, if asked, the SEQUENCE tag and length.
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

public class _SeqOfAttributeTypeAndValue extends Asn1SeqOf {

    private static final long serialVersionUID = 55L;

    @Override
	public String getAsn1TypeName() {
		return "SEQUENCE OF";
	}

    /**
     * Left null by the no-argument constructor and replaced wholesale by decode. getLength and
     * encode read it directly, so it must be set first.
     */
    public  /*SEQUENCE*/  AttributeTypeAndValue[] elements;

    public _SeqOfAttributeTypeAndValue() {
	    elements = null;
	}

    /**
     * Creates n empty slots. Each must be filled before encode, which calls encode on every
     * element.
     */
    public _SeqOfAttributeTypeAndValue(int n) {
	    elements = new AttributeTypeAndValue[n];
	}

    /**
     * Keeps the given array itself, so later writes to that array change this value.
     */
    public _SeqOfAttributeTypeAndValue(AttributeTypeAndValue[] value) {
	    elements = value;
	}

    @Override
	public int getLength() {
	    return elements.length;
	}

    @Override
	public Asn1Type[] getElementValues() {
	    return elements;
	}

    @Override
	public void decode(Asn1BerDecodeBuffer berBuf, boolean explicit, int implLen)
	    throws Asn1Exception, IOException {
		int sizeOrIndef = implLen;

		if (explicit) {
				// With explicit true the SEQUENCE tag is matched here and its length used.
				// Otherwise the caller's implLen is taken as the content length.
				sizeOrIndef = matchTag(berBuf, Asn1Tag.SEQUENCE);
		}
		LinkedList values = new LinkedList ();
		Asn1BerDecodeContext con = new Asn1BerDecodeContext (berBuf, sizeOrIndef);
		int _len = 0;
		int index = 0;
		while (! con.expired()) {
			berBuf.getContext().eventDispatcher.startElement("elements",index++);
			AttributeTypeAndValue aTypeVal;
				aTypeVal = new AttributeTypeAndValue ();
				// Passing length 0 with explicit true makes each element read its own tag and
				// length.
				aTypeVal.decode (berBuf, true, _len);
			berBuf.getContext().eventDispatcher.endElement("elements",index);

			values.add (aTypeVal);
		}
		// An empty sequence gives a zero-length array, not null.
		elements = new AttributeTypeAndValue[values.size()];
		values.toArray (elements);
		return;
	}

    @Override
	public int encode(Asn1BerEncodeBuffer berBuf, boolean explicit)
	    throws Asn1Exception {
		int size=0;

		// Elements are encoded last to first, and the header after them, because the content
		// precedes its tag in this buffer's order of writing.
		int i=elements.length-1;
		while (i >= 0) {
			berBuf.getContext().eventDispatcher.startElement("elements["+i+"]",-1);
			size += elements[i].encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("elements["+i+"]",-1);
			i--;
		}
		int total_length = size;


		if (explicit) {
			// For example, elements of 10 and 12 bytes give 22, and the one-byte tag plus one-byte
			// length raise the returned total to 24.
			total_length += berBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, total_length);
		}
		return total_length;
	}
}
