/*
 * CBCParameter is an IV under another ASN.1 type name: every constructor passes its arguments to
 * IV unchanged. Its decode and encode only delegate to IV, adding no constraint of their own. The
 * BER form is therefore IV's, and only getAsn1TypeName differs.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class CBCParameter extends IV	{
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() 	{
		return "CBCParameter";
	}

	public CBCParameter() {
		super();
	}

	public CBCParameter(byte[] v) 	{
		super(v);
	}

	public CBCParameter(byte[] v, int offset, int len) 	{
		super(v, offset, len);
	}

	/* formats v into a byte array and assigns it to this object */
	public CBCParameter(String v) throws Asn1ValueParseException 	{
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
