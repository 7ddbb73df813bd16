package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * This class represents an ASN.1 <i>sequence</i> type.
 */
public class Accuracy extends Asn1Seq {
  private static final long serialVersionUID = 55L;

  public Asn1Integer seconds;
  public Asn1Integer millis;
  public Asn1Integer micros;

  @Override
  public String getAsn1TypeName() {
    return "Accuracy";
  }

  /**
   * Constructor. Calls member variable initialization method.
   */
  public Accuracy() {
    init ();
  }

  /**
   * Constructor with initialization.
   */
  public Accuracy (Asn1Integer seconds, Asn1Integer millis, Asn1Integer micros) {
    this.seconds = seconds;
    this.millis = millis;
    this.micros = micros;
  }

  /**
   * Constructor with initialization, converting to Asn1Integer.
   */
  public Accuracy (long seconds, long millis, long micros) {
    // This form always sets all three fields, so none is left out when encoding.
    this.seconds = new Asn1Integer(seconds);
    this.millis = new Asn1Integer(millis);
    this.micros = new Asn1Integer(micros);
  }

  /**
   * Initializes member variables of this sequence.
   */
  public void init() {
    seconds = null;
    millis = null;
    micros = null;
  }

  /**
   * Gets number of elements in this sequence
   */
  public int getElementCount() {
    return 3;
  }

  /**
   * Gets specified element of this sequence
   */
  public Object getElementValue(int i) {
    switch (i) {
    case 0:
      return seconds;
    case 1:
      return millis;
    case 2:
      return micros;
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
      return "seconds";
    case 1:
      return "millis";
    case 2:
      return "micros";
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
     totLen = matchTag (buffer, Asn1Tag.SEQUENCE);
    } else totLen = elmtLen;

    init ();

    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, totLen);
    IntHolder lenVal = new IntHolder();


    // seconds is optional. If its tag does not match, decoding moves on to the next element with
    // seconds left null.
    if (context.matchElemTag ((short)0x00, (short)0x00, 0x2, lenVal, false))
    {
      buffer.getContext().eventDispatcher.startElement("seconds", -1); 
      seconds = new  Asn1Integer ();
      seconds.decode (buffer, true, lenVal.value);
      buffer.getContext().eventDispatcher.endElement("seconds", -1); 
    }

    if (context.matchElemTag ((short)0x80, (short)0x00, 0, lenVal, true))
    {
      // The byte count is recorded so the check below can confirm the integer used exactly the
      // declared length. Indefinite length is exempt from that check.
      int savedByteCount = buffer.getByteCount();
      buffer.getContext().eventDispatcher.startElement("millis", -1); 
      millis = new  Asn1Integer ();
      // Called with explicit false because the implicit [0] tag was already matched and replaces
      // the INTEGER tag.
      millis.decode (buffer, false, lenVal.value);
      // The same 0 to 999 bound is enforced when encoding.
      if (millis.value < 0L || millis.value > 999L)
      { throw new Asn1ConsVioException ("millis.value", millis.value);
}
      buffer.getContext().eventDispatcher.endElement("millis", -1); 
      if ((buffer.getByteCount() - savedByteCount) != lenVal.value && lenVal.value != Asn1Type.INDEFINITE_LENGTH) 
      { throw new Asn1InvalidLengthException ();
}
    }

    if (context.matchElemTag ((short)0x80, (short)0x00, 1, lenVal, true))
    {
      int savedByteCount = buffer.getByteCount();
      buffer.getContext().eventDispatcher.startElement("micros", -1); 
      micros = new  Asn1Integer ();
      micros.decode (buffer, false, lenVal.value);
      if (micros.value < 0L || micros.value > 999L)
      { throw new Asn1ConsVioException ("micros.value", micros.value);
}
      buffer.getContext().eventDispatcher.endElement("micros", -1); 
      if ((buffer.getByteCount() - savedByteCount) != lenVal.value && lenVal.value != Asn1Type.INDEFINITE_LENGTH) 
      { throw new Asn1InvalidLengthException ();
}
    }

    // A leftover tag belonging to any of the three elements means one is repeated or out of order.
    if (!context.expired ()) {
      if (buffer.peekTag().equals ((short)0x00, (short)0x00, 0x2) ||
        buffer.peekTag().equals ((short)0x80, (short)0x00, 0) ||
        buffer.peekTag().equals ((short)0x80, (short)0x00, 1))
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
    // Written in reverse order (micros, millis, seconds) because the buffer fills backwards.
    if (micros != null) {
      buffer.getContext().eventDispatcher.startElement("micros", -1); 
      if (micros.value < 0L || micros.value > 999L)
      { throw new Asn1ConsVioException ("micros.value", micros.value);
}
      int saveTmp = micros.encode(buffer, false);
      // Only the integer content is encoded, then the [1] tag and length are placed in front. For
      // example, micros 5 becomes 81 01 05.
      size += saveTmp + buffer.encodeTagAndLength ((short)0x80, (short)0x00, 1, saveTmp);
      buffer.getContext().eventDispatcher.endElement("micros", -1); 
    }

    if (millis != null) {
      buffer.getContext().eventDispatcher.startElement("millis", -1); 
      if (millis.value < 0L || millis.value > 999L)
      { throw new Asn1ConsVioException ("millis.value", millis.value);
}
      int saveTmp = millis.encode(buffer, false);
      size += saveTmp + buffer.encodeTagAndLength ((short)0x80, (short)0x00, 0, saveTmp);
      buffer.getContext().eventDispatcher.endElement("millis", -1); 
    }

    if (seconds != null) {
      buffer.getContext().eventDispatcher.startElement("seconds", -1); 
      size += seconds.encode(buffer, true);
      buffer.getContext().eventDispatcher.endElement("seconds", -1); 
    }

    // With all three fields null and explicit true, the result is an empty SEQUENCE: 30 00, 2
    // bytes.
    if (explicit) {
      size += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
    }
    return (size);
  }

}
