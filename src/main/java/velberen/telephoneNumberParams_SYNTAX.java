/*
 * Gives X520TelephoneNumber a type of its own. decode and encode pass every argument to the parent
 * unchanged, so the bytes read and written are exactly the parent's.
 */
package velberen;

/** telephoneNumberParams_SYNTAX ::= X520TelephoneNumber */

public class telephoneNumberParams_SYNTAX extends X520TelephoneNumber
{
  private static final long serialVersionUID = 0x37;

  public telephoneNumberParams_SYNTAX()
  {
  }

  /**
   * Passes the string straight to the parent constructor, with no checks here.
   */
  public telephoneNumberParams_SYNTAX(String telephoneNumberString)
  {
    super(telephoneNumberString);
  }


  public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer __buf,
                     boolean __explicit,
                     int expectedTagCount)
    throws com.objsys.asn1j.runtime.Asn1Exception,
           java.io.IOException
  {
    super.decode(__buf, __explicit, expectedTagCount);
  }


  public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer __buf,
                    boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    return super.encode(__buf, explicit);
  }


  /**
   * Returns this class's own type name, the one behaviour it adds over the parent.
   */
  public String getAsn1TypeName()
  {
    return "telephoneNumberParams_SYNTAX";
  } /* getAsn1TypeName() */


}
