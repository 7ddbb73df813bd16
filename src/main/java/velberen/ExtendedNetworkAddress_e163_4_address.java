/*
 * Holds an address made of a required numeric-string number and an optional numeric-string
 * sub_address, and converts it to and from BER as a SEQUENCE whose fields carry explicit context
 * tags [0] and [1]. decode clears both fields with init, then reads [0] and, if present, [1]
 * through a decode context bounded by the sequence length. It checks each string's size and the
 * bytes it consumed, and rejects a leftover [0] or [1] tag as out of order. encode enforces the
 * same size limits, writes sub_address before number, and adds the SEQUENCE header only when
 * asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

// Определяем класс Asn1Seq базовый для последовательностей
public class ExtendedNetworkAddress_e163_4_address  extends Asn1Seq {
  
  /**
   * Fixed serialization version; changing it makes instances serialized earlier unreadable by
   * standard Java deserialization.
   */
  private static final long serialVersionUID = 55L;                                                                                                                                   
        
        // Поля последовательности:                   
        public Asn1NumericString                      number;                          	
        /**
         * number (above) is required and must hold 1 to 15 characters; sub_address may be null,
         * meaning absent, and must hold 1 to 40 characters when set.
         */
        public Asn1NumericString                      sub_address;

       	// Доступ к типу класса
      	public String getAsn1TypeName () {
	    	return "SEQUENCE";
      	}

      	// Конструктор
      	public ExtendedNetworkAddress_e163_4_address()             
      	{   
      	    // Both fields start null, so encode throws on a fresh instance until number is set.
      	    init(); 
	}

      	// Еще конструктор 
      	public ExtendedNetworkAddress_e163_4_address
	      (Asn1NumericString _number, 
                         
                            
                            Asn1NumericString _sub_address
                             )                                              
      	{                                                                          
        // The objects are stored as given, with no size check; passing null for _sub_address makes
        // it absent, and the length limits are enforced only in encode and decode.
        number = _number;                                                          
        
        sub_address = _sub_address;                                                
        
        
      	}                                                                                                                                                                           
	// Конструктор
	public ExtendedNetworkAddress_e163_4_address (Asn1NumericString _number)
        { 
          // sub_address keeps its Java default of null here, so this address encodes with number
          // alone.
          number = _number; }                                                                                                                                                        
        
        public ExtendedNetworkAddress_e163_4_address
	      (String _number, 
                         
                            
                            String _sub_address
                             )                                              
      	{                                                                          
        // Each string is wrapped in a new Asn1NumericString with no size check here; the 1 to 15
        // and 1 to 40 limits apply only when encode runs.
        number = new Asn1NumericString(_number);                                                          
        
        sub_address = new Asn1NumericString(_sub_address);                                                
        
        
      	}                           
              	                                                                              
	// Конструктор
	public ExtendedNetworkAddress_e163_4_address (String _number)
        { 
          // As with the single-object constructor, sub_address stays null.
          number = new Asn1NumericString(_number); }                                                                                                                                                        
        
        
	// Функция Init класса сбрасывает поля последовательности
        public void init()                                                         
        {                                                                          
          // decode calls this before reading, so values from an earlier decode of the same object
          // never survive into the new result.
          number = null;                                                         
        
          sub_address = null;                                                      
        
         
        }                                                                          

	// Возвращает количество полей КЛАСС объекта
			public int getElementCount ()
			{
				// Matches the indexes 0 and 1 accepted by getElementValue and getElementName.
				return 2;
			}
			
	// Возвращает значение поля
        public java.lang.Object getElementValue (int num)
        { 
          // Index 0 is number and 1 is sub_address, following sequence order; any other index
          // returns null, and so does an absent sub_address.
          switch (num)
          {	  // вывод значения текущего поля	
	            case 0:                                                                      
	              return number; 	                                             
        
	            case 1:                                                                      
	              return sub_address;                                                      
        
	            default:
        	            return null;
          } 
        }

	// Возвращает имя поля
        public String getElementName (int nnum)
        { 
          switch (nnum)
          {	  // вывод имени поля	
	            case 0:                                                                      
	              return "number"; 	                                             
        
	            case 1:                                                                      
	              // The name reported here is hyphenated, while decode and encode dispatch their
	              // events under sub_address.
	              return "sub-address";                                                      
        
	            default:
        	            return null;
          } 
        }
        
      
  	// Раскодировка Asn1Seq

     	  public void  decode
        (Asn1BerDecodeBuffer _b, boolean _explicit, int _len)
                      throws   Asn1Exception, IOException
          {
                  // With _explicit the universal SEQUENCE tag is read here and its length replaces
                  // _len; otherwise _len as passed in bounds the content.
                  if (_explicit)
			        	  _len = matchTag (_b, Asn1Tag.SEQUENCE);

                  init();

			      // The context limits tag matching to the _len bytes of sequence content, and _l
			      // receives the length of each element it matches.
			      Asn1BerDecodeContext _c = new Asn1BerDecodeContext (_b, _len);  
			      IntHolder _l = new IntHolder ();

             // Раскодировщик полей из последовательности

			      if (_c.matchElemTag ((short)128,(short)32,0,_l,true)) {

			           // Byte count before the inner NumericString decode; it is compared
			           // afterwards with the [0] length, so the inner value must fill its explicit
			           // wrapper exactly.
			           int _savedLen = _b.getByteCount();                                                 
      				     // Event dispatching                                                  			                       
      				     _b.getContext().eventDispatcher.startElement ("number", -1);       			                       
      
                 		 number = new Asn1NumericString();                                  
                 		 number.decode (_b, true, _l.value);                                
                		 // A number of 0 characters, or of 16 or more, is rejected after decoding,
                		 // before the end event is dispatched.
                		 if (number.getLength() < 1 || 
                 		      number.getLength() > 15)                                 
                     {                                                                     
                     		 throw new Asn1ConsVioException ("number.getLength()",                
                                                   number.getLength());                      
                     }                                                                     
                      // Event dispatching                                               			                       
      				     _b.getContext().eventDispatcher.endElement ("number", -1);         			                       
      
                      int _bytes = _b.getByteCount() - _savedLen;                           
                      // Example: a [0] length of 5 holding an inner tag byte, a length byte and 3
                      // digits consumes 5 bytes and passes; the check is skipped only when the
                      // matched length is -9999.
                      if (_bytes != _l.value && _l.value != -9999)                          
                      {                                                                     
			                     throw new Asn1InvalidLengthException ();                           
                      }                                                                     
                }         				                       
              else                                                                         
			               throw new Asn1MissingRequiredException (_b, "number");            

			      // sub_address is optional: when the next tag is not [1], nothing is thrown and
			      // the field stays null from init.
			      if (_c.matchElemTag ((short)128,(short)32,1,_l,true)) {

			           int _savedLen = _b.getByteCount();                                                 
      				     // Event dispatching                                                  			                       
      				     _b.getContext().eventDispatcher.startElement ("sub_address", -1);  			                       
      
                 		 sub_address = new Asn1NumericString();                             
                 		 sub_address.decode (_b, true, _l.value);                           
                		 // Same checks as for number, with the upper size bound at 40 characters.
                		 if (sub_address.getLength() < 1 || 
                 		      sub_address.getLength() > 40)                            
                     {                                                                     
                     		 throw new Asn1ConsVioException ("sub_address.getLength()",           
                                                   sub_address.getLength());                 
                     }                                                                     
                      // Event dispatching                                               			                       
      				     _b.getContext().eventDispatcher.endElement ("sub_address", -1);    			                       
      
                      int _bytes = _b.getByteCount() - _savedLen;                           
                      if (_bytes != _l.value && _l.value != -9999)                          
                      {                                                                     
			                     throw new Asn1InvalidLengthException ();                           
                      }                                                                     
                }         				                       
                                                           

               // Проверка, что очередность тегов не нарушена
			      if (!_c.expired()) 
              { 
		                 // Content left after both fields is only peeked at; a second [0] or [1]
		                 // there means a repeated or misplaced field and is rejected, while any
		                 // other tag raises no error here.
		                 Asn1Tag _t = _b.peekTag(); 
		                 if (_t.equals ((short)128,(short)32,0) || 
                         _t.equals ((short)128,(short)32,1)) 
                     { 
			                   throw new Asn1SeqOrderException (); 
                     } 
              } 
		          return; 
        } 

               

                        
                     

	// Упаковка Asn1Seq	

	public int encode(Asn1BerEncodeBuffer _b, boolean _explicit) 
	throws Asn1Exception
	{
        	// Fields are handled last to first and each tag and length is added after its content,
        	// so the finished output reads number, then sub_address.
        	int _bytes = 0;                                                     
        if (sub_address != null)                                                
        {                                                                       
                // Event dispatching                                            
                _b.getContext().eventDispatcher.startElement                    
                         ("sub_address", -1);                                   
                                                                                
                // The size limits are checked before anything is written for the field, so an
                // oversized sub_address fails with none of its bytes in the buffer.
                if (sub_address.getLength() < 1 ||                              
                    sub_address.getLength() > 40)                               
                {                                                               
                         throw new Asn1ConsVioException                         
                               ("sub_address.getLength()",                        
                               sub_address.getLength());                           
                }                                                               
                int tmp_bytes = sub_address.encode (_b, true);                     
                // The inner encode includes the NumericString's own tag and length, and the [1]
                // constructed wrapper adds its own around it. For "12": 2 digits plus 2 header
                // bytes give tmp_bytes 4, and the wrapper adds 2 more, for 6.
                _bytes += tmp_bytes + _b.encodeTagAndLength                     
                          ((short)128,(short)32,1, tmp_bytes);                           

                // Event dispatching                                            
                _b.getContext().eventDispatcher.endElement ("sub_address", -1); 
        }                                                                       
        // number is required, so a null number throws after sub_address has already been written
        // to the buffer.
        if (number != null)                                                 
        {                                                                       
                // Event dispatching                                            
                _b.getContext().eventDispatcher.startElement                    
                         ("number", -1);                                   
                                                                                
                if (number.getLength() < 1 ||                              
                    number.getLength() > 15)                               
                {                                                               
                         throw new Asn1ConsVioException                         
                               ("number.getLength()",                        
                               number.getLength());                           
                }                                                               
                int tmp_bytes = number.encode (_b, true);                     
                // Wrapped the same way as sub_address, under context tag [0].
                _bytes += tmp_bytes + _b.encodeTagAndLength                     
                          ((short)128,(short)32,0, tmp_bytes);                           

                // Event dispatching                                            
                _b.getContext().eventDispatcher.endElement ("number", -1); 
        }                                                                       
        else                                                                    
        {                                                                       
                throw new Asn1MissingRequiredException ("number");      
        }                                                                       



      	// The SEQUENCE header's length covers both wrapped fields; with _explicit false, only the
      	// content bytes are written and counted.
      	if (_explicit)
			_bytes += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _bytes);

		return _bytes;
 	}
 
}
