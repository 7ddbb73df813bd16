package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

/**
 * A NumericString whose length must be 1 to 16 in both directions.
 */
public class X520InternationalISDNNumber extends Asn1NumericString
{
  private static final long serialVersionUID = 55L;


  /**
   * This method gets the name of the ASN.1 type corresponding
   * to this class.
   */
  public String getAsn1TypeName () {
    return "X520InternationalISDNNumber";
  }

  public X520InternationalISDNNumber () {
  }  //  end of constructor

  public X520InternationalISDNNumber (String val) {
    super (val);
  }  //  end of constructor


  //--- decode ---
  public void decode (Asn1BerDecodeBuffer __b, boolean __explicitTag, int __tagLen)
    throws Asn1Exception, IOException
  {
    super.decode (__b, __explicitTag, __tagLen);

    // The base decode runs first, so content of any length is read and then rejected if outside 1
    // to 16.
    if ((getLength() < 1) || (getLength() > 16))
      throw new Asn1ConsVioException ("getLength()", getLength());


  }  //  end of decode


  //--- encode ---
  public int encode (Asn1BerEncodeBuffer __b, boolean __explicitTag)
    throws Asn1Exception
  {
    // The check runs before writing, so an out-of-range value never reaches the buffer.
    if ((getLength() < 1) || (getLength() > 16))
      throw new Asn1ConsVioException ("getLength()", getLength());

    return (super.encode (__b, __explicitTag));
  }  //  end of encode


}  //  end of class X520InternationalISDNNumber
