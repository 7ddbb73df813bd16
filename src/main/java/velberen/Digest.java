/*
 * Names a plain ASN.1 OCTET STRING as the type Digest, coded wholly by Asn1OctetString;
 * DigestedData uses it for its final field.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class Digest extends Asn1OctetString {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "Digest";
  }

	public Digest() 
	{ 
		super(); 
	}

	public Digest(byte [] octetStr) { super(octetStr); }

	/**
	 * Takes length bytes of octetStr starting at offset.
	 */
	public Digest(
		byte [] octetStr, 
		int offset, 
		int length
	)
	{		super(octetStr, offset, length);
  }

	public Digest(String value) throws Asn1ValueParseException 
	{
		super(value);
	}

}
