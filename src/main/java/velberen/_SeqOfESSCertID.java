/*
 * Holds a SEQUENCE OF ESSCertID as a public array and converts it to and from BER. Decoding
 * optionally reads the SEQUENCE header, then decodes ESSCertID values into a list until the
 * content is exhausted and copies them into a new array. Encoding walks the array backwards and
 * then prepends the header when explicit is true.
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

public class _SeqOfESSCertID extends Asn1SeqOf {

    private static final long serialVersionUID = 55L;

    @Override
	public String getAsn1TypeName() {
		return "SEQUENCE OF";
	}

    /**
     * Null until set by a constructor with an argument or by decode. getLength and encode read it
     * without checks.
     */
    public  /*SEQUENCE*/  ESSCertID[] elements;

    public _SeqOfESSCertID() {
	    elements = null;
	}

    /**
     * The n slots start empty and must all be filled before encode.
     */
    public _SeqOfESSCertID(int n) {
	    elements = new ESSCertID[n];
	}

    /**
     * Stores the caller's array directly rather than a copy.
     */
    public _SeqOfESSCertID(ESSCertID[] value) {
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
				// Reads and matches the SEQUENCE tag when explicit is true. Otherwise implLen from
				// the caller bounds the content.
				sizeOrIndef = matchTag(berBuf, Asn1Tag.SEQUENCE);
		}
		LinkedList values = new LinkedList ();
		Asn1BerDecodeContext con = new Asn1BerDecodeContext (berBuf, sizeOrIndef);
		int _len = 0;
		int index = 0;
		while (! con.expired()) {
			berBuf.getContext().eventDispatcher.startElement("elements",index++);
			ESSCertID essCertID;
				essCertID = new ESSCertID ();
				// Length 0 and explicit true leave each ESSCertID to read its own header.
				essCertID.decode (berBuf, true, _len);
			berBuf.getContext().eventDispatcher.endElement("elements",index);

			values.add (essCertID);
		}
		// Decoding no elements produces an empty array rather than null.
		elements = new ESSCertID[values.size()];
		values.toArray (elements);
		return;
	}

    @Override
	public int encode(Asn1BerEncodeBuffer berBuf, boolean explicit)
	    throws Asn1Exception {
		int size=0;

		// Writing from the last element back to the first, then the header, puts the output in
		// order because the content comes before its tag in the order of writing.
		int i=elements.length-1;
		while (i >= 0) {
			berBuf.getContext().eventDispatcher.startElement("elements["+i+"]",-1);
			size += elements[i].encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("elements["+i+"]",-1);
			i--;
		}
		int total_length = size;


		if (explicit) {
			// Example: three elements of 20 bytes each give 60, and the tag and short length byte
			// make the result 62.
			total_length += berBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, total_length);
		}
		return total_length;
	}
}
