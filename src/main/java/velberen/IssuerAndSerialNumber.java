/*
 * Models a two-element sequence, an issuer name followed by a serial number, and both are
 * required. decode reads them in that order by their universal tags: the issuer under the
 * constructed SEQUENCE tag and the serial under the INTEGER tag. It throws
 * Asn1MissingRequiredException when either is absent. encode writes them in reverse so the output
 * keeps the issuer first, and it refuses to run with either field null.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class IssuerAndSerialNumber extends Asn1Seq {

	private static final long serialVersionUID = 55L;
	public String getAsn1TypeName() {
		return "IssuerAndSerialNumber";
	}
	public Name issuer;
	public CertificateSerialNumber serialNumber;

	public IssuerAndSerialNumber () {
		init ();
	}

	public IssuerAndSerialNumber (
		Name p_issuer,
		CertificateSerialNumber p_serialNumber) {

		issuer = p_issuer;
		serialNumber = p_serialNumber;
	}

	/**
	 * Convenience form that wraps the given bytes in a new CertificateSerialNumber.
	 */
	public IssuerAndSerialNumber (
		Name p_issuer,
		byte[] p_serialNumber) {

		issuer = p_issuer;
		serialNumber = new CertificateSerialNumber (p_serialNumber);
	}

	public void init () {
		issuer = null;
		serialNumber = null;
	}

	public int getElementCount () {
		return (2);
	}

	public Object getElementValue (int elemNum) {
		switch (elemNum) {
		case 0:
			return (issuer);
		case 1:
			return (serialNumber);
		}
		return (null);
	}

	public String getElementName (int elemNum) {
		switch (elemNum) {
		case 0:
			return ("issuer");
		case 1:
			return ("serialNumber");
		}
		return (null);
	}

	public void decode (
		Asn1BerDecodeBuffer buf,
		boolean explicit, int implicitLen)
		throws Asn1Exception, IOException {

		int seqLen = explicit ?
			matchTag (buf, Asn1Tag.SEQUENCE) : implicitLen;

		init ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, seqLen);
		IntHolder lenHolder = new IntHolder ();

		for (;;) {
			// A missing issuer tag ends decoding at once with Asn1MissingRequiredException, before
			// the serial number is looked at.
			if (context.matchElemTag ((short)0, 
					(short)32, 16, lenHolder, false)) {
				buf.getContext().eventDispatcher.startElement (
					"issuer", -1);
				issuer = new Name
					();
				issuer.decode (
					buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"issuer", -1);
			}
			else throw (new Asn1MissingRequiredException (buf, "issuer"));

			// The serial number must come right after the issuer; a sequence holding only an
			// INTEGER fails on the issuer check first.
			if (context.matchElemTag ((short)0, 
					(short)0, 2, lenHolder, false)) {
				buf.getContext().eventDispatcher.startElement (
					"serialNumber", -1);
				serialNumber = new CertificateSerialNumber
					();
				serialNumber.decode (
					buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"serialNumber", -1);
			}
			else throw (new Asn1MissingRequiredException (buf, "serialNumber"));

			/* There are no more elements in this sequence.  Following
			 * above, nothing's left to decode.  Go ahead and break.
			 */
			break;
		}
		
		// Among leftover data, only a second INTEGER tag raises Asn1SeqOrderException; a trailing
		// SEQUENCE tag or any other tag does not.
		if (context.expired () == false) {
			/* There are more tags to be found, but they aren't in
			 * ascending order (or they are unknown).
			 */
			if ((buf.peekTag ().equals (
					(short)0, (short)0, 2))) {
				throw (new Asn1SeqOrderException ());
			}
		}
	}

	/**
	 * Returns the byte count written; each element's encode is called with explicit true, so its
	 * own tag and length are included in the count.
	 */
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception {
		int bytesEncoded = 0;

		if (serialNumber != null) {
			buf.getContext().eventDispatcher.startElement (
				"serialNumber", -1);
			bytesEncoded += serialNumber.encode (
				buf, true);
			buf.getContext().eventDispatcher.endElement (
				"serialNumber", -1);
		}
		else throw new Asn1MissingRequiredException ("serialNumber");

		// When issuer is null, the serial number has already been written to buf before the
		// exception is thrown.
		if (issuer != null) {
			buf.getContext().eventDispatcher.startElement (
				"issuer", -1);
			bytesEncoded += issuer.encode (
				buf, true);
			buf.getContext().eventDispatcher.endElement (
				"issuer", -1);
		}
		else throw new Asn1MissingRequiredException ("issuer");

		if (explicit) {
			bytesEncoded += buf.encodeTagAndLength (
				Asn1Tag.SEQUENCE, bytesEncoded);
		}

		return (bytesEncoded);
	}
}
