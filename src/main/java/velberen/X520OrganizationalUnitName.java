/*
 * Holds one of five ASN.1 string types as an organizational unit name and converts it to and from
 * BER. decode reads the next tag and length, picks the option by its universal tag number,
 * rewinds, and lets that string class decode the whole element. encode picks the option from the
 * stored choice ID and hands it to the matching class. In both directions a value whose
 * getLength() falls outside 1 to 64 is rejected. Each option is wrapped in start and end events on
 * the buffer context's dispatcher, using the labels getElemName returns.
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

public class X520OrganizationalUnitName extends Asn1Choice {
  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "X520OrganizationalUnitName";
  }

  // Constant values
  public static final byte _UTF8STRING = 1;
  /**
   * Choice IDs stored by setElement; getElemName, the setters and encode's switch all key on these
   * five values, so each must stay distinct.
   */
  public static final byte _PRINTABLESTRING = 2;
  public static final byte _TELETEXSTRING = 3;
  public static final byte _UNIVERSALSTRING = 4;
  public static final byte _BMPSTRING = 5;

  // Constructors
  public X520OrganizationalUnitName() {}
  /**
   * The caller must pair id with the matching string class, because encode casts getElement() to
   * the class for that ID; for example, id 2 with an Asn1UTF8String throws ClassCastException
   * there. No length check happens here.
   */
  public X520OrganizationalUnitName(byte id, Asn1Type v) { setElement(id,v); }

  /**
   * @return the element name
   */
  public String getElemName() {
    // The labels returned here are the same ones used for dispatcher events in decode and encode;
    // any ID other than 1 to 5 gives UNDEFINED.
    switch(choiceID) {
      case _UTF8STRING : return "utf8String";
      case _PRINTABLESTRING : return "printableString";
      case _TELETEXSTRING : return "teletexString";
      case _UNIVERSALSTRING : return "universalString";
      case _BMPSTRING : return "bmpString";
      default : return("UNDEFINED");
    }
  }

  /**
   * The setters store the value without checking the 1 to 64 range, so an out-of-range string is
   * only rejected later, when encode runs.
   */
  public void set_utf8String(Asn1UTF8String v) {
    setElement(_UTF8STRING, v);
  }

  public void set_printableString(Asn1PrintableString v) {
    setElement(_PRINTABLESTRING, v);
  }

  public void set_teletexString(Asn1T61String v) {
    setElement(_TELETEXSTRING, v);
  }

  public void set_universalString(Asn1UniversalString v) {
    setElement(_UNIVERSALSTRING, v);
  }

  public void set_bmpString(Asn1BMPString v) {
    setElement(_BMPSTRING, v);
  }

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
    int startLen = len;
    Asn1Tag tag = new Asn1Tag();
    int l1;
    int seqLen;

    // Marks the position before the tag so reset() can rewind after this peek; the header read
    // here only chooses the option and records its length.
    buffer.mark(8);
    // l1 is the declared content length and is kept as seqLen for the check at the end.
    l1 = buffer.decodeTagAndLength(tag);
    seqLen = l1;
    // Byte count taken after the header; the difference after the option decodes is compared with
    // seqLen.
    len = buffer.getByteCount();

    // Decode the choice option:

    if (tag.equals((short) 0, (short) 0, 12)) {
      // Universal tag 12 is UTF8String. The rewind is needed because element.decode is called with
      // explicit=true and reads the tag and length itself; without it, decoding would start inside
      // the content bytes.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("utf8String", -1);
      Asn1UTF8String element = new Asn1UTF8String();
      element.decode(buffer, true, l1);
      // Bounds are 1 to 64 inclusive: a getLength() of 0 or 65 throws Asn1ConsVioException, and
      // endElement is then never sent for this option.
      if (element.getLength() < 1 || element.getLength() > 64) {
        throw new Asn1ConsVioException(
          "utf8String.getLength()",
          element.getLength());
      }
      buffer.getContext().eventDispatcher.endElement("utf8String", -1);
      // The choice is set only after the value passes the check, so a failed decode leaves any
      // previously held option in place.
      setElement(_UTF8STRING, element);
    } else if (tag.equals((short) 0, (short) 0, 19)) {
      // Universal tag 19, PrintableString: same rewind, decode, range check and event pairing as
      // the UTF8String branch.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("printableString", -1);
      Asn1PrintableString element = new Asn1PrintableString();
      element.decode(buffer, true, l1);
      if (element.getLength() < 1 || element.getLength() > 64) {
        throw new Asn1ConsVioException(
          "printableString.getLength()",
          element.getLength());
      }
      buffer.getContext().eventDispatcher.endElement("printableString", -1);
      setElement(_PRINTABLESTRING, element);
    } else if (tag.equals((short) 0, (short) 0, 20)) {
      // Universal tag 20, TeletexString, held as Asn1T61String.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("teletexString", -1);
      Asn1T61String element = new Asn1T61String();
      element.decode(buffer, true, l1);
      if (element.getLength() < 1 || element.getLength() > 64) {
        throw new Asn1ConsVioException(
          "teletexString.getLength()",
          element.getLength());
      }
      buffer.getContext().eventDispatcher.endElement("teletexString", -1);
      setElement(_TELETEXSTRING, element);
    } else if (tag.equals((short) 0, (short) 0, 28)) {
      // Universal tag 28, UniversalString.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("universalString", -1);
      Asn1UniversalString element = new Asn1UniversalString();
      element.decode(buffer, true, l1);
      if (element.getLength() < 1 || element.getLength() > 64) {
        throw new Asn1ConsVioException(
          "universalString.getLength()",
          element.getLength());
      }
      buffer.getContext().eventDispatcher.endElement("universalString", -1);
      setElement(_UNIVERSALSTRING, element);
    } else if (tag.equals((short) 0, (short) 0, 30)) {
      // Universal tag 30, BMPString.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("bmpString", -1);
      Asn1BMPString element = new Asn1BMPString();
      element.decode(buffer, true, l1);
      if (element.getLength() < 1 || element.getLength() > 64) {
        throw new Asn1ConsVioException(
          "bmpString.getLength()",
          element.getLength());
      }
      buffer.getContext().eventDispatcher.endElement("bmpString", -1);
      setElement(_BMPSTRING, element);
    } else {
      // Any other tag ends up here, including a constructed form of these strings, since every
      // test above asks for universal class and primitive form.
      throw new Asn1InvalidChoiceOptionException(buffer, tag);
    }
    // Bytes consumed since the header was read, to compare with the declared length.
    len = buffer.getByteCount() - len;

    // -9999 marks an indefinite length
    if ((seqLen != -9999) && (seqLen != len)) {
      // Thrown when a definite declared length differs from the bytes consumed: seqLen 5 with len
      // 5 passes, while seqLen 5 with len 7 throws.
      throw new Asn1InvalidLengthException();
    }
  }

  /**
   * Returns the byte count produced by the chosen string's own encode. That encode is called with
   * explicit=true, so the string writes its universal tag, which is what lets decode select the
   * option again.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception{
    int size = 0;

    // Encode the choice element:

    switch(getChoiceID()) {
      case _UTF8STRING:
        Asn1UTF8String utf8String = (Asn1UTF8String)this.getElement();
        buffer.getContext().eventDispatcher.startElement("utf8String", -1);
        // The range is checked before anything is written for this element, so a length of 0 or 65
        // throws after startElement has fired but before endElement.
        if (utf8String.getLength() < 1 || utf8String.getLength() > 64) {
          throw new Asn1ConsVioException(
          "utf8String.getLength()",
          ((Asn1UTF8String)getElement()).getLength());
        }
        size += utf8String.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("utf8String", -1);
        break;

      case _PRINTABLESTRING:
        Asn1PrintableString printableString = (Asn1PrintableString)this.getElement();
        buffer.getContext().eventDispatcher.startElement("printableString", -1);
        if (printableString.getLength() < 1 || printableString.getLength() > 64) {
          throw new Asn1ConsVioException(
          "printableString.getLength()",
          ((Asn1PrintableString)getElement()).getLength());
        }
        size += printableString.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("printableString", -1);
        break;

      case _TELETEXSTRING:
        Asn1T61String teletexString = (Asn1T61String)this.getElement();
        buffer.getContext().eventDispatcher.startElement("teletexString", -1);
        if (teletexString.getLength() < 1 || teletexString.getLength() > 64) {
          throw new Asn1ConsVioException(
          "teletexString.getLength()",
          ((Asn1T61String)getElement()).getLength());
        }
        size += teletexString.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("teletexString", -1);
        break;

      case _UNIVERSALSTRING:
        Asn1UniversalString universalString = (Asn1UniversalString)this.getElement();
        buffer.getContext().eventDispatcher.startElement("universalString", -1);
        if (universalString.getLength() < 1 || universalString.getLength() > 64) {
          throw new Asn1ConsVioException(
          "universalString.getLength()",
          ((Asn1UniversalString)getElement()).getLength());
        }
        size += universalString.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("universalString", -1);
        break;

      case _BMPSTRING:
        Asn1BMPString bmpString = (Asn1BMPString)this.getElement();
        buffer.getContext().eventDispatcher.startElement("bmpString", -1);
        if (bmpString.getLength() < 1 || bmpString.getLength() > 64) {
          throw new Asn1ConsVioException(
          "bmpString.getLength()",
          ((Asn1BMPString)getElement()).getLength());
        }
        size += bmpString.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("bmpString", -1);
        break;

      default:
        // Reached when the choice ID is none of the five constants; nothing is written.
        throw new Asn1InvalidChoiceOptionException();
    }

    // size comes from the single option that was encoded.
    return size;
  }
}
