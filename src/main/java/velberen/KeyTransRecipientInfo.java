/*
 * Holds a four-element ASN.1 SEQUENCE of version, rid, keyEncryptionAlgorithm and encryptedKey,
 * all required, and converts it to and from BER. decode reads the elements in that order within
 * the content length and fills the public fields. encode checks each field for null, writes the
 * fields last to first into a buffer that fills from its end, and then prepends the SEQUENCE
 * header. getElementCount, getElementValue and getElementName expose the same four fields by index
 * for generic walkers, and both directions report each element to the buffer context's event
 * dispatcher in startElement/endElement pairs.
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

public class KeyTransRecipientInfo extends Asn1Seq {
	public String getAsn1TypeName() { return "KeyTransRecipientInfo"; }

	private static final long serialVersionUID = 55L;

	public CMSVersion version;
	public RecipientIdentifier rid;
	public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
	public EncryptedKey encryptedKey;


	/**
	 * Only the no-argument constructor calls init; the other constructors assign all four fields
	 * directly, so a null argument leaves that field null until encode rejects it.
	 */
	public KeyTransRecipientInfo() { init(); }

	public KeyTransRecipientInfo(CMSVersion version,
	    RecipientIdentifier rid,
	    KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm,
	    EncryptedKey encryptedKey) {
	    this.version = version;
	    this.rid = rid;
	    this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
	    this.encryptedKey = encryptedKey;
	}

	/**
	 * Wraps a plain number in a CMSVersion, so passing 2 stores new CMSVersion(2).
	 */
	public KeyTransRecipientInfo(long version,
	    RecipientIdentifier rid,
	    KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm,
	    EncryptedKey encryptedKey) {
		this.version = new CMSVersion (version);
	    this.rid = rid;
	    this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
	    this.encryptedKey = encryptedKey;
	}

	public void init() {
		version = null;
		rid = null;
		keyEncryptionAlgorithm = null;
		encryptedKey = null;
	}

	public int getElementCount() { return 4; }

	/**
	 * Indexes follow the SEQUENCE order: 0 version, 1 rid, 2 keyEncryptionAlgorithm, 3
	 * encryptedKey. Any other index, negative ones included, yields null here and in
	 * getElementName.
	 */
	public Object getElementValue(int elemIndex) {
		switch (elemIndex) {
			case 0: return version;
			case 1: return rid;
			case 2: return keyEncryptionAlgorithm;
			case 3: return encryptedKey;
			default: return null;
		}
	}

	public String getElementName(int elemIndex) {
		switch (elemIndex) {
			case 0: return "version";
			case 1: return "rid";
			case 2: return "keyEncryptionAlgorithm";
			case 3: return "encryptedKey";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer _bb, boolean _explicit, int _len) throws Asn1Exception, java.io.IOException {
		int len;
		// With _explicit, the universal SEQUENCE tag must come first and its length is used;
		// otherwise the caller has already handled the tag and passes the content length in _len.
		if (_explicit)
			len = matchTag(_bb, Asn1Tag.SEQUENCE);
		else
			len = _len;
		// Fields are reset before reading, so any element not reached before an exception stays
		// null rather than keeping a value from an earlier decode.
		init();

		// The context bounds element matching to len content bytes, and expired() reports when
		// they are used up.
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(_bb, len);

		IntHolder _lh = new IntHolder();

		// version is expected under the universal primitive INTEGER tag (2); when it is absent,
		// Asn1MissingRequiredException names it.
		if (context.matchElemTag((short)0, (short)0, 2, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("version", -1);
			version = new CMSVersion();
			version.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("version", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "version");

		if (context.expired())
			throw new Asn1MissingRequiredException(_bb, "rid");

		// rid is located by peeking at the tag, which stays in the buffer for rid.decode to read
		// with explicit true. The two tags accepted here are universal constructed SEQUENCE and
		// context-specific constructed [0].
		Asn1Tag _lt = _bb.peekTag();

		if (_lt.equals((short)0, (short)32, 16) || _lt.equals((short)128, (short)32, 0)) {
			_bb.getContext().eventDispatcher.startElement("rid", -1);
			rid = new RecipientIdentifier();
			rid.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("rid", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "rid");

		// keyEncryptionAlgorithm must carry the universal constructed SEQUENCE tag (16).
		if (context.matchElemTag((short)0, (short)32, 16, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
			keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
			keyEncryptionAlgorithm.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "keyEncryptionAlgorithm");

		if (context.expired())
			throw new Asn1MissingRequiredException(_bb, "encryptedKey");

		_lt = _bb.peekTag();

		if (_lt.equals((short)0, (short)32, 16) || _lt.equals((short)128, (short)32, 0)) {
			_bb.getContext().eventDispatcher.startElement("encryptedKey", -1);
			encryptedKey = new EncryptedKey();
			encryptedKey.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("encryptedKey", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "encryptedKey");

		// If content bytes remain and the next tag is INTEGER or SEQUENCE, an element is out of
		// order and Asn1SeqOrderException is thrown; trailing bytes with any other tag are not
		// rejected here.
		if (!context.expired()) {
			Asn1Tag _lt2 = _bb.peekTag();

			if (_lt2.equals((short)0, (short)0, 2) || _lt2.equals((short)0, (short)32, 16))
				throw new Asn1SeqOrderException();

		}
	}

	/**
	 * Fields are written last to first because the buffer fills from its end, so the output reads
	 * version, rid, keyEncryptionAlgorithm, encryptedKey. The null checks sit between the writes,
	 * so a missing version is found only after the other three are already in the buffer.
	 */
	public int encode(Asn1BerEncodeBuffer _bb, boolean _explicit) throws Asn1Exception {
		int _totallen = 0;

		if (encryptedKey == null)
			throw new Asn1MissingRequiredException("encryptedKey");

		_bb.getContext().eventDispatcher.startElement("encryptedKey", -1);
		_totallen += encryptedKey.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("encryptedKey", -1);

		if (keyEncryptionAlgorithm == null)
			throw new Asn1MissingRequiredException("keyEncryptionAlgorithm");

		_bb.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
		_totallen += keyEncryptionAlgorithm.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);

		if (rid == null)
			throw new Asn1MissingRequiredException("rid");

		_bb.getContext().eventDispatcher.startElement("rid", -1);
		_totallen += rid.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("rid", -1);

		if (version == null)
			throw new Asn1MissingRequiredException("version");

		_bb.getContext().eventDispatcher.startElement("version", -1);
		_totallen += version.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("version", -1);

		// _totallen counts only the element encodings. With _explicit, the SEQUENCE tag and length
		// are prepended: 300 content bytes get a 1-byte tag plus the 3-byte length 0x82 0x01 0x2C,
		// and the method returns 304.
		if (_explicit) {
			int _taglen;

			_taglen = _bb.encodeTagAndLength(Asn1Tag.SEQUENCE, _totallen);
			return _taglen + _totallen;

		}
		else
			return _totallen;

	}

}
