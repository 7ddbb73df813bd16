/*
 * Holds an ordered list of ESSCertIDv2 values and converts it to and from BER as a SEQUENCE OF.
 * Decoding reads elements until the enclosing length is used up, then replaces the array. Encoding
 * writes every element and can wrap them in a SEQUENCE tag and length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class _SeqOfESSCertIDv2 extends Asn1SeqOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SEQUENCE OF data elements.
   */
  public ESSCertIDv2[] elements;
	
  public String getAsn1TypeName() {
    return "SEQUENCE OF";
  }
	
  /**
   * Create a <code>_SeqOfESSCertIDv2</code> with an uninitialized 
   * element array. 
   */
  public _SeqOfESSCertIDv2(){
    elements = null; 
  }

  /**
   * Create a <code>_SeqOfESSCertIDv2</code> with an element array of 
   * the specified length.
   */	
  public _SeqOfESSCertIDv2(int size){
    elements = new ESSCertIDv2[size]; 
  }
	
  /**
   * Create a <code>_SeqOfESSCertIDv2</code> from an existing element array.
   */
  public _SeqOfESSCertIDv2(ESSCertIDv2[] v){
    // Stores the caller's array itself, without copying.
    elements = v; 
  }
	
  /**
   * @return  Number of elements in this <code>_SeqOfESSCertIDv2</code>
   */
  public int getLength() {
    // Requires elements to be set; the no-argument constructor leaves it null.
    return elements.length;
  } 
  
  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SeqOfESSCertIDv2</code>.
   */
  public Asn1Type[] getElementValues() {
    return elements; 
  } 

  public void decode(Asn1BerDecodeBuffer buffer,
		     boolean explicit, int implicitLngth) throws 
    Asn1Exception, java.io.IOException 
  {
    int lengthValue = implicitLngth; 
    // Explicit mode checks the SEQUENCE tag and takes its length; otherwise the caller's implicit
    // length bounds the contents.
    if (explicit)
      lengthValue  = matchTag (buffer, Asn1Tag.SEQUENCE);
		
    java.util.List elemList = new java.util.LinkedList ();
    Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext (buffer,lengthValue);
			
    int telemLenSize = 0;	
    int i = 0;
		
    // Runs until that length is consumed, so empty contents give an empty array, not null.
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      ESSCertIDv2 elemVal = new ESSCertIDv2 () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    elements = new ESSCertIDv2[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    // Elements go in from last to first because contents are written before their tag and length,
    // from the end of the buffer back.
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
    } 
			
    // Example: elements of 10 and 20 bytes sum to 30; the tag and a one-byte length add 2,
    // returning 32.
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, lengthValue);
		
    return lengthValue;
  }
}
