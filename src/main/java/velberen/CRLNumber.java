/*
 * Integer type that accepts only non-negative values in both directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

public class CRLNumber extends Asn1Integer	{
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() 	{
		return "CRLNumber";
	}

	public CRLNumber() {
		super();
	}

	public CRLNumber(long v) 	{
		super(v);
	}

	@Override
	public void decode(Asn1BerDecodeBuffer decodeBuf, boolean explicit, int implicitLen)	throws Asn1Exception, java.io.IOException	{
		super.decode(decodeBuf, explicit, implicitLen);
		// The check runs after super.decode, so the buffer has already moved past the integer when
		// a negative value is rejected.
		if (value < 0L)		{
			throw new Asn1ConsVioException("value", value);
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer encodeBuf, boolean explicit)	throws Asn1Exception	{
		// The check runs before anything is written, so a negative value leaves the buffer
		// unchanged; for example, -1 throws and 0 encodes normally.
		if (value < 0L)		{
			throw new Asn1ConsVioException("value", value);
		}
		int totalLength = super.encode(encodeBuf, explicit);
		return totalLength;
	}
}
