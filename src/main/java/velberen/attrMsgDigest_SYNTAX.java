/*
 * Keeps a SET OF MessageDigest values and converts it to and from BER, ordering the encoded
 * members as DER requires. Decoding appends members until the set's length is spent. Encoding
 * renders each member separately, sorts the renderings, writes them back in sorted order and
 * optionally prefixes the SET tag and length.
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

public class attrMsgDigest_SYNTAX extends Asn1SetOf  {
	

  private static final long serialVersionUID = 55L;
  /**
   * SET OF data elements.
   */
  public MessageDigest[] elements;
	
  public String getAsn1TypeName() {
    // Returns the class name as the type label.
    return "attrMsgDigest_SYNTAX";
  }
	
  /**
   * Create a <code>attrMsgDigest_SYNTAX</code> with an uninitialized 
   * element array. 
   */
  public attrMsgDigest_SYNTAX(){
    elements = null; 
  }

  /**
   * Create a <code>attrMsgDigest_SYNTAX</code> with an element array of 
   * the specified length.
   */	
  public attrMsgDigest_SYNTAX(int size){
    elements = new MessageDigest[size]; 
  }
	
  /**
   * Create a <code>attrMsgDigest_SYNTAX</code> from an existing element array.
   */
  public attrMsgDigest_SYNTAX(MessageDigest[] v){
    // The array is shared with the caller, not copied.
    elements = v; 
  }

  /**
   * Return an array of <code>Asn1Type</code> of the data values for this 
   * <code>attrMsgDigest_SYNTAX</code>.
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
			
    // Given to each member's decode as its implicit length, while the member is decoded with its
    // own tag.
    int telemLenSize = 0;	
    int i = 0;
		
    while (!lcontext.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", i++);	
      MessageDigest elemVal = new MessageDigest () ;
      elemVal.decode (buffer, true, telemLenSize);
      buffer.getContext().eventDispatcher.endElement("elements", i);	    
      elemList.add (elemVal);
    } 
		
    // Replaces elements wholesale with exactly the decoded members.
    elements = new MessageDigest[elemList.size ()];
    elemList.toArray (elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int lengthValue = 0;
		
    Asn1BerEncodeBuffer tempBuf = buffer;
    // From here until buffer is restored, every encode and event call targets the scratch DER
    // buffer.
    buffer = new Asn1DerEncodeBuffer ();
		
    // An empty elements array produces no members and a content length of 0; with explicit set,
    // only the SET tag and a zero length are written.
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
    for (int i = elements.length - 1; i>=0; i--)
      encEls[i].encode (buffer, false);
		
    // The header length covers the sorted members just written, whose total matches lengthValue.
    if (explicit)
      lengthValue += buffer.encodeTagAndLength (Asn1Tag.SET, lengthValue);
		
    return lengthValue;
  }
}
