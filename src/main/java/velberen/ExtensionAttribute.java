/*
 * Holds a two-field BER SEQUENCE: a required integer limited to 0 to 256 under context tag [0],
 * and a required octet string under context tag [1]. decode reads the fields strictly in that
 * order. It checks that each tagged element's declared length equals the bytes actually consumed,
 * and rejects a repeated [0] or [1] after both fields. encode writes the value, then the type,
 * then the optional SEQUENCE header, the reverse of wire order, so the buffer is filled from its
 * end.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class ExtensionAttribute extends Asn1Seq {
  private static final long serialVersionUID = 55L;

public String
getAsn1TypeName ()
{
  return "ExtensionAttribute";
}


  // Default constructor
  public ExtensionAttribute () {
    init();
  }

  /**
   * Stores the given objects as they are; the 0 to 256 range is checked only when encoding or
   * decoding.
   */
  public ExtensionAttribute (Asn1Integer extension_attribute_type, Asn1OctetString extension_attribute_value) {

    this.extension_attribute_type = extension_attribute_type;
    this.extension_attribute_value = extension_attribute_value;

  }

  public ExtensionAttribute (long extension_attribute_type, byte []extension_attribute_value) {

    this.extension_attribute_type = new Asn1Integer (extension_attribute_type);
    this.extension_attribute_value = new Asn1OctetString (extension_attribute_value);

  }

  /**
   * decode calls this first, so neither field keeps a value from an earlier decode of the same
   * object.
   */
  public void init () {
    extension_attribute_type = null;
    extension_attribute_value = null;
  }

  public Asn1Integer extension_attribute_type;

  public Asn1OctetString extension_attribute_value;


  /**
   * Indexes 0 and 1 match the tag numbers [0] and [1] used on the wire; any other index gives null
   * from the two lookups below.
   */
  public int getElementCount() { return (2); }

  public Object getElementValue(int i)
  {
    switch (i) {
    case 0: return extension_attribute_type; 
    case 1: return extension_attribute_value; 
    }

    return null;
  }

  public String getElementName (int i)
  {
    switch (i) {
    case 0: return "extension-attribute-type";
    case 1: return "extension-attribute-value";
    }

    return null;
  }

  // Element tags are context-specific (0x80) and constructed (0x20)
  public void
  decode (Asn1BerDecodeBuffer _b, boolean explicit, int implicit_tag)
    throws Asn1Exception, IOException
  {
    // matchTag ()
    if (explicit)
      implicit_tag = matchTag (_b, Asn1Tag.SEQUENCE);

    init ();
    Asn1BerDecodeContext _c =
      new Asn1BerDecodeContext (_b, implicit_tag);
    IntHolder _tlen = new IntHolder ();

    // Class 128 with form 32 matches a context-specific constructed tag [0], and _tlen receives
    // its length; the inner Asn1Integer is then decoded with its own INTEGER tag inside that
    // wrapper.
    if (_c.matchElemTag ((short) 128, (short) 32,
			 0, _tlen, true)) {

      // The byte count before the inner decode lets the code compare the bytes consumed against
      // the [0] wrapper's declared length.
      int _seqStreamPos_ =
	_b.getByteCount ();

      _b.getContext ().eventDispatcher.startElement ("extension_attribute_type", -1);

      extension_attribute_type = new Asn1Integer ();
      extension_attribute_type.decode (_b, true, _tlen.value);


       // Check constraint RANGE 0 - 256 
      if (extension_attribute_type.value < 0 || extension_attribute_type.value > 256)
        throw new Asn1ConsVioException ("extension_attribute_type.value", extension_attribute_type.value);

      _b.getContext ().eventDispatcher.endElement ("extension_attribute_type", -1);

      int _extraLen =
	_b.getByteCount () - _seqStreamPos_;
      // A mismatch, such as a wrapper that declares 5 bytes around a 4-byte INTEGER, throws; the
      // check is skipped when the length holds the special value -9999.
      if ((_extraLen != _tlen.value) && (_tlen.value != -9999))
        throw new Asn1InvalidLengthException ();

    }
    else {
      throw new Asn1MissingRequiredException (_b, "extension_attribute_type");
    }

    if (_c.matchElemTag ((short) 128, (short) 32,
			 1, _tlen, true)) {

      int _seqStreamPos_ =
	_b.getByteCount ();

      _b.getContext ().eventDispatcher.startElement ("extension_attribute_value", -1);

      extension_attribute_value = new Asn1OctetString ();
      extension_attribute_value.decode (_b, true, _tlen.value);

      _b.getContext ().eventDispatcher.endElement ("extension_attribute_value", -1);

      int _extraLen =
	_b.getByteCount () - _seqStreamPos_;
      if ((_extraLen != _tlen.value) && (_tlen.value != -9999))
        throw new Asn1InvalidLengthException ();

    }
    else {
      throw new Asn1MissingRequiredException (_b, "extension_attribute_value");
    }

    // If content remains after both fields, only a second [0] or [1] tag is rejected; other
    // trailing tags raise no error here.
    if (!_c.expired ()) {
      Asn1Tag _tag = _b.peekTag ();

      if (_tag.equals ((short) 128, (short) 32, 0))
        {
          // Out of sequence field encountered
          throw new Asn1SeqOrderException ();
        }

      if (_tag.equals ((short) 128, (short) 32, 1))
        {
          // Out of sequence field encountered
          throw new Asn1SeqOrderException ();
        }
    }

  }

  public int
  encode (Asn1BerEncodeBuffer _b, boolean explicit)
    throws Asn1Exception
  {
    int _totalLen = 0;

    if (extension_attribute_value == null)
      throw new Asn1MissingRequiredException ("extension_attribute_value");
    _b.getContext ().eventDispatcher.startElement ("extension_attribute_value", -1);
    // The value is written first so that, once the buffer is read from the front, the [0] type
    // element precedes the [1] value element.
    int _extlen = extension_attribute_value.encode (_b, true);
    _totalLen += _extlen;
    _totalLen += _b.encodeTagAndLength ((short) 128, (short) 32, 1, _extlen);
    _b.getContext ().eventDispatcher.endElement ("extension_attribute_value", -1);

    if (extension_attribute_type == null)
      throw new Asn1MissingRequiredException ("extension_attribute_type");
    _b.getContext ().eventDispatcher.startElement ("extension_attribute_type", -1);

     // Check constraint RANGE 0 - 256 
    if (extension_attribute_type.value < 0 || extension_attribute_type.value > 256)
      throw new Asn1ConsVioException ("extension_attribute_type.value", extension_attribute_type.value);
    _extlen = extension_attribute_type.encode (_b, true);
    _totalLen += _extlen;
    _totalLen += _b.encodeTagAndLength ((short) 128, (short) 32, 0, _extlen);
    _b.getContext ().eventDispatcher.endElement ("extension_attribute_type", -1);

    // EncodeTagAndLength() 
    if (explicit)
      _totalLen += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _totalLen);

    return _totalLen;
  }

}
