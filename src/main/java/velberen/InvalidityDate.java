/*
 * A named GeneralizedTime type. Its constructors forward the value and the restriction flag to the
 * superclass, and decode and encode delegate unchanged, so only getAsn1TypeName differs in
 * behavior.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;

import java.io.IOException;

public class InvalidityDate extends Asn1GeneralizedTime {
	
	private static final long serialVersionUID = 55L;
	public String getAsn1TypeName() {
		return "InvalidityDate";
	}

	public InvalidityDate() {
		// Passes true for the restriction flag, so this matches InvalidityDate(true).
		super(true);
	}

	public InvalidityDate(boolean isRestricted) {
		super(isRestricted);
	}

	public InvalidityDate(String value) {
		super(value);
	}

	public InvalidityDate(String value, boolean isRestricted) {
		super(value, isRestricted);
	}

	/**
	 * Adds no checks; the superclass does all the decoding.
	 */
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
