/*
 * Maps a two-field ASN.1 SEQUENCE to and from BER: a required OBJECT IDENTIFIER and an optional
 * open-type value. decode reads the SEQUENCE header, or takes a length from an enclosing implicit
 * tag, then clears both fields and fills them in order. encode writes the fields in reverse and
 * adds the header last. The element accessors expose the same two fields by index.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AlgorithmIdentifier extends Asn1Seq
{
  private static final long serialVersionUID = 55L;
  
  /**
   * Required; encode throws Asn1MissingRequiredException while it is null.
   */
  public Asn1ObjectIdentifier algorithm;
  /**
   * Optional; null means absent, so encode skips it and decode leaves it null when the SEQUENCE
   * contents end right after the identifier.
   */
  public Asn1OpenType parameters;
  
  public String getAsn1TypeName()
  {
    return "AlgorithmIdentifier";
  }
  
  public AlgorithmIdentifier()
  {
    init();
  }
  
  public AlgorithmIdentifier(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters)
  {
    this.algorithm = algorithm;
    this.parameters = parameters;
  }
  
  /**
   * Leaves parameters null, so the encoded SEQUENCE carries only the identifier.
   */
  public AlgorithmIdentifier(Asn1ObjectIdentifier algorithm)
  {
  	this.algorithm = algorithm;
  }
  
  public AlgorithmIdentifier(int[] algorithm, Asn1OpenType parameters)
  {
    this.algorithm = new Asn1ObjectIdentifier(algorithm);
    this.parameters = parameters;
  }
  
  public AlgorithmIdentifier(int[] algorithm)
  {
    this.algorithm = new Asn1ObjectIdentifier(algorithm);
  }
  
  /**
   * Run by the no-argument constructor and at the start of decode, so fields from an earlier
   * decode never carry over into a new one.
   */
  public void init()
  {
    algorithm  = null;
    parameters = null;
  }
  
  public int getElementCount()
  {
    return 2;
  }
  
  /**
   * Indexes 0 and 1 follow field order; any other index gives null, in line with getElementCount
   * returning 2.
   */
  public Object getElementValue(int index)
	{
	  switch (index)
	  {
		  case 0: return algorithm;
		  case 1: return parameters;
	  }
	  return null;
	}
  
  public String getElementName(int index)
	{
	  switch (index)
	  {
		  case 0: return "algorithm";
		  case 1: return "parameters";
	  }
	  return null;
	}
  
  public void decode(Asn1BerDecodeBuffer berbuf, boolean explicit, int expTagLen) 
    throws Asn1Exception, IOException
  {
    int explicitLen = -1;
    
    // With explicit set, the universal SEQUENCE tag must come next and its length bounds the
    // contents; otherwise the caller has already read an implicit tag and passes its length in
    // expTagLen.
    if (explicit)
      explicitLen = matchTag(berbuf, Asn1Tag.SEQUENCE);
    else 
      explicitLen = expTagLen;
    
    init();
    
    // contextBer tracks how much of that length is left, so expired() tells whether the optional
    // trailing field is present.
    Asn1BerDecodeContext contextBer = new Asn1BerDecodeContext(berbuf, explicitLen);
    IntHolder interimLen = new IntHolder();
    
    /* Decode field 'algorithm' */
    if (!contextBer.matchElemTag((byte)0, (byte)0, 6, interimLen, false))
      throw new Asn1MissingRequiredException(berbuf, "algorithm");
    berbuf.getContext().eventDispatcher.startElement("algorithm", -1);
    algorithm = new Asn1ObjectIdentifier();
    algorithm.decode(berbuf, true, interimLen.value);
    berbuf.getContext().eventDispatcher.endElement("algorithm", -1);
    
    /* Decode field 'parameters' */
    if (!contextBer.expired())
    {
      berbuf.getContext().eventDispatcher.startElement("parameters", -1);
      parameters = new Asn1OpenType();
      // An open type accepts the next complete element whatever its tag, which is why no tag is
      // matched before it.
      parameters.decode(berbuf, true, 0);
      berbuf.getContext().eventDispatcher.endElement("parameters", -1);
    }
    
    // check for unexpected Elements
    if (!contextBer.expired() && 
        berbuf.peekTag().equals((byte)0, (byte)0, 6))
      throw new Asn1SeqOrderException();
    return;
  }

  public int encode(Asn1BerEncodeBuffer berbuf, boolean explicit) throws Asn1Exception
  {
    // The encode buffer is filled from the end, so the last field is written first and the
    // SEQUENCE header after its contents.
    int encodeLength = 0;
    
    // encode field 'parameters'
    if (parameters != null)
    {
      berbuf.getContext().eventDispatcher.startElement("parameters", -1);
      encodeLength += parameters.encode(berbuf, true);
      berbuf.getContext().eventDispatcher.endElement("parameters", -1);
    }
    
    // encode field 'algorithm'
    if (algorithm != null)
    {
      berbuf.getContext().eventDispatcher.startElement("algorithm", -1);
      encodeLength += algorithm.encode(berbuf, true);
      berbuf.getContext().eventDispatcher.endElement("algorithm", -1);
    }
    else
      throw new Asn1MissingRequiredException("algorithm");
    // The header length is added to the content total; e.g. an 11-byte identifier plus 2-byte
    // parameters give 13, and a 2-byte header makes 15.
    if (explicit)
      encodeLength += berbuf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);
    return encodeLength;
  }
}
