/*
 * Maps an ASN.1 SEQUENCE of two GeneralizedTime values, a start time and an end time, to and from
 * BER. Both are required. decode throws if either universal GeneralizedTime element is missing and
 * rejects a third one; encode throws if either field is null. Fields are decoded in order and
 * encoded in reverse, because the encode buffer is filled from the end and the SEQUENCE header is
 * written after its contents.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AttCertValidityPeriod extends Asn1Seq
{
  private static final long serialVersionUID = 55L;
  
  public Asn1GeneralizedTime notBeforeTime;
  public Asn1GeneralizedTime notAfterTime;

  public String getAsn1TypeName()
  {
    return "AttCertValidityPeriod";
  }
  
  public AttCertValidityPeriod()
  {
    init();
  }
  
  public AttCertValidityPeriod(Asn1GeneralizedTime notBeforeTime, 
                               Asn1GeneralizedTime notAfterTime)
  {
    this.notBeforeTime = notBeforeTime;
    this.notAfterTime  = notAfterTime;
  }
  
  /**
   * Each string goes to the Asn1GeneralizedTime string constructor; nothing here checks that the
   * start precedes the end.
   */
  public AttCertValidityPeriod(String notBeforeTime, 
                               String notAfterTime)
  {
    this.notBeforeTime = new Asn1GeneralizedTime(notBeforeTime);
    this.notAfterTime  = new Asn1GeneralizedTime(notAfterTime);
  }
  
  /**
   * Clears both times; run by the no-argument constructor and at the start of decode, so a failed
   * decode never leaves values from an earlier one.
   */
  public void init()
  {
    notBeforeTime = null;
    notAfterTime  = null;
  }
  
  public int getElementCount()
  {
    return 2;
  }
  
  public Object getElementValue(int index)
	{
	  switch (index)
	  {
		  case 0: return notBeforeTime;
		  case 1: return notAfterTime;
	  }
	  return null;
	}
  
  public String getElementName(int index)
	{
	  switch (index)
	  {
		  case 0: return "notBeforeTime";
		  case 1: return "notAfterTime";
	  }
	  return null;
	}

  public void decode(Asn1BerDecodeBuffer berbuf, boolean explicit, int expTagLen) 
    throws Asn1Exception, IOException
  {
    int explicitLen = -1;
    
    // With explicit set, the SEQUENCE tag is matched here; otherwise expTagLen carries the length
    // from an implicit tag the caller already read.
    if (explicit)
      explicitLen = matchTag(berbuf, Asn1Tag.SEQUENCE);
    else 
      explicitLen = expTagLen;
    
    init();
    
    Asn1BerDecodeContext contextBer = new Asn1BerDecodeContext(berbuf, explicitLen);
    IntHolder interimLen = new IntHolder();
    
    /* Decode field 'notBeforeTime' */
    if (!contextBer.matchElemTag((byte)0, (byte)0, 24, interimLen, false))
      throw new Asn1MissingRequiredException(berbuf, "notBeforeTime");
    berbuf.getContext().eventDispatcher.startElement("notBeforeTime", -1);
    notBeforeTime = new Asn1GeneralizedTime(true);
    notBeforeTime.decode(berbuf, true, interimLen.value);
    berbuf.getContext().eventDispatcher.endElement("notBeforeTime", -1);
    
    /* Decode field 'notAfterTime' */
    if (!contextBer.matchElemTag((byte)0, (byte)0, 24, interimLen, false))
      throw new Asn1MissingRequiredException(berbuf, "notAfterTime");
    berbuf.getContext().eventDispatcher.startElement("notAfterTime", -1);
    notAfterTime = new Asn1GeneralizedTime(true);
    notAfterTime.decode(berbuf, true, interimLen.value);
    berbuf.getContext().eventDispatcher.endElement("notAfterTime", -1);
    
    // check for unexpected Elements
    if (!contextBer.expired() && 
        berbuf.peekTag().equals((byte)0, (byte)0, 24))
      throw new Asn1SeqOrderException();
    return;
  }

  public int encode(Asn1BerEncodeBuffer berbuf, boolean explicit) throws Asn1Exception
  {
    int encodeLength = 0;
    
    // encode field 'notAfterTime'
    if (notAfterTime != null)
    {
      berbuf.getContext().eventDispatcher.startElement("notAfterTime", -1);
      encodeLength += notAfterTime.encode(berbuf, true);
      berbuf.getContext().eventDispatcher.endElement("notAfterTime", -1);
    }
    else
      throw new Asn1MissingRequiredException("notAfterTime");
    
    // encode field 'notBeforeTime'
    if (notBeforeTime != null)
    {
      berbuf.getContext().eventDispatcher.startElement("notBeforeTime", -1);
      encodeLength += notBeforeTime.encode(berbuf, true);
      berbuf.getContext().eventDispatcher.endElement("notBeforeTime", -1);
    }
    else
      throw new Asn1MissingRequiredException("notBeforeTime");
    // e.g. two 17-byte time elements give 34, and a 2-byte SEQUENCE header makes 36.
    if (explicit)
      encodeLength += berbuf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);
    return encodeLength;
  }
}
