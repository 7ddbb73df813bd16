/*
 * An INTEGER subtype whose named constants give the publication methods 0 to 3. Constructors and
 * encoding come from Asn1Integer, and this class adds no range check on the value.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class SinglePubInfo_pubMethod extends Asn1Integer {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "INTEGER"; }

	public static final int
		dontCare = 0,
		x500 = 1,
		web = 2,
		ldap = 3;

	/**
	 * Constructor for a SinglePubInfo_pubMethod.
	 */
	public SinglePubInfo_pubMethod() {}

	/**
	 * Constructor for a SinglePubInfo_pubMethod.
	 */
	public SinglePubInfo_pubMethod(long value) {
		super(value);
	}
}
