/*
 * Types an object identifier under the name HoldInstructionCode. The int-array constructor passes
 * the arc values to Asn1ObjectIdentifier, and decode and encode only delegate to the base class
 * with the same arguments, so the BER form is that of a plain object identifier, tagged or
 * untagged according to the explicit flag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.io.IOException;

public class HoldInstructionCode extends Asn1ObjectIdentifier
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "HoldInstructionCode";
	}
	
    public HoldInstructionCode()
    {
    }

    public HoldInstructionCode(int[] ids)
    {
        super(ids);
    }

    public void decode(
            Asn1BerDecodeBuffer binBuf, 
            boolean explicit, 
            int implicitLen) throws Asn1Exception, IOException
    {
        super.decode (binBuf, explicit, implicitLen);
    }

    public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
    {
        return super.encode (binBuf, explicit);
    }
}
