/*
 * Names a PrintableString type PrintableKeyIdentifier for the ASN.1 runtime. Value handling,
 * decoding and encoding all come from Asn1PrintableString, with decode and encode only delegating
 * to the parent, so this type adds no size or character checks of its own.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class PrintableKeyIdentifier extends Asn1PrintableString
{
  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName()
  {
    return "PrintableKeyIdentifier";
  }

  /**
  * Constructs PrintableKeyIdentifier with unset members.
  */
  public PrintableKeyIdentifier()
  {
  } /* PrintableKeyIdentifier */

  /**
  * Constructs PrintableKeyIdentifier from the arguments.
  */
  public PrintableKeyIdentifier (
    String value
  ) {
    super(value);
  } /* PrintableKeyIdentifier */

  public void decode(
    Asn1BerDecodeBuffer dbuf,
    boolean decodeTag,
    int implLen
  )
    throws Asn1Exception, IOException
  {
    super.decode(dbuf, decodeTag, implLen);
  } /* decode */

  /**
   * Returns the number of bytes written by the parent encoding; explicit is passed through
   * unchanged.
   */
  public int encode(Asn1BerEncodeBuffer ebuf, boolean explicit)
    throws Asn1Exception
  {
    return super.encode(ebuf, explicit);
  } /* encode */

} /* PrintableKeyIdentifier */
