/*
 * Encodes and decodes a BER SET of up to four T61String name parts: surname, given_name, initials
 * and generation_qualifier. Each part sits inside its own context-specific constructed tag, [0] to
 * [3]. In decode, parts may arrive in any order; a repeated tag, an unknown tag or a missing
 * surname raises an exception. Each part's length is checked against its own limit on both decode
 * and encode. encode writes the parts from [3] down to [0], with the SET header last, so the
 * output lists surname first. getElementCount, getElementValue and getElementName expose the same
 * four parts by index for the runtime.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1Set;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

public class TeletexPersonalName extends Asn1Set {
	private static final long serialVersionUID = 55L;

				
	 /**
	  * Only surname is required; each of the other three may be null, and encode then skips it.
	  */
	 public Asn1T61String surname;
	 public Asn1T61String given_name;
	 public Asn1T61String initials;
	 public Asn1T61String generation_qualifier;
	 
	 public String getAsn1TypeName() {return "TeletexPersonalName";}

	 

	 public TeletexPersonalName () {
		 
		 init ();
	 }
		 
		/**
		 * Stores the given objects as they are; a null argument marks that optional part as
		 * absent, and a null surname makes encode throw.
		 */
		public TeletexPersonalName (Asn1T61String surname, Asn1T61String  given_name, Asn1T61String  initials, Asn1T61String     generation_qualifier) {
			this.surname = surname;
			this.given_name = given_name;
			this.initials = initials;
			this.generation_qualifier = generation_qualifier;
	}


	/**
	 * Only surname is set; the other fields keep Java's default null, so the three optional parts
	 * are left out.
	 */
	public TeletexPersonalName (Asn1T61String surname) {
				
				this.surname = surname;
			
			}

	
	 /**
	  * Wraps every string, so all four parts count as present and must satisfy their length limits
	  * when encoded.
	  */
	 public TeletexPersonalName (String value1, String value2, String value3, String value4) {
			
			surname =  new Asn1T61String (value1);
			given_name = new Asn1T61String (value2);
			initials = new Asn1T61String (value3);
			generation_qualifier = new Asn1T61String (value4);
			
		}
	

	 public TeletexPersonalName (String value1) {
		
		surname =  new Asn1T61String (value1);
		
	 }
	 

				 

	 /**
	  * decode calls this first so that fields left over from an earlier value cannot survive a new
	  * decode.
	  */
	 public void init () {
		 		 
		surname = null;
		given_name = null;
		initials = null;
		generation_qualifier = null;
	}
		 
		 public int getElementCount () {
			  return 4;
		 }
			  
		
		/**
		 * Indexes 0 to 3 match the context tag numbers [0] to [3]; any other index returns null.
		 */
		public Object getElementValue (int i) {
			
			switch (i) {

			case 0: return surname;
			case 1: return given_name;
			case 2: return initials;
			case 3: return generation_qualifier;		
			default: return null;
			}
		}	
		
		/**
		 * Returns hyphenated names, while the event dispatcher calls in decode and encode use
		 * underscore names.
		 */
		public String getElementName (int i) {
			
			switch (i) {

			case 0: return "surname";
			case 1: return "given-name";
			case 2: return "initials";
			case 3: return "generation-qualifier";		
			default: return null;
			}
		}	
	
		 public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		   throws Asn1Exception, IOException
		   {
		     boolean surname_present = false;

		     Asn1BerDecodeContext ourContext;

		     // With explicit set, matchTag consumes the SET tag and returns the content length;
		     // otherwise the caller supplies it.
		     int len = explicit ? matchTag (buffer, Asn1Tag.SET) : implicitLen;
		     
		     Asn1Tag tag = new Asn1Tag();
		     
		     int seqTaglen;
		     

		     init ();
		     
		     ourContext = new Asn1BerDecodeContext(buffer, len);

		     while (!ourContext.expired ()){

		     	    buffer.mark(8);

					// Reads the context tag and returns its length; the tag then picks which
					// branch below decodes the part.
					seqTaglen = buffer.decodeTagAndLength(tag);	
					
	    	 		// The arguments are context-specific class, constructed form and tag number 0,
	    	 		// which is [0] for surname.
	    	 		if (tag.equals ((short)128, (short) 32, 0)) {
	    	 		
	    	 		 	// ourContext records each tag it has seen, so a second [0] in the same SET
	    	 		 	// raises Asn1SetDuplicateException rather than overwriting surname.
	    	 		 	if (!ourContext.hasDecoded(tag)) 
	    		 	  	   ourContext.addTag(tag);
	    		 	  	else
	    		 	  		throw new Asn1SetDuplicateException (buffer, tag);	    		 	  
	    	 		
	    	 		buffer.getContext().eventDispatcher.startElement
	    				("surname", -1);
	    	 		
		    	 	surname = new Asn1T61String ();	 
		    	 	// The context tag wraps a complete T61String with its own tag, so the string
		    	 	// is decoded with explicit=true.
		    	 	surname.decode(buffer, true, seqTaglen);
		    	 	
			    	 // The limit is 1 to 40 characters and is checked after decoding, so an
			    	 // over-long surname is read in full before the exception.
			    	 if (!(surname.getLength() >= 1 && surname.getLength() <= 40))
							 throw new Asn1ConsVioException ("surname.getLength()", surname.getLength());
		    	 
		    	 	// This flag is the only record of the required part; it is tested once the
		    	 	// loop ends.
		    	 	surname_present = true;

					buffer.getContext().eventDispatcher.endElement
					("surname", -1);
	
	    	 		}
	    	 		else if (tag.equals ((short)128, (short) 32, 1)) {
	    	 				    	 		
	    	 		 	if (!ourContext.hasDecoded(tag)) 
	    		 	  	   ourContext.addTag(tag);
	    		 	  	else
	    		 	  		throw new Asn1SetDuplicateException (buffer, tag);	    		 	  
	    	 		
	    	 		 buffer.getContext().eventDispatcher.startElement
		    			("given_name", -1);	    	 		

	    	 		 given_name = new Asn1T61String ();	    	 		 
	    	 		 given_name.decode(buffer, true, seqTaglen);
		    	 	
			    	 // given_name is limited to 1 to 16 characters.
			    	 if (!(given_name.getLength() >= 1 && given_name.getLength() <= 16))
							 throw new Asn1ConsVioException ("given_name.getLength()", given_name.getLength());

		    	 	buffer.getContext().eventDispatcher.endElement
		    			("given_name", -1);
		    	 
		    	 	}
						else if (tag.equals ((short)128, (short) 32, 2)) {

	    	 		 	if (!ourContext.hasDecoded(tag)) 
	    		 	  	   ourContext.addTag(tag);
	    		 	  	else
	    		 	  		throw new Asn1SetDuplicateException (buffer, tag);	    		 	  
	    	 		
	    	 		 	buffer.getContext().eventDispatcher.startElement
		    			("initials", -1);	    	 		

	    	 		 	initials = new Asn1T61String ();	    	 		   		 
	    	 		 	initials.decode(buffer, true, seqTaglen);
		    	 	
			    	 // initials are limited to 1 to 5 characters.
			    	 if (!(initials.getLength() >= 1 && initials.getLength() <= 5))
							 throw new Asn1ConsVioException ("initials.getLength()", initials.getLength());

		    	 	 buffer.getContext().eventDispatcher.endElement
		    			("initials", -1);
	    	 	
	    	 }
				else if (tag.equals ((short)128, (short) 32, 3)){ 
						

	    	 		 	if (!ourContext.hasDecoded(tag)) 
	    		 	  	   ourContext.addTag(tag);
	    		 	  	else
	    		 	  		throw new Asn1SetDuplicateException (buffer, tag);	    		 	  
	    	 		
	    	 		 buffer.getContext().eventDispatcher.startElement
		    			("generation_qualifier", -1);	
	    	 		

	    	 		 generation_qualifier = new Asn1T61String ();	    	 		   
	    	 		 generation_qualifier.decode(buffer, true, seqTaglen);
		    	 	
	    	 	// generation_qualifier is limited to 1 to 3 characters.
	    	 	if (!(generation_qualifier.getLength() >= 1 && generation_qualifier.getLength() <= 3))
							 throw new Asn1ConsVioException ("generation_qualifier.getLength()", generation_qualifier.getLength());

	    	 	 buffer.getContext().eventDispatcher.endElement
	    			("generation_qualifier", -1);

	    	 	
	    	 }	
	    	 
	    	 	else 
	    	 		throw new Asn1NotInSetException (buffer, tag);		

	    	 }	//while !expired

	    	 	// This runs after the whole SET is consumed, so a SET holding only optional parts
	    	 	// fails here.
	    	 	if (surname_present == false)
	   		   			throw new Asn1MissingRequiredException (buffer);
		     
		   }
		   
		
		 /**
		  * Parts are written in reverse tag order because each write goes before earlier output.
		  */
		 public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
		   throws Asn1Exception
		   {
		     int encodedLen = 0;
		     int contentLen;
		     
		     if (generation_qualifier != null) {
		    	 
		 		buffer.getContext().eventDispatcher.startElement
		 			("generation_qualifier", -1);

		    	 if (!(generation_qualifier.getLength() >= 1 && generation_qualifier.getLength() <= 3))
					 throw new Asn1ConsVioException ("generation_qualifier.getLength()", generation_qualifier.getLength());

		    	 contentLen = generation_qualifier.encode(buffer, true);
		         encodedLen += contentLen;
		         // The context tag's length is the inner string's full encoding. For example, a
		         // 2-character surname gives a 4-byte T61String, so contentLen is 4; the context
		         // tag adds 2 bytes, making 6.
		         encodedLen += buffer.encodeTagAndLength((short) 128, (short) 32, 3, contentLen);

		    	 buffer.getContext().eventDispatcher.endElement
	    				("generation_qualifier", -1);
		     }

		     if (initials != null) {
		    	 
		 		buffer.getContext().eventDispatcher.startElement
		 				("initials", -1);
		    	 		
		    	 if (!(initials.getLength() >= 1 && initials.getLength() <= 5))
					 throw new Asn1ConsVioException ("initials.getLength()", initials.getLength());


		    	 contentLen = initials.encode(buffer, true);
			     encodedLen += contentLen;
			     encodedLen += buffer.encodeTagAndLength((short) 128, (short) 32, 2, contentLen);
			     
	    	 	buffer.getContext().eventDispatcher.endElement
	    		("initials", -1);
			     
		     }
		     
		     if (given_name != null) {
		    	 
		    	 buffer.getContext().eventDispatcher.startElement
		 				("given_name", -1);

		    	 if (!(given_name.getLength() >= 1 && given_name.getLength() <= 16))
					 throw new Asn1ConsVioException ("given_name.getLength()", given_name.getLength());


		    	 contentLen = given_name.encode(buffer, true);
			     encodedLen += contentLen;
			     encodedLen += buffer.encodeTagAndLength((short) 128, (short) 32, 1, contentLen);
			     
		    	 buffer.getContext().eventDispatcher.endElement
	    				("given_name", -1);
		     }
		     
		     
		    // When surname is null, the exception below is raised after any optional parts have
		    // already been written into the buffer.
		    if (surname != null) {
		    	
		    	 buffer.getContext().eventDispatcher.startElement
		 				("surname", -1);
		    	 
		    	 if (!(surname.getLength() >= 1 && surname.getLength() <= 40))
					 throw new Asn1ConsVioException ("surname.getLength()", surname.getLength());

		    	 contentLen = surname.encode(buffer, true);
			     encodedLen += contentLen;
			     encodedLen += buffer.encodeTagAndLength((short) 128, (short) 32, 0, contentLen);
			     
		    	 buffer.getContext().eventDispatcher.endElement
	    				("surname", -1);
		    }	   	     

		    else 
		    	throw new Asn1MissingRequiredException ("surname");
		    
		    // The SET length covers all parts written above, including each part's context tag.
		    if (explicit)
		       encodedLen += buffer.encodeTagAndLength(Asn1Tag.SET,
		                                               encodedLen);
		       
		    
		     return encodedLen;
		   }
		
}
