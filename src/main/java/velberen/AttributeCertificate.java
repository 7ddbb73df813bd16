/*
 * Models a signed attribute certificate as a SEQUENCE of the certificate info, the signature
 * algorithm and the signature bits, and converts it to and from BER. decode expects exactly that
 * order: the first two as constructed SEQUENCEs (universal tag 16) and the last as a BIT STRING
 * (universal tag 3). It fails if any of the three is missing. encode walks the three in reverse
 * because the buffer fills from the end, and the caller must set all three fields first.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AttributeCertificate extends Asn1Seq {


	private static final long serialVersionUID = 0x37;


	public String getAsn1TypeName() {
		return "AttributeCertificate";
	}


	public AttributeCertificate() {
		init();
	}


	/**
	 * Stores the given references as they are; a null argument is only caught later by encode.
	 */
	public AttributeCertificate
	(AttributeCertificateInfo acinfo, AlgorithmIdentifier signatureAlgorithm,
	 Asn1BitString  signatureValue) {

		this.acinfo = acinfo;
		this.signatureAlgorithm = signatureAlgorithm;
		this.signatureValue = signatureValue;
	}


	/**
	 * Called by the no-argument constructor and at the start of decode, so a decode never mixes in
	 * fields from an earlier value.
	 */
	public void init() {

		acinfo = null;
		signatureAlgorithm = null;
		signatureValue = null;
	}


	public int getElementCount() {
		
		return 3;
	}


	public Object getElementValue(int index) {
		switch (index) {
			case 0: return acinfo;
			case 1: return signatureAlgorithm;
			case 2: return signatureValue;
			default: return null;
		}
	}


	public String getElementName(int index) {
		switch (index) {
			case 0: return "acinfo";
			case 1: return "signatureAlgorithm";
			case 2: return "signatureValue";
			default: return null;
		}
	}


	public void
	decode(Asn1BerDecodeBuffer buf,
		 boolean explicit, 
		 int implicitLen)
		 throws Asn1Exception, IOException {

		int length;
		if (explicit)
			length = matchTag(buf, Asn1Tag.SEQUENCE);
		else length = implicitLen;
		init();

		Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext(buf, length);
		IntHolder vlen = new IntHolder();

		// acinfo and signatureAlgorithm carry the same SEQUENCE tag, so only position tells them
		// apart: the first match is taken as acinfo and the next as signatureAlgorithm.
		if (ctxt.matchElemTag((short) 0, (short) 32, 16, vlen, false)) {
			buf.getContext().eventDispatcher.startElement
			("acinfo", -1);
			acinfo = new AttributeCertificateInfo();
			acinfo.decode (buf, true, vlen.value);
			buf.getContext().eventDispatcher.endElement
			("acinfo", -1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "acinfo");
		}

		if (ctxt.matchElemTag((short) 0, (short) 32, 16, vlen, false)) {
			buf.getContext().eventDispatcher.startElement
			("signatureAlgorithm", -1);
			signatureAlgorithm = new AlgorithmIdentifier();
			signatureAlgorithm.decode (buf, true, vlen.value);
			buf.getContext().eventDispatcher.endElement
			("signatureAlgorithm", -1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "signatureAlgorithm");
		}

		// The signature is a primitive BIT STRING; if it is absent, decoding stops with a
		// missing-component error.
		if (ctxt.matchElemTag((short) 0, (short) 0, 3, vlen, false)) {
			buf.getContext().eventDispatcher.startElement
			("signatureValue", -1);
			signatureValue = new Asn1BitString();
			signatureValue.decode (buf, true, vlen.value);
			buf.getContext().eventDispatcher.endElement
			("signatureValue", -1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "signatureValue");
		}

		// Trailing data that starts with a SEQUENCE or BIT STRING tag would be an extra or
		// misplaced component, so it is rejected. Any other trailing data is left unread.
		if (!ctxt.expired()) {
			Asn1Tag tag = buf.peekTag();
			if (tag.equals((short) 0, (short) 32, 16) ||
			    tag.equals((short) 0, (short) 0, 3)) {
				throw new Asn1SeqOrderException();
			}
		}
	}


	public int
	encode(Asn1BerEncodeBuffer buf,
		 boolean explicit)
		 throws Asn1Exception {

		int size = 0;

		// Writing signatureValue first, then signatureAlgorithm, then acinfo makes the finished
		// output read acinfo, signatureAlgorithm, signatureValue, because each write goes in front
		// of the last.
		if (signatureValue != null) {
			buf.getContext().eventDispatcher.startElement
			("signatureValue", -1);
			size += signatureValue.encode (buf, true);
			buf.getContext().eventDispatcher.endElement
			("signatureValue", -1);
		}
		else {
			throw new Asn1MissingRequiredException("signatureValue");
		}

		if (signatureAlgorithm != null) {
			buf.getContext().eventDispatcher.startElement
			("signatureAlgorithm", -1);
			size += signatureAlgorithm.encode (buf, true);
			buf.getContext().eventDispatcher.endElement
			("signatureAlgorithm", -1);
		}
		else {
			throw new Asn1MissingRequiredException("signatureAlgorithm");
		}

		if (acinfo != null) {
			buf.getContext().eventDispatcher.startElement
			("acinfo", -1);
			size += acinfo.encode (buf, true);
			buf.getContext().eventDispatcher.endElement
			("acinfo", -1);
		}
		else {
			throw new Asn1MissingRequiredException("acinfo");
		}

		// With explicit false, only the contents are written and the caller must supply its own
		// tag and length.
		if (explicit) {
			size += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
		}
		return size;
	}


	public AttributeCertificateInfo 	 acinfo;
	public AlgorithmIdentifier 	 signatureAlgorithm;
	public Asn1BitString 	 signatureValue;
}
