/*
 * Holds AttributeTypeAndValue values as an ASN.1 SET OF and converts them to and from BER, writing
 * the elements in the sorted order DER requires. Decoding keeps elements in the order they arrive.
 * Encoding first encodes each element into a separate DER buffer and captures each result as an
 * octet string. It sorts those and only then writes them to the caller's buffer, with an optional
 * SET tag and length.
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

public class _SetOfAttributeTypeAndValue extends Asn1SetOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SET OF data elements.
   */
  public AttributeTypeAndValue[] elements;
	
  public String getAsn1TypeName() {
    return "SET OF";
  }
	
  /**
   * Create a <code>_SetOfAttributeTypeAndValue</code> with an uninitialized 
   * element array. 
   */
  public _SetOfAttributeTypeAndValue(){
    elements = null; 
  }

  /**
   * Create a <code>_SetOfAttributeTypeAndValue</code> with an element array of 
   * the specified length.
   */	
  public _SetOfAttributeTypeAndValue(int size){
    elements = new AttributeTypeAndValue[size]; 
  }
	
  /**
   * Create a <code>_SetOfAttributeTypeAndValue</code> from an existing element array.
   */
  public _SetOfAttributeTypeAndValue(AttributeTypeAndValue[] v){
    elements = v; 
  }

  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SetOfAttributeTypeAndValue</code>.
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
		
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      AttributeTypeAndValue elemVal = new AttributeTypeAndValue () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    elements = new AttributeTypeAndValue[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    Asn1BerEncodeBuffer tempBuf = buffer;
    // Each element is encoded alone here so its bytes can be compared; the caller's buffer is kept
    // in tempBuf.
    buffer = new Asn1DerEncodeBuffer ();
		
    Asn1OctetString[] encEls = new Asn1OctetString[elements.length];
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
      encEls[i] = new Asn1OctetString();
      // Copies the bytes out before reset clears the scratch buffer for the next element.
      encEls[i].value = ((Asn1DerEncodeBuffer)buffer).getMsgCopy();
      buffer.reset();
    } 
		
    buffer = tempBuf;
		
    // DER: SET OF components are ordered by their encodings
    Arrays.sort (encEls);
    for (int i = elements.length - 1; i>=0; i--)
      encEls[i].encode (buffer, false);
		
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SET, lengthValue);
		
    return lengthValue;
  }
}
