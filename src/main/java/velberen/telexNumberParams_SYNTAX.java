/*
 * Gives X520TelexNumber a type of its own. decode and encode hand every argument to the parent
 * unchanged, so the wire format is exactly the parent's. The two constructors build the same
 * three-part value, either from runtime string objects or from plain Java strings.
 */
package velberen;

/** telexNumberParams_SYNTAX ::= X520TelexNumber */

public class telexNumberParams_SYNTAX extends X520TelexNumber
{
  private static final long serialVersionUID = 0x37;

  public telexNumberParams_SYNTAX()
  {
  }

  /**
   * Passes the three printable-string objects to the parent in the same order: number, country
   * code, answerback.
   */
  public telexNumberParams_SYNTAX(com.objsys.asn1j.runtime.Asn1PrintableString telexNumber, com.objsys.asn1j.runtime.Asn1PrintableString countryCode, com.objsys.asn1j.runtime.Asn1PrintableString answerback)
  {
    super(telexNumber, countryCode, answerback);
  }

  /**
   * Same as the constructor above, but takes plain strings and leaves their conversion to the
   * parent.
   */
  public telexNumberParams_SYNTAX(String telexNumber, String countryCode, String answerback)
  {
    super(telexNumber, countryCode, answerback);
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
    return "telexNumberParams_SYNTAX";
  } /* getAsn1TypeName() */


}
