/*
 * Maps an ASN.1 SET OF MessageDigest values to and from an array. decode reads elements, each with
 * its own tag, until the SET contents run out. encode writes each element into its own DER buffer,
 * sorts the copies and writes them back in sorted order, so the output follows DER ordering
 * whatever order the array holds.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class AttrMessageDigest extends Asn1SetOf
{
  private static final long serialVersionUID = 55L;
  
  /**
   * After decode, elements keep input order; encode reads elements.length, so the array must be
   * set before encoding.
   */
  public MessageDigest[] elements;
  
  public String getAsn1TypeName()
  {
    return "AttrMessageDigest";
  }
  
  public AttrMessageDigest()
  {
    elements = null;
  }
      
  public AttrMessageDigest(int numElements)
  {
    elements = new MessageDigest[numElements];
  }
  
  public AttrMessageDigest(MessageDigest[] elements)
  {
    this.elements = elements;
  }
  
  public Asn1Type[] getElementValues()
  {
    return elements;
  }

  public void decode(Asn1BerDecodeBuffer berbuf, boolean explicit, int expTagLen)	
    throws Asn1Exception, IOException
  {
    int explicitLen = -1;

    if (explicit)
      explicitLen = matchTag(berbuf, Asn1Tag.SET);
    else 
      explicitLen = expTagLen;

    // Elements are collected in a list because their count is known only when the content length
    // is used up; an empty SET gives a zero-length array.
    LinkedList list = new LinkedList();
    Asn1BerDecodeContext contextBer;
    contextBer = new Asn1BerDecodeContext(berbuf, explicitLen);
    int i = 0;
    while (!contextBer.expired()) 
    {
      berbuf.getContext().eventDispatcher.startElement("elements", i++);
      MessageDigest elm = new MessageDigest();
      elm.decode(berbuf, true, 0);
      berbuf.getContext().eventDispatcher.endElement("elements", i);
      list.add(elm);
    }
    elements = new MessageDigest[list.size()]; 
    list.toArray(elements);
  } 
  
  public int encode(Asn1BerEncodeBuffer berbuf, boolean explicit) throws Asn1Exception
  {
    int i, len = 0;
    Asn1BerEncodeBuffer obuf = berbuf;
    
    // DER requires elements of the set be encoded into separate
    //   buffers and then ordered for final encoding.
    berbuf = new Asn1DerEncodeBuffer();
      
    Asn1OctetString storage[] = new Asn1OctetString[elements.length];
      
    for (i = elements.length-1; i >= 0; i--)
    {
      berbuf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
      len += elements[i].encode(berbuf, true);
      berbuf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
      // The copy holds one complete element, tag included, and reset clears the scratch buffer so
      // the next copy starts empty.
      storage[i] = new Asn1OctetString(berbuf.getMsgCopy());
      berbuf.reset();
    }
    berbuf = obuf;
      
    // Sort elements
    Arrays.sort(storage);
      
    // Re-construct buffer back in order
    for (i = elements.length-1; i >= 0; i--)
      storage[i].encode(berbuf, false);
      
    if (explicit)
      len += berbuf.encodeTagAndLength(Asn1Tag.SET, len);
    return len;
  }
}
