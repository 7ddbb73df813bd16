package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

/*
 * POPOPrivKey ::= CHOICE  {
 *     thisMessage    [0] BIT STRING,  -- posession is proven in this message (which contains the private key itself (encrypted for the CA))
 *     subsequentMessage
 *     			  [1] SubsequentMessage,
 *     -- possession will be proven in a subsequent messages
 *     dhMAC          [2] BIT STRING,
 *     -- for keyAgreement (only), possession is proven in this message
 *     -- (which contains a MAC (over the DER-encoded value of the
 *     -- certReq parameter in CertReqMsg, which MUST include both
 *     -- subject and publicKey) based on a key derived from the end
 *     -- entity's private DH key and the CA's public DH key);
 *     -- the dhMAC value MUST be calculated as per the directions given
 *     -- in item 2a on pp 21-22 of [CMP-ALGS]
 */
public class POPOPrivKey extends Asn1Choice {
	
	private static final long serialVersionUID = 55L;

	/**
	 * Choice ids start at 1, and id n uses context tag [n-1]: thisMessage [0], subsequentMessage
	 * [1], dhMAC [2].
	 */
	public static final byte _THISMESSAGE = 1;
	public static final byte _SUBSEQUENTMESSAGE = 2;
	public static final byte _DHMAC = 3;

	public POPOPrivKey() {

	}

	/** Value-based constructor for an existing ASN.1 value.
	 * @param choiceId the selected alternative
	 * @param o the value of that alternative
	 */

	public POPOPrivKey(byte choiceId, Asn1Type o) {
		// choiceId should be one of the three constants above, with o of the matching type. Encode
		// casts the element according to the id.
		setElement(choiceId, o);
	}


	

	public String getElemName() {

		// Any id outside 1 to 3 gives "UNDEFINED".
		switch (choiceID) {

		case 1: return "thisMessage";

		case 2: return "subsequentMessage";

		case 3: return "dhMAC";

		default: return "UNDEFINED";
		}
	}

	// Accessors



public void set_thisMessage(Asn1BitString value) {

	setElement(_THISMESSAGE, value);

}

public void set_subsequentMessage(SubsequentMessage value) {

	setElement(_SUBSEQUENTMESSAGE, value);

}

public void set_dhMAC(Asn1BitString value) {

	setElement(_DHMAC, value);

}


	// Decode method
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlvByteCount) throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
		// Taken right after the outer tag and length, so the final check measures only the
		// alternative's content.
		int _startBytes = 0;
	Asn1Tag _choiceTag = new Asn1Tag();

		/* save position */
		buffer.mark(8);

		/* get and save tag, length in case save required */
		tlvByteCount = buffer.decodeTagAndLength(_choiceTag);
		/* save position */
		_startBytes =  buffer.getByteCount();

	
		// decode choices

	if (_choiceTag.equals((short)128, (short)32, 0)) {

		buffer.getContext().eventDispatcher.startElement("thisMessage", -1);
		// The context tags are constructed (form 32). Each wraps a complete inner TLV, so the
		// inner value is decoded with explicit=true and reads its own tag.
		Asn1BitString od1 = new Asn1BitString();
		od1.decode(buffer, true, tlvByteCount);
		buffer.getContext().eventDispatcher.endElement("thisMessage", -1);
		setElement(_THISMESSAGE, od1);
	}
	else
	if (_choiceTag.equals((short)128, (short)32, 1)) {

		buffer.getContext().eventDispatcher.startElement("subsequentMessage", -1);
		SubsequentMessage od2 = new SubsequentMessage();
		od2.decode(buffer, true, tlvByteCount);
		buffer.getContext().eventDispatcher.endElement("subsequentMessage", -1);
		setElement(_SUBSEQUENTMESSAGE, od2);
	}
	else
	if (_choiceTag.equals((short)128, (short)32, 2)) {

		buffer.getContext().eventDispatcher.startElement("dhMAC", -1);
		Asn1BitString od3 = new Asn1BitString();
		od3.decode(buffer, true, tlvByteCount);
		buffer.getContext().eventDispatcher.endElement("dhMAC", -1);
		setElement(_DHMAC, od3);
	}
	else {

		// Any tag other than [0], [1] or [2] is rejected here, including a bare universal BIT
		// STRING.
		throw new Asn1InvalidChoiceOptionException(buffer, _choiceTag);

	}

		// -9999 marks indefinite length. For a definite length, the bytes consumed must equal the
		// declared length. For example, a [0] declaring 5 bytes must hold exactly one 5-byte BIT
		// STRING TLV (03, 03, three content bytes).
		if (tlvByteCount != -9999) {
			/* definite length, check that correct length was decoded */
			if (tlvByteCount != (buffer.getByteCount() - _startBytes)) {
				throw new Asn1InvalidLengthException();
			}
	    }
	}

	/**
	 * The explicit flag is not used. An alternative is always written with its context tag around
	 * the inner value's full TLV.
	 */
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws com.objsys.asn1j.runtime.Asn1Exception {

		int _implicitTlvByteCount = 0;

	
		switch(choiceID) {

		case 1:{
	
	      Asn1BitString od = (Asn1BitString)getElement();
	      buffer.getContext().eventDispatcher.startElement("thisMessage", -1);
	      int _dataSize = (od).encode(buffer, true);
	
	      // The inner value goes in first, and its size sets the wrapper length. For example, a
	      // 5-byte BIT STRING TLV gets the 2-byte header A0 05, so 7 is returned.
	      _implicitTlvByteCount = _implicitTlvByteCount + (_dataSize + buffer.encodeTagAndLength((short)128, (short)32, 0, _dataSize));
	      buffer.getContext().eventDispatcher.endElement("thisMessage", -1);
			break;
		}
		case 2:{
	
	      SubsequentMessage od = (SubsequentMessage)getElement();
	      buffer.getContext().eventDispatcher.startElement("subsequentMessage", -1);
	      int _dataSize = (od).encode(buffer, true);
	
	      _implicitTlvByteCount = _implicitTlvByteCount + (_dataSize + buffer.encodeTagAndLength((short)128, (short)32, 1, _dataSize));
	      buffer.getContext().eventDispatcher.endElement("subsequentMessage", -1);
			break;
		}
		case 3:{
	
	      Asn1BitString od = (Asn1BitString)getElement();
	      buffer.getContext().eventDispatcher.startElement("dhMAC", -1);
	      int _dataSize = (od).encode(buffer, true);
	
	      _implicitTlvByteCount = _implicitTlvByteCount + (_dataSize + buffer.encodeTagAndLength((short)128, (short)32, 2, _dataSize));
	      buffer.getContext().eventDispatcher.endElement("dhMAC", -1);
			break;
		}

		// Reached when no valid alternative has been selected.
		default: throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException();
		}

			return _implicitTlvByteCount;

	}

	public String getAsn1TypeName() { return "POPOPrivKey"; }
}
