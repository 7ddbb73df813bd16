/*
 * Holds one of five ASN.1 character strings, each limited to a getLength() of 1 to 64: UTF8String,
 * PrintableString, TeletexString (T61String), UniversalString or BMPString. setElement, called by
 * the setters, the two-argument constructor and decode, records which alternative is chosen in
 * choiceID together with its value. decode picks the alternative by comparing the next BER tag
 * with each universal tag in turn. encode and getElemName go the other way, switching on choiceID.
 * Both directions enforce the length range and report the element to the buffer context's event
 * dispatcher between startElement and endElement.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

public class X520HouseIdentifier extends Asn1Choice
{
  private static final long serialVersionUID = 55L;

  // Constants for CHOICE element identifiers   
  public static final byte _UTF8STRING = 1;
  /**
   * The identifiers must stay distinct: setElement stores one as choiceID, and encode and
   * getElemName turn it back into a type and a name, so a new alternative needs a constant, a
   * decode branch, an encode case and a name case.
   */
  public static final byte _PRINTABLESTRING = 2;
  public static final byte _TELETEXSTRING = 3;
  public static final byte _UNIVERSALSTRING = 4;
  public static final byte _BMPSTRING = 5;

  /**
   * This method gets the name of the ASN.1 type corresponding
   * to this class.
   */
  public String getAsn1TypeName () {
    return "X520HouseIdentifier";
  }

  public X520HouseIdentifier () {}

  /**
   * The caller must pair code with the matching string type, since encode casts getElement() to
   * the type for that choiceID and no check is made here.
   */
  public X520HouseIdentifier (byte code, Asn1Type val) {
    setElement (code, val);
  }

  /**
   * Returns the name used for dispatcher events for the current choiceID, or "UNDEFINED" when
   * choiceID matches none of the constants.
   */
  public String getElemName()
  {
    switch (choiceID)
    {
    case _UTF8STRING:
      return "utf8String";

    case _PRINTABLESTRING:
      return "printableString";

    case _TELETEXSTRING:
      return "teletexString";

    case _UNIVERSALSTRING:
      return "universalString";

    case _BMPSTRING:
      return "bmpString";

    }
    return "UNDEFINED";
  }

  /**
   * Setters overwrite any earlier alternative and value; the string length is only checked when
   * encode runs.
   */
  public void set_utf8String (Asn1UTF8String val) {
    setElement (_UTF8STRING, val);
  }

  public void set_printableString (Asn1PrintableString val) {
    setElement (_PRINTABLESTRING, val);
  }

  public void set_teletexString (Asn1T61String val) {
    setElement (_TELETEXSTRING, val);
  }

  public void set_universalString (Asn1UniversalString val) {
    setElement (_UNIVERSALSTRING, val);
  }

  public void set_bmpString (Asn1BMPString val) {
    setElement (_BMPSTRING, val);
  }

  //--- decode ---
  public void decode (Asn1BerDecodeBuffer __b, boolean __explicitTag, int __tagLen)
    throws Asn1Exception, IOException
  {
    Asn1Tag tlv = new Asn1Tag();
    int len2 = 0;

    // Saves the position before the tag so that reset() can go back to it after the tag has been
    // inspected.
    __b.mark (8);
    // tlv receives the tag and len2 the content length, which is used after the branch to check
    // the bytes actually consumed.
    len2 = __b.decodeTagAndLength (tlv);
    // byte count after the tag and length, used to verify the content length
    int startCount = __b.getByteCount();
    
    //XUNIVERSAL CLASS = 0, PRIMITIVE = 0
    if (tlv.equals ((short) 0, (short) 0, 12)) {

      // After the rewind the string type reads the same tag and length again, which is why it is
      // decoded with explicitTag true.
      __b.reset();
      __b.getContext().eventDispatcher.startElement ("utf8String", -1);
      Asn1UTF8String val = new Asn1UTF8String ();
      val.decode (__b, true, len2);
      // The check runs only once the string is decoded; a length of 0 or 65 throws
      // Asn1ConsVioException before setElement is reached, leaving the earlier choice unchanged.
      if ((val.getLength() < 1) || (val.getLength() > 64))
	throw new Asn1ConsVioException ("utf8String.getLength()", val.getLength());
      __b.getContext().eventDispatcher.endElement ("utf8String", -1);

      setElement (_UTF8STRING, val);
    }

    //XUNIVERSAL CLASS = 0, PRIMITIVE = 0
    else if (tlv.equals ((short) 0, (short) 0, 19)) {

      __b.reset();
      __b.getContext().eventDispatcher.startElement ("printableString", -1);
      Asn1PrintableString val = new Asn1PrintableString ();
      val.decode (__b, true, len2);
      if ((val.getLength() < 1) || (val.getLength() > 64))
	throw new Asn1ConsVioException ("printableString.getLength()", val.getLength());
      __b.getContext().eventDispatcher.endElement ("printableString", -1);

      setElement (_PRINTABLESTRING, val);
    }

    //XUNIVERSAL CLASS = 0, PRIMITIVE = 0
    else if (tlv.equals ((short) 0, (short) 0, 20)) {

      __b.reset();
      __b.getContext().eventDispatcher.startElement ("teletexString", -1);
      Asn1T61String val = new Asn1T61String ();
      val.decode (__b, true, len2);
      if ((val.getLength() < 1) || (val.getLength() > 64))
	throw new Asn1ConsVioException ("teletexString.getLength()", val.getLength());
      __b.getContext().eventDispatcher.endElement ("teletexString", -1);

      setElement (_TELETEXSTRING, val);
    }

    //XUNIVERSAL CLASS = 0, PRIMITIVE = 0
    else if (tlv.equals ((short) 0, (short) 0, 28)) {

      __b.reset();
      __b.getContext().eventDispatcher.startElement ("universalString", -1);
      Asn1UniversalString val = new Asn1UniversalString ();
      val.decode (__b, true, len2);
      if ((val.getLength() < 1) || (val.getLength() > 64))
	throw new Asn1ConsVioException ("universalString.getLength()", val.getLength());
      __b.getContext().eventDispatcher.endElement ("universalString", -1);

      setElement (_UNIVERSALSTRING, val);
    }

    //XUNIVERSAL CLASS = 0, PRIMITIVE = 0
    else if (tlv.equals ((short) 0, (short) 0, 30)) {

      __b.reset();
      __b.getContext().eventDispatcher.startElement ("bmpString", -1);
      Asn1BMPString val = new Asn1BMPString ();
      val.decode (__b, true, len2);
      if ((val.getLength() < 1) || (val.getLength() > 64))
	throw new Asn1ConsVioException ("bmpString.getLength()", val.getLength());
      __b.getContext().eventDispatcher.endElement ("bmpString", -1);

      setElement (_BMPSTRING, val);
    }

    else {
      // A tag outside universal 12, 19, 20, 28 and 30, such as a SEQUENCE tag 16, matches no
      // alternative.
      throw new Asn1InvalidChoiceOptionException (__b, tlv);
    }
    // Compares the bytes consumed since startCount with len2, skipping the check when len2 is
    // -9999; a stated length of 5 with 7 bytes consumed throws Asn1InvalidLengthException.
    int realLen2 = __b.getByteCount() - startCount;
    if ((len2 != -9999) && (len2 != realLen2))
      throw new Asn1InvalidLengthException();


  }  //  end of decode



  //--- encode ---
  public int encode (Asn1BerEncodeBuffer __b, boolean __explicitTag)
    throws Asn1Exception
  {
    int __r = 0;

    // Each case casts getElement() to the type its setter stores and checks the 1 to 64 range
    // before anything is written to the buffer.
    switch (choiceID) {
    
    case _UTF8STRING:

      Asn1UTF8String _utf8String = (Asn1UTF8String)getElement ();
      __b.getContext().eventDispatcher.startElement ("utf8String", -1);
      if ((_utf8String.getLength() < 1) || (_utf8String.getLength() > 64))
	throw new Asn1ConsVioException ("utf8String.getLength()", _utf8String.getLength());
      // The string encodes with its own universal tag (explicit true) and the CHOICE adds no tag,
      // so __r is the whole encoded size returned.
      __r += _utf8String.encode (__b, true);
      __b.getContext().eventDispatcher.endElement ("utf8String", -1);

      break;
    
    case _PRINTABLESTRING:

      Asn1PrintableString _printableString = (Asn1PrintableString)getElement ();
      __b.getContext().eventDispatcher.startElement ("printableString", -1);
      if ((_printableString.getLength() < 1) || (_printableString.getLength() > 64))
	throw new Asn1ConsVioException ("printableString.getLength()", _printableString.getLength());
      __r += _printableString.encode (__b, true);
      __b.getContext().eventDispatcher.endElement ("printableString", -1);

      break;
    
    case _TELETEXSTRING:

      Asn1T61String _teletexString = (Asn1T61String)getElement ();
      __b.getContext().eventDispatcher.startElement ("teletexString", -1);
      if ((_teletexString.getLength() < 1) || (_teletexString.getLength() > 64))
	throw new Asn1ConsVioException ("teletexString.getLength()", _teletexString.getLength());
      __r += _teletexString.encode (__b, true);
      __b.getContext().eventDispatcher.endElement ("teletexString", -1);

      break;
    
    case _UNIVERSALSTRING:

      Asn1UniversalString _universalString = (Asn1UniversalString)getElement ();
      __b.getContext().eventDispatcher.startElement ("universalString", -1);
      if ((_universalString.getLength() < 1) || (_universalString.getLength() > 64))
	throw new Asn1ConsVioException ("universalString.getLength()", _universalString.getLength());
      __r += _universalString.encode (__b, true);
      __b.getContext().eventDispatcher.endElement ("universalString", -1);

      break;
    
    case _BMPSTRING:

      Asn1BMPString _bmpString = (Asn1BMPString)getElement ();
      __b.getContext().eventDispatcher.startElement ("bmpString", -1);
      if ((_bmpString.getLength() < 1) || (_bmpString.getLength() > 64))
	throw new Asn1ConsVioException ("bmpString.getLength()", _bmpString.getLength());
      __r += _bmpString.encode (__b, true);
      __b.getContext().eventDispatcher.endElement ("bmpString", -1);

      break;
    
    // Thrown when choiceID is not one of the five constants, for instance when no alternative was
    // ever set.
    default:
      throw new Asn1InvalidChoiceOptionException ();
    };

    
    return (__r);
  }  //  end of encode


}  // end of X520HouseIdentifier
