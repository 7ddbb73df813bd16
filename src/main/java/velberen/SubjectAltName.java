package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

/**
 * GeneralNames under its own type name. Decoding and encoding are the parent's, unchanged.
 */
public class SubjectAltName extends GeneralNames {
    private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SubjectAltName"; }

    /**
     * Default constructor for a SubjectAltName.
     */
    public SubjectAltName() {}

    /**
     * Constructor for a SubjectAltName.
     */
    public SubjectAltName(int n) {
        // Both constructors hand their argument straight to GeneralNames.
        super(n);
    }

    /**
     * Constructor for a SubjectAltName.
     */
    public SubjectAltName(GeneralName[] v) {
        super(v);
    }

	/**
	 * Decodes a SubjectAltName from the specified
	 * Asn1BerDecodeBuffer.
	 * @param valueLen value length of sequence
	 */
	public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
		throws Asn1Exception, java.io.IOException
	{
		// Delegates only and adds nothing to the parent's decoding.
		super.decode(__buffer, __explicit, valueLen);
	}

	/**
	 * Encode a SubjectAltName using the specified
	 * Asn1BerEncodeBuffer.
	 */
	public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
		throws Asn1Exception
	{
		return super.encode(__buffer, __explicit);
	}
}
