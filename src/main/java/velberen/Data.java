/*
 * Names a plain ASN.1 OCTET STRING as the type Data; the constructors only forward to
 * Asn1OctetString, which does all coding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class Data extends Asn1OctetString {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "Data";
  }

	public Data() 
	{ 
		super(); 
	}

	public Data(byte [] octetStr) { super(octetStr); }

	/**
	 * Takes length bytes of octetStr starting at offset.
	 */
	public Data(
		byte [] octetStr, 
		int offset, 
		int length
	)
	{		super(octetStr, offset, length);
  }

	public Data(String value) throws Asn1ValueParseException 
	{
		super(value);
	}

}
