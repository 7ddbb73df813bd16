/*
 * Holds a SET OF CertificateList, with no minimum count. decode reads CertificateList values until
 * the enclosing length runs out. encode writes each element into a scratch DER buffer, turns each
 * copy into an octet string, sorts them and writes their raw bytes into the caller's buffer. The
 * members therefore come out in sorted order whatever the order of the array.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class CertificateRevocationLists extends Asn1SetOf
{

	private static final long serialVersionUID = 55L;

	public CertificateList[] elements;

	@Override
	public String getAsn1TypeName() {
		return "CertificateRevocationLists";
	}
	public CertificateRevocationLists () {
		elements = null;
	}
	public CertificateRevocationLists (int nelem) {
		elements = new CertificateList[nelem];
	}

	public CertificateRevocationLists (CertificateList[] value) {
		this.elements = value;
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
			implicit_len = matchTag (buf, Asn1Tag.SET);
		}
		// Elements are kept in arrival order; decoding neither checks nor restores the sorted
		// order that encode produces.
		LinkedList list = new LinkedList ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, implicit_len);
		int index = 0;
		int elemLen = 0;
		while (! context.expired()) 
		{
			buf.getContext().eventDispatcher.startElement ("elements", index++);
			CertificateList element = new CertificateList ();
			element.decode (buf, true, elemLen);
			buf.getContext().eventDispatcher.endElement ("elements", index);
			list.add (element);
		}
		elements = new CertificateList[list.size()];
		list.toArray ((Object[])elements);
	}
	@Override
	public int encode(Asn1BerEncodeBuffer asn1Buf, boolean explicit_tag)
			throws Asn1Exception {

		// Encode each element into its own buffer so the set can be sorted (DER)
		Asn1DerEncodeBuffer setBuf = new Asn1DerEncodeBuffer ();
		int code_len = 0;
		Asn1OctetString[] octData =
			new Asn1OctetString[elements.length];
		// setBuf is reset after each copy, so every octet string holds exactly one encoded element
		// and code_len sums their sizes.
		for (int i = (elements.length - 1); i >= 0; i--) {
			setBuf.getContext().eventDispatcher.startElement ("elements["+i+"]", -1);
			code_len += elements[i].encode (setBuf,true);
			setBuf.getContext().eventDispatcher.endElement ("elements["+i+"]", -1);
			octData[i] = new Asn1OctetString (setBuf.getMsgCopy());
			setBuf.reset ();
		}

		// Now copy sorted table to message buffer
		Arrays.sort ((Object[])octData);
		// Writing from the highest index down into the back-to-front buffer leaves the smallest
		// entry first. Sorted entries A, B, C are written C, B, A and read A, B, C. These copies
		// are not added to code_len again.
		for (int i = (elements.length - 1); i >= 0; i--) {
			octData[i].encode (asn1Buf, false);
		}

		// Explicit tag if reqd
		if (explicit_tag) {
			// An empty array skips both loops, so with explicit_tag the output is only a SET tag
			// with length 0.
			code_len += asn1Buf.encodeTagAndLength (Asn1Tag.SET,code_len);
		}
		return code_len;
	}

} // CertificateRevocationLists
