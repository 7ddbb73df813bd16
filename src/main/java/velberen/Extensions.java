/*
 * Represents a SEQUENCE OF Extension values kept in the public elements array. decode reads
 * Extension entries into a list until the enclosing length is used up, then copies them into a new
 * array. encode writes the entries from last to first and then the optional SEQUENCE header. Both
 * directions reject an empty sequence.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.util.LinkedList;

public class Extensions extends Asn1SeqOf {
  private static final long serialVersionUID = 55L;

public String
getAsn1TypeName ()
{
  return "Extensions";
}


  // Default constructor
  public Extensions () {
    // Leaves elements null, so it must be assigned before getLength or encode is called.
    elements = null;
  }


  /**
   * Creates size empty slots; each slot must hold an Extension before encode.
   */
  public Extensions (int size) {
    elements = new Extension[size];
  }


  public Extensions (Extension[] elements) {
    this.elements = elements;
  }

  public Extension elements[];



  public int getLength () {
    return elements.length;
  }

  public Asn1Type[] getElementValues ()
  {
    return elements;
  }

  public void
  decode (Asn1BerDecodeBuffer _b, boolean explicit, int implicit_tag)
    throws Asn1Exception, IOException
  {
    // matchTag ()
    if (explicit)
      implicit_tag = matchTag (_b, Asn1Tag.SEQUENCE);

    LinkedList _dyn_elements = new LinkedList ();
    IntHolder _tlen = new IntHolder ();
    Asn1BerDecodeContext _c =
      new Asn1BerDecodeContext (_b, implicit_tag);

    int _elemIdx = 0;
    Extension _elemval;

    // The loop stops only when the decode context reports the outer length consumed, so the
    // element count comes from the data and not from any stored size.
    while (!_c.expired ())
      {

	_b.getContext ().eventDispatcher.startElement ("elements", _elemIdx++);
        _elemval = new Extension ();
	// Each entry is decoded with explicit set, so each one must carry its own complete tag and
	// length.
	_elemval.decode (_b, true, _tlen.value);
	_b.getContext ().eventDispatcher.endElement ("elements", _elemIdx);

        // Add list element
        _dyn_elements.add (_elemval);
      }

    // Allocate final array
    elements = new Extension [_dyn_elements.size()];

    // Copy list elements into final array
    _dyn_elements.toArray (elements);


     // Check size constraint: at least one element
    if (elements.length < 1)
      throw new Asn1ConsVioException ("elements.length", elements.length);

  }

  public int
  encode (Asn1BerEncodeBuffer _b, boolean explicit)
    throws Asn1Exception
  {
    int _totalLen = 0;

     // Check size constraint: at least one element
    if (elements.length < 1)
      throw new Asn1ConsVioException ("elements.length", elements.length);

    // Iterating backwards means elements[0] ends up first on the wire, because each encode places
    // its bytes ahead of what is already in the buffer.
    for (int _i = elements.length-1; _i >= 0; _i--)
      {
        _b.getContext ().eventDispatcher.startElement ("elements" + "[" + _i + "]", -1);
	_totalLen += elements[_i].encode (_b, true);
        _b.getContext ().eventDispatcher.endElement ("elements" + "[" + _i + "]", -1);
      }

    // EncodeTagAndLength() 
    if (explicit)
      _totalLen += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _totalLen);

    return _totalLen;
  }

}
