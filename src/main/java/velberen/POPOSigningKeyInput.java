/*
 * Represents the signed input for a proof of possession, an authentication choice followed by a
 * subject public key, encoded as a BER SEQUENCE. decode resets both fields, selects authInfo by
 * peeking at the next tag, and then matches publicKey as a SEQUENCE, with both elements required.
 * encode writes publicKey and then authInfo into the end-filled buffer and, if explicit, adds the
 * SEQUENCE header in front.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1Tag;

/*
 * POPOSigningKeyInput ::= SEQUENCE  {
 *     authInfo               CHOICE  {
 *         sender              [0] GeneralName,
 *         -- used only if an authenticated identity has been
 *         -- established for the sender (e.g., a DN from a
 *         -- previously-issued and currently-valid certificate
 *         publicKeyMAC   PKMACValue },
 *         -- used if no authenticated GeneralName currently exists for
 *         -- the sender; publicKeyMAC  contains a password-based MAC
 *         -- on the DER-encoded value of publicKey
 *     publicKey           SubjectPublicKeyInfo   }  -- from X.509
 */
public class POPOSigningKeyInput extends Asn1Seq {
	
	private static final long serialVersionUID = 55L;
	public POPOSigningKeyInput_authInfo authInfo;
	public SubjectPublicKeyInfo publicKey;
	

	public POPOSigningKeyInput() {
		init();
	}

	/** Full constructor for an existing ASN.1 value. */
	public POPOSigningKeyInput(POPOSigningKeyInput_authInfo authInfo, SubjectPublicKeyInfo publicKey) {
		this.authInfo = authInfo;
		this.publicKey = publicKey;
	}

	
	/**
	 * decode relies on this reset so that both fields start null before reading.
	 */
	public void init() {
		
		authInfo = null;
		publicKey = null;
	}

	public int getElementCount() { return 2; }

	public Object getElementValue(int index) {
		switch (index) {

			case 0: return authInfo;

			case 1: return publicKey;


			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
	
			case 0: return "authInfo"; 

			case 1: return "publicKey"; 

			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlvByteCount) throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
		if (explicit) {
			tlvByteCount = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
		}
	
		init();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, tlvByteCount);
		com.objsys.asn1j.runtime.IntHolder ival = new com.objsys.asn1j.runtime.IntHolder();
		// authInfo is an untagged CHOICE, so no single tag can be matched. Instead the next tag is
		// peeked and accepted if it is a SEQUENCE (the publicKeyMAC form) or constructed [0] (the
		// sender form), and it stays in the buffer for authInfo.decode to read. Empty content or
		// any other tag means authInfo is missing.
		if (!ctx.expired()) {
	
		  Asn1Tag tlvtag = buffer.peekTag();
		  if (tlvtag.equals((short)0, (short)32, 16) ||
			  tlvtag.equals((short)128, (short)32, 0)
		  ) {
	
		    buffer.getContext().eventDispatcher.startElement("authInfo", -1);
		    authInfo = new POPOSigningKeyInput_authInfo();
		    authInfo.decode(buffer, true, ival.value);
		    buffer.getContext().eventDispatcher.endElement("authInfo", -1);
		  }
		  else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "authInfo");
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "authInfo");
		// publicKey shares the SEQUENCE tag with the publicKeyMAC alternative, which is why it is
		// matched only after authInfo has been consumed.
		if (ctx.matchElemTag((short)0, (short)32, 16, ival, false)) {
	
		  buffer.getContext().eventDispatcher.startElement("publicKey", -1);
		  publicKey = new SubjectPublicKeyInfo();
		  publicKey.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("publicKey", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "publicKey");
	
		// Since both elements can begin with a SEQUENCE tag, a further SEQUENCE in the remaining
		// content is treated as a repeated element and rejected.
		if (!ctx.expired()) {
			Asn1Tag tlvtag = buffer.peekTag();
			if (tlvtag.equals((short)0, (short)32, 16)) {
				throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();
			}
		}
	}

	/**
	 * Writing publicKey before authInfo is required by the end-filled buffer, so the output reads
	 * authInfo first. A null in either field aborts with a missing-element exception before the
	 * SEQUENCE header is added.
	 */
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws com.objsys.asn1j.runtime.Asn1Exception {
		boolean _explicit = explicit;
	int _bytesEncoded = 0;
		
		if (publicKey != null) {
	
	      buffer.getContext().eventDispatcher.startElement("publicKey", -1);
	      _bytesEncoded += publicKey.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("publicKey", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("publicKey");
		if (authInfo != null) {
	
	      buffer.getContext().eventDispatcher.startElement("authInfo", -1);
	      _bytesEncoded += authInfo.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("authInfo", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("authInfo");
	
	
		if (_explicit) {
			_bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _bytesEncoded);
		}
		return _bytesEncoded;
	}

	public String getAsn1TypeName() { return "POPOSigningKeyInput"; }
}
