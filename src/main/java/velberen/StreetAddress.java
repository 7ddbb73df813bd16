package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

/**
 * Same content and encoding as PDSParameter; only the reported type name differs.
 */
public class StreetAddress extends PDSParameter {
    private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "StreetAddress"; }

    /**
     * Constructor for a StreetAddress.
     */
    public StreetAddress() {}

	/**
	 * Constructor for a StreetAddress.
	 */
	public StreetAddress(Asn1PrintableString ps, Asn1T61String t61) {
		// Both forms are handed to PDSParameter unchanged.
		super(ps, t61);
	}

	/**
	 * Constructor for a StreetAddress.
	 */
	public StreetAddress(String ps, String t61) {
		super(ps, t61);
	}

	/**
	 * Decodes a StreetAddress from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length for simple type
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		// decode and encode only delegate, so their behaviour is exactly the parent's.
		super.decode(__buffer, __explicit, valueLen);
	}

	/**
	 * Encode a StreetAddress using the specified
	 * Asn1BerEncodeBuffer.
	 */
	public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
		throws Asn1Exception
	{
		return super.encode(__buffer, __explicit);
	}
}
