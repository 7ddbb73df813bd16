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

/**
 * This class represents an ASN.1 <i>choice</i> type.
 */
public class AdministrationDomainName extends Asn1Choice {
    private static final long serialVersionUID = 55L;
  /**
   * Application class (0x40), constructed (0x20), number 2. This gives the single tag byte 0x62.
   */
  public static final Asn1Tag TAG = new Asn1Tag ((short)0x40, (short)0x20, 2);
  /**
   * Choice IDs stored in choiceID. Any other value, including none set, makes encode throw.
   */
  public final static byte _NUMERIC = 1;
  public final static byte _PRINTABLE = 2;

  @Override
  public String getAsn1TypeName() {
    return "AdministrationDomainName";
  }

  /**
   * Default constructor.
   */
  public AdministrationDomainName () {
  }

  /**
   * Constructor with initialization.
   * @param tag Choice index of the selected element.
   * @param t Selected element value.
   */
  public AdministrationDomainName (byte tag, Asn1Type t) {
    setElement (tag, t);
  }

  /**
   * Gets element name of this <i>Choice</i> object.
   * @return The name of this element.
   */
  public String getElemName () {
    switch (choiceID) {
    case _NUMERIC:
      return "numeric";

    case _PRINTABLE:
      return "printable";

    default:
      return "UNDEFINED";
    }
  }

  /**
   * Sets element <i>numeric</i> of this choice object.
   * @param s  numeric element.
   */
  public void set_numeric (Asn1NumericString s) {
    setElement (_NUMERIC, s);
  }

  /**
   * Sets element <i>printable</i> of this choice object.
   * @param s  printable element.
   */
  public void set_printable (Asn1PrintableString s) {
    setElement (_PRINTABLE, s);
  }

  /**
   * Decodes BER encodings for this choice.
   *
   * @param  buffer       The decode buffer.
   * @param explicit      Indicates if tag and length should be matched.
   *                      If explicit is false, the tag was already decoded.
   * @param elmtLen       Length of element contents.  This value
   *                      is meaningful in definite-length mode only.
   */
  public void decode(Asn1BerDecodeBuffer buffer,
                     boolean explicit, int elmtLen)
    throws Asn1Exception, IOException
  {
    Asn1NumericString s;
    Asn1PrintableString s2;
    Asn1Tag elemTag;

    if (explicit) {
      // The outer application tag is read only when explicit. Otherwise the caller has already
      // read it and passes its length.
      elmtLen = matchTag (buffer, TAG);
    }

    elemTag = new Asn1Tag ();
    int elemLen;
    int lenTmp2;
    int totalByteCount;

    // Marks the buffer so the inner tag can be read to pick the alternative, then rewound. The
    // string decoder then reads its own tag again with explicit true.
    buffer.mark (8);
    lenTmp2 = buffer.decodeTagAndLength (elemTag);
    totalByteCount = buffer.getByteCount ();
    elemLen = lenTmp2;

    if (elemTag.equals (Asn1Tag.NUMERICSTR)) {
      buffer.reset ();
      buffer.getContext().eventDispatcher.startElement("numeric", -1); 
      s = new Asn1NumericString ();
      s.decode (buffer, true, elemLen);
      // The 16-character limit is enforced on decode and on encode alike.
      if (s.getLength () < 0 || s.getLength () > 16)
        throw new Asn1ConsVioException ("numeric.getLength()", s.getLength ());
      buffer.getContext().eventDispatcher.endElement("numeric", -1); 
      setElement (_NUMERIC, s);
    } else if (elemTag.equals (Asn1Tag.PRINTABLESTR)) {
      buffer.reset ();
      buffer.getContext().eventDispatcher.startElement("printable", -1); 
      s2 = new Asn1PrintableString ();
      s2.decode (buffer, true, elemLen);
      if (s2.getLength () < 0 || s2.getLength () > 16)
        throw new Asn1ConsVioException ("printable.getLength()", s2.getLength ());
      buffer.getContext().eventDispatcher.endElement("printable", -1); 
      setElement (_PRINTABLE, s2);
    } else {
      // Any inner tag other than NumericString or PrintableString is rejected.
      throw new Asn1InvalidChoiceOptionException (buffer, elemTag);
    }

    // The chosen string must use exactly the length declared in its header. Indefinite length is
    // exempt.
    if ((buffer.getByteCount() - totalByteCount) != elemLen &&
      elemLen != Asn1Type.INDEFINITE_LENGTH) {
      throw new Asn1InvalidLengthException ();
    }
  }

  /**
   * Encodes this choice in BER encodings.
   *
   * @return  The byte length of encoding.
   *
   * @param  buffer       The encode buffer.
   * @param explicit      Indicates if tag and length should be matched.
   *                      If explicit is false, we are encoding a CHOICE without
   *                      an explicit tag.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    int size = 0;

    Asn1NumericString s;
    Asn1PrintableString s2;
    switch (choiceID) {
    case _NUMERIC:
      s = (Asn1NumericString)getElement ();
      buffer.getContext().eventDispatcher.startElement("numeric", -1); 
      if (s.getLength () < 0 || s.getLength () > 16)
        throw new Asn1ConsVioException ("numeric.getLength()", s.getLength ());
      // The string keeps its own universal tag, and the outer application tag is added around it
      // below.
      size += s.encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("numeric", -1); 
      break;

    case _PRINTABLE:
      s2 = (Asn1PrintableString)getElement ();
      buffer.getContext().eventDispatcher.startElement("printable", -1); 
      if (s2.getLength () < 0 || s2.getLength () > 16)
        throw new Asn1ConsVioException ("printable.getLength()", s2.getLength ());
      size += s2.encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("printable", -1); 
      break;

    default:
      // Reached when no alternative has been selected, so nothing is written.
      throw new Asn1InvalidChoiceOptionException ();
    }

    if (explicit) {
      size += buffer.encodeTagAndLength (TAG, size);
    }

    return size;
  }

}
