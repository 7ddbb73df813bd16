/*
 * Wraps an ASN.1 INTEGER version number; the constant attcert_v2 names the value 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class AttCertVersion extends Asn1Integer
{
  private static final long serialVersionUID = 55L;
  
  public static final int  attcert_v2 = 1;

  public String getAsn1TypeName()
  {
    return "AttCertVersion";
  }

  public AttCertVersion()
  {
  }
		
  public AttCertVersion(long val)
  {
    super(val);
  }
}
