/*
 * An OCTET STRING under its own type name; all encoding and decoding comes from Asn1OctetString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;

public class KeyGenParameters extends Asn1OctetString
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "KeyGenParameters";
	}

	public KeyGenParameters()
	{
	}
}
