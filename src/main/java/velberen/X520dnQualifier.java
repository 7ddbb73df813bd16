/*
 * Behaves as a plain PrintableString under its own ASN.1 type name, with no added constraint on
 * length or content.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;

public class X520dnQualifier extends Asn1PrintableString {

	private static final long serialVersionUID = 55L;

	@Override 
	public String getAsn1TypeName() {
		return "X520dnQualifier";
	}

	/**
	 * Constructors.
	 */
	public X520dnQualifier() {
	}

	public X520dnQualifier(String value) {
		super(value);
	}
}
