/*
 * Gives the DistinguishedName coding its own ASN.1 type name, X520Member, passing every
 * constructor straight to it.
 */
package velberen;

public class X520Member extends DistinguishedName {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "X520Member";
	}

	public X520Member() {
		super ();
	}

	public X520Member(int n) {
		super (n);
	}

	public X520Member(RelativeDistinguishedName[] v) {
		super (v);
	}
}
