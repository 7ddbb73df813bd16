/*
 * A PrintableString limited to 1 to 16 characters, enforced after decode and before encode by
 * throwing Asn1ConsVioException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

public class PDSName extends Asn1PrintableString {

	public String getAsn1TypeName() {
		return "PDSName";
	}

	private static final long serialVersionUID = 55L;

	public PDSName() {
		super();
	}

	public PDSName(String value) {
		super(value);
	}


	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) 
	throws Asn1Exception, java.io.IOException 
	{
		super.decode(buffer, explicit, implicitLength);

		// Checked after the base decode has filled the value, so the whole input is read before a
		// bad length is rejected; an empty string or a 17-character one both fail.
		if (getLength() < 1 || getLength() > 16)
			throw new Asn1ConsVioException("getLength()", getLength());

	}

	
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) 
	throws Asn1Exception {
		if (getLength() < 1 || getLength() > 16)
			throw new Asn1ConsVioException("getLength()", getLength());
		else
			return super.encode(buffer, explicit);
	}

}
