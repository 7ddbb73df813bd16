package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * This class represents an ASN.1 <i>sequence</i> type.
 */
public class AccessDescription extends Asn1Seq {
  private static final long serialVersionUID = 55L;

  public Asn1ObjectIdentifier accessMethod;
  public GeneralName accessLocation;

  @Override
  public String getAsn1TypeName() {
    return "AccessDescription";
  }

  /**
   * Constructor. Calls member variable initialization method.
   */
  public AccessDescription() {
    // Both fields stay null until a decode or an assignment sets them.
    init ();
  }

  /**
   * Constructor with initialization.
   */
  public AccessDescription (Asn1ObjectIdentifier accessMethod, GeneralName accessLocation) {
    this.accessMethod = accessMethod;
    this.accessLocation = accessLocation;
  }

  /**
   * Constructor with initialization.
   */
  public AccessDescription (int[] accessMethod, GeneralName accessLocation) {
    this.accessMethod = new Asn1ObjectIdentifier(accessMethod);
    this.accessLocation = accessLocation;
  }

  /**
   * Initializes member variables of this sequence.
   */
  public void init() {
    accessMethod = null;
    accessLocation = null;
  }

  /**
   * Gets number of elements in this sequence
   */
  public int getElementCount() {
    return 2;
  }

  /**
   * Gets specified element of this sequence
   */
  public Object getElementValue(int i) {
    switch (i) {
    case 0:
      return accessMethod;
    case 1:
      return accessLocation;
    default:
      return (null);
    }
  }

  /**
   * Gets name of specified elemen of this sequence
   */
  public String getElementName(int i) {
    switch (i) {
    case 0:
      return "accessMethod";
    case 1:
      return "accessLocation";
    default:
      return (null);
    }
  }

  /**
   * Decodes BER encodings for this sequence
   *
   * @param  buffer       The decode buffer.
   * @param explicit      Indicates if tag and length should be matched.
   *                      If <b>true</b>, tag and length are matched.
   * @param elmtLen       Length of element contents.  This value
   *                      is meaningful in definite-length mode only.
   */
  public void decode(Asn1BerDecodeBuffer buffer,
                     boolean explicit, int elmtLen)
    throws Asn1Exception, IOException
  {
    int totLen = 0;
    if (explicit) {
     // When explicit, the SEQUENCE tag is read here and gives the content length. Otherwise the
     // caller has already read the tag and passes the length in.
     totLen = matchTag (buffer, Asn1Tag.SEQUENCE);
    } else totLen = elmtLen;

    // Fields are cleared first so values from an earlier decode cannot remain after a failure
    // partway through.
    init ();

    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, totLen);
    IntHolder lenVal = new IntHolder();


    // The first element must be a universal OBJECT IDENTIFIER (tag number 6). Otherwise decoding
    // fails with accessMethod reported missing.
    if (!context.matchElemTag ((short)0x00, (short)0x00, 0x6, lenVal, false))
    {
      throw new Asn1MissingRequiredException (buffer, "accessMethod");
    }
    buffer.getContext().eventDispatcher.startElement("accessMethod", -1); 
    accessMethod = new  Asn1ObjectIdentifier ();
    accessMethod.decode (buffer, true, lenVal.value);
    buffer.getContext().eventDispatcher.endElement("accessMethod", -1); 

    if (!context.expired ()) {
      Asn1Tag nextTag = buffer.peekTag();
      // These are the context tags [0] to [8] accepted for a GeneralName. The constructed bit
      // (0x20) is set only for [0], [3], [4] and [5]. Any other tag, or reaching the end of the
      // sequence, reports accessLocation as missing.
      if  (nextTag.equals ((short)0x80, (short)0x20, 0) ||
        nextTag.equals ((short)0x80, (short)0x00, 1) ||
        nextTag.equals ((short)0x80, (short)0x00, 2) ||
        nextTag.equals ((short)0x80, (short)0x20, 3) ||
        nextTag.equals ((short)0x80, (short)0x20, 4) ||
        nextTag.equals ((short)0x80, (short)0x20, 5) ||
        nextTag.equals ((short)0x80, (short)0x00, 6) ||
        nextTag.equals ((short)0x80, (short)0x00, 7) ||
        nextTag.equals ((short)0x80, (short)0x00, 8))
      {
        buffer.getContext().eventDispatcher.startElement("accessLocation", -1); 
        accessLocation = new  GeneralName ();
        accessLocation.decode (buffer, true, lenVal.value);
        buffer.getContext().eventDispatcher.endElement("accessLocation", -1); 
      }
      else
      {
        throw new Asn1MissingRequiredException (buffer, "accessLocation");
      }
    } else
      throw new Asn1MissingRequiredException (buffer, "accessLocation");
    // A further OBJECT IDENTIFIER after both elements means elements are repeated or out of order.
    // Other trailing tags are not rejected here.
    if (!context.expired ()) {
      if (buffer.peekTag().equals ((short)0x00, (short)0x00, 0x6))
        throw new Asn1SeqOrderException ();
    }
    }

  /**
   * Encodes this sequence in BER encodings.
   *
   * @return  The byte length of encoding.
   *
   * @param  buffer       The encode buffer.
   * @param explicit      Indicates if tag and length should be matched.
   *                      If <b>true</b>, tag and length are matched.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    int size = 0;
    if (accessLocation == null)
        throw new Asn1MissingRequiredException("accessLocation");
    // Elements are encoded last to first because the buffer fills from the end backwards. This is
    // also why the SEQUENCE header is written after its contents.
    buffer.getContext().eventDispatcher.startElement("accessLocation", -1); 
    size += accessLocation.encode(buffer, true);
    buffer.getContext().eventDispatcher.endElement("accessLocation", -1); 
    if (accessMethod == null)
        throw new Asn1MissingRequiredException("accessMethod");
    buffer.getContext().eventDispatcher.startElement("accessMethod", -1); 
    size += accessMethod.encode(buffer, true);
    buffer.getContext().eventDispatcher.endElement("accessMethod", -1); 
    if (explicit) {
      // Here size is the content length. The tag and length header is added to it only when
      // explicit.
      size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
    }
    return (size);
  }

}
