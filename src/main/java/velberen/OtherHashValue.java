/*
 * Gives an OCTET STRING holding hash bytes its own type name; each constructor hands its bytes,
 * slice or text straight to the Asn1OctetString base.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class OtherHashValue extends Asn1OctetString {

	public String getAsn1TypeName() {
		return "OtherHashValue";
	}

	private static final long serialVersionUID = 55L;

	public OtherHashValue() {
		super();
	}

	public OtherHashValue(byte[] value) {
		super(value);
	}

	public OtherHashValue(byte[] value, int offset, int length) {
		super(value, offset, length);
	}

	public OtherHashValue(String value) throws Asn1ValueParseException {
		super(value);
	}

}
