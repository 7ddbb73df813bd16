/*
 * Maps an ASN.1 SEQUENCE of four mandatory BigTime values and an optional leapEvent set onto
 * public fields and converts it to and from BER. decode clears every field with init and reads the
 * four time values in fixed order, each nested inside the success of the one before, so the first
 * missing one raises an exception naming it; a trailing SET is then taken as leapEvent. encode
 * writes the fields in reverse, adding the outer SEQUENCE header last, and the getElement methods
 * expose the five fields by index.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
  TimingMetrics asn1j Java class
*/
public class TimingMetrics extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  /**
   *@asn1SeqElement presence=mandatory type=BigTime
   */
  public BigTime ntpTime;
  /**
   *@asn1SeqElement presence=mandatory type=BigTime
   */
  public BigTime offset;
  /**
   *@asn1SeqElement presence=mandatory type=BigTime
   */
  public BigTime delay;
  /**
   *@asn1SeqElement presence=mandatory type=BigTime
   */
  public BigTime expiration;
  /**
   *@asn1SeqElement presence=optional type=_SetOfLeapData
   */
  public _SetOfLeapData leapEvent; // optional

  public java.lang.String getAsn1TypeName() { return "TimingMetrics"; }

  public TimingMetrics () {
    init ();
  }

  /**
   * Stores the arguments as given with no null checks; encode rejects a null mandatory field
   * later.
   */
  public TimingMetrics (
    BigTime p_ntpTime,
    BigTime p_offset,
    BigTime p_delay,
    BigTime p_expiration,
    _SetOfLeapData p_leapEvent
  ) {
    ntpTime = p_ntpTime;
    offset = p_offset;
    delay = p_delay;
    expiration = p_expiration;
    leapEvent = p_leapEvent;
  }

  /**
   * leapEvent stays null, so it is left out of the encoding.
   */
  public TimingMetrics (
    BigTime p_ntpTime,
    BigTime p_offset,
    BigTime p_delay,
    BigTime p_expiration
  ) {
    ntpTime = p_ntpTime;
    offset = p_offset;
    delay = p_delay;
    expiration = p_expiration;
  }

  public void init () {
    ntpTime = null;
    offset = null;
    delay = null;
    expiration = null;
    leapEvent = null;
  }

  /**
   * Must agree with the five cases in getElementValue and getElementName.
   */
  public int getElementCount () { return 5; }

  public Object getElementValue (int i) {
    switch (i) {
      case 0: return ntpTime;
      case 1: return offset;
      case 2: return delay;
      case 3: return expiration;
      case 4: return leapEvent;
    }
    return null;
  }

  public String getElementName (int idx) {
    switch (idx) {
      case 0: return "ntpTime";
      case 1: return "offset";
      case 2: return "delay";
      case 3: return "expiration";
      case 4: return "leapEvent";
    }
    return null;
  }

  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int len)
    throws Asn1Exception, IOException
  {
    // With explicit set, the outer SEQUENCE header is read here and its length replaces len.
    if (explicit) len = matchTag (buf, Asn1Tag.SEQUENCE);
    init ();
    // The context limits element matching to len bytes, so a short sequence fails on its first
    // absent mandatory element rather than reading past its end.
    Asn1BerDecodeContext dc = new Asn1BerDecodeContext (buf, len);
    IntHolder lenHolder = new IntHolder();
    // All four BigTime elements carry constructed SEQUENCE tag 16, so they are told apart only by
    // position: ntpTime first, then offset, delay and expiration.
    if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // ntpTime
      buf.getContext().eventDispatcher.startElement("ntpTime", -1);
      ntpTime = new BigTime();
      ntpTime.decode (buf, true, lenHolder.value);
      buf.getContext().eventDispatcher.endElement("ntpTime", -1);
      if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // offset
        buf.getContext().eventDispatcher.startElement("offset", -1);
        offset = new BigTime();
        offset.decode (buf, true, lenHolder.value);
        buf.getContext().eventDispatcher.endElement("offset", -1);
        if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // delay
          buf.getContext().eventDispatcher.startElement("delay", -1);
          delay = new BigTime();
          delay.decode (buf, true, lenHolder.value);
          buf.getContext().eventDispatcher.endElement("delay", -1);
          if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // expiration
            buf.getContext().eventDispatcher.startElement("expiration", -1);
            expiration = new BigTime();
            expiration.decode (buf, true, lenHolder.value);
            buf.getContext().eventDispatcher.endElement("expiration", -1);
            // Constructed universal tag 17 is SET; when absent, leapEvent stays null from init.
            if (dc.matchElemTag((short)0, (short)32, 17, lenHolder, false)) { // leapEvent
              buf.getContext().eventDispatcher.startElement("leapEvent", -1);
              leapEvent = new _SetOfLeapData();
              leapEvent.decode (buf, true, lenHolder.value);
              buf.getContext().eventDispatcher.endElement("leapEvent", -1);
            }
            // A fifth SEQUENCE or a second SET left inside the bounds means an extra or misplaced
            // element; any other tag is left unread.
            if (!dc.expired()) {
              Asn1Tag tlvTag = buf.peekTag();
              if (tlvTag.equals ((short)0, (short)32, 16)   // ntpTime
                   || tlvTag.equals ((short)0, (short)32, 17)   // leapEvent
              ) { throw new Asn1SeqOrderException(); }
            }
          } else {
            throw new Asn1MissingRequiredException (buf, "expiration");
          }
        } else {
          throw new Asn1MissingRequiredException (buf, "delay");
        }
      } else {
        throw new Asn1MissingRequiredException (buf, "offset");
      }
    } else {
      throw new Asn1MissingRequiredException (buf, "ntpTime");
    }
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
    // Writing last-to-first, with the header added after the content, still yields the order
    // ntpTime, offset, delay, expiration, leapEvent.
    int bytesEncoded = 0;
    if (leapEvent != null) { // leapEvent
      buf.getContext().eventDispatcher.startElement("leapEvent", -1);
      int leapEventLen, tlength;
      tlength = leapEvent.encode (buf, true);
      leapEventLen = tlength;
      bytesEncoded += leapEventLen;
      buf.getContext().eventDispatcher.endElement("leapEvent", -1);
    }
    // Each mandatory field throws when null; by then the elements after it in the sequence are
    // already in the buffer.
    if (expiration != null) { // expiration
      buf.getContext().eventDispatcher.startElement("expiration", -1);
      int expirationLen, tlength;
      tlength = expiration.encode (buf, true);
      expirationLen = tlength;
      bytesEncoded += expirationLen;
      buf.getContext().eventDispatcher.endElement("expiration", -1);
    } else {
      throw new Asn1MissingRequiredException ("expiration");
    }
    if (delay != null) { // delay
      buf.getContext().eventDispatcher.startElement("delay", -1);
      int delayLen, tlength;
      tlength = delay.encode (buf, true);
      delayLen = tlength;
      bytesEncoded += delayLen;
      buf.getContext().eventDispatcher.endElement("delay", -1);
    } else {
      throw new Asn1MissingRequiredException ("delay");
    }
    if (offset != null) { // offset
      buf.getContext().eventDispatcher.startElement("offset", -1);
      int offsetLen, tlength;
      tlength = offset.encode (buf, true);
      offsetLen = tlength;
      bytesEncoded += offsetLen;
      buf.getContext().eventDispatcher.endElement("offset", -1);
    } else {
      throw new Asn1MissingRequiredException ("offset");
    }
    if (ntpTime != null) { // ntpTime
      buf.getContext().eventDispatcher.startElement("ntpTime", -1);
      int ntpTimeLen, tlength;
      tlength = ntpTime.encode (buf, true);
      ntpTimeLen = tlength;
      bytesEncoded += ntpTimeLen;
      buf.getContext().eventDispatcher.endElement("ntpTime", -1);
    } else {
      throw new Asn1MissingRequiredException ("ntpTime");
    }
    if (explicit) { // Encode the tag and length
      // Example: four 10-byte times and no leapEvent give 40 content bytes; the SEQUENCE tag and a
      // one-byte length add 2, returning 42.
      bytesEncoded += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, bytesEncoded);
    }
    return bytesEncoded;
  }

}
