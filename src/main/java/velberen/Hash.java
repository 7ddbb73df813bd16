/*
 * Types an octet string under the name Hash; each constructor hands its bytes, slice or parsed
 * text straight to Asn1OctetString, and encoding comes unchanged from that base class.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class Hash extends Asn1OctetString
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "Hash";
	}
	
    public Hash()
    {
    }

 
    public Hash(byte[] data)
    {
        super(data);
    }

    public Hash(byte[] data, int offset, int length)
    {
        super(data, offset, length);
    }

    public Hash(String objValue) throws Asn1ValueParseException
    {
        super(objValue);
    }

}
