/*
 * An OCTET STRING reported as KeyIdentifier; each constructor passes the whole array, a slice or a
 * string form to Asn1OctetString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class KeyIdentifier extends Asn1OctetString
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "KeyIdentifier";
	}

	public KeyIdentifier()
	{
	}

	public KeyIdentifier(byte[] value)
	{
		super(value);
	}

	/**
	 * Uses len bytes of value starting at offset.
	 */
	public KeyIdentifier(byte[] value, int offset, int len)
	{
		super(value, offset, len);
	}

	/**
	 * Parses the string through the parent and can throw Asn1ValueParseException.
	 */
	public KeyIdentifier(String value) throws Asn1ValueParseException
	{
		super(value);
	}
}
