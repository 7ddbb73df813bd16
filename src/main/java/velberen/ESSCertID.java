/*
 * Holds a two-element ASN.1 SEQUENCE of a required OCTET STRING certificate hash and an optional
 * SEQUENCE-tagged issuer/serial, and converts it to and from BER. decode reads the elements front
 * to back within the sequence's content length. encode writes them back to front, so issuerSerial
 * goes into the buffer before certHash and the SEQUENCE header is added last. Both directions fail
 * with a missing-required error when certHash is absent.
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

public class ESSCertID extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	public Hash certHash;
	public IssuerSerial issuerSerial;

	@Override
	public String getAsn1TypeName() {
		return "ESSCertID";
	}

	/**
	 * Starts with both fields null. The other constructors leave any field they do not set null
	 * too, and a null issuerSerial is simply omitted on encode.
	 */
	public ESSCertID() {
		init();
	}

	public ESSCertID(Hash initCertHash, IssuerSerial initIssuerSerial) {
		certHash = initCertHash;
		issuerSerial = initIssuerSerial; 
	}
	
	public ESSCertID(Hash initCertHash) {
		certHash = initCertHash;
	}
	
	public ESSCertID(byte[] hash, IssuerSerial initIssuerSerial) {
		certHash = new Hash(hash);
		issuerSerial = initIssuerSerial;
	}
	
	public ESSCertID(byte[] hash) {
		certHash = new Hash(hash);
	}

	@Override
	public void init() {
		certHash = null;
		issuerSerial = null;
	}

	@Override
	public int getElementCount() {
		return 2;
	}

	@Override
	public Object getElementValue(final int i) {
		switch (i) {
		case 0:
			return certHash;
		case 1:
			return issuerSerial;
		}
		return null;
	}

	@Override
	public String getElementName(final int i) {
		switch (i) {
		case 0:
			return "certHash";
		case 1:
			return "issuerSerial";
		}
		return null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException {
		IntHolder lenHolder = new IntHolder();

		// With explicit set, the SEQUENCE tag is read here and its length replaces implicitLen;
		// otherwise the caller has already consumed the tag and passes the content length.
		if (explicit) {
			implicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
		}
		// Clears old values so that an absent optional issuerSerial ends up null rather than
		// keeping a value from an earlier decode.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(
				buf, implicitLen);

		// Universal primitive tag 4 is OCTET STRING. certHash must come first, or the else branch
		// reports it missing.
		if (context.matchElemTag((short) 0x00, (short) 0x00, 0x04, lenHolder,
				false)) {

			buf.getContext().eventDispatcher.startElement("certHash", -1);
			certHash = new Hash();
			certHash.decode(buf, true, lenHolder.value);
			buf.getContext().eventDispatcher.endElement("certHash", -1);

			if (context.matchElemTag((short) 0x00, (short) 0x20, 0x10,
					lenHolder, false)) {

				buf.getContext().eventDispatcher.startElement(
						"issuerSerial", -1);
				issuerSerial = new IssuerSerial();
				issuerSerial.decode(buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement(
						"issuerSerial", -1);
			}

			// If content is left over and the next tag is OCTET STRING or SEQUENCE, an element was
			// repeated or out of order, so decoding fails instead of skipping it.
			if (!context.expired()) {
				Asn1Tag nxtTag = buf.peekTag();
				if (nxtTag.equals((short) 0x00, (short) 0x00, 0x04)
						|| nxtTag.equals((short) 0x00, (short) 0x20, 0x10))
					throw new Asn1SeqOrderException();
			}
		} else {
			throw new Asn1MissingRequiredException(buf, "certHash");
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception {
		// Elements are encoded last to first, as each encoding goes in front of the bytes already
		// written. Example: if certHash returns 22 and issuerSerial is null, totSize is 22; with
		// explicit true the SEQUENCE tag plus a one-byte length add 2, giving 24.
		int size = 0, totSize = 0;

		totSize = 0;
		if (issuerSerial != null) {
			buf.getContext().eventDispatcher.startElement(
					"issuerSerial", -1);
			totSize += (size = issuerSerial.encode(buf, true));
			buf.getContext().eventDispatcher.endElement(
					"issuerSerial", -1);
		}

		if (certHash != null) {
			buf.getContext().eventDispatcher.startElement("certHash",
					-1);
			totSize += (size = certHash.encode(buf, true));
			buf.getContext().eventDispatcher.endElement("certHash",
					-1);
		} else {
			throw new Asn1MissingRequiredException("certHash");
		}

		if (explicit) {
			totSize += (size = buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totSize));
		}
		return totSize;
	}
}
