/*
 * Holds a SEQUENCE OF PolicyInformation that must contain at least one element. decode collects
 * elements until the enclosing length is used up and then checks the count. encode checks the
 * count before writing anything, writes elements from last to first into the back-to-front buffer,
 * and adds the SEQUENCE tag when explicit_tag is true.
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

public class CertificatePolicies extends Asn1SeqOf
{

	private static final long serialVersionUID = 55L;

	public PolicyInformation[] elements;

	@Override
	public String getAsn1TypeName() {
		return "CertificatePolicies";
	}
	public CertificatePolicies () {
		elements = null;
	}
	public CertificatePolicies (int nelem) {
		elements = new PolicyInformation[nelem];
	}

	public CertificatePolicies (PolicyInformation[] value) {
		this.elements = value;
	}

	@Override
	public int getLength () {
		// elements is null after the no-argument constructor, so calling this before a decode or
		// an assignment throws NullPointerException.
		return elements.length;
	}


	@Override
	public Asn1Type[] getElementValues () {
		return elements;
	}

	@Override
	public void decode
		(Asn1BerDecodeBuffer buf, boolean explicit_tag, int implicit_len)
			throws Asn1Exception, IOException {

		// Check for explicit tag
		if (explicit_tag) {
			implicit_len = matchTag (buf, Asn1Tag.SEQUENCE);
		}
		// A linked list gathers the elements because their count is unknown until the length bound
		// is reached.
		LinkedList list = new LinkedList ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, implicit_len);
		int index = 0;
		int elemLen = 0;
		while (! context.expired()) 
		{
			buf.getContext().eventDispatcher.startElement ("elements", index++);
			PolicyInformation element = new PolicyInformation ();
			element.decode (buf, true, elemLen);
			buf.getContext().eventDispatcher.endElement ("elements", index);
			list.add (element);
		}
		elements = new PolicyInformation[list.size()];
		list.toArray ((Object[])elements);
		// A SEQUENCE with length 0 produces a zero-length array and fails this size constraint.
		if (! (elements.length >= 1)) {
			throw new Asn1ConsVioException ("elements.length", elements.length);
		}
	}
	@Override
	public int encode(Asn1BerEncodeBuffer asn1Buf, boolean explicit_tag)
			throws Asn1Exception {
		int code_len = 0;
		// The constraint is checked first, so an empty array writes nothing to the buffer before
		// the exception.
		if (! (elements.length >= 1)) {
			throw new Asn1ConsVioException ("elements.length", elements.length);
		}
		for (int i = (elements.length - 1); i >= 0; i--) {
			asn1Buf.getContext().eventDispatcher.startElement ("elements["+i+"]", -1);
			int elemLen = elements[i].encode (asn1Buf, true);
			code_len += elemLen;
			asn1Buf.getContext().eventDispatcher.endElement ("elements["+i+"]", -1);
		}

		// Explicit tag if reqd
		if (explicit_tag) {
			code_len += asn1Buf.encodeTagAndLength (Asn1Tag.SEQUENCE,code_len);
		}
		return code_len;

	}

} // CertificatePolicies
