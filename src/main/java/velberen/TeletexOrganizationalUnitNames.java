/*
 * Encodes and decodes a BER SEQUENCE OF TeletexOrganizationalUnitName values, which are kept in
 * the public elements array. Both directions require between one and four items. decode reads
 * elements one at a time until the enclosing length runs out, collects them in a list and then
 * copies them into a new array. encode writes the elements from last to first and only then the
 * SEQUENCE header, so the header's length can cover content that has already been written.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class TeletexOrganizationalUnitNames extends Asn1SeqOf {

	
	private static final long serialVersionUID = 55L;
	
	/**
	 * Stays null after the no-argument constructor until decode assigns it; getLength and encode
	 * both read elements.length, so they need a non-null array.
	 */
	public TeletexOrganizationalUnitName[] elements;
	
	public String getAsn1TypeName() {
		
		return "TeletexOrganizationalUnitNames";
	}
	
	public TeletexOrganizationalUnitNames () {
		
		elements = null;
	}
	
	public TeletexOrganizationalUnitNames (int numElements) {
		
		elements = new TeletexOrganizationalUnitName [numElements];
		
	}
	
	public TeletexOrganizationalUnitNames (TeletexOrganizationalUnitName[] value) {
		
		elements = value;
	}
	
	/**
	 * Returns the array size, not an encoded byte count. It throws NullPointerException while
	 * elements is still null.
	 */
	public int getLength () {
		
		return elements.length;
	}
	
	public Asn1Type[] getElementValues () {
		
		  return elements;
	}
	
	 public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
	   throws Asn1Exception, IOException
	   {
	     // With explicit set, matchTag consumes the SEQUENCE tag and yields the content length;
	     // otherwise the caller has already read the header and passes that length in.
	     int len = explicit ? matchTag (buffer, Asn1Tag.SEQUENCE) : implicitLen;
	     
	     LinkedList list = new LinkedList();
	     int i = 0;
	     TeletexOrganizationalUnitName el;

	     // The context is bounded by len, so the loop below stops exactly at the end of this
	     // sequence's content.
	     Asn1BerDecodeContext ourContext = 
	       new Asn1BerDecodeContext(buffer, len);
	     while (!ourContext.expired()) {
	    	 buffer.getContext().eventDispatcher.startElement("elements", 
					  i++);

	    	 	el = new TeletexOrganizationalUnitName ();
	    	 	// Each element is decoded with explicit=true because it carries its own tag inside
	    	 	// the sequence content.
	    	 	el.decode(buffer, true, 0);

	    	 	buffer.getContext().eventDispatcher.endElement("elements", i);
				
				list.add(el);
		}
		
		elements = new TeletexOrganizationalUnitName[list.size()];
		list.toArray(elements);
		// The count is checked only after every element is read, so a fifth element is fully
		// decoded before rejection, and empty content gives length 0 and throws.
		if (!(elements.length >= 1 && elements.length <= 4))			
			 throw new Asn1ConsVioException ("elements.length", elements.length);

	}
	 
		 public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
		   throws Asn1Exception
		   {
		     int encodedLen = 0;
		     
		     // Checking before any write means a bad count leaves the buffer untouched.
		     if (!(elements.length >= 1 && elements.length <= 4))
					 throw new Asn1ConsVioException ("elements.length", elements.length);
		     
		     // The loop runs backwards because each encode is placed before what was written
		     // earlier; elements[0] therefore ends up first in the output.
		     for (int i = elements.length -1; i >= 0; i--)
		     {
		       
		       
		 		buffer.getContext().eventDispatcher.startElement
		 				("elements" + "[" + i + "]", -1);
		 		
		       
		       encodedLen += elements[i].encode(buffer, true);
		       		       
		 		buffer.getContext().eventDispatcher.endElement
		 				("elements" + "[" + i + "]", -1);
		     }
		     
		     // The header length is the summed element bytes; for example, two elements of 6 bytes
		     // each give 12, which is wrapped in a SEQUENCE header of 2 more bytes.
		     if (explicit)
		       encodedLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE,
		                                               encodedLen);
		       		     
		     return encodedLen;
		   }

}
