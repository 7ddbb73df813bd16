/*
 * Decodes and encodes a CHOICE between a SignaturePolicyImplied and a SignaturePolicyId, keeping
 * the chosen value and its choiceID through the Asn1Choice base. Decoding peeks at the next tag to
 * pick the alternative, rewinds, and lets that alternative decode itself with its tag. Encoding
 * dispatches on choiceID. The two byte constants are the choiceID values used by the setters,
 * getElemName and encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * ASN.1 CHOICE type.
 */
public class SignaturePolicyIdentifier extends Asn1Choice {

	private static final long serialVersionUID = 55L;

	public static final byte _SIGNATUREPOLICYIMPLIED = 1;
	public static final byte _SIGNATUREPOLICYID = 2;

	public String getAsn1TypeName() { return("SignaturePolicyIdentifier"); }

	public SignaturePolicyIdentifier () {}

	public SignaturePolicyIdentifier (byte newChoiceID, Asn1Type newElement) {
		setElement (newChoiceID, newElement);
	}

	/**
	 * Maps choiceID to the alternative's name; any other value gives UNDEFINED.
	 */
	public String getElemName() {
		switch (choiceID) {
			case 1  : return "signaturePolicyImplied";
			case 2  : return "signaturePolicyId";
		}
		return "UNDEFINED";
	}

	public void set_signaturePolicyImplied (SignaturePolicyImplied newElement)
		{ setElement (_SIGNATUREPOLICYIMPLIED, newElement); }
	public void set_signaturePolicyId (SignaturePolicyId newElement)
		{ setElement (_SIGNATUREPOLICYID, newElement); }

	/**
	 * The explicit and valueLen arguments are not read; the length comes from the chosen element's
	 * own tag.
	 */
	public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int valueLen) throws Asn1Exception, IOException {
		int chosenLen;
		Asn1Tag _tag = new Asn1Tag ();

		// Read the chosen element's tag
		_b.mark (8);
		// Marking first lets reset() return to the tag, because each alternative is decoded with
		// explicit set and must read its tag again.
		chosenLen = _b.decodeTagAndLength(_tag);
		int startCount = _b.getByteCount();
		// This matches the universal primitive NULL tag, and the next test matches the universal
		// constructed SEQUENCE tag; any other tag throws Asn1InvalidChoiceOptionException.
		if (_tag.equals((short)0, (short)0, (int)5)) {
			_b.reset();
			SignaturePolicyImplied _signaturePolicyImplied;
			_b.getContext().eventDispatcher.startElement("signaturePolicyImplied", -1);
			_signaturePolicyImplied = new SignaturePolicyImplied();
			_signaturePolicyImplied.decode(_b, true, chosenLen);
			_b.getContext().eventDispatcher.endElement("signaturePolicyImplied", -1);
			setElement (_SIGNATUREPOLICYIMPLIED, _signaturePolicyImplied);
		}
		else if (_tag.equals((short)0, (short)32, (int)16)) {
			_b.reset();
			SignaturePolicyId _signaturePolicyId;
			_b.getContext().eventDispatcher.startElement("signaturePolicyId", -1);
			_signaturePolicyId = new SignaturePolicyId();
			_signaturePolicyId.decode(_b, true, chosenLen);
			_b.getContext().eventDispatcher.endElement("signaturePolicyId", -1);
			setElement (_SIGNATUREPOLICYID, _signaturePolicyId);
		}
		else {
			throw new Asn1InvalidChoiceOptionException(_b, _tag);
		}

		// For a definite length, the bytes consumed since startCount must equal chosenLen, or the
		// length is reported invalid.
		int bytesDecoded = _b.getByteCount() - startCount;
		// -9999 marks an indefinite length
		if ((chosenLen != -9999) && (chosenLen != bytesDecoded))
			throw new Asn1InvalidLengthException ();
	}

	/**
	 * The CHOICE has no tag of its own, so explicit is ignored and the chosen element always writes
	 * its own tag.
	 */
	public int encode(Asn1BerEncodeBuffer _b, boolean explicit) throws Asn1Exception {
		int bytesEncoded = 0;

		switch (choiceID) {
			case _SIGNATUREPOLICYIMPLIED: {
				// The cast relies on the stored element matching choiceID, as the typed setters
				// ensure; a mismatch raises ClassCastException.
				SignaturePolicyImplied _signaturePolicyImplied = (SignaturePolicyImplied)getElement();
				_b.getContext().eventDispatcher.startElement("signaturePolicyImplied", -1);
				bytesEncoded += _signaturePolicyImplied.encode (_b, true);
				_b.getContext().eventDispatcher.endElement("signaturePolicyImplied", -1);
				break;
			}
			case _SIGNATUREPOLICYID: {
				SignaturePolicyId _signaturePolicyId = (SignaturePolicyId)getElement();
				_b.getContext().eventDispatcher.startElement("signaturePolicyId", -1);
				bytesEncoded += _signaturePolicyId.encode (_b, true);
				_b.getContext().eventDispatcher.endElement("signaturePolicyId", -1);
				break;
			}
			// An unknown choiceID cannot be encoded.
			default:
				throw new Asn1InvalidChoiceOptionException ();
		}

		return bytesEncoded;
	}

}
