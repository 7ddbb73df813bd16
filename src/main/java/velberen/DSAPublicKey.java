/*
 * Names a BigIntegerStr value as the ASN.1 type DSAPublicKey; the constructors, decode and encode
 * all forward to BigIntegerStr, so its coding is unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.io.IOException;

public class DSAPublicKey extends BigIntegerStr {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "DSAPublicKey";
  }

	public DSAPublicKey() 
	{ 
		super(); 
	}

	public DSAPublicKey(byte [] octetStr) { super(octetStr); }

	/**
	 * Uses length bytes of octetStr starting at offset.
	 */
	public DSAPublicKey(byte [] octetStr, int offset, int length) {
		super(octetStr, offset, length);
  }

	/**
	 * Fails with Asn1ValueParseException when BigIntegerStr cannot parse the text.
	 */
	public DSAPublicKey(String value) throws Asn1ValueParseException 
	{
		super(value);
	}

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
		super.decode(buffer, explicit, length);
	}
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
		return super.encode(buffer, explicit);
	}

}
