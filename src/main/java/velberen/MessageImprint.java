/*
 * Pairs a hash algorithm identifier with the hashed bytes as a two-element ASN.1 SEQUENCE, both
 * required, and encodes or decodes it in BER. decode expects hashAlgorithm as a universal
 * constructed SEQUENCE and then hashedMessage as an OCTET STRING within the content length,
 * filling the fields in that order. encode writes them back to front and prepends the SEQUENCE
 * header when explicit. The index accessors expose hashAlgorithm as 0 and hashedMessage as 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class MessageImprint extends Asn1Seq {
	public String getAsn1TypeName() { return "MessageImprint"; }

	private static final long serialVersionUID = 55L;

	public AlgorithmIdentifier hashAlgorithm;
	public Asn1OctetString hashedMessage;


	public MessageImprint() { init(); }

	public MessageImprint(AlgorithmIdentifier hashAlgorithm,
	    Asn1OctetString hashedMessage) {
	    this.hashAlgorithm = hashAlgorithm;
	    this.hashedMessage = hashedMessage;
	}

	/**
	 * Wraps raw digest bytes in an Asn1OctetString. Only the no-argument constructor calls init.
	 */
	public MessageImprint(AlgorithmIdentifier hashAlgorithm,
	    byte[] hashedMessage) {
	    this.hashAlgorithm = hashAlgorithm;
		this.hashedMessage = new Asn1OctetString (hashedMessage);
	}

	public void init() {
		hashAlgorithm = null;
		hashedMessage = null;
	}

	public int getElementCount() { return 2; }

	public Object getElementValue(int elemIndex) {
		switch (elemIndex) {
			case 0: return hashAlgorithm;
			case 1: return hashedMessage;
			default: return null;
		}
	}

	public String getElementName(int elemIndex) {
		switch (elemIndex) {
			case 0: return "hashAlgorithm";
			case 1: return "hashedMessage";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer _bb, boolean _explicit, int _len) throws Asn1Exception, java.io.IOException {
		int len;
		if (_explicit)
			len = matchTag(_bb, Asn1Tag.SEQUENCE);
		else
			len = _len;
		// Because fields are cleared first, a failure on hashedMessage leaves it null while
		// hashAlgorithm keeps its newly decoded value.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(_bb, len);

		IntHolder _lh = new IntHolder();

		if (context.matchElemTag((short)0, (short)32, 16, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("hashAlgorithm", -1);
			hashAlgorithm = new AlgorithmIdentifier();
			hashAlgorithm.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("hashAlgorithm", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "hashAlgorithm");

		// hashedMessage is expected under the universal primitive OCTET STRING tag (4); anything
		// else raises Asn1MissingRequiredException naming it.
		if (context.matchElemTag((short)0, (short)0, 4, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("hashedMessage", -1);
			hashedMessage = new Asn1OctetString();
			hashedMessage.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("hashedMessage", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "hashedMessage");

		// A leftover SEQUENCE or OCTET STRING tag means an element is repeated or out of order and
		// throws Asn1SeqOrderException.
		if (!context.expired()) {
			Asn1Tag _lt2 = _bb.peekTag();

			if (_lt2.equals((short)0, (short)32, 16) || _lt2.equals((short)0, (short)0, 4))
				throw new Asn1SeqOrderException();

		}
	}

	/**
	 * The buffer fills from the end, so hashedMessage is written first to appear last. A null
	 * hashedMessage throws before anything is written, while a null hashAlgorithm throws after
	 * hashedMessage is already in the buffer.
	 */
	public int encode(Asn1BerEncodeBuffer _bb, boolean _explicit) throws Asn1Exception {
		int _totallen = 0;

		if (hashedMessage == null)
			throw new Asn1MissingRequiredException("hashedMessage");

		_bb.getContext().eventDispatcher.startElement("hashedMessage", -1);
		_totallen += hashedMessage.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("hashedMessage", -1);

		if (hashAlgorithm == null)
			throw new Asn1MissingRequiredException("hashAlgorithm");

		_bb.getContext().eventDispatcher.startElement("hashAlgorithm", -1);
		_totallen += hashAlgorithm.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("hashAlgorithm", -1);

		// For example, a 15-byte algorithm identifier and a 34-byte octet string give _totallen
		// 49. With _explicit, the 2-byte SEQUENCE header brings the returned length to 51.
		if (_explicit) {
			int _taglen;

			_taglen = _bb.encodeTagAndLength(Asn1Tag.SEQUENCE, _totallen);
			return _taglen + _totallen;

		}
		else
			return _totallen;

	}

}
