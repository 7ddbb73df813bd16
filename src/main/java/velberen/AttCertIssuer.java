/*
 * Holds one alternative of an ASN.1 CHOICE: either GeneralNames under its own SEQUENCE tag, or
 * V2Form under a constructed context tag [0]. decode tells the two apart by the tag it reads.
 * choiceID and the element stored through setElement drive getElemName and encode, and encode
 * throws when neither alternative is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class AttCertIssuer extends Asn1Choice
{
  private static final long serialVersionUID = 55L;
  
  /**
   * Values kept in choiceID; any other value makes encode throw and getElemName return
   * "UNDEFINED".
   */
  public static final byte _V1FORM = 1;
  public static final byte _V2FORM = 2;
  
  public String getAsn1TypeName()
  {
    return "AttCertIssuer";
  }
  
  public AttCertIssuer()
  {
  }
  
  public AttCertIssuer(byte choiceID, Asn1Type element)
  {
    setElement(choiceID, element);
  }

  public String getElemName()
  {
    switch (choiceID)
    {
      case _V1FORM: return "v1Form";
      case _V2FORM: return "v2Form";
      default:      return "UNDEFINED";
    }
  }
  
  public void set_v1Form(GeneralNames _v1Form)
  {
    setElement(_V1FORM, _v1Form);
  }
  
  public void set_v2Form(V2Form _v2Form)
  {
    setElement(_V2FORM, _v2Form);
  }

  public void decode(Asn1BerDecodeBuffer berbuf, boolean tagged, int tlen) 
    throws Asn1Exception, IOException
  {
    Asn1Tag tag = new Asn1Tag();
    // The mark lets decode rewind to before the tag and length it is about to read.
    berbuf.mark(8);
    int val = berbuf.decodeTagAndLength(tag);
    int tlen2 = val;
    int dellen = berbuf.getByteCount();
    if (tag.equals((byte)0, (byte)32, 16))
    {
      // GeneralNames matches the SEQUENCE tag itself, so the header is pushed back before it
      // decodes.
      berbuf.reset();
      berbuf.getContext().eventDispatcher.startElement("v1Form", -1);
      GeneralNames _v1Form = new GeneralNames();
      _v1Form.decode(berbuf, true, val);
      berbuf.getContext().eventDispatcher.endElement("v1Form", -1);
      setElement(_V1FORM, _v1Form);
    }
    else if (tag.equals((short)128, (short)32, 0))
    {
      berbuf.getContext().eventDispatcher.startElement("v2Form", -1);
      V2Form _v2Form = new V2Form();
      // V2Form is decoded implicitly: the [0] header already read stands in for its own tag, and
      // val gives its content length.
      _v2Form.decode(berbuf, false, val);
      berbuf.getContext().eventDispatcher.endElement("v2Form", -1);
      setElement(_V2FORM, _v2Form);
    }
    else
      throw new Asn1InvalidChoiceOptionException(berbuf, tag);
    dellen = berbuf.getByteCount() - dellen;
    // In either branch, the bytes consumed since the header must equal the header's length, unless
    // that length is -9999.
    if (tlen2 != -9999 && tlen2 != dellen)
      throw new Asn1InvalidLengthException();
  }
  
  public int encode(Asn1BerEncodeBuffer berbuf, boolean tagged) 
    throws Asn1Exception
  {
    int totallen = 0;
    switch (choiceID)
    {
      case _V1FORM:
        GeneralNames _v1Form = (GeneralNames)getElement();
        berbuf.getContext().eventDispatcher.startElement("v1Form", -1);
        totallen += _v1Form.encode(berbuf, true);
        berbuf.getContext().eventDispatcher.endElement("v1Form", -1);
        break;
      case _V2FORM:
        V2Form _v2Form = (V2Form)getElement();
        berbuf.getContext().eventDispatcher.startElement("v2Form", -1);
        // V2Form is written without its own tag; the [0] header is then added after its content,
        // with tmplen as the length.
        int tmplen = _v2Form.encode(berbuf, false);
        totallen += tmplen;
        totallen += berbuf.encodeTagAndLength((short)128, (short)32, 0, tmplen);
        berbuf.getContext().eventDispatcher.endElement("v2Form", -1);
        break;
      default: 
        throw new Asn1InvalidChoiceOptionException();
    }
    return totallen;
  }
}
