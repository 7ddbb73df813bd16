/*
 * Holds a SET OF SigningCertificate values and converts it to and from BER. Decoding reads
 * elements until the enclosing length is used up. Encoding writes each element to its own DER
 * buffer, sorts the results and writes them in ascending order, which meets the DER rule for SET
 * OF. The public elements array is used in both directions and must be non-null before encoding.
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

public class AttrSigningCert extends Asn1SetOf {


	private static final long serialVersionUID = 0x37;


	public String getAsn1TypeName() {
		return "AttrSigningCert";
	}


	public AttrSigningCert() {

		elements = null;
	}


	/**
	 * Every slot starts null and must be filled before encode is called.
	 */
	public AttrSigningCert(int size) {

		elements = new SigningCertificate[size];
	}


	public AttrSigningCert(SigningCertificate[] init) {

		elements = init;
	}


	public Asn1Type[] getElementValues() {

		return elements;
	}


	public void
	decode(Asn1BerDecodeBuffer buf,
		 boolean explicit, 
		 int implicitLen)
		 throws Asn1Exception, IOException {

		int length;
		if (explicit)
			length = matchTag(buf, Asn1Tag.SET);
		else length = implicitLen;

		// The element count is not known until the length runs out, so elements are collected in a
		// list and then copied to an exactly sized array.
		LinkedList _list = new LinkedList();
		Asn1BerDecodeContext ctxt;
		ctxt = new Asn1BerDecodeContext (buf, length);
		int vecElem = 0;
		while (!ctxt.expired()) {
			buf.getContext().eventDispatcher.startElement
			("elements", vecElem++);
			SigningCertificate elem = new SigningCertificate();
			// Each element is decoded with explicit set, so it reads its own tag.
			elem.decode (buf, true, 0);
			buf.getContext().eventDispatcher.endElement
			("elements", vecElem);
			_list.add (elem);
		}

		elements = new SigningCertificate[_list.size()];
		_list.toArray (elements);
	}


	public int
	encode(Asn1BerEncodeBuffer buf,
		 boolean explicit)
		 throws Asn1Exception {

		int size = 0;
		
		Asn1DerEncodeBuffer _der = new Asn1DerEncodeBuffer();
		Asn1OctetString[] encoded = new Asn1OctetString[elements.length];

		for (int vecElem = elements.length-1; vecElem >= 0; vecElem--) {
			_der.getContext().eventDispatcher.startElement
			("elements[" + vecElem + "]", -1);
			size += elements[vecElem].encode (_der, true);
			_der.getContext().eventDispatcher.endElement
			("elements[" + vecElem + "]", -1);
			// The bytes are copied and the scratch buffer is reset, so the next element starts
			// from empty.
			encoded[vecElem] = new Asn1OctetString(_der.getMsgCopy());
			_der.reset();
		}
		Asn1BerEncodeBuffer _buf = buf;
		// DER wants the SET OF components in sorted order of their encodings
		Arrays.sort(encoded);
		// The encode buffer fills from the end, so walking the sorted array backwards leaves the
		// smallest encoding first. Passing false writes the raw bytes without an octet-string
		// header.
		for (int vecElem = elements.length-1; vecElem >= 0; vecElem--){
			encoded[vecElem].encode(_buf, false);
		}

		if (explicit) {
			// Until this point size counts only the contents; with explicit tagging the SET header
			// is added to the total.
			size += _buf.encodeTagAndLength(Asn1Tag.SET, size);
		}
		return size;
	}


	public SigningCertificate[]	 elements;
}
