/*
 * Models a SET OF object identifiers, decoded from BER and encoded with DER ordering. Incoming
 * identifiers are read one by one, each with its own tag, until the set's length is consumed, then
 * stored in elements. On output each identifier is encoded on its own and the encodings are
 * sorted. The sorted bytes are then written to the caller's buffer beneath an optional SET header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.util.Arrays;

public class attrContentType_SYNTAX extends Asn1SetOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SET OF data elements.
   */
  public Asn1ObjectIdentifier[] elements;
	
  public String getAsn1TypeName() {
    // Reports this type's own name instead of the generic SET OF label.
    return "attrContentType_SYNTAX";
  }
	
  /**
   * Create a <code>attrContentType_SYNTAX</code> with an uninitialized 
   * element array. 
   */
  public attrContentType_SYNTAX(){
    elements = null; 
  }

  /**
   * Create a <code>attrContentType_SYNTAX</code> with an element array of 
   * the specified length.
   */	
  public attrContentType_SYNTAX(int size){
    // Creates size null slots, to be filled with identifiers before encode.
    elements = new Asn1ObjectIdentifier[size]; 
  }
	
  /**
   * Create a <code>attrContentType_SYNTAX</code> from an existing element array.
   */
  public attrContentType_SYNTAX(Asn1ObjectIdentifier[] v){
    elements = v; 
  }

  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>attrContentType_SYNTAX</code>.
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
      // A fresh identifier for each element, so the list never holds the same object twice.
      Asn1ObjectIdentifier elemVal = new Asn1ObjectIdentifier () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    elements = new Asn1ObjectIdentifier[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    Asn1BerEncodeBuffer tempBuf = buffer;
    buffer = new Asn1DerEncodeBuffer ();
		
    Asn1OctetString[] encEls = new Asn1OctetString[elements.length];
    // lengthValue totals every element's full encoding, tag included, since each is encoded
    // explicitly.
    for (int i = elements.length - 1; i>=0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements["+i+"]", -1);	
      lengthValue += elements[i].encode (buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements["+i+"]", -1);	    
      encEls[i] = new Asn1OctetString();
      encEls[i].value = ((Asn1DerEncodeBuffer)buffer).getMsgCopy();
      // Clearing the scratch buffer keeps each captured encoding to a single identifier.
      buffer.reset();
    } 
		
    buffer = tempBuf;
		
    // DER: SET OF components are ordered by their encodings
    Arrays.sort (encEls);
    // Example: with sorted encodings A before B, B is written first and A second, so A appears
    // first once the back-filled buffer is read from its start.
    for (int i = elements.length - 1; i>=0; i--)
      encEls[i].encode (buffer, false);
		
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SET, lengthValue);
		
    // Returns the byte count, including the SET tag and length only when explicit.
    return lengthValue;
  }
}
