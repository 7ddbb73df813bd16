/*
 * Gives X520UniqueMember a type of its own. decode and encode hand every argument to the parent
 * unchanged, so the bytes read and written are exactly the parent's.
 */
package velberen;

/** uniqueMemberParams_SYNTAX ::= X520UniqueMember */

public class uniqueMemberParams_SYNTAX extends X520UniqueMember
{
  private static final long serialVersionUID = 0x37;

  public uniqueMemberParams_SYNTAX()
  {
  }

  /**
   * Passes both the name and the unique identifier to the parent.
   */
  public uniqueMemberParams_SYNTAX(DistinguishedName name, UniqueIdentifier uid)
  {
    super(name, uid);
  }

  /**
   * Passes only the name; no identifier is given to the parent.
   */
  public uniqueMemberParams_SYNTAX(DistinguishedName name)
  {
    super(name);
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
    return "uniqueMemberParams_SYNTAX";
  } /* getAsn1TypeName() */


}
