/*
 * Converts between a BER-encoded five-member SEQUENCE and public fields. decode clears the fields,
 * then walks the content within the outer length, matching each member's tag in a fixed order. A
 * missing required member throws Asn1MissingRequiredException, the two context-tagged wrappers are
 * checked against the bytes actually read, and leftover content that starts with a member tag
 * throws Asn1SeqOrderException. encode works in the reverse order, checking each required field
 * just before writing it and adding the [0] and [1] wrapper headers after their inner encodings.
 * Both paths bracket each member with start and end events on the buffer's event dispatcher.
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

/**
 * SEQUENCE { version, originator [0] EXPLICIT, ukm [1] EXPLICIT OPTIONAL, keyEncryptionAlgorithm,
 * recipientEncryptedKeys }. Only ukm is optional; any other null field makes encode throw.
 */
public class KeyAgreeRecipientInfo extends Asn1Seq {

	private static final long serialVersionUID = 55L;

	public CMSVersion version;
	public OriginatorIdentifierOrKey originator;
	/**
	 * Null after init and after a decode whose input lacks the [1] wrapper; encode then writes
	 * nothing for it.
	 */
	public UserKeyingMaterial ukm; // optional
	public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
	public RecipientEncryptedKeys recipientEncryptedKeys;

	public String getAsn1TypeName() { return "KeyAgreeRecipientInfo"; }

	public KeyAgreeRecipientInfo() { init(); }

	public void init() {
		version = null;
		originator = null;
		ukm = null;
		keyEncryptionAlgorithm = null;
		recipientEncryptedKeys = null;
	}

	/**
	 * Indexes 0 to 4 of getElementValue and getElementName follow declaration order; any other
	 * index yields null from both.
	 */
	public int getElementCount() { return 5; }

	public Object getElementValue(int elemIndex) {
		switch (elemIndex) {
			case 0: return version;
			case 1: return originator;
			case 2: return ukm;
			case 3: return keyEncryptionAlgorithm;
			case 4: return recipientEncryptedKeys;
			default: return null;
		}
	}

	public String getElementName(int elemIndex) {
		switch (elemIndex) {
			case 0: return "version";
			case 1: return "originator";
			case 2: return "ukm";
			case 3: return "keyEncryptionAlgorithm";
			case 4: return "recipientEncryptedKeys";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer _bb, boolean _explicit, int _len) throws Asn1Exception, IOException {
		int len;
		if (_explicit)
			len = matchTag(_bb, Asn1Tag.SEQUENCE);
		else
			len = _len;
		// Clears every field first, so an absent ukm reads as null rather than a value left from
		// an earlier decode.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(_bb, len);

		IntHolder _lh = new IntHolder();
		int _start;

		// Universal primitive tag 2 is INTEGER; the false argument leaves the tag unread, so
		// CMSVersion.decode, called with explicit true, reads it itself.
		if (context.matchElemTag((short)0, (short)0, 2, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("version", -1);
			version = new CMSVersion();
			version.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("version", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "version");

		// [0] EXPLICIT: the wrapper header is consumed here, and the CHOICE inside reads its own
		// tag.
		if (context.matchElemTag((short)128, (short)32, 0, _lh, true)) {
			// Taken after the [0] header, so the check below compares only content bytes with the
			// wrapper's length.
			_start = _bb.getByteCount();
			_bb.getContext().eventDispatcher.startElement("originator", -1);
			originator = new OriginatorIdentifierOrKey();
			originator.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("originator", -1);
			// -9999 marks an indefinite length
			if (_lh.value != -9999 && _bb.getByteCount() - _start != _lh.value)
				throw new Asn1InvalidLengthException();
		}
		else
			throw new Asn1MissingRequiredException(_bb, "originator");

		// [1] EXPLICIT around a universal OCTET STRING.
		if (context.matchElemTag((short)128, (short)32, 1, _lh, true)) {
			_start = _bb.getByteCount();
			_bb.getContext().eventDispatcher.startElement("ukm", -1);
			ukm = new UserKeyingMaterial();
			ukm.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("ukm", -1);
			// Same content-length check as for originator, run only when ukm is present.
			if (_lh.value != -9999 && _bb.getByteCount() - _start != _lh.value)
				throw new Asn1InvalidLengthException();
		}

		// keyEncryptionAlgorithm and recipientEncryptedKeys are both SEQUENCEs, told apart by
		// position only.
		if (context.matchElemTag((short)0, (short)32, 16, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
			keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
			keyEncryptionAlgorithm.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "keyEncryptionAlgorithm");

		// Matched only after keyEncryptionAlgorithm, so the second SEQUENCE in the content lands
		// here.
		if (context.matchElemTag((short)0, (short)32, 16, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("recipientEncryptedKeys", -1);
			recipientEncryptedKeys = new RecipientEncryptedKeys();
			recipientEncryptedKeys.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("recipientEncryptedKeys", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "recipientEncryptedKeys");

		// Leftover content carrying one of this type's own tags is out of order.
		if (!context.expired()) {
			Asn1Tag _lt = _bb.peekTag();
			// Any other trailing tag is left unread and raises nothing here.
			if (_lt.equals((short)0, (short)0, 2) || _lt.equals((short)128, (short)32, 0) ||
			    _lt.equals((short)128, (short)32, 1) || _lt.equals((short)0, (short)32, 16))
				throw new Asn1SeqOrderException();
		}
	}

	/**
	 * Elements are written last to first because the buffer is filled from its end.
	 */
	public int encode(Asn1BerEncodeBuffer _bb, boolean _explicit) throws Asn1Exception {
		int _totallen = 0;
		int len;

		// Each required check runs just before its member is written, so a throw can leave members
		// already written in the buffer.
		if (recipientEncryptedKeys == null)
			throw new Asn1MissingRequiredException("recipientEncryptedKeys");

		_bb.getContext().eventDispatcher.startElement("recipientEncryptedKeys", -1);
		_totallen += recipientEncryptedKeys.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("recipientEncryptedKeys", -1);

		if (keyEncryptionAlgorithm == null)
			throw new Asn1MissingRequiredException("keyEncryptionAlgorithm");

		_bb.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
		_totallen += keyEncryptionAlgorithm.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);

		if (ukm != null) {
			_bb.getContext().eventDispatcher.startElement("ukm", -1);
			len = ukm.encode(_bb, true);
			// Adds the [1] header length to the content length: a 10-byte ukm encoding gets the
			// header A1 0A, 2 bytes, for 12 in all.
			_totallen += len + _bb.encodeTagAndLength((short)128, (short)32, 1, len);
			_bb.getContext().eventDispatcher.endElement("ukm", -1);
		}

		if (originator == null)
			throw new Asn1MissingRequiredException("originator");

		_bb.getContext().eventDispatcher.startElement("originator", -1);
		len = originator.encode(_bb, true);
		// Same pattern with [0]: for a 30-byte originator encoding the header A0 1E adds 2, giving
		// 32.
		_totallen += len + _bb.encodeTagAndLength((short)128, (short)32, 0, len);
		_bb.getContext().eventDispatcher.endElement("originator", -1);

		if (version == null)
			throw new Asn1MissingRequiredException("version");

		_bb.getContext().eventDispatcher.startElement("version", -1);
		_totallen += version.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("version", -1);

		// With explicit false no SEQUENCE header is written and the result counts the members
		// only, for a caller that writes its own tag in front.
		if (_explicit)
			_totallen += _bb.encodeTagAndLength(Asn1Tag.SEQUENCE, _totallen);

		return _totallen;
	}

}
