package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * INTEGER limited to zero or more.
 */
public class SkipCerts extends Asn1Integer {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SkipCerts"; }

	/**
	 * Constructor for a SkipCerts.
	 */
	public SkipCerts() {}

	/**
	 * Constructor for a SkipCerts.
	 */
	public SkipCerts(long value) {
		super(value);
	}

	/**
	 * Decodes a SkipCerts from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length for simple type
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		super.decode(__buffer, __explicit, valueLen);
    	// Checked after decoding, so a negative value on the wire throws instead of being kept.
    	if (value < 0) {
        	throw new Asn1ConsVioException ("value", value);
    	}
	}

	/**
	 * Encode a SkipCerts using the specified
	 * Asn1BerEncodeBuffer.
	 */
	public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
		throws Asn1Exception
	{
		// Checked before anything is written, so a negative value leaves the buffer untouched.
		if (value < 0) {
			throw new Asn1ConsVioException ("value", value);
		}
       	return super.encode(__buffer, __explicit);
	}
}
