/*
 * Carries the ordered list of TBSCertList_revokedCertificates_element entries and maps it to and
 * from BER as a SEQUENCE OF. decode reads entries one after another within the bounding length and
 * collects them in a list before copying them into the elements array. encode writes them back,
 * optionally prefixes the SEQUENCE tag and length, and returns the byte count. Each element is
 * bracketed by start and end events on the buffer context's dispatcher.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class _SeqOfTBSCertList_revokedCertificates_element extends Asn1SeqOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SEQUENCE OF data elements.
   */
  public TBSCertList_revokedCertificates_element[] elements;
	
  public String getAsn1TypeName() {
    return "SEQUENCE OF";
  }
	
  /**
   * Create a <code>_SeqOfTBSCertList_revokedCertificates_element</code> with an uninitialized 
   * element array. 
   */
  public _SeqOfTBSCertList_revokedCertificates_element(){
    elements = null; 
  }

  /**
   * Create a <code>_SeqOfTBSCertList_revokedCertificates_element</code> with an element array of 
   * the specified length.
   */	
  public _SeqOfTBSCertList_revokedCertificates_element(int size){
    elements = new TBSCertList_revokedCertificates_element[size]; 
  }
	
  /**
   * Create a <code>_SeqOfTBSCertList_revokedCertificates_element</code> from an existing element array.
   */
  public _SeqOfTBSCertList_revokedCertificates_element(TBSCertList_revokedCertificates_element[] v){
    // Shares the given array rather than copying it, so the caller's later edits are visible.
    elements = v; 
  }
	
  /**
   * @return  Number of elements in this <code>_SeqOfTBSCertList_revokedCertificates_element</code>
   */
  public int getLength() {
    return elements.length;
  } 
  
  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>_SeqOfTBSCertList_revokedCertificates_element</code>.
   */
  public Asn1Type[] getElementValues() {
    // Returns the live array, not a copy.
    return elements; 
  } 

  public void decode(Asn1BerDecodeBuffer buffer,
		     boolean explicit, int implicitLngth) throws 
    Asn1Exception, java.io.IOException 
  {
    int lengthValue = implicitLngth; 
    // When the tag is implicit, lengthValue is whatever the enclosing decoder passed in.
    if (explicit)
      lengthValue  = matchTag (buffer, Asn1Tag.SEQUENCE);
		
    java.util.List elemList = new java.util.LinkedList ();
    Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext (buffer,lengthValue);
			
    // Passed as the implicit length of each element; elements are decoded explicitly, reading
    // their own tag and length.
    int telemLenSize = 0;	
    int i = 0;
		
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      TBSCertList_revokedCertificates_element elemVal = new TBSCertList_revokedCertificates_element () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    // The decoded list replaces any earlier array contents completely.
    elements = new TBSCertList_revokedCertificates_element[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
    } 
			
    // Example: three 15-byte entries give 45 content bytes; a SEQUENCE tag and a one-byte length
    // add 2, so 47 is returned.
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, lengthValue);
		
    return lengthValue;
  }
}
