/*
 * Models a two-element sequence pairing an issuer, held as GeneralNames, with a certificate serial
 * number, and both are required. decode expects the issuer under the universal constructed
 * SEQUENCE tag followed by the serial under the INTEGER tag, and throws
 * Asn1MissingRequiredException if either is missing. encode writes the serial first and the issuer
 * second, so the back-to-front buffer ends up in issuer, serial order.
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

public class IssuerSerial extends Asn1Seq {

	private static final long serialVersionUID = 55L;
	public String getAsn1TypeName() {
		return "IssuerSerial";
	}
	public GeneralNames issuer;
	public CertificateSerialNumber serialNumber;

	public IssuerSerial () {
		init ();
	}

	public IssuerSerial (
		GeneralNames p_issuer,
		CertificateSerialNumber p_serialNumber) {

		issuer = p_issuer;
		serialNumber = p_serialNumber;
	}

	/**
	 * Wraps the given bytes in a new CertificateSerialNumber for the serialNumber field.
	 */
	public IssuerSerial (
		GeneralNames p_issuer,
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

		// Clears both fields first, so a failed decode leaves any element not yet read as null.
		init ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, seqLen);
		IntHolder lenHolder = new IntHolder ();

		for (;;) {
			// A mismatch throws at once, so when the issuer is absent the serial number is never
			// looked at.
			if (context.matchElemTag ((short)0, 
					(short)32, 16, lenHolder, false)) {
				buf.getContext().eventDispatcher.startElement (
					"issuer", -1);
				issuer = new GeneralNames
					();
				issuer.decode (
					buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"issuer", -1);
			}
			else throw (new Asn1MissingRequiredException (buf, "issuer"));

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

		// Leftover data raises Asn1SeqOrderException when the next tag is SEQUENCE or INTEGER,
		// meaning a known element repeats or comes out of order; any other tag is left unread
		// without error.
		if (context.expired () == false) {
			Asn1Tag tag;
			/* There are more tags to be found, but they aren't in
			 * ascending order (or they are unknown).
			 */
		if (((tag = buf.peekTag ()).equals (
				(short)0, (short)32, 16))
	|| (tag.equals (
			(short)0, (short)0, 2))) {
				throw (new Asn1SeqOrderException ());
			}
		}
	}

	/**
	 * Returns the total byte count. This includes each element's own tag and length, since both
	 * are encoded with explicit true, plus the outer SEQUENCE header when explicit is set.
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

		// A null issuer throws only after the serial number's bytes are already in buf, so the
		// buffer holds a partial encoding.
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
