/*
 * Stores LeapData values as an ASN.1 SET OF and moves them between objects and BER. Decoding
 * follows the same pattern as the SEQUENCE OF types, with a SET tag. Encoding produces each
 * element's bytes in isolation, orders those byte strings and emits them in that order, so the
 * output order depends on the bytes, not on the array order.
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

public class _SetOfLeapData extends Asn1SetOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SET OF data elements.
   */
  public LeapData[] elements;
	
  public String getAsn1TypeName() {
    return "SET OF";
  }
	
  /**
   * Create a <code>_SetOfLeapData</code> with an uninitialized 
   * element array. 
   */
  public _SetOfLeapData(){
    elements = null; 
  }

  /**
   * Create a <code>_SetOfLeapData</code> with an element array of 
   * the specified length.
   */	
  public _SetOfLeapData(int size){
    elements = new LeapData[size]; 
  }
	
  /**
   * Create a <code>_SetOfLeapData</code> from an existing element array.
   */
  public _SetOfLeapData(LeapData[] v){
    // Uses the caller's array directly; no copy is made.
    elements = v; 
  }

  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SetOfLeapData</code>.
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
      LeapData elemVal = new LeapData () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    // The array size equals the count of elements actually decoded, whatever the earlier size was.
    elements = new LeapData[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    Asn1BerEncodeBuffer tempBuf = buffer;
    // Switching to a DER scratch buffer lets getMsgCopy return just the bytes of one element.
    buffer = new Asn1DerEncodeBuffer ();
		
    Asn1OctetString[] encEls = new Asn1OctetString[elements.length];
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
      encEls[i] = new Asn1OctetString();
      encEls[i].value = ((Asn1DerEncodeBuffer)buffer).getMsgCopy();
      // Without this reset, the next copy would also contain the previous element's bytes.
      buffer.reset();
    } 
		
    buffer = tempBuf;
		
    // DER: SET OF components are ordered by their encodings
    Arrays.sort (encEls);
    // Sorted encodings are written unwrapped, so the output holds the original element encodings
    // in their new order.
    for (int i = elements.length - 1; i>=0; i--)
      encEls[i].encode (buffer, false);
		
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SET, lengthValue);
		
    return lengthValue;
  }
}
