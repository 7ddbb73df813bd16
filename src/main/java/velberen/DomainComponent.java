/*
 * Gives the IA5String type the ASN.1 name DomainComponent, with no added constraints or encoding
 * logic.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1IA5String;

public class DomainComponent extends Asn1IA5String
{
  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "DomainComponent";
  }


  public DomainComponent() {
  }
  
  public DomainComponent(String val) {
    super(val);
  }
}
