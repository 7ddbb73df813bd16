/*
 * Maps a two-element ASN.1 SEQUENCE, a mandatory status and an optional timeStampToken, onto
 * public fields and converts it to and from BER. decode clears both fields with init, requires
 * status first, then takes a following SEQUENCE as the token. encode writes the token before the
 * status and adds the outer header last.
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
  TimeStampResp asn1j Java class
*/
public class TimeStampResp extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  /**
   *@asn1SeqElement presence=mandatory type=PKIStatusInfo
   */
  public PKIStatusInfo status;
  /**
   *@asn1SeqElement presence=optional type=TimeStampToken
   */
  public TimeStampToken timeStampToken; // optional

  public java.lang.String getAsn1TypeName() { return "TimeStampResp"; }

  public TimeStampResp () {
    init ();
  }

  /**
   * Stores both arguments unchanged; a null timeStampToken simply leaves the token out of the
   * encoding.
   */
  public TimeStampResp (
    PKIStatusInfo p_status,
    TimeStampToken p_timeStampToken
  ) {
    status = p_status;
    timeStampToken = p_timeStampToken;
  }

  public TimeStampResp (
    PKIStatusInfo p_status
  ) {
    status = p_status;
  }

  public void init () {
    status = null;
    timeStampToken = null;
  }

  public int getElementCount () { return 2; }

  public Object getElementValue (int i) {
    switch (i) {
      case 0: return status;
      case 1: return timeStampToken;
    }
    return null;
  }

  public String getElementName (int idx) {
    switch (idx) {
      case 0: return "status";
      case 1: return "timeStampToken";
    }
    return null;
  }

  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int len)
    throws Asn1Exception, IOException
  {
    // explicit consumes the outer SEQUENCE header; otherwise len must already be the content
    // length.
    if (explicit) len = matchTag (buf, Asn1Tag.SEQUENCE);
    init ();
    Asn1BerDecodeContext dc = new Asn1BerDecodeContext (buf, len);
    IntHolder lenHolder = new IntHolder();
    if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // status
      buf.getContext().eventDispatcher.startElement("status", -1);
      status = new PKIStatusInfo();
      status.decode (buf, true, lenHolder.value);
      buf.getContext().eventDispatcher.endElement("status", -1);
      // Both elements carry SEQUENCE tag 16, so only the position after status tells the token
      // apart; any second SEQUENCE is decoded as a TimeStampToken.
      if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // timeStampToken
        buf.getContext().eventDispatcher.startElement("timeStampToken", -1);
        timeStampToken = new TimeStampToken();
        timeStampToken.decode (buf, true, lenHolder.value);
        buf.getContext().eventDispatcher.endElement("timeStampToken", -1);
      }
      // Once both slots are filled, another SEQUENCE within the bounds can only be a repeated
      // element and is rejected; other tags are left unread.
      if (!dc.expired()) {
        Asn1Tag tlvTag = buf.peekTag();
        if (tlvTag.equals ((short)0, (short)32, 16)   // status
        ) { throw new Asn1SeqOrderException(); }
      }
    } else {
      throw new Asn1MissingRequiredException (buf, "status");
    }
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
    int bytesEncoded = 0;
    if (timeStampToken != null) { // timeStampToken
      buf.getContext().eventDispatcher.startElement("timeStampToken", -1);
      int timeStampTokenLen, tlength;
      tlength = timeStampToken.encode (buf, true);
      timeStampTokenLen = tlength;
      bytesEncoded += timeStampTokenLen;
      buf.getContext().eventDispatcher.endElement("timeStampToken", -1);
    }
    // A missing status throws after the token has already been written to the buffer.
    if (status != null) { // status
      buf.getContext().eventDispatcher.startElement("status", -1);
      int statusLen, tlength;
      tlength = status.encode (buf, true);
      statusLen = tlength;
      bytesEncoded += statusLen;
      buf.getContext().eventDispatcher.endElement("status", -1);
    } else {
      throw new Asn1MissingRequiredException ("status");
    }
    if (explicit) { // Encode the tag and length
      // Example: a 100-byte token and a 5-byte status give 105; since 105 is below 128, the header
      // adds a tag byte and a one-byte length, returning 107.
      bytesEncoded += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, bytesEncoded);
    }
    return bytesEncoded;
  }

}
