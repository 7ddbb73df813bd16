/*
 * Holds a SET OF CertificateChoices, with no minimum count. decode reads choices until the
 * enclosing length runs out. encode writes each choice into its own DER scratch buffer, sorts the
 * resulting octet strings and copies their raw bytes into the caller's buffer, adding the SET tag
 * when explicit_tag is true.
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

public class CertificateSet extends Asn1SetOf
{

	private static final long serialVersionUID = 55L;

	public CertificateChoices[] elements;

	@Override
	public String getAsn1TypeName() {
		return "CertificateSet";
	}
	public CertificateSet () {
		elements = null;
	}
	public CertificateSet (int nelem) {
		elements = new CertificateChoices[nelem];
	}

	public CertificateSet (CertificateChoices[] value) {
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
		// Elements stay in arrival order, and the decoder does not require them to be sorted.
		LinkedList list = new LinkedList ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, implicit_len);
		int index = 0;
		int elemLen = 0;
		while (! context.expired()) 
		{
			buf.getContext().eventDispatcher.startElement ("elements", index++);
			CertificateChoices element = new CertificateChoices ();
			// Each CertificateChoices reads its own tag to pick its alternative, so one set can
			// mix certificate forms in any order.
			element.decode (buf, true, elemLen);
			buf.getContext().eventDispatcher.endElement ("elements", index);
			list.add (element);
		}
		elements = new CertificateChoices[list.size()];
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
		// setBuf is reset after every copy, so each octet string holds exactly one encoded choice,
		// including its tag.
		for (int i = (elements.length - 1); i >= 0; i--) {
			setBuf.getContext().eventDispatcher.startElement ("elements["+i+"]", -1);
			code_len += elements[i].encode (setBuf,true);
			setBuf.getContext().eventDispatcher.endElement ("elements["+i+"]", -1);
			octData[i] = new Asn1OctetString (setBuf.getMsgCopy());
			setBuf.reset ();
		}

		// Now copy sorted table to message buffer
		Arrays.sort ((Object[])octData);
		// Copying from the highest index down into the back-to-front buffer puts the smallest
		// sorted entry first in the output. code_len already counts these bytes from the first
		// loop.
		for (int i = (elements.length - 1); i >= 0; i--) {
			octData[i].encode (asn1Buf, false);
		}

		// Explicit tag if reqd
		if (explicit_tag) {
			// An empty array skips both loops, leaving only a SET tag with length 0 when
			// explicit_tag is true.
			code_len += asn1Buf.encodeTagAndLength (Asn1Tag.SET,code_len);
		}
		return code_len;
	}

} // CertificateSet
