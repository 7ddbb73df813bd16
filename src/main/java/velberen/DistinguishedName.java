/*
 * Gives the RDNSequence structure the ASN.1 type name DistinguishedName and adds no fields or
 * encoding logic of its own.
 */
package velberen;

public class DistinguishedName extends RDNSequence
{
  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "DistinguishedName";
  }


  public DistinguishedName() {}

  public DistinguishedName(int size) {
    super(size);
  }

  public DistinguishedName(RelativeDistinguishedName[] val) {
    super(val);
  }

}
