/*
 * A named OCTET STRING type whose constructors pass empty, whole-array, array-slice or
 * parsed-string values straight to the superclass.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class IV extends Asn1OctetString {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "IV";
	}

	public IV() {
		super();
	}

	public IV(byte[] bv){
		super(bv);
	}

	public IV(byte[] buf, int start, int count) {
		super(buf, start, count);
	}

	public IV(String value) throws Asn1ValueParseException {
		super(value);
	}
}
