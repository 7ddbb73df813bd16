package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

/**
 * Definicja parametrów adresu X121.
 */
public class x121AddressParams_SYNTAX extends X121Address {

	/**
	 * Changing this makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 55L;

	@Override 
	public String getAsn1TypeName() { 
		// Reports this subtype's own name, while the tag and content stay those of X121Address.
		return "x121AddressParams_SYNTAX"; 
	} 
	 
	/** 
	 * Default constructor 
	 */
	public x121AddressParams_SYNTAX () {
		super();
	}
	
	/**
	 * Decodes object from the ASN.1 stream.
	 * @param buffer Decoding buffer.
	 * @param explicit Decode tag length and value if true.
	 * @param berElementMaxLength ASN.1 element maximum length if explicit is false, -1 otherwise.
	 * @throws Asn1Exception 
	 * @throws IOException 
	 */
	@Override
	public void decode(
			Asn1BerDecodeBuffer buffer, 
			boolean explicit, 
			int berElementMaxLength) 
	throws Asn1Exception, IOException {
		// Delegates unchanged, so the decoded form is exactly that of X121Address.
		super.decode(buffer, explicit, berElementMaxLength);
	}

	/**
	 * String constructor 
	 */
	public x121AddressParams_SYNTAX (String  v) {
		super(v);
		
	}
	
	/**
	 * Encodes onto a BER encoding buffer
	 * @param buffer ASN.1 BER encoding buffer.
	 * @param explicit Encode tag length and value if true.
	 * @return Length of the ASN.1 element.
	 * @throws Asn1Exception 
	 */
	@Override
	public int encode(
			Asn1BerEncodeBuffer buffer,
			boolean explicit) 
    throws Asn1Exception {
		// Returns the parent's encoded length with no extra wrapping.
		return super.encode(buffer, explicit);
	}
	
	
	
}
