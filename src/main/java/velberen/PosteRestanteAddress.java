/*
 * Gives the PDSParameter structure its own ASN.1 type name while reusing the parent unchanged.
 * Both constructors pass the printable and teletex forms straight to PDSParameter, and decode and
 * encode only delegate to it, so the wire format and every check come from PDSParameter.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

public class PosteRestanteAddress extends PDSParameter
{
  private static final long serialVersionUID = 55L;


  public String getAsn1TypeName()
  {
    return "PosteRestanteAddress";
  }

  /**
  * Constructs PosteRestanteAddress with unset members.
  */
  public PosteRestanteAddress()
  {
  } /* PosteRestanteAddress */

  /**
  * Constructs PosteRestanteAddress from the arguments.
  */
  public PosteRestanteAddress (
    Asn1PrintableString printableString,
    Asn1T61String teletexString
  ) {
    super(printableString, teletexString);
  } /* PosteRestanteAddress */

  /**
   * Convenience form taking plain Java strings; wrapping them into the ASN.1 string types is left
   * to the PDSParameter constructor.
   */
  public PosteRestanteAddress (
    String printableString,
    String teletexString
  ) {
    super(printableString, teletexString);
  } /* PosteRestanteAddress */

  public void decode(
    Asn1BerDecodeBuffer dbuf,
    boolean decodeTag,
    int implLen
  )
    throws Asn1Exception, IOException
  {
    super.decode(dbuf, decodeTag, implLen);
  } /* decode */

  public int encode(Asn1BerEncodeBuffer ebuf, boolean explicit)
    throws Asn1Exception
  {
    return super.encode(ebuf, explicit);
  } /* encode */

} /* PosteRestanteAddress */
