/*
 * Models a three-part certification request as a BER SEQUENCE and converts it to and from bytes.
 * The three parts are the signed request info, the signature algorithm and the signature. decode
 * reads them in fixed order, wraps each one in start and end events on the buffer context's
 * dispatcher, and rejects any part that is missing. encode writes them last to first into the
 * encode buffer and returns the byte count. The index accessors expose the same three fields by
 * position 0 to 2 for generic runtime code.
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

public class CertificationRequest extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	
	// elementList
	public CertificationRequestInfo certificationRequestInfo;
	public SignatureAlgorithmIdentifier signatureAlgorithm;
	public Signature signature;

	public String getAsn1TypeName() {
		return "CertificationRequest";
	}

	public CertificationRequest() {
		init();
	}

	/**
	 * Stores the given parts without a null check; a null part is only reported later, when encode
	 * throws Asn1MissingRequiredException.
	 */
	public CertificationRequest(
		CertificationRequestInfo $certificationRequestInfo,
		SignatureAlgorithmIdentifier $signatureAlgorithm,
		Signature $signature
	) {
		certificationRequestInfo = $certificationRequestInfo;
		signatureAlgorithm = $signatureAlgorithm;
		signature = $signature;
	}

	public void init() {
		certificationRequestInfo = null;
		signatureAlgorithm = null;
		signature = null;
	}

	public int getElementCount() {
		return 3;
	}

	/**
	 * Positions follow the field order that decode and encode use. Any index outside 0 to 2 yields
	 * null, and getElementName uses the same mapping.
	 */
	public Object getElementValue(int index) {
		switch (index) {
			case 0: return certificationRequestInfo;
			case 1: return signatureAlgorithm;
			case 2: return signature;
			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
			case 0: return "certificationRequestInfo";
			case 1: return "signatureAlgorithm";
			case 2: return "signature";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer $buf, boolean $explicit, int $len)
		throws Asn1Exception, IOException  {

		// With an explicit call the outer SEQUENCE tag is read here and its length replaces $len.
		// Otherwise the caller has already consumed the tag and passes the content length.
		if ($explicit)
			$len = matchTag($buf, Asn1Tag.SEQUENCE);

		// Resets all fields first, so a reused object never keeps parts from an earlier decode.
		init();

		// Initialize decode context
		Asn1BerDecodeContext $context =
			new Asn1BerDecodeContext($buf, $len);
		IntHolder $lenHolder = new IntHolder();

		// Decode the first element
		if (!$context.matchElemTag((short)0, (short)32, 16, $lenHolder, false)) {
			throw new Asn1MissingRequiredException
				($buf, "certificationRequestInfo");
		}

		$buf.getContext().eventDispatcher.startElement("certificationRequestInfo", -1);
		certificationRequestInfo = new CertificationRequestInfo();
		certificationRequestInfo.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("certificationRequestInfo", -1);

		// Decode the second element
		if (!$context.matchElemTag((short)0, (short)32, 16, $lenHolder, false)) {
			throw new Asn1MissingRequiredException
				($buf, "signatureAlgorithm");
		}

		$buf.getContext().eventDispatcher.startElement("signatureAlgorithm", -1);
		signatureAlgorithm = new SignatureAlgorithmIdentifier();
		signatureAlgorithm.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("signatureAlgorithm", -1);

		// Decode the last element
		if (!$context.matchElemTag((short)0, (short)0, 3, $lenHolder, false)) {
			throw new Asn1MissingRequiredException ($buf, "signature");
		}

		$buf.getContext().eventDispatcher.startElement("signature", -1);
		signature = new Signature();
		signature.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("signature", -1);

		// If bytes remain after the signature and the next tag is one this sequence already used,
		// the elements are out of order or repeated, so Asn1SeqOrderException is raised. Other
		// trailing tags are not checked.
		if (! $context.expired()) {
			Asn1Tag $tmpTag = $buf.peekTag();
			if ($tmpTag.equals((short)0, (short)32, 16) ||
				$tmpTag.equals((short)0, (short)0, 3))
				throw new Asn1SeqOrderException();
		}

	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception  {

		// Elements are encoded last to first, and the SEQUENCE header comes only once its length
		// is known, because the buffer builds the output from the end backwards. Reordering these
		// blocks would reorder the bytes.
		int $totlen = 0;

		// Encode the third element
		if (signature != null) {
			$buf.getContext().eventDispatcher.startElement("signature", -1);
			$totlen += signature.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("signature", -1);
		}
		else {
			throw new Asn1MissingRequiredException ("signature");
		}

		// Encode the second element
		if (signatureAlgorithm != null) {
			$buf.getContext().eventDispatcher.startElement("signatureAlgorithm", -1);
			$totlen += signatureAlgorithm.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("signatureAlgorithm", -1);
		}
		else {
			throw new Asn1MissingRequiredException
				("signatureAlgorithm");
		}

		// Encode the first element
		if (certificationRequestInfo != null) {
			$buf.getContext().eventDispatcher.startElement("certificationRequestInfo", -1);
			$totlen += certificationRequestInfo.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("certificationRequestInfo", -1);
		}
		else {
			throw new Asn1MissingRequiredException
				("certificationRequestInfo");
		}

		// Only an explicit call adds the SEQUENCE tag and length, and their size is counted in the
		// result. For example, 300 content bytes plus a 4-byte header returns 304.
		if ($explicit) {
			$totlen += $buf.encodeTagAndLength(Asn1Tag.SEQUENCE, $totlen);
		}

		return $totlen;
	}
}
