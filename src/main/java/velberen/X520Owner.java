/*
 * Gives a distinguished name its own ASN.1 type name; everything else is inherited from
 * DistinguishedName.
 */
package velberen;

public class X520Owner extends DistinguishedName {
  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "X520Owner";
  }

  // Constructors
  public X520Owner() {}

  public X520Owner(int numElements) {
    super(numElements);
  }

  public X520Owner(RelativeDistinguishedName[] values) {
    super(values);
  }
}
