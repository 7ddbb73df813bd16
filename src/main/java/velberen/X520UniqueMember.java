/*
 * Reuses NameAndOptionalUID's structure and constructors unchanged, differing only in the ASN.1
 * type name it reports.
 */
package velberen;

public class X520UniqueMember extends NameAndOptionalUID {

	private static final long serialVersionUID = 55L;

	@Override 
	public String getAsn1TypeName() {
		return "X520UniqueMember";
	}

	/**
	 * Constructors.
	 */
	public X520UniqueMember() {
	}

	public X520UniqueMember(DistinguishedName dname, UniqueIdentifier uid) {
		super(dname, uid);
	}

	public X520UniqueMember(DistinguishedName dName) {
		super(dName);
	}
}
