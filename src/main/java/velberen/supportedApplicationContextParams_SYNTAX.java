/*
 * Gives X520SupportedApplicationContext a type of its own. decode and encode hand every argument
 * to the parent unchanged, so the wire format is exactly the parent's.
 */
package velberen;

/** supportedApplicationContextParams_SYNTAX ::= X520SupportedApplicationContext */

public class supportedApplicationContextParams_SYNTAX extends X520SupportedApplicationContext
{
  private static final long serialVersionUID = 0x37;

  public supportedApplicationContextParams_SYNTAX()
  {
  }

  /**
   * Passes the oids array straight to the parent constructor; nothing is checked or copied here.
   */
  public supportedApplicationContextParams_SYNTAX(int[] oids)
  {
    super(oids);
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
    return "supportedApplicationContextParams_SYNTAX";
  } /* getAsn1TypeName() */


}
