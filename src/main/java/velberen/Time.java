/*
 * Encodes and decodes a BER CHOICE between UTCTime and GeneralizedTime, with choiceID recording
 * which one is held. decode peeks at the universal tag to choose the option, rewinds, and lets
 * that option read its own header. It then checks the bytes consumed against the length it peeked.
 * encode sends the held element to its own encoder, and the CHOICE adds no tag of its own.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTCTime;

import java.io.IOException;

/**
 * Class Time
 * Choice type
 *
 */
public class Time extends Asn1Choice {
	
	private static final long serialVersionUID = 55L;
	/**
	 * These values are stored in choiceID by setElement, and getElemName and encode switch on
	 * them.
	 */
	public static final byte _UTCTIME = 1;
	public static final byte _GENERALTIME = 2;
	
	public String getAsn1TypeName() {
		
		return "Time";
	}
	
	public Time () {}
		
		public Time(byte tag, Asn1Type value) {
			
			setElement (tag, value);
		}
		
		
		
		/**
		 * Returns "UNDEFINED" when choiceID is neither constant, as on a new instance before any
		 * option is set.
		 */
		public String getElemName () {
			
			switch (choiceID) {
			

			case _UTCTIME:
				return "utcTime";
	
			case _GENERALTIME:
				return "generalTime";
	
			}
			
			return "UNDEFINED";
		}
		
		
		public void set_utcTime (Asn1UTCTime value) {
									
			setElement (_UTCTIME, value);
		}
		
		public void set_generalTime (Asn1GeneralizedTime  value) {
			
			setElement (_GENERALTIME, value);
		}
		
		public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
		{
			Asn1Tag t = new Asn1Tag();
			int len = implicitLen;
						
			// Marks the start of the header so that reset can return there after the tag has been
			// inspected.
			buffer.mark(8);	
			len = buffer.decodeTagAndLength(t);		    
			// expectedLen holds the content length from the peeked header, and llen holds the byte
			// count just after that header; both are used by the length check at the end.
			int expectedLen=len;
			int llen = buffer.getByteCount();
							
			// Universal class, primitive form, tag 23 is UTCTime; tag 24 below is GeneralizedTime.
			if (t.equals ((short)0, (short) 0, 23)) {
				// Rewinding is needed because value.decode(buffer, true, ...) reads the tag and
				// length itself; without it, the decode would begin inside the content.
				buffer.reset ();
				buffer.getContext().eventDispatcher.startElement
				("utcTime", -1);
					
				Asn1UTCTime value = new Asn1UTCTime(true);

				value.decode(buffer, true, len);
				buffer.getContext().eventDispatcher.endElement
				("utcTime", -1);
				 setElement(_UTCTIME, value);
			}

			 else if (t.equals ((short)0, (short) 0, 24)) {

				buffer.reset ();
				buffer.getContext().eventDispatcher.startElement
				("generalTime", -1);
					
				Asn1GeneralizedTime value = new Asn1GeneralizedTime(true);

				value.decode(buffer, true, len);
				buffer.getContext().eventDispatcher.endElement
				("generalTime", -1);		
				setElement(_GENERALTIME, value);
			}

			else
				throw new Asn1InvalidChoiceOptionException(buffer, t);
			
			// Works out the bytes counted since the peeked header and compares them with
			// expectedLen; a mismatch throws Asn1InvalidLengthException, and an expectedLen of
			// -9999 skips the comparison.
			len = buffer.getByteCount() - llen;
            if ((expectedLen != -9999)&&(expectedLen != len))
				throw	new Asn1InvalidLengthException();
																
		}
		
			 
		 public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
		   throws Asn1Exception
		 {
		     int encodedLen = 0;
		     
		     // The cast matches choiceID, so setElement must have been given the type that fits
		     // its tag; a mismatched pair fails here with ClassCastException.
		     switch (choiceID) {
		     
			case _UTCTIME:
				
				Asn1UTCTime utcTime = (Asn1UTCTime)getElement();
				
				buffer.getContext().eventDispatcher.startElement
				("utcTime", -1);
		    	// The element is encoded with its own universal tag, so encodedLen already
		    	// includes its header.
		    	encodedLen += utcTime.encode(buffer, true);
		    	buffer.getContext().eventDispatcher.endElement
				("utcTime", -1);
		  
				break;

			case _GENERALTIME:
				
				Asn1GeneralizedTime generalTime = (Asn1GeneralizedTime)getElement();
				
				buffer.getContext().eventDispatcher.startElement
				("generalTime", -1);
		    	encodedLen += generalTime.encode(buffer, true);
		    	buffer.getContext().eventDispatcher.endElement
				("generalTime", -1);
		    	
				break;
				
			// Reached when no option was ever set, so an empty Time cannot be encoded.
			default:
                throw new Asn1InvalidChoiceOptionException();
			      
			}
			      
		    return encodedLen;
		 }
}
