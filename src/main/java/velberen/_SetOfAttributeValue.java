/*
 * Represents a SET OF AttributeValue with BER decoding and DER-ordered encoding. decode takes
 * elements in stream order until the bounded length is used up. encode renders every element into
 * a scratch DER buffer, keeps each rendering as an octet string and sorts the renderings. It then
 * copies them to the real buffer and, if explicit, adds the SET tag and length over their total
 * size.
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

import java.util.Arrays;

public class _SetOfAttributeValue extends Asn1SetOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SET OF data elements.
   */
  public AttributeValue[] elements;
	
  public String getAsn1TypeName() {
    return "SET OF";
  }
	
  /**
   * Create a <code>_SetOfAttributeValue</code> with an uninitialized 
   * element array. 
   */
  public _SetOfAttributeValue(){
    elements = null; 
  }

  /**
   * Create a <code>_SetOfAttributeValue</code> with an element array of 
   * the specified length.
   */	
  public _SetOfAttributeValue(int size){
    // Slots start null, and each must be assigned before encode.
    elements = new AttributeValue[size]; 
  }
	
  /**
   * Create a <code>_SetOfAttributeValue</code> from an existing element array.
   */
  public _SetOfAttributeValue(AttributeValue[] v){
    elements = v; 
  }

  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SetOfAttributeValue</code>.
   */
  public Asn1Type[] getElementValues() {
    return elements; 
  } 

  public void decode(Asn1BerDecodeBuffer buffer,
		     boolean explicit, int implicitLngth) throws 
    Asn1Exception, java.io.IOException 
  {
    int lengthValue = implicitLngth; 
    if (explicit)
      lengthValue  = matchTag (buffer, Asn1Tag.SET);
		
    java.util.List elemList = new java.util.LinkedList ();
    Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext (buffer,lengthValue);
			
    int telemLenSize = 0;	
    int i = 0;
		
    // Zero-length contents end the loop at once and leave an empty array.
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      AttributeValue elemVal = new AttributeValue () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    elements = new AttributeValue[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    Asn1BerEncodeBuffer tempBuf = buffer;
    // The parameter is rebound to a scratch buffer until it is restored below, so the event calls
    // in the loop go to that buffer's context.
    buffer = new Asn1DerEncodeBuffer ();
		
    // Holds one captured encoding per element, indexed like elements until the sort reorders them.
    Asn1OctetString[] encEls = new Asn1OctetString[elements.length];
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
      encEls[i] = new Asn1OctetString();
      encEls[i].value = ((Asn1DerEncodeBuffer)buffer).getMsgCopy();
      buffer.reset();
    } 
		
    buffer = tempBuf;
		
    // DER: SET OF components are ordered by their encodings
    Arrays.sort (encEls);
    // The loop runs from the end of the sorted array, so the first-sorted encoding is written last
    // and sits at the front of the output.
    for (int i = elements.length - 1; i>=0; i--)
      encEls[i].encode (buffer, false);
		
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SET, lengthValue);
		
    // Example: elements encoding to 5 and 7 bytes return 12, or 14 with the explicit SET tag and a
    // one-byte length.
    return lengthValue;
  }
}
