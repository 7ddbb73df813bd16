/*
 * Gives the PDSParameter printable/teletex string pair its own type name. Both constructors pass
 * their arguments straight to the parent, and decode and encode only delegate, so the bytes read
 * and written are exactly the parent's. Only getAsn1TypeName differs.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

public class ExtensionORAddressComponents extends PDSParameter {
  private static final long serialVersionUID = 55L;

public String
getAsn1TypeName ()
{
  return "ExtensionORAddressComponents";
}


  // Default constructor
  public ExtensionORAddressComponents () {
  }

  /**
   * The two string objects are handed to the parent unchanged; there is no per-field handling in
   * this class.
   */
  public ExtensionORAddressComponents (Asn1PrintableString printable_string, Asn1T61String teletex_string) {
    super(printable_string, teletex_string);
  }

  public ExtensionORAddressComponents (String printable_string, String teletex_string) {
    super(printable_string, teletex_string);
  }

  public void
  decode (Asn1BerDecodeBuffer _b, boolean explicit, int implicit_tag)
    throws Asn1Exception, IOException
  {
    super.decode (_b, explicit, implicit_tag);
  }

  public int
  encode (Asn1BerEncodeBuffer _b, boolean explicit)
    throws Asn1Exception
  {
    return super.encode (_b, explicit);
  }

}
