/*
 * Holds the four-part request info (version, subject name, public key info and attributes) and
 * reads or writes it as a BER SEQUENCE. decode walks the elements in order and checks each leading
 * tag, raising Asn1MissingRequiredException when one is absent. It then rejects a repeated or
 * out-of-order tag. encode writes the elements in reverse into the encode buffer and sums their
 * lengths. Unlike the other three, the attributes sit under a context-specific [0] tag that this
 * class reads and writes itself, and the inner set is coded without its own tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class CertificationRequestInfo extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	
	public Version version;
	public Name subject;
	public SubjectPublicKeyInfo subjectPublicKeyInfo;
	public _SetOfAttributeTypeAndValue attributes;

	public String getAsn1TypeName() {
		return "CertificationRequestInfo";
	}

	public CertificationRequestInfo() {
		init();
	}

	public CertificationRequestInfo(
		Version $version,
		Name $subject,
		SubjectPublicKeyInfo $subjectPublicKeyInfo,
		_SetOfAttributeTypeAndValue $attributes
	) {
		version = $version;
		subject = $subject;
		subjectPublicKeyInfo = $subjectPublicKeyInfo;
		attributes = $attributes;
	}

	/**
	 * Convenience form that wraps a plain number in a Version; the other arguments are kept as
	 * given.
	 */
	public CertificationRequestInfo(
		long $version,
		Name $subject,
		SubjectPublicKeyInfo $subjectPublicKeyInfo,
		_SetOfAttributeTypeAndValue $attributes
	) {
		version = new Version($version);
		subject = $subject;
		subjectPublicKeyInfo = $subjectPublicKeyInfo;
		attributes = $attributes;
	}

	/**
	 * Called by the no-arg constructor and at the start of decode, so no value survives from an
	 * earlier decode.
	 */
	public void init() {
		version = null;
		subject = null;
		subjectPublicKeyInfo = null;
		attributes = null;
	}

	public int getElementCount() {
		return 4;
	}

	public Object getElementValue(int index) {
		switch (index) {
			case 0: return version;
			case 1: return subject;
			case 2: return subjectPublicKeyInfo;
			case 3: return attributes;
			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
			case 0: return "version";
			case 1: return "subject";
			case 2: return "subjectPublicKeyInfo";
			case 3: return "attributes";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer $buf, boolean $explicit, int $len)
		throws Asn1Exception, IOException  {

		if ($explicit)
			$len = matchTag($buf, Asn1Tag.SEQUENCE);

		init();

		// Initialize decode context
		Asn1BerDecodeContext $context =
			new Asn1BerDecodeContext($buf, $len);
		IntHolder $lenHolder = new IntHolder();
		// Records the byte count before the attributes, so their consumed length can be checked
		// against the [0] header.
		int $savePos;

		// Decode the first element
		if (!$context.matchElemTag((short)0, (short)0, 2, $lenHolder, false)) {
			throw new Asn1MissingRequiredException ($buf, "version");
		}

		$buf.getContext().eventDispatcher.startElement("version", -1);
		version = new Version();
		version.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("version", -1);

		// Decode the second element
		if (!$context.matchElemTag((short)0, (short)32, 16, $lenHolder, false)) {
			throw new Asn1MissingRequiredException ($buf, "subject");
		}

		$buf.getContext().eventDispatcher.startElement("subject", -1);
		subject = new Name();
		subject.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("subject", -1);

		// Decode the third element
		if (!$context.matchElemTag((short)0, (short)32, 16, $lenHolder, false)) {
			throw new Asn1MissingRequiredException
				($buf, "subjectPublicKeyInfo");
		}

		$buf.getContext().eventDispatcher.startElement("subjectPublicKeyInfo", -1);
		subjectPublicKeyInfo = new SubjectPublicKeyInfo();
		subjectPublicKeyInfo.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("subjectPublicKeyInfo", -1);

		// Decode the last element
		if ($context.matchElemTag((short)128, (short)32, 0, $lenHolder, true)) {
			$savePos = $buf.getByteCount();
			$buf.getContext().eventDispatcher.startElement("attributes", -1);
			attributes = new _SetOfAttributeTypeAndValue();
			attributes.decode($buf, false, $lenHolder.value);
			$buf.getContext().eventDispatcher.endElement("attributes", -1);
			// Unless the holder carries -9999, the set must consume exactly the declared length.
			// For example, a header of 40 with 38 bytes read raises Asn1InvalidLengthException.
			if (($lenHolder.value != -9999) &&
				($buf.getByteCount() - $savePos != $lenHolder.value))
				throw new Asn1InvalidLengthException();
		}
		else {
			// Attributes are required in this type, so a missing [0] tag fails the whole decode.
			throw new Asn1MissingRequiredException ($buf, "attributes");
		}

		// A remaining element whose tag matches one used above means elements are misordered or
		// repeated.
		if (! $context.expired()) {
			Asn1Tag $tmpTag = $buf.peekTag();
			if ($tmpTag.equals((short)0, (short)0, 2) ||
				$tmpTag.equals((short)0, (short)32, 16) ||
				$tmpTag.equals((short)128, (short)32, 0))
				throw new Asn1SeqOrderException();
		}

	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception  {

		// Fields are encoded from attributes back to version because the buffer is filled from the
		// end. Each missing field throws before the outer header is written.
		int $totlen = 0;

		// Encode the fourth element
		if (attributes != null) {
			$buf.getContext().eventDispatcher.startElement("attributes", -1);
			// The set is encoded without its own tag and then wrapped in the [0] header, with
			// $valuePos as its content length. For example, 50 bytes plus a 2-byte header adds 52.
			int $valuePos = attributes.encode($buf, false);
			$totlen += $valuePos +
				$buf.encodeTagAndLength((short)128, (short)32, 0, $valuePos);
			$buf.getContext().eventDispatcher.endElement("attributes", -1);
		}
		else {
			throw new Asn1MissingRequiredException ("attributes");
		}

		// Encode the third element
		if (subjectPublicKeyInfo != null) {
			$buf.getContext().eventDispatcher.startElement("subjectPublicKeyInfo", -1);
			$totlen += subjectPublicKeyInfo.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("subjectPublicKeyInfo", -1);
		}
		else {
			throw new Asn1MissingRequiredException
				("subjectPublicKeyInfo");
		}

		// Encode the second element
		if (subject != null) {
			$buf.getContext().eventDispatcher.startElement("subject", -1);
			$totlen += subject.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("subject", -1);
		}
		else {
			throw new Asn1MissingRequiredException ("subject");
		}

		// Encode the first element
		if (version != null) {
			$buf.getContext().eventDispatcher.startElement("version", -1);
			$totlen += version.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("version", -1);
		}
		else {
			throw new Asn1MissingRequiredException ("version");
		}

		// Only an explicit call adds the outer SEQUENCE header, and its size is counted in the
		// result.
		if ($explicit) {
			$totlen += $buf.encodeTagAndLength(Asn1Tag.SEQUENCE, $totlen);
		}

		return $totlen;
	}
}
