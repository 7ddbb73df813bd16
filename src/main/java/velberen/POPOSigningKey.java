/*
 * Represents a proof-of-possession signature as a BER SEQUENCE of an optional [0]-tagged
 * signing-key input, an algorithm identifier and a signature bit string, and converts it to and
 * from BER. decode resets all fields, then reads the three elements in order within the sequence
 * content. It leaves poposkInput null when its [0] tag is absent and fails when either required
 * element is missing. encode writes the elements last to first and adds the SEQUENCE header only
 * when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1Tag;

/*
 * POPOSigningKey ::= SEQUENCE  {
 *     poposkInput            [0] POPOSigningKeyInput OPTIONAL,
 *     algorithmIdentifier        AlgorithmIdentifier{SIGNATURE-ALGORITHM,
 *     {...}},
 *     signature              BIT STRING               }
 *	-- The signature (using "algorithmIdentifier") is on the
 *     -- DER-encoded value of poposkInput.  NOTE: If the CertReqMsg
 *     -- certReq CertTemplate contains the subject and publicKey values,
 *     -- then poposkInput MUST be omitted and the signature MUST be
 *     -- computed on the DER-encoded value of CertReqMsg certReq.  If
 *     -- the CertReqMsg certReq CertTemplate does not contain the public
 *     -- key and subject values, then poposkInput MUST be present and
 *     -- MUST be signed.  This strategy ensures that the public key is
 *     -- not present in both the poposkInput and CertReqMsg certReq
 *     -- CertTemplate fields.
 */
public class POPOSigningKey extends Asn1Seq {
	
	private static final long serialVersionUID = 55L;
	public POPOSigningKeyInput poposkInput;
	public AlgorithmIdentifier algorithmIdentifier;
	public Asn1BitString signature;
	

	public POPOSigningKey() {
		init();
	}

	/** Full constructor for an existing ASN.1 value. */
	public POPOSigningKey(POPOSigningKeyInput poposkInput, AlgorithmIdentifier algorithmIdentifier, Asn1BitString signature) {
		this.poposkInput = poposkInput;
		this.algorithmIdentifier = algorithmIdentifier;
		this.signature = signature;
	}

	/** Required fields-only constructor for an existing ASN.1 value. */
	public POPOSigningKey(AlgorithmIdentifier algorithmIdentifier, Asn1BitString signature) {
		this.algorithmIdentifier = algorithmIdentifier;
		this.signature = signature;
	}
	
	public void init() {
		
		poposkInput = null;
		algorithmIdentifier = null;
		signature = null;
	}

	public int getElementCount() { return 3; }

	/**
	 * Index 0 is poposkInput, which can be null even in a complete value, and indices outside 0 to
	 * 2 give null.
	 */
	public Object getElementValue(int index) {
		switch (index) {

			case 0: return poposkInput;

			case 1: return algorithmIdentifier;

			case 2: return signature;


			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
	
			case 0: return "poposkInput"; 

			case 1: return "algorithmIdentifier"; 

			case 2: return "signature"; 

			default: return null;
		}
	}

	/**
	 * With explicit false, the caller must already have consumed the SEQUENCE tag and must supply
	 * its content length, which bounds every element match below.
	 */
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlvByteCount) throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
		if (explicit) {
			tlvByteCount = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
		}
	
		init();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, tlvByteCount);
		com.objsys.asn1j.runtime.IntHolder ival = new com.objsys.asn1j.runtime.IntHolder();
		// Tag 128/32/0 is context-specific constructed [0]. When it does not match, poposkInput
		// stays null from init and decoding continues with algorithmIdentifier.
		if (ctx.matchElemTag((short)128, (short)32, 0, ival, true)) {
	
		  int _startBytes = buffer.getByteCount();
		  buffer.getContext().eventDispatcher.startElement("poposkInput", -1);
		  poposkInput = new POPOSigningKeyInput();
		  // The [0] content is decoded with explicit true, so the inner SEQUENCE header of the
		  // signing-key input is read inside the [0] wrapper.
		  poposkInput.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("poposkInput", -1);
	      // -9999 marks an indefinite length, which cannot be compared. For a definite length, the
	      // bytes consumed since the [0] content began must equal that length exactly, so extra
	      // bytes inside [0] raise an error.
	      if (ival.value != -9999) {
			if ((buffer.getByteCount() - _startBytes) != (ival.value)) {
			  throw new Asn1InvalidLengthException();
			}
	      }
		}
		if (ctx.matchElemTag((short)0, (short)32, 16, ival, false)) {
	
		  buffer.getContext().eventDispatcher.startElement("algorithmIdentifier", -1);
		  algorithmIdentifier = new AlgorithmIdentifier();
		  algorithmIdentifier.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("algorithmIdentifier", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "algorithmIdentifier");
		if (ctx.matchElemTag((short)0, (short)0, 3, ival, false)) {
	
		  buffer.getContext().eventDispatcher.startElement("signature", -1);
		  signature = new Asn1BitString();
		  signature.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("signature", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "signature");
	
		// A leftover element carrying any of the three element tags means a repeat or a wrong
		// order and is rejected, while other trailing content is not checked here.
		if (!ctx.expired()) {
			Asn1Tag tlvtag = buffer.peekTag();
			if (tlvtag.equals((short)128, (short)32, 0) ||
				tlvtag.equals((short)0, (short)32, 16) ||
				tlvtag.equals((short)0, (short)0, 3)
			) {
				throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();
			}
		}
	}

	/**
	 * Because the buffer is filled from its end, signature is written first and poposkInput last,
	 * so the final byte order matches the definition.
	 */
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws com.objsys.asn1j.runtime.Asn1Exception {
		boolean _explicit = explicit;
	int _bytesEncoded = 0;
		
		if (signature != null) {
	
	      buffer.getContext().eventDispatcher.startElement("signature", -1);
	      _bytesEncoded += signature.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("signature", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("signature");
		if (algorithmIdentifier != null) {
	
	      buffer.getContext().eventDispatcher.startElement("algorithmIdentifier", -1);
	      _bytesEncoded += algorithmIdentifier.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("algorithmIdentifier", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("algorithmIdentifier");
		if (poposkInput != null) {
	
	      buffer.getContext().eventDispatcher.startElement("poposkInput", -1);
	      int _dataSize = poposkInput.encode(buffer, true);
	
	      // The [0] tag and length wrap the full inner encoding, header included. For example, a
	      // 50-byte inner SEQUENCE gets a 2-byte [0] header, which adds 52.
	      _bytesEncoded += (_dataSize + buffer.encodeTagAndLength((short)128, (short)32, 0, _dataSize));
	      buffer.getContext().eventDispatcher.endElement("poposkInput", -1);
		}
	
	
		if (_explicit) {
			_bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _bytesEncoded);
		}
		return _bytesEncoded;
	}

	public String getAsn1TypeName() { return "POPOSigningKey"; }
}
