/*
 * A GeneralNames subtype whose constructors, decode and encode all delegate to GeneralNames, so it
 * differs only in the name getAsn1TypeName returns.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class IssuerAltName extends GeneralNames {

	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() {
		return "IssuerAltName";
	}

	public IssuerAltName() {
		super();
	}

	public IssuerAltName(int n) {
		// The int is passed to the GeneralNames constructor unchanged.
		super(n);
	}

	public IssuerAltName(GeneralName[] value) {
		super(value);
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException {
		super.decode(buf, explicit, implicitLen);
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		return super.encode(buf, explicit);
	}
}
