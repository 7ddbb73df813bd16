/*
 * Holds one of three string alternatives (UTF8String, VisibleString or BMPString) and converts it
 * to and from BER. The choice carries no tag of its own, so decode reads the next tag and picks
 * the alternative from its universal tag number. It then rewinds, lets that string type decode its
 * own tag, and stores the result with setElement. Encode works the other way, starting from the
 * stored choiceID. Both directions enforce a length of 1 to 200 and bracket the element with start
 * and end events on the buffer's event dispatcher.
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
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1VisibleString;

import java.io.IOException;

public class DisplayText extends Asn1Choice
{
  private static final long serialVersionUID = 55L;

  /**
   * These are the choice identifiers that setElement stores in choiceID; getElemName and encode
   * switch on them, and any other value counts as unset.
   */
  public static final byte _UTF8STRING            = 1;
  public static final byte _VISIBLESTRING         = 2;
  public static final byte _BMPSTRING             = 3;

  public String getAsn1TypeName() {
    return "DisplayText";
  }

  public DisplayText() {
  }

  /**
   * Sets alternative and value in one step; id must agree with the value's type, because encode
   * casts getElement() to the string type that matches choiceID.
   */
  public DisplayText(byte id, Asn1Type val) {
    setElement(id, val);
  }


  @Override
public String getElemName()
  {
    // Stays "UNDEFINED" when no alternative has been set or choiceID holds any other value.
    String    retval = "UNDEFINED";

    switch (choiceID) {
    case _UTF8STRING:
       retval = "utf8String";
       break;

    case _VISIBLESTRING:
       retval = "visibleString";
       break;

    case _BMPSTRING:
       retval = "bmpString";
       break;

    default:
    }

    return retval;
  }

  public void set_utf8String(Asn1UTF8String val) {
    setElement(_UTF8STRING, val);
  }

  public void set_visibleString(Asn1VisibleString val) {
    setElement(_VISIBLESTRING, val);
  }

  public void set_bmpString(Asn1BMPString val) {
    setElement(_BMPSTRING, val);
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

    // Marking before the header is read lets each branch reset and hand the whole
    // tag-length-contents encoding to the string's own decode, which is called with explicit set.
    _bBuf.mark(8);
    _tmpLen = _bBuf.decodeTagAndLength(_tag);
    _elmLen = _tmpLen;
    _totLen = _bBuf.getByteCount();

    // Universal tag 12 is UTF8String, 26 is VisibleString and 30 is BMPString; any other tag fails
    // as an invalid choice option.
    if (_tag.equals((short) 0, (short) 0, 12)) {
      Asn1UTF8String _utf8String;
      _bBuf.reset();

      _bBuf.getContext().eventDispatcher.startElement("utf8String",-1);
      _utf8String = new Asn1UTF8String();

      _utf8String.decode(_bBuf, true, _tmpLen); 
      // The 1..200 constraint is checked after decoding, so a string of length 0 or 201 is
      // rejected while one of exactly 200 is kept.
      if (_utf8String.getLength() < 1 || _utf8String.getLength() > 200)
        throw new Asn1ConsVioException("utf8String.getLength()", _utf8String.getLength());

      _bBuf.getContext().eventDispatcher.endElement("utf8String",-1);

      setElement(_UTF8STRING, _utf8String);
    } else 
    if (_tag.equals((short) 0, (short) 0, 26)) {
      Asn1VisibleString _visibleString;
      _bBuf.reset();

      _bBuf.getContext().eventDispatcher.startElement("visibleString",-1);
      _visibleString = new Asn1VisibleString();

      _visibleString.decode(_bBuf, true, _tmpLen); 
      if (_visibleString.getLength() < 1 || _visibleString.getLength() > 200)
        throw new Asn1ConsVioException("visibleString.getLength()", _visibleString.getLength());

      _bBuf.getContext().eventDispatcher.endElement("visibleString",-1);

      setElement(_VISIBLESTRING, _visibleString);
    } else 
    if (_tag.equals((short) 0, (short) 0, 30)) {
      Asn1BMPString _bmpString;
      _bBuf.reset();

      _bBuf.getContext().eventDispatcher.startElement("bmpString",-1);
      _bmpString = new Asn1BMPString();

      _bmpString.decode(_bBuf, true, _tmpLen); 
      if (_bmpString.getLength() < 1 || _bmpString.getLength() > 200)
        throw new Asn1ConsVioException("bmpString.getLength()", _bmpString.getLength());

      _bBuf.getContext().eventDispatcher.endElement("bmpString",-1);

      setElement(_BMPSTRING, _bmpString);
    } else {
      throw new Asn1InvalidChoiceOptionException(_bBuf, _tag);
    } 

    // The bytes consumed since the header was read must equal the length in that header; the check
    // is skipped when that length is -9999.
    _totLen = _bBuf.getByteCount() - _totLen;
    if (_elmLen != -9999 && _elmLen != _totLen) {
      throw new Asn1InvalidLengthException(); 
    }


  }



  @Override
public int encode(Asn1BerEncodeBuffer _bBuf, boolean _explicit) 
    throws Asn1Exception 
  {
    int   _totLen = 0;

    // choiceID picks the alternative, which encodes with explicit set so that it writes its own
    // universal tag; the returned count is the choice's whole length.
    switch(choiceID) {
    case _UTF8STRING:
      Asn1UTF8String utf8String = (Asn1UTF8String)getElement();
       _bBuf.getContext().eventDispatcher.startElement("utf8String",-1);
       // Checked before the string is encoded, so an out-of-range value throws before any of its
       // bytes reach the buffer.
       if (utf8String.getLength() < 1 || utf8String.getLength() > 200)
          throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());

       _totLen += utf8String.encode(_bBuf, true);
       _bBuf.getContext().eventDispatcher.endElement("utf8String",-1);
      break;

    case _VISIBLESTRING:
      Asn1VisibleString visibleString = (Asn1VisibleString)getElement();
       _bBuf.getContext().eventDispatcher.startElement("visibleString",-1);
       if (visibleString.getLength() < 1 || visibleString.getLength() > 200)
          throw new Asn1ConsVioException("visibleString.getLength()", visibleString.getLength());

       _totLen += visibleString.encode(_bBuf, true);
       _bBuf.getContext().eventDispatcher.endElement("visibleString",-1);
      break;

    case _BMPSTRING:
      Asn1BMPString bmpString = (Asn1BMPString)getElement();
       _bBuf.getContext().eventDispatcher.startElement("bmpString",-1);
       if (bmpString.getLength() < 1 || bmpString.getLength() > 200)
          throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());

       _totLen += bmpString.encode(_bBuf, true);
       _bBuf.getContext().eventDispatcher.endElement("bmpString",-1);
      break;

    default:
      // Reached when no alternative was set, so an empty DisplayText cannot be encoded.
      throw new Asn1InvalidChoiceOptionException(); 
    }


    return _totLen;
  }


}
