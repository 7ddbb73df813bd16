/*
 * Decodes and encodes a two-way CHOICE by looking at one leading header. decode reads that header,
 * picks the branch by tag, decodes the member and stores it with setElement, which sets the
 * choiceID that getElemName and encode switch on. It then checks the header's length against the
 * bytes consumed. encode writes the chosen member, adding the [0] header only for sender.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * CHOICE of sender, a GeneralName under a constructed context [0] (explicit, since GeneralName is
 * itself a CHOICE), and publicKeyMAC, an untagged PKMACValue SEQUENCE.
 */
public class POPOSigningKeyInput_authInfo extends Asn1Choice {

	private static final long serialVersionUID = 55L;

	public static final byte _SENDER = 1;
	public static final byte _PUBLICKEYMAC = 2;

	/**
	 * Reports the generic name CHOICE rather than a type name of its own.
	 */
	public String getAsn1TypeName() { return("CHOICE"); }

	public POPOSigningKeyInput_authInfo () {}

	public String getElemName() {
		switch (choiceID) {
			case _SENDER  : return "sender";
			case _PUBLICKEYMAC  : return "publicKeyMAC";
		}
		return "UNDEFINED";
	}

	public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int valueLen) throws Asn1Exception, IOException {
		int chosenLen;
		Asn1Tag _tag = new Asn1Tag ();

		// Read the chosen element's tag
		_b.mark (8);
		// The mark set just before this lets the SEQUENCE branch rewind to the start of this
		// header.
		chosenLen = _b.decodeTagAndLength(_tag);
		int startCount = _b.getByteCount();
		if (_tag.equals((short)128, (short)32, (int)0)) {
			// The [0] wrapper stays consumed; GeneralName reads its own tag inside it.
			GeneralName _sender;
			_b.getContext().eventDispatcher.startElement("sender", -1);
			_sender = new GeneralName();
			_sender.decode(_b, true, chosenLen);
			_b.getContext().eventDispatcher.endElement("sender", -1);
			setElement (_SENDER, _sender);
		}
		else if (_tag.equals((short)0, (short)32, (int)16)) {
			// Rewinds so PKMACValue.decode, called with explicit true, reads the SEQUENCE header
			// again; without it decoding would start inside the content.
			_b.reset();
			PKMACValue _publicKeyMAC;
			_b.getContext().eventDispatcher.startElement("publicKeyMAC", -1);
			_publicKeyMAC = new PKMACValue();
			_publicKeyMAC.decode(_b, true, chosenLen);
			_b.getContext().eventDispatcher.endElement("publicKeyMAC", -1);
			setElement (_PUBLICKEYMAC, _publicKeyMAC);
		}
		else {
			// Any other tag, including a primitive [0], matches neither branch.
			throw new Asn1InvalidChoiceOptionException(_b, _tag);
		}

		int bytesDecoded = _b.getByteCount() - startCount;
		// -9999 marks an indefinite length
		if ((chosenLen != -9999) && (chosenLen != bytesDecoded))
			throw new Asn1InvalidLengthException ();
	}

	/**
	 * The CHOICE has no tag of its own, so explicit is ignored.
	 */
	public int encode(Asn1BerEncodeBuffer _b, boolean explicit) throws Asn1Exception {
		int bytesEncoded = 0;

		switch (choiceID) {
			case _SENDER: {
				GeneralName _sender = (GeneralName)getElement();
				_b.getContext().eventDispatcher.startElement("sender", -1);
				int len = _sender.encode (_b, true);
				// For a 20-byte GeneralName encoding, the header A0 14 adds 2 bytes, so 22 is
				// returned.
				bytesEncoded += len + _b.encodeTagAndLength((short)128, (short)32, 0, len);
				_b.getContext().eventDispatcher.endElement("sender", -1);
				break;
			}
			case _PUBLICKEYMAC: {
				PKMACValue _publicKeyMAC = (PKMACValue)getElement();
				_b.getContext().eventDispatcher.startElement("publicKeyMAC", -1);
				bytesEncoded += _publicKeyMAC.encode (_b, true);
				_b.getContext().eventDispatcher.endElement("publicKeyMAC", -1);
				break;
			}
			default:
				// Reached whenever choiceID is neither _SENDER nor _PUBLICKEYMAC.
				throw new Asn1InvalidChoiceOptionException ();
		}

		return bytesEncoded;
	}

}
