/*
 * CPSuri is an IA5String, limited to ASCII characters, under its own type name. Its decode and
 * encode only delegate to the string base class, so BER handling and character checks come from
 * the runtime, and no length or content constraint is added here.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1IA5String;

public class CPSuri extends Asn1IA5String	{
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() 	{
		return "CPSuri";
	}

	public CPSuri() {
		super();
	}

	public CPSuri(String v) 	{
		super(v);
	}

	@Override
	public void decode(Asn1BerDecodeBuffer decodeBuf, boolean explicit, int implicitLen)	throws Asn1Exception, java.io.IOException	{
		super.decode(decodeBuf, explicit, implicitLen);
	}

	@Override
	public int encode(Asn1BerEncodeBuffer encodeBuf, boolean explicit)	throws Asn1Exception	{
		int totalLength = super.encode(encodeBuf, explicit);
		return totalLength;
	}
}
