/*
 * Holds a SEQUENCE OF Attribute in the elements array and requires at least one element in both
 * directions. decode reads Attribute values until the enclosing length runs out and then checks
 * the count. encode checks the count first and writes the elements straight into the caller's
 * buffer in array order, with no sorting.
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

public class SubjectDirectoryAttributes extends Asn1SeqOf {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SubjectDirectoryAttributes"; }

    public Attribute[] elements;

    /**
     * Default constructor for a SubjectDirectoryAttributes.
     */
    public SubjectDirectoryAttributes() {
        this.elements = null;
    }

    /**
     * Constructor for a SubjectDirectoryAttributes.
     */
    public SubjectDirectoryAttributes(int n) {
        this.elements = new Attribute[n];
    }

    /**
     * Constructor for a SubjectDirectoryAttributes.
     */
    public SubjectDirectoryAttributes(Attribute[] v) {
        this.elements = v;
    }

    /**
     * Throws NullPointerException when elements is null, as it is after the default constructor.
     */
    public int getLength() {
        return this.elements.length;
    }

    public Asn1Type[] getElementValues() {
        return elements;
    }

	/**
	 * Decodes a SubjectDirectoryAttributes from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length of sequence
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		int len = valueLen;
		int seqOfLen = 0;

		if (__explicit)
			len = matchTag (__buffer, Asn1Tag.SEQUENCE);

		java.util.List<Attribute> v = new java.util.LinkedList<Attribute> ();
		Asn1BerDecodeContext seqOfContext = new Asn1BerDecodeContext (__buffer, len);

		int       i=0;
		Object   val;
		while (!seqOfContext.expired()) {
			__buffer.getContext().eventDispatcher.startElement("elements", i++);
			val = new Attribute();
			((Attribute)val).decode(__buffer, true, seqOfLen);

       			__buffer.getContext().eventDispatcher.endElement("elements", i);

			v.add((Attribute)val);
		}

		elements = new Attribute[v.size()];
		v.toArray(elements);
		// The size check runs after decoding, so an empty SEQUENCE still replaces elements with a
		// zero-length array before the exception is thrown.
		if (elements.length < 1) {
			throw new Asn1ConsVioException (
				"elements.length",
				elements.length);
		}
	}

	/**
	 * Encode a SubjectDirectoryAttributes using the specified
	 * Asn1BerEncodeBuffer.
	 */
	public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
		throws Asn1Exception
	{
		int __encodeLength = 0;
		Asn1BerEncodeBuffer b = __buffer;

		// Checking before any write means a violation leaves the buffer untouched.
		if (elements.length < 1) {
			throw new Asn1ConsVioException (
				"elements.length",
				elements.length);
		}
		// Going from the last element to the first, into a buffer filled from the back, puts
		// elements[0] first in the output.
		for (int i = elements.length-1; i>=0; i--) {
			__buffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
			__encodeLength += elements[i].encode(__buffer, true);
			__buffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
		}

		if (__explicit) {
			// __encodeLength is the total content size of all elements, which becomes the SEQUENCE
			// length.
			__encodeLength += b.encodeTagAndLength (Asn1Tag.SEQUENCE, __encodeLength);
		}
		return __encodeLength;
	}
}
