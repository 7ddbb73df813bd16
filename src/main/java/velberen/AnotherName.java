/*
 * Maps an ASN.1 SEQUENCE to and from BER: an OBJECT IDENTIFIER followed by an OCTET STRING wrapped
 * in an explicit context tag [0]. decode reads the identifier, then the [0] wrapper and the octet
 * string inside it, and checks that the inner value fills the wrapper exactly. encode writes the
 * value and its wrapper first, then the identifier, since the buffer is filled from the end. Both
 * fields are required in each direction.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AnotherName extends Asn1Seq
{
  private static final long serialVersionUID = 55L;
  
  public Asn1ObjectIdentifier type_id;
  /**
   * Holds only the octet string inside the [0] wrapper; the wrapper is not stored and is rebuilt
   * on encode.
   */
  public Asn1OctetString      value;
  
  public String getAsn1TypeName()
  {
    return "AnotherName";
  }

  public AnotherName()
  {
    init();
  }
  
  public AnotherName(Asn1ObjectIdentifier type_id, Asn1OctetString value)
  {
    this.type_id = type_id;
    this.value   = value;
  }
  
  /**
   * Builds both runtime objects from a plain arc array and raw bytes.
   */
  public AnotherName(int[] type_id, byte[] value)
  {
    this.type_id = new Asn1ObjectIdentifier(type_id);
    this.value   = new Asn1OctetString(value);
  }
  
  public void init()
  {
    type_id = null;
    value   = null;
  }
  
  public int getElementCount()
  {
    return 2;
  }

  public Object getElementValue(int index)
	{
	  switch (index)
	  {
		  case 0: return type_id;
		  case 1: return value;
	  }
	  return null;
	}

  public String getElementName(int index)
	{
	  switch (index)
	  {
		  // Returns the hyphenated "type-id", while the event names in decode and encode use
		  // "type_id".
		  case 0: return "type-id";
		  case 1: return "value";
	  }
	  return null;
	}

  public void decode(Asn1BerDecodeBuffer berbuf, boolean explicit, int expTagLen) 
    throws Asn1Exception, IOException
  {
    int elmLen, explicitLen = -1;
    
    if (explicit)
      explicitLen = matchTag(berbuf, Asn1Tag.SEQUENCE);
    else 
      explicitLen = expTagLen;
    
    init();
    
    Asn1BerDecodeContext contextBer = new Asn1BerDecodeContext(berbuf, explicitLen);
    IntHolder interimLen = new IntHolder();
    
    /* Decode field 'type_id' */
    if (!contextBer.matchElemTag((byte)0, (byte)0, 6, interimLen, false))
      throw new Asn1MissingRequiredException(berbuf, "type_id");
    berbuf.getContext().eventDispatcher.startElement("type_id", -1);
    type_id = new Asn1ObjectIdentifier();
    type_id.decode(berbuf, true, interimLen.value);
    berbuf.getContext().eventDispatcher.endElement("type_id", -1);
    
    /* Decode field 'value' */
    if (!contextBer.matchElemTag((short)128, (short)32, 0, interimLen, true))
      throw new Asn1MissingRequiredException(berbuf, "value");
    // Records the byte count before the inner decode, so the difference afterwards is what the
    // octet string used.
    elmLen = berbuf.getByteCount();
    berbuf.getContext().eventDispatcher.startElement("value", -1);
    value = new Asn1OctetString();
    value.decode(berbuf, true, interimLen.value);
    berbuf.getContext().eventDispatcher.endElement("value", -1);
    // The octet string must use the whole wrapper; e.g. a 2-byte header plus 4 content bytes
    // consume 6, which matches a wrapper length of 6, while a wrapper of 8 throws. No comparison
    // is made when the length is -9999.
    if (berbuf.getByteCount()-elmLen != interimLen.value && interimLen.value != -9999)
      throw new Asn1InvalidLengthException();
    
    // check for unexpected Elements
    if (!contextBer.expired())
    {
      Asn1Tag nextTag = berbuf.peekTag();
      if (nextTag.equals((byte)0, (byte)0, 6) ||
          nextTag.equals((short)128, (short)32, 0))
        throw new Asn1SeqOrderException();
    }
    return;
  }

	public int encode(Asn1BerEncodeBuffer berbuf, boolean explicit) throws Asn1Exception
	{
		int encodeLength = 0;
		
    // encode field 'value'
		if (value != null)
		{
	    berbuf.getContext().eventDispatcher.startElement("value", -1);
	    int valueLen = value.encode(berbuf, true);
	    encodeLength += valueLen;
	    // The wrapper header follows the octet string into the buffer, with valueLen as its
	    // length, and its own size is added to the total.
	    encodeLength += berbuf.encodeTagAndLength((short)128, (short)32, 0, valueLen);
	    berbuf.getContext().eventDispatcher.endElement("value", -1);
		}
		else
			throw new Asn1MissingRequiredException("value");
    
    // encode field 'type-id'
		if (type_id != null)
		{
			berbuf.getContext().eventDispatcher.startElement("type_id", -1);
			encodeLength += type_id.encode(berbuf, true);
			berbuf.getContext().eventDispatcher.endElement("type_id", -1);
		}
		else
			throw new Asn1MissingRequiredException("type_id");
		if (explicit)
		  encodeLength += berbuf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);
		return encodeLength;
	}
}
