/*
 * Holds a password-based MAC value as a BER SEQUENCE of an algorithm identifier followed by a bit
 * string, and converts it to and from BER through the ASN.1 runtime. decode clears both fields,
 * then reads algId and value in that order, failing if either is absent. encode writes them in
 * reverse order and then the SEQUENCE header. The positional accessors expose algId at index 0 and
 * value at index 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1Tag;

/*
 * PKMACValue ::= SEQUENCE  {
 *     algId  AlgorithmIdentifier{PKMAC-AlgId, {...}},
 *     -- algorithm value shall be PasswordBasedMAC
 *     -- parameter value is PBMParameter
 *     value  BIT STRING        }
 */
public class PKMACValue extends Asn1Seq {
	
	private static final long serialVersionUID = 55L;
	public AlgorithmIdentifier algId;
	public Asn1BitString value;
	

	public PKMACValue() {
		init();
	}

	/** Full constructor for an existing ASN.1 value. */
	public PKMACValue(AlgorithmIdentifier algId, Asn1BitString value) {
		this.algId = algId;
		this.value = value;
	}
	
	/**
	 * Resets both fields to null, and decode calls it first so that a reused object keeps nothing
	 * from a previous value.
	 */
	public void init() {
		
		algId = null;
		value = null;
	}

	public int getElementCount() { return 2; }

	/**
	 * Positions follow the order of the SEQUENCE definition, and any index other than 0 or 1
	 * yields null.
	 */
	public Object getElementValue(int index) {
		switch (index) {

			case 0: return algId;

			case 1: return value;


			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
	
			case 0: return "algId"; 

			case 1: return "value"; 

			default: return null;
		}
	}


	/**
	 * With explicit false, the caller has already read the SEQUENCE tag and passes its content
	 * length in tlvByteCount, and the decode context limits element matching to that many bytes.
	 */
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int tlvByteCount) throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
		if (explicit) {
			tlvByteCount = matchTag(buffer, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
		}
	
		init();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, tlvByteCount);
		com.objsys.asn1j.runtime.IntHolder ival = new com.objsys.asn1j.runtime.IntHolder();
		if (ctx.matchElemTag((short)0, (short)32, 16, ival, false)) {
	
		  buffer.getContext().eventDispatcher.startElement("algId", -1);
		  algId = new AlgorithmIdentifier();
		  algId.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("algId", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "algId");
		if (ctx.matchElemTag((short)0, (short)0, 3, ival, false)) {
	
		  buffer.getContext().eventDispatcher.startElement("value", -1);
		  value = new Asn1BitString();
		  value.decode(buffer, true, ival.value);
		  buffer.getContext().eventDispatcher.endElement("value", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(buffer, "value");
	
		// Content left after both elements is rejected only if it starts with one of their two
		// tags, which signals a repeated or misordered element.
		if (!ctx.expired()) {
			Asn1Tag tlvtag = buffer.peekTag();
			if (tlvtag.equals((short)0, (short)32, 16) ||
				tlvtag.equals((short)0, (short)0, 3)
			) {
				throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();
			}
		}
	}

	/**
	 * Elements are encoded last to first because the buffer fills from its end, so the SEQUENCE
	 * header written last lands in front. For example, a 15-byte algId and a 23-byte value total
	 * 38, plus a 2-byte header for length 38, so the method returns 40.
	 */
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws com.objsys.asn1j.runtime.Asn1Exception {
		boolean _explicit = explicit;
	int _bytesEncoded = 0;
		
		if (value != null) {
	
	      buffer.getContext().eventDispatcher.startElement("value", -1);
	      _bytesEncoded += value.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("value", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("value");
		if (algId != null) {
	
	      buffer.getContext().eventDispatcher.startElement("algId", -1);
	      _bytesEncoded += algId.encode(buffer, true);
	      buffer.getContext().eventDispatcher.endElement("algId", -1);
		}
		else throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("algId");
	
	
		if (_explicit) {
			_bytesEncoded += buffer.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _bytesEncoded);
		}
		return _bytesEncoded;
	}

	public String getAsn1TypeName() { return "PKMACValue"; }
}
