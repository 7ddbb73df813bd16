/*
 * Wraps an ordered array of PolicyInformation values and moves it between Java objects and BER as
 * a SEQUENCE OF. decode gathers elements into a list until the length runs out, then fixes them
 * into the array. encode emits each element in turn and adds the outer SEQUENCE header only when
 * asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class _SeqOfPolicyInformation extends Asn1SeqOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SEQUENCE OF data elements.
   */
  public PolicyInformation[] elements;
	
  public String getAsn1TypeName() {
    return "SEQUENCE OF";
  }
	
  /**
   * Create a <code>_SeqOfPolicyInformation</code> with an uninitialized 
   * element array. 
   */
  public _SeqOfPolicyInformation(){
    elements = null; 
  }

  /**
   * Create a <code>_SeqOfPolicyInformation</code> with an element array of 
   * the specified length.
   */	
  public _SeqOfPolicyInformation(int size){
    // Every slot starts null and must be filled before encode, which calls encode on each one.
    elements = new PolicyInformation[size]; 
  }
	
  /**
   * Create a <code>_SeqOfPolicyInformation</code> from an existing element array.
   */
  public _SeqOfPolicyInformation(PolicyInformation[] v){
    elements = v; 
  }
	
  /**
   * @return  Number of elements in this <code>_SeqOfPolicyInformation</code>
   */
  public int getLength() {
    // Depends on elements being non-null, which the no-argument constructor does not ensure.
    return elements.length;
  } 
  
  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SeqOfPolicyInformation</code>.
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
      lengthValue  = matchTag (buffer, Asn1Tag.SEQUENCE);
		
    java.util.List elemList = new java.util.LinkedList ();
    // Bounds the loop below to lengthValue content bytes from the buffer's current position.
    Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext (buffer,lengthValue);
			
    int telemLenSize = 0;	
    int i = 0;
		
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      PolicyInformation elemVal = new PolicyInformation () ;
      // Each element is decoded explicitly, reading its own tag and length.
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    elements = new PolicyInformation[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      // The sum of element sizes becomes the content length for the header added below.
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
    } 
			
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, lengthValue);
		
    // Returns the bytes written: contents alone, or contents plus tag and length when explicit.
    return lengthValue;
  }
}
