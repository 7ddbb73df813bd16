/*
 * Keeps a SET OF SigningCertificate in elements and moves it to and from BER. Decoding collects
 * one SigningCertificate per encoded element until the set's length is exhausted. Encoding builds
 * each element's DER bytes in a separate buffer, sorts the resulting byte strings and copies them
 * into the caller's buffer, followed by the optional SET header. encode needs elements to be
 * non-null.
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

public class SigningCertificates extends Asn1SetOf {
	private static final long serialVersionUID = 55L;

	public SigningCertificate[] elements;

	public String getAsn1TypeName() { return "SigningCertificates"; }

    /**
     * Default constructor for a SigningCertificates.
     */
    public SigningCertificates() {
        this.elements = null;
    }

    /**
     * Constructor for a SigningCertificates.
     */
    public SigningCertificates(int n) {
        this.elements = new SigningCertificate[n];
    }

    /**
     * Constructor for a SigningCertificates.
     */
    public SigningCertificates(SigningCertificate[] v) {
        this.elements = v;
    }

    public Asn1Type[] getElementValues() {
        return elements;
    }

	/**
	 * Decodes a SigningCertificates from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length of set
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		int len = valueLen;
		int seqOfLen = 0;

		if (__explicit)
			len = matchTag (__buffer, Asn1Tag.SET);

		java.util.List<SigningCertificate> v = new java.util.LinkedList<SigningCertificate> ();
		// The context limits reading to len bytes, and expired() ends the loop once they are
		// consumed, so an empty set gives a zero-length array.
		Asn1BerDecodeContext seqOfContext = new Asn1BerDecodeContext (__buffer, len);

		int       i=0;
		Object   val;
		while (!seqOfContext.expired()) {
			__buffer.getContext().eventDispatcher.startElement("elements", i++);
			val = new SigningCertificate();
			((SigningCertificate)val).decode(__buffer, true, seqOfLen);

       			__buffer.getContext().eventDispatcher.endElement("elements", i);

			v.add((SigningCertificate)val);
		}

		elements = new SigningCertificate[v.size()];
		v.toArray(elements);
	}

	/**
	 * Encode a SigningCertificates using the specified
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
		
		// Each element is encoded with its own tag into embPdvBuffer and copied out. The buffer is
		// then reset, so the next element starts from an empty buffer.
		for (int i = elements.length-1; i>=0; i--) {
			embPdvBuffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
			__encodeLength += elements[i].encode(embPdvBuffer, true);
			embPdvBuffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
			octets[i] = new Asn1OctetString(embPdvBuffer.getMsgCopy());
			embPdvBuffer.reset();
		}

		java.util.Arrays.sort(octets);		

		// The buffer fills from the back, so writing from the last sorted string to the first puts
		// octets[0] first. Passing false writes only the stored bytes and adds no OCTET STRING
		// tag.
		for (int i = elements.length-1; i>=0; i--) {
			octets[i].encode(__buffer, false);
		}

		if (__explicit) {
			// The header length is __encodeLength, the sum of the element encodings counted in the
			// first loop.
			__encodeLength += b.encodeTagAndLength (Asn1Tag.SET, __encodeLength);
		}
		return __encodeLength;
	}
}
