/*
 * Models a SEQUENCE of three required INTEGERs p, g and q, an optional INTEGER j and an optional
 * nested ValidationParms SEQUENCE. p, g, q and j all share the universal INTEGER tag, so decode
 * tells them apart only by position and fails when any of the first three is absent. encode writes
 * the fields back to front and fails when a required one is null. The index-based accessors expose
 * the five fields in declaration order for generic traversal.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class DomainParameters extends Asn1Seq
{
  private static final long serialVersionUID = 55L;

  public Asn1Integer p;
  public Asn1Integer g;
  public Asn1Integer q;
  public Asn1Integer j;
  public ValidationParms validationParms;

  public String getAsn1TypeName() {
    return "DomainParameters";
  }



  public DomainParameters() {
    init();
  }


  public DomainParameters(Asn1Integer p, Asn1Integer g, Asn1Integer q, Asn1Integer j, ValidationParms validationParms)
  {
    this.p = p;
    this.g = g;
    this.q = q;
    this.j = j;
    this.validationParms = validationParms;
  }


  /**
   * Leaves j and validationParms null, so encode omits both.
   */
  public DomainParameters(Asn1Integer p, Asn1Integer g, Asn1Integer q)
  {
    this.p = p;
    this.g = g;
    this.q = q;
  }


  /**
   * Wraps each long in a new Asn1Integer, so this form only covers values that fit in 64 bits;
   * larger values must come through the Asn1Integer constructor.
   */
  public DomainParameters(long p, long g, long q, long j, ValidationParms validationParms)
  {
    this.p = new Asn1Integer(p);
    this.g = new Asn1Integer(g);
    this.q = new Asn1Integer(q);
    this.j = new Asn1Integer(j);
    this.validationParms = validationParms;
  }


  public DomainParameters(long p, long g, long q)
  {
    this.p = new Asn1Integer(p);
    this.g = new Asn1Integer(g);
    this.q = new Asn1Integer(q);
  }


  /**
   * Called by the no-argument constructor and at the start of decode, so decoding into a reused
   * object starts from empty fields.
   */
  public void init()
  {
    p = null;
    g = null;
    q = null;
    j = null;
    validationParms = null;
  }


  public int getElementCount() {
    return 5;
  }

  public Object getElementValue(int i) {
    switch(i) {
    case 0: return p;
    case 1: return g;
    case 2: return q;
    case 3: return j;
    case 4: return validationParms;
    default: return null;
    }
  }

  public String getElementName(int i) {
    switch(i) {
    case 0: return "p";
    case 1: return "g";
    case 2: return "q";
    case 3: return "j";
    case 4: return "validationParms";
    default: return null;
    }
  }


  public void decode(Asn1BerDecodeBuffer _bBuf, 
                     boolean _explicit, 
                     int _tl) 
    throws Asn1Exception, IOException
  {
    int       _elmLen;
    Asn1Tag   _tag = new Asn1Tag();

    if (_explicit) {
      _elmLen = matchTag(_bBuf, Asn1Tag.SEQUENCE);
    } else {
      _elmLen = _tl;
    }

    init();

    Asn1BerDecodeContext _tmpC = new Asn1BerDecodeContext(_bBuf, _elmLen);

    IntHolder _tmpLen = new IntHolder();


    // Tag 2 is INTEGER; the first three INTEGERs found become p, g and q in that order, and a
    // missing one raises a missing-required error that names the field.
    if (_tmpC.matchElemTag((short) 0, (short) 0, 2, _tmpLen, false)) {
      _bBuf.getContext().eventDispatcher.startElement("p",-1);
      p = new Asn1Integer();

      p.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("p",-1);
    } else {
      throw new Asn1MissingRequiredException(_bBuf, "p"); 
    }


    if (_tmpC.matchElemTag((short) 0, (short) 0, 2, _tmpLen, false)) {
      _bBuf.getContext().eventDispatcher.startElement("g",-1);
      g = new Asn1Integer();

      g.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("g",-1);
    } else {
      throw new Asn1MissingRequiredException(_bBuf, "g"); 
    }


    if (_tmpC.matchElemTag((short) 0, (short) 0, 2, _tmpLen, false)) {
      _bBuf.getContext().eventDispatcher.startElement("q",-1);
      q = new Asn1Integer();

      q.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("q",-1);
    } else {
      throw new Asn1MissingRequiredException(_bBuf, "q"); 
    }


    // A fourth INTEGER, if present, is j; otherwise j stays null and matching moves on to the
    // optional SEQUENCE.
    if (_tmpC.matchElemTag((short) 0, (short) 0, 2, _tmpLen, false)) {
      _bBuf.getContext().eventDispatcher.startElement("j",-1);
      j = new Asn1Integer();

      j.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("j",-1);
    } 


    // Universal constructed tag 16 is a SEQUENCE, which is decoded as ValidationParms.
    if (_tmpC.matchElemTag((short) 0, (short) 32, 16, _tmpLen, false)) {
      _bBuf.getContext().eventDispatcher.startElement("validationParms",-1);
      validationParms = new ValidationParms();

      validationParms.decode(_bBuf, true, _tmpLen.value); 

      _bBuf.getContext().eventDispatcher.endElement("validationParms",-1);
    } 

// An element tag still left here means the elements came out of order
    if (!_tmpC.expired()) {
      _tag = _bBuf.peekTag();
      // For example, a fifth INTEGER after j, or an INTEGER after validationParms, is still left
      // at this point and is rejected.
      if (_tag.equals((short) 0, (short) 0, 2) ||
          _tag.equals((short) 0, (short) 32, 16)) {
        throw new Asn1SeqOrderException();
      }
    }
  }



  /**
   * No field has a context-tag wrapper: each one encodes with its universal tag, so the total is
   * the sum of their lengths plus the SEQUENCE header when explicit is set.
   */
  public int encode(Asn1BerEncodeBuffer _bBuf, boolean _explicit) 
    throws Asn1Exception 
  {
    int _totLen = 0;
    int _tmpLen = 0;

    // Fields are written last to first because the buffer is filled from the end; the optional
    // ones therefore come first and are skipped when null.
    if (validationParms != null) {
       _bBuf.getContext().eventDispatcher.startElement("validationParms",-1);
       _tmpLen = validationParms.encode(_bBuf, true);
       _totLen += _tmpLen;
       _bBuf.getContext().eventDispatcher.endElement("validationParms",-1);
    }


    if (j != null) {
       _bBuf.getContext().eventDispatcher.startElement("j",-1);
       _tmpLen = j.encode(_bBuf, true);
       _totLen += _tmpLen;
       _bBuf.getContext().eventDispatcher.endElement("j",-1);
    }


    if (q != null) {
       _bBuf.getContext().eventDispatcher.startElement("q",-1);
       _tmpLen = q.encode(_bBuf, true);
       _totLen += _tmpLen;
       _bBuf.getContext().eventDispatcher.endElement("q",-1);
    } else {
      // validationParms and j are written before q is checked, so a missing q is reported after
      // they are already in the buffer; the same holds for g and p.
      throw new Asn1MissingRequiredException("q"); 
    }


    if (g != null) {
       _bBuf.getContext().eventDispatcher.startElement("g",-1);
       _tmpLen = g.encode(_bBuf, true);
       _totLen += _tmpLen;
       _bBuf.getContext().eventDispatcher.endElement("g",-1);
    } else {
      throw new Asn1MissingRequiredException("g"); 
    }


    if (p != null) {
       _bBuf.getContext().eventDispatcher.startElement("p",-1);
       _tmpLen = p.encode(_bBuf, true);
       _totLen += _tmpLen;
       _bBuf.getContext().eventDispatcher.endElement("p",-1);
    } else {
      throw new Asn1MissingRequiredException("p"); 
    }


    if (_explicit) {
      _totLen += _bBuf.encodeTagAndLength(Asn1Tag.SEQUENCE,_totLen);
    }

    return _totLen;
  }

}
