/*
 * Models a SEQUENCE of three optional fields, each carried under its own explicit context tag [0],
 * [1] or [2]. decode walks the sequence contents in order, creating a field only when its tag is
 * present and checking its length, then rejects any leftover field tag as out of order. encode
 * writes the fields last to first into a buffer filled from the back, wraps each one in its
 * context tag, and adds the SEQUENCE header when explicit is set. getElementCount, getElementValue
 * and getElementName expose the same three fields by index 0..2 for generic traversal.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class DistributionPoint extends Asn1Seq
{
  private static final long serialVersionUID = 55L;

  public DistributionPointName distributionPoint;
  public ReasonFlags reasons;
  public GeneralNames cRLIssuer;

  public String getAsn1TypeName() {
    return "DistributionPoint";
  }


  public DistributionPoint() {
    init();
  }


  /**
   * Any argument may be null; encode leaves out a null field.
   */
  public DistributionPoint(DistributionPointName distributionPoint, ReasonFlags reasons, GeneralNames cRLIssuer)
  {
    this.distributionPoint = distributionPoint;
    this.reasons = reasons;
    this.cRLIssuer = cRLIssuer;
  }


  @Override
public void init()
  {
    distributionPoint = null;
    reasons = null;
    cRLIssuer = null;
  }


  @Override
public int getElementCount() {
    return 3;
  }

  @Override
public Object getElementValue(int i) {
    switch(i) {
    case 0: return distributionPoint;
    case 1: return reasons;
    case 2: return cRLIssuer;
    default: return null;
    }
  }

  @Override
public String getElementName(int i) {
    switch(i) {
    case 0: return "distributionPoint";
    case 1: return "reasons";
    case 2: return "cRLIssuer";
    default: return null;
    }
  }


  @Override
public void decode(Asn1BerDecodeBuffer _bBuf, 
                     boolean _explicit, 
                     int _tl) 
    throws Asn1Exception, IOException
  {
    int       _elmLen;
    int       _totLen = 0;
    Asn1Tag   _tag = new Asn1Tag();

    // With explicit set, the SEQUENCE header is read here; otherwise the caller has already
    // consumed a tag and passes the contents length in _tl.
    if (_explicit) {
      _elmLen = matchTag(_bBuf, Asn1Tag.SEQUENCE);
    } else {
      _elmLen = _tl;
    }

    init();

    // The context limits matching to the contents of this SEQUENCE, so matchElemTag looks for
    // field tags only inside it.
    Asn1BerDecodeContext _tmpC = new Asn1BerDecodeContext(_bBuf, _elmLen);

    IntHolder _tmpLen = new IntHolder();


    // Class 128 with form 32 is a constructed context-specific tag whose inner value carries its
    // own tag, which is why the field decodes with explicit set.
    if (_tmpC.matchElemTag((short) 128, (short) 32, 0, _tmpLen, true)) {
      _totLen = _bBuf.getByteCount();
      _bBuf.getContext().eventDispatcher.startElement("distributionPoint",-1);
      distributionPoint = new DistributionPointName();

      distributionPoint.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("distributionPoint",-1);
      _totLen = _bBuf.getByteCount() - _totLen;
      // The inner value must use exactly the length in the [0] header; for example, a header
      // length of 12 requires 12 bytes consumed. A value of -9999 skips the check.
      if (_tmpLen.value != _totLen && _tmpLen.value != -9999) {
        throw new Asn1InvalidLengthException(); 
      }
    }


    if (_tmpC.matchElemTag((short) 128, (short) 32, 1, _tmpLen, true)) {
      _totLen = _bBuf.getByteCount();
      _bBuf.getContext().eventDispatcher.startElement("reasons",-1);
      reasons = new ReasonFlags();

      reasons.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("reasons",-1);
      _totLen = _bBuf.getByteCount() - _totLen;
      if (_tmpLen.value != _totLen && _tmpLen.value != -9999) {
        throw new Asn1InvalidLengthException(); 
      }
    }


    if (_tmpC.matchElemTag((short) 128, (short) 32, 2, _tmpLen, true)) {
      _totLen = _bBuf.getByteCount();
      _bBuf.getContext().eventDispatcher.startElement("cRLIssuer",-1);
      cRLIssuer = new GeneralNames();

      cRLIssuer.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("cRLIssuer",-1);
      _totLen = _bBuf.getByteCount() - _totLen;
      if (_tmpLen.value != _totLen && _tmpLen.value != -9999) {
        throw new Asn1InvalidLengthException(); 
      }
    }

// An element tag still left here means the elements came out of order
    if (!_tmpC.expired()) {
      _tag = _bBuf.peekTag();
      if (_tag.equals((short) 128, (short) 32, 0) ||
          _tag.equals((short) 128, (short) 32, 1) ||
          _tag.equals((short) 128, (short) 32, 2)) {
        throw new Asn1SeqOrderException();
      }
    }
  }



  @Override
public int encode(Asn1BerEncodeBuffer _bBuf, boolean _explicit) 
    throws Asn1Exception 
  {
    int _totLen = 0;
    int _tmpLen = 0;

    // Fields go in reverse order, cRLIssuer first, and each tag-length header is written after its
    // contents because the buffer grows from the end toward the front.
    if (cRLIssuer != null) {
       _bBuf.getContext().eventDispatcher.startElement("cRLIssuer",-1);
       _tmpLen = cRLIssuer.encode(_bBuf, true);
       _totLen += _tmpLen;
       _totLen += _bBuf.encodeTagAndLength((short) 128, (short) 32, 2, _tmpLen);
       _bBuf.getContext().eventDispatcher.endElement("cRLIssuer",-1);
    }

    if (reasons != null) {
       _bBuf.getContext().eventDispatcher.startElement("reasons",-1);
       _tmpLen = reasons.encode(_bBuf, true);
       _totLen += _tmpLen;
       _totLen += _bBuf.encodeTagAndLength((short) 128, (short) 32, 1, _tmpLen);
       _bBuf.getContext().eventDispatcher.endElement("reasons",-1);
    }

    if (distributionPoint != null) {
       _bBuf.getContext().eventDispatcher.startElement("distributionPoint",-1);
       _tmpLen = distributionPoint.encode(_bBuf, true);
       _totLen += _tmpLen;
       _totLen += _bBuf.encodeTagAndLength((short) 128, (short) 32, 0, _tmpLen);
       _bBuf.getContext().eventDispatcher.endElement("distributionPoint",-1);
    }

    // _totLen already sums every field with its header, so it serves as the contents length in the
    // SEQUENCE header.
    if (_explicit) {
      _totLen += _bBuf.encodeTagAndLength(Asn1Tag.SEQUENCE,_totLen);
    }

    return _totLen;
  }

}
