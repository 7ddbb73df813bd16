/*
 * Holds one of two alternatives, a GeneralNames full name under context tag [0] or a
 * RelativeDistinguishedName under [1], and converts it to and from BER. decode reads the outer
 * context tag, decodes the inner value (with its own tag) inside it, and stores that value with
 * setElement. encode casts getElement() according to choiceID, encodes the inner value, and then
 * writes the context tag around it.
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

public class DistributionPointName extends Asn1Choice
{
  private static final long serialVersionUID = 55L;

  /**
   * These are the choiceID values; getElemName and encode recognise only these two.
   */
  public static final byte _FULLNAME              = 1;
  public static final byte _NAMERELATIVETOCRLISSUER = 2;

  public String getAsn1TypeName() {
    return "DistributionPointName";
  }

  public DistributionPointName() {
  }

  public DistributionPointName(byte id, Asn1Type val) {
    setElement(id, val);
  }


  @Override
public String getElemName()
  {
    String    retval = "UNDEFINED";

    switch (choiceID) {
    case _FULLNAME:
       retval = "fullName";
       break;

    case _NAMERELATIVETOCRLISSUER:
       retval = "nameRelativeToCRLIssuer";
       break;

    default:
    }

    return retval;
  }

  public void set_fullName(GeneralNames val) {
    setElement(_FULLNAME, val);
  }

  public void set_nameRelativeToCRLIssuer(RelativeDistinguishedName val) {
    setElement(_NAMERELATIVETOCRLISSUER, val);
  }



  @Override
public void decode(Asn1BerDecodeBuffer _bBuf, 
                     boolean _explicit, 
                     int _tl) 
    throws Asn1Exception, IOException
  {
    Asn1Tag   _tag = new Asn1Tag();
    int       _totLen = 0;
    int       _tmpLen;
    int       _elmLen = _tl;

    // No reset follows here, unlike a universal-tag choice: the context tag read here is the outer
    // wrapper, and the inner type reads its own tag because its decode is called with explicit
    // set.
    _bBuf.mark(8);
    _tmpLen = _bBuf.decodeTagAndLength(_tag);
    _elmLen = _tmpLen;
    // Counting starts after the outer header, so the difference taken later is the number of
    // content bytes the inner value used.
    _totLen = _bBuf.getByteCount();

    if (_tag.equals((short) 128, (short) 32, 0)) {
      GeneralNames _fullName;

      _bBuf.getContext().eventDispatcher.startElement("fullName",-1);
      _fullName = new GeneralNames();

      _fullName.decode(_bBuf, true, _tmpLen); 

      _bBuf.getContext().eventDispatcher.endElement("fullName",-1);

      setElement(_FULLNAME, _fullName);
    } else 
    if (_tag.equals((short) 128, (short) 32, 1)) {
      RelativeDistinguishedName _nameRelativeToCRLIssuer;

      _bBuf.getContext().eventDispatcher.startElement("nameRelativeToCRLIssuer",-1);
      _nameRelativeToCRLIssuer = new RelativeDistinguishedName();

      _nameRelativeToCRLIssuer.decode(_bBuf, true, _tmpLen); 

      _bBuf.getContext().eventDispatcher.endElement("nameRelativeToCRLIssuer",-1);

      setElement(_NAMERELATIVETOCRLISSUER, _nameRelativeToCRLIssuer);
    } else {
      throw new Asn1InvalidChoiceOptionException(_bBuf, _tag);
    } 

    _totLen = _bBuf.getByteCount() - _totLen;
    // A [0] header that declares 20 bytes must be matched by exactly 20 bytes decoded; a value of
    // -9999 skips the check.
    if (_elmLen != -9999 && _elmLen != _totLen) {
      throw new Asn1InvalidLengthException(); 
    }

  }


  @Override
public int encode(Asn1BerEncodeBuffer _bBuf, boolean _explicit) 
    throws Asn1Exception 
  {
    int   _totLen = 0;
    int _tmpLen;


    switch(choiceID) {
    case _FULLNAME:
      GeneralNames fullName;
       fullName = (GeneralNames)getElement();
       _bBuf.getContext().eventDispatcher.startElement("fullName",-1);
       // The inner value is written first and its length then sizes the context-tag header, since
       // the buffer is filled backwards; the total counts both.
       _tmpLen = fullName.encode(_bBuf, true);
       _totLen += _tmpLen;
       _totLen += _bBuf.encodeTagAndLength((short) 128, (short) 32, 0, _tmpLen);
       _bBuf.getContext().eventDispatcher.endElement("fullName",-1);
      break;

    case _NAMERELATIVETOCRLISSUER:
      RelativeDistinguishedName nameRelativeToCRLIssuer;
       nameRelativeToCRLIssuer = (RelativeDistinguishedName)getElement();
       _bBuf.getContext().eventDispatcher.startElement("nameRelativeToCRLIssuer",-1);
       _tmpLen = nameRelativeToCRLIssuer.encode(_bBuf, true);
       _totLen += _tmpLen;
       _totLen += _bBuf.encodeTagAndLength((short) 128, (short) 32, 1, _tmpLen);
       _bBuf.getContext().eventDispatcher.endElement("nameRelativeToCRLIssuer",-1);
      break;

    default:
      // Reached when no alternative is set, so an unset choice cannot be encoded.
      throw new Asn1InvalidChoiceOptionException(); 
    }


    return _totLen;
  }


}
