/*
 * Holds a three-element ASN.1 SEQUENCE of an optional SEQUENCE-tagged hash algorithm, a required
 * OCTET STRING certificate hash and an optional SEQUENCE-tagged issuer/serial, and converts it to
 * and from BER. decode reads the elements front to back. encode writes them back to front, with
 * the SEQUENCE header last. Both fail with a missing-required error when certHash is null or
 * absent. hashAlgorithm and issuerSerial carry the same tag, so only their position relative to
 * certHash tells them apart.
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

public class ESSCertIDv2 extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	public AlgorithmIdentifier hashAlgorithm; 
	public Hash certHash;
	public IssuerSerial issuerSerial;

	@Override
	public String getAsn1TypeName() {
		return "ESSCertIDv2";
	}

	/**
	 * Starts with every field null. Constructors that take only a hash leave hashAlgorithm and
	 * issuerSerial null, so encode writes certHash alone.
	 */
	public ESSCertIDv2() {
		init();
	}

	public ESSCertIDv2(AlgorithmIdentifier initHashAlgorithm, Hash initCertHash, IssuerSerial initIssuerSerial) {
		hashAlgorithm = initHashAlgorithm;
		certHash = initCertHash;
		issuerSerial = initIssuerSerial; 
	}
	
	
	public ESSCertIDv2(Hash initCertHash) {
		certHash = initCertHash;
	}
		
	public ESSCertIDv2(AlgorithmIdentifier initHashAlgorithm, byte[] hash, IssuerSerial initIssuerSerial) {
		hashAlgorithm = initHashAlgorithm;
		certHash = new Hash(hash);
		issuerSerial = initIssuerSerial;
	}
	
	public ESSCertIDv2(byte[] hash) {
		certHash = new Hash(hash);
	}
	
	@Override
	public void init() {
		hashAlgorithm = null;
		certHash = null;
		issuerSerial = null;
	}

	@Override
	public int getElementCount() {
		return 3;
	}

	@Override
	public Object getElementValue(final int i) {
		switch (i) {
		case 0:
			return hashAlgorithm;
		case 1:
			return certHash;
		case 2:
			return issuerSerial;
		}
		return null;
	}

	@Override
	public String getElementName(final int i) {
		switch (i) {
		case 0:
			return "hashAlgorithm";
		case 1:
			return "certHash";
		case 2:
			return "issuerSerial";
		}
		return null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException {
		IntHolder lenHolder = new IntHolder();

		if (explicit) {
			implicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
		}
		// Clears all three fields first, so an optional element absent from this input ends up
		// null.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(
				buf, implicitLen);

		// A leading universal constructed SEQUENCE (tag 0x10) is taken as hashAlgorithm. If the
		// first element is the OCTET STRING instead, this step is skipped and hashAlgorithm stays
		// null.
		if (context.matchElemTag((short) 0x00, (short) 0x20, 0x10, lenHolder,
				false)) {
			buf.getContext().eventDispatcher.startElement(
					"hashAlgorithm", -1);
			hashAlgorithm = new AlgorithmIdentifier();
			hashAlgorithm.decode(buf, true, lenHolder.value);
			buf.getContext().eventDispatcher.endElement(
					"hashAlgorithm", -1);
		}

		// certHash is checked whether or not hashAlgorithm was found; without it the else branch
		// throws a missing-required error.
		if (context.matchElemTag((short) 0x00, (short) 0x00, 0x04, lenHolder,
				false)) {
			buf.getContext().eventDispatcher.startElement("certHash",
					-1);
			certHash = new Hash();
			certHash.decode(buf, true, lenHolder.value);
			buf.getContext().eventDispatcher.endElement("certHash",
					-1);

			// A SEQUENCE after certHash can only be issuerSerial, since hashAlgorithm has to come
			// before the hash.
			if (context.matchElemTag((short) 0x00, (short) 0x20, 0x10, lenHolder,
					false)) {
				buf.getContext().eventDispatcher.startElement(
						"issuerSerial", -1);
				issuerSerial = new IssuerSerial();
				issuerSerial.decode(buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement(
						"issuerSerial", -1);
			}

			// Remaining content that starts with another SEQUENCE or OCTET STRING is a repeated or
			// misplaced element, so decoding fails.
			if (!context.expired()) {
				Asn1Tag nxtTag = buf.peekTag();
				if (nxtTag.equals((short) 0x00, (short) 0x20, 0x10)
						|| nxtTag.equals((short) 0x00, (short) 0x00, 0x04))
					throw new Asn1SeqOrderException();
			}
		} else {
			throw new Asn1MissingRequiredException(buf, "certHash");
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception {
		// Works back to front: issuerSerial, then certHash, then hashAlgorithm, each placed before
		// the bytes already written, then the outer header. Example: element returns of 12, 22 and
		// 30 give 64 content bytes, and an explicit header of a tag plus a one-byte length brings
		// the total to 66.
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

			// hashAlgorithm is written only once certHash exists; a null certHash throws before
			// this point is reached.
			if (hashAlgorithm != null) {
				buf.getContext().eventDispatcher.startElement(
						"hashAlgorithm", -1);
				totSize += (size = hashAlgorithm.encode(buf, true));
				buf.getContext().eventDispatcher.endElement(
						"hashAlgorithm", -1);
			}

		} else {
			throw new Asn1MissingRequiredException("certHash");
		}

		if (explicit) {
			totSize += (size = buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totSize));
		}
		return totSize;
	}
}
