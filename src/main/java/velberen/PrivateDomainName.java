/*
 * Holds a private domain name as one of two ASN.1 string alternatives, a NumericString or a
 * PrintableString, and converts it to and from BER. The setters and the two-argument constructor
 * store the active alternative's id in choiceID with its value, and encode writes whichever is
 * active. decode reads the next tag, picks the alternative from it and stores the result the same
 * way. A value shorter than 1 or longer than 16 characters is refused in both directions, and
 * element boundaries are reported to the event dispatcher.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class PrivateDomainName extends Asn1Choice
{
  private static final long serialVersionUID = 55L;

  /**
   * Values of choiceID; 0 or anything else means no alternative is set, which makes getElemName
   * answer "UNDEFINED" and encode throw.
   */
  public static final byte _NUMERIC = 1;
  public static final byte _PRINTABLE = 2;


  public String getAsn1TypeName()
  {
    return "PrivateDomainName";
  }

  /**
  * Constructs PrivateDomainName with unset members.
  */
  public PrivateDomainName()
  {
  } /* PrivateDomainName */

  /**
  * Constructs PrivateDomainName from the arguments.
  */
  public PrivateDomainName (
    byte choiceID,
    Asn1Type choiceElement
  ) {
    // No check ties the id to the element's type; a PrintableString stored under _NUMERIC fails
    // only when encode casts it.
    setElement (choiceID, choiceElement);
  } /* PrivateDomainName */

  /**
  * Returns name of the active element of the choice
  */
  public String getElemName()
  {
    switch (choiceID)
    {
      case _NUMERIC:
        return "numeric";
      case _PRINTABLE:
        return "printable";
      default:
        return "UNDEFINED";
    }
  } /* getElemName */

  /**
  * Sets the choice element to numeric.
  * @param value the numeric domain name
  */
  public void set_numeric (
    Asn1NumericString value
  ) {
    setElement (_NUMERIC, value);
  } /* set_numeric */

  /**
  * Sets the choice element to printable.
  * @param value the printable domain name
  */
  public void set_printable (
    Asn1PrintableString value
  ) {
    setElement (_PRINTABLE, value);
  } /* set_printable */

  public void decode(
    Asn1BerDecodeBuffer dbuf,
    boolean decodeTag,
    int implLen
  )
    throws Asn1Exception, IOException
  {
    Asn1Tag tlv = new Asn1Tag();
    int elmOldPos;

    // Marks the position before the header so each branch can rewind and let the string type read
    // its own tag and length.
    dbuf.mark (8);
    int tlvByteCount = dbuf.decodeTagAndLength (tlv);
    int calculatedTagLength = 0;
    int tlvLen=0;
    calculatedTagLength = tlvByteCount;
    tlvLen =tlvByteCount;
    elmOldPos = dbuf.getByteCount();

    // Tag 18 in the universal class is NumericString and tag 19 is PrintableString; any other tag
    // ends decoding with Asn1InvalidChoiceOptionException.
    if (tlv.equals((short) 0, (short) 0, 18))
    {
      dbuf.reset();
      dbuf.getContext().eventDispatcher.startElement("numeric",-1);
      Asn1NumericString val1 = new Asn1NumericString();
      val1.decode (dbuf, true, tlvLen);

        // For example a name of 16 characters is accepted, while 17 characters or an empty name
        // throws Asn1ConsVioException and leaves the choice unchanged.
        if (val1.getLength() < 1 || val1.getLength() > 16)
          throw new Asn1ConsVioException ("numeric.getLength()", val1.getLength());
        dbuf.getContext().eventDispatcher.endElement("numeric",-1);
        setElement (_NUMERIC, val1);
    }
    else if (tlv.equals((short) 0, (short) 0, 19))
    {
      dbuf.reset();
      dbuf.getContext().eventDispatcher.startElement("printable",-1);
      Asn1PrintableString val1 = new Asn1PrintableString();
      val1.decode (dbuf, true, tlvLen);

        if (val1.getLength() < 1 || val1.getLength() > 16)
          throw new Asn1ConsVioException ("printable.getLength()", val1.getLength());
        dbuf.getContext().eventDispatcher.endElement("printable",-1);
        setElement (_PRINTABLE, val1);
    }
    else
      throw new Asn1InvalidChoiceOptionException (dbuf, tlv);

    // Compares the content bytes actually consumed with the length read from the peeked header; a
    // mismatch throws Asn1InvalidLengthException, and the value -9999 skips the test.
    int tlvDecodeLength = dbuf.getByteCount() - elmOldPos;
    if (calculatedTagLength != -9999 && calculatedTagLength != tlvDecodeLength)
      throw new Asn1InvalidLengthException ();
  } /* decode */

  public int encode(Asn1BerEncodeBuffer ebuf, boolean explicit)
    throws Asn1Exception
  {
    Asn1NumericString val1;
    Asn1PrintableString val2;
    int encodeLength = 0;
    int lenLenNumeric = 0;

    // The choice adds no tag of its own: the active string is written with its universal tag, and
    // the byte count it returns is the result.
    switch (choiceID)
    {
      case _NUMERIC:
        val1 = (Asn1NumericString)getElement();
        ebuf.getContext().eventDispatcher.startElement("numeric",-1);
        if (val1.getLength() < 1 || val1.getLength() > 16)
          throw new Asn1ConsVioException ("numeric.getLength()", val1.getLength());

        lenLenNumeric += val1.encode(ebuf, true);
        ebuf.getContext().eventDispatcher.endElement("numeric",-1);
        encodeLength += lenLenNumeric;
        return (encodeLength);

      case _PRINTABLE:
        val2 = (Asn1PrintableString)getElement();
        ebuf.getContext().eventDispatcher.startElement("printable",-1);
        if (val2.getLength() < 1 || val2.getLength() > 16)
          throw new Asn1ConsVioException ("printable.getLength()", val2.getLength());

        encodeLength += val2.encode(ebuf, true);
        ebuf.getContext().eventDispatcher.endElement("printable",-1);

        return (encodeLength);

      default:
        throw new Asn1InvalidChoiceOptionException ();
    }

  } /* encode */

} /* PrivateDomainName */
