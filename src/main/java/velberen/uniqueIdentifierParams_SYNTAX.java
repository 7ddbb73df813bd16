/*
 * Gives UniqueIdentifier a type of its own. decode and encode pass every argument to the parent
 * unchanged. The constructors accept the bit string as bytes, booleans, a string, or a BitSet.
 */
package velberen;

/** uniqueIdentifierParams_SYNTAX ::= UniqueIdentifier */

public class uniqueIdentifierParams_SYNTAX extends UniqueIdentifier
{
  private static final long serialVersionUID = 0x37;

  public uniqueIdentifierParams_SYNTAX()
  {
  }

  /**
   * Counts every bit of every byte, so 3 bytes give numBits 24. A null array throws
   * NullPointerException before the parent is reached.
   */
  public uniqueIdentifierParams_SYNTAX(byte[] value)
  {
    this(value.length * 8, value);
  }

  /**
   * Passes the bit count and bytes to the parent unchanged; a count below the array's capacity is
   * not checked here.
   */
  public uniqueIdentifierParams_SYNTAX(int numBits, byte[] value)
  {
    super(numBits, value);
  }

  public uniqueIdentifierParams_SYNTAX(boolean[] value)
  {
    super(value);
  }

  public uniqueIdentifierParams_SYNTAX(String value) throws com.objsys.asn1j.runtime.Asn1ValueParseException
  {
    super(value);
  }

  public uniqueIdentifierParams_SYNTAX(java.util.BitSet value)
  {
    super(value);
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
    return "uniqueIdentifierParams_SYNTAX";
  } /* getAsn1TypeName() */


}
