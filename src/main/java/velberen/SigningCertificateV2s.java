/*
 * Holds a SET OF SigningCertificateV2 in the public elements array and converts it to and from
 * BER. decode reads elements until the enclosing length is used up, then replaces the array.
 * encode turns each element into its own DER byte string, sorts those strings, writes them and
 * then adds the optional SET tag and length. elements must be non-null before encode, because
 * encode reads its length.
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

public class SigningCertificateV2s extends Asn1SetOf {
	private static final long serialVersionUID = 55L;

	/**
	 * decode overwrites this array and encode reads it; getElementValues returns this same array
	 * rather than a copy.
	 */
	public SigningCertificateV2[] elements;

	public String getAsn1TypeName() { return "SigningCertificateV2s"; }

    /**
     * Default constructor for a SigningCertificateV2s.
     */
    public SigningCertificateV2s() {
        this.elements = null;
    }

    /**
     * Constructor for a SigningCertificateV2s.
     */
    public SigningCertificateV2s(int n) {
        this.elements = new SigningCertificateV2[n];
    }

    /**
     * Constructor for a SigningCertificateV2s.
     */
    public SigningCertificateV2s(SigningCertificateV2[] v) {
        this.elements = v;
    }

    public Asn1Type[] getElementValues() {
        return elements;
    }

	/**
	 * Decodes a SigningCertificateV2s from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length of set
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		// When __explicit is false, the caller has already read the SET tag and passes the content
		// length. Otherwise matchTag reads the tag here, and its length replaces valueLen.
		int len = valueLen;
		int seqOfLen = 0;

		if (__explicit)
			len = matchTag (__buffer, Asn1Tag.SET);

		java.util.List<SigningCertificateV2> v = new java.util.LinkedList<SigningCertificateV2> ();
		Asn1BerDecodeContext seqOfContext = new Asn1BerDecodeContext (__buffer, len);

		int       i=0;
		Object   val;
		while (!seqOfContext.expired()) {
			__buffer.getContext().eventDispatcher.startElement("elements", i++);
			val = new SigningCertificateV2();
			((SigningCertificateV2)val).decode(__buffer, true, seqOfLen);

       			__buffer.getContext().eventDispatcher.endElement("elements", i);

			v.add((SigningCertificateV2)val);
		}

		// An empty SET leaves the list empty and yields a zero-length array, not null.
		elements = new SigningCertificateV2[v.size()];
		v.toArray(elements);
	}

	/**
	 * Encode a SigningCertificateV2s using the specified
	 * Asn1BerEncodeBuffer.
	 */
	public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
		throws Asn1Exception
	{
		int __encodeLength = 0;
		Asn1BerEncodeBuffer b = __buffer;
			// Encode each element separately so the encodings can be sorted
		Asn1DerEncodeBuffer embPdvBuffer = new Asn1DerEncodeBuffer ();

		Asn1OctetString[] octets = new Asn1OctetString[elements.length];
		
		for (int i = elements.length-1; i>=0; i--) {
			embPdvBuffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
			__encodeLength += elements[i].encode(embPdvBuffer, true);
			embPdvBuffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
			octets[i] = new Asn1OctetString(embPdvBuffer.getMsgCopy());
			embPdvBuffer.reset();
		}

		// Sorting uses the octet strings' own ordering, so the output order does not depend on the
		// order of elements. The reverse loop below writes octets[0] last into a buffer filled
		// from the back, so it comes first in the bytes.
		java.util.Arrays.sort(octets);		

		for (int i = elements.length-1; i>=0; i--) {
			octets[i].encode(__buffer, false);
		}

		if (__explicit) {
			// __encodeLength already counts each element's encoded size, which is the same bytes
			// the octet strings just wrote, so it serves as the SET length.
			__encodeLength += b.encodeTagAndLength (Asn1Tag.SET, __encodeLength);
		}
		return __encodeLength;
	}
}
