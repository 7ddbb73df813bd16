/*
 * Holds an extension made of an object identifier, a critical flag defaulting to false and an
 * octet-string value, and converts it to and from BER as a SEQUENCE of universally tagged fields.
 * The constructors and init set critical to false unless a value is given. decode clears the
 * fields, requires extnID and extnValue, accepts critical only between them, and rejects a
 * leftover tag of any of the three types as out of order. encode writes the fields last to first,
 * leaves critical out when it is false, and adds the SEQUENCE header only when asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

// Определяем класс Asn1Seq базовый для последовательностей
public class Extension  extends Asn1Seq {
  
  private static final long serialVersionUID = 55L;                                                                                                                                   
        /**
         * extnID and extnValue are required by both decode and encode; critical is optional in the
         * encoding, and a false or null critical is never written.
         */
        public Asn1ObjectIdentifier                extnID;                               	
        public Asn1Boolean                         critical;                             	
        public Asn1OctetString                     extnValue;                            	

	// Вернуть тип класса
      	public String getAsn1TypeName () {
	    	return "Extension";
      	}

      	// Конструктор без параметров вызывает функцию init класса
      	public Extension()            
      	{                            
      	    // extnID and extnValue are left null and critical false, so encode throws until both
      	    // required fields are set.
      	    init(); 
	}

      	// Конструктор с параметрами
      	public Extension
	      (Asn1ObjectIdentifier _extnID, 
                            
                         
                            Asn1Boolean _critical,
                             
                            
                         
                            Asn1OctetString _extnValue) 
      	{                                              
        // The objects are stored as given; a null _critical is allowed, and encode then omits
        // critical just as it does for false.
        extnID = _extnID;                          
        
                                        
        critical = _critical;                      
        
                                        
        extnValue = _extnValue;                    
        
    	}
    	
	/**
	 * critical gets its default, false, so encode leaves it out of the output.
	 */
	public Extension(Asn1ObjectIdentifier _extnID, Asn1OctetString _extnValue) {
		extnID = _extnID;
		critical = new Asn1Boolean(false);
		extnValue = _extnValue;		
    	}

	/**
	 * Each field is built from a raw value: unOid gives the identifier's arcs, bCritical the flag,
	 * and data the octet-string contents.
	 */
	public Extension(int[] unOid, boolean bCritical, byte[] data) {
		extnID = new Asn1ObjectIdentifier(unOid);
		critical = new Asn1Boolean(bCritical);
		extnValue = new Asn1OctetString(data);		
    	}

	/**
	 * Same as the constructor above, with critical fixed at false.
	 */
	public Extension(int[] unOid, byte[] data) {
		extnID = new Asn1ObjectIdentifier(unOid);
		critical = new Asn1Boolean(false);
		extnValue = new Asn1OctetString(data);		
    	}                                                                                  	    	                                                                                                                  
        // Функция Init класса сбрасывает поля, critical получает значение по умолчанию false
        public void init()                      
        {                                       
          extnID = null;                    
        
          // critical starts at false rather than null, so after a decode that finds no BOOLEAN it
          // still reads as its default, false.
          critical = new Asn1Boolean(false);    
        
          extnValue = null;                 
        
         
        }                                       
	// Возвращает количество полей КЛАСС объекта
			public int getElementCount ()
			{
				// Counts extnID, critical and extnValue, the indexes 0 to 2 that getElementValue
				// and getElementName accept.
				return 3;
			}
			
	// Возвращает значение поля
        public java.lang.Object getElementValue (int num)
        { 
          // critical is returned even when it was absent during decode, holding the false set by
          // init; indexes outside 0 to 2 give null.
          switch (num)
          {	  // вывод значения текущего поля	
	            case 0:                               
	              return extnID;                 
        
	            case 1:                               
	              return critical;                   
        
	            case 2:                               
	              return extnValue;              
        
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
	              return "extnID";                 
        
	            case 1:                               
	              return "critical";                   
        
	            case 2:                               
	              return "extnValue";              
        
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
                  // _len, which then bounds the field matching below.
                  if (_explicit)
			        	  _len = matchTag (_b, Asn1Tag.SEQUENCE);

                  init();

			      // Each field is matched by its own universal tag, not a context tag, and is
			      // decoded with explicit true; no check of consumed length against the matched
			      // length follows, unlike in context-tagged sequences.
			      Asn1BerDecodeContext _c = new Asn1BerDecodeContext (_b, _len);  
			      IntHolder _l = new IntHolder ();

             // Раскодировщик полей из последовательности

			      if (_c.matchElemTag ((short)0,(short)0,6,_l,false)) {

      				     // Event dispatching                                                  			                       
      				     _b.getContext().eventDispatcher.startElement ("extnID", -1);       			                       
      
                 		 extnID = new Asn1ObjectIdentifier();                                        
                 		 extnID.decode (_b, true, _l.value);                                
                      // Event dispatching                                               			                       
      				     _b.getContext().eventDispatcher.endElement ("extnID", -1);         			                       
                }         				                       
              else                                                                         
			               throw new Asn1MissingRequiredException (_b, "extnID");            

			      // critical is optional; when the next tag is not BOOLEAN, no error is raised and
			      // the false set by init stays.
			      if (_c.matchElemTag ((short)0,(short)0,1,_l,false)) {

      				     // Event dispatching                                                  			                       
      				     _b.getContext().eventDispatcher.startElement ("critical", -1);     			                       
      
                 		 critical = new Asn1Boolean();                                      
                 		 critical.decode (_b, true, _l.value);                              
                      // Event dispatching                                               			                       
      				     _b.getContext().eventDispatcher.endElement ("critical", -1);       			                       
                }         				                       

                  // extnValue must come next, either after critical or directly after extnID; a
                  // missing OCTET STRING throws even when critical was read.
                  if (_c.matchElemTag ((short)0,(short)0,4,_l,false)) {

      				     // Event dispatching                                                  			                       
      				     _b.getContext().eventDispatcher.startElement ("extnValue", -1);    			                       
      
                 		 extnValue = new Asn1OctetString();                                 
                 		 extnValue.decode (_b, true, _l.value);                             
                      // Event dispatching                                               			                       
      				     _b.getContext().eventDispatcher.endElement ("extnValue", -1);      			                       
                }         				                       
              else                                                                         
			               throw new Asn1MissingRequiredException (_b, "extnValue");         

               // Проверка, что очередность тегов не нарушена
			      if (!_c.expired()) 
              { 
		                 // Leftover content that starts with an OBJECT IDENTIFIER, BOOLEAN or
		                 // OCTET STRING tag, such as a second BOOLEAN, means a repeated or
		                 // misplaced field and is rejected; any other tag raises no error here.
		                 Asn1Tag _t = _b.peekTag(); 
		                 if (_t.equals ((short)0,(short)0,6) || 
                         _t.equals ((short)0,(short)0,1) ||  
                         _t.equals ((short)0,(short)0,4)) 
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
        	// Fields are written last to first, so the output reads extnID, critical, extnValue; a
        	// null extnValue throws before anything is written.
        	int _bytes = 0;                                                     
        if (extnValue != null)                                              
        {                                                                       
                // Event dispatching                                            
                _b.getContext().eventDispatcher.startElement                    
                         ("extnValue", -1);                                 
                                                                                
                _bytes += extnValue.encode (_b, true);               
                                                                                
                // Event dispatching                                            
                _b.getContext().eventDispatcher.endElement ("extnValue", -1); 
        }                                                                       
        else                                                                    
        {                                                                       
                throw new Asn1MissingRequiredException ("extnValue");           
        }                                                                       

	// critical кодируется только при значении, отличном от значения по умолчанию
	if (critical != null && !critical.equals(false)) {	
	        // Event dispatching                                            
        	_b.getContext().eventDispatcher.startElement                    
                         ("critical", -1);                                      
                                                                                
                // Reached only for a critical that is non-null and not false, so a default false
                // is omitted and decodes back to false through init. A true flag adds 3 bytes:
                // tag, length and one content byte.
                _bytes += critical.encode (_b, true);                              
                	// Event dispatching                                            
                	_b.getContext().eventDispatcher.endElement                       
                         ("critical", -1);                                     
                                                                                
       	}
        // A null extnID throws only after extnValue, and critical when set, are already in the
        // buffer.
        if (extnID != null)                                                 
        {                                                                       
                // Event dispatching                                            
                _b.getContext().eventDispatcher.startElement                    
                         ("extnID", -1);                                   
                                                                                
                _bytes += extnID.encode (_b, true);                            
                                                                                
                // Event dispatching                                            
                _b.getContext().eventDispatcher.endElement ("extnID", -1); 
        }                                                                       
        else                                                                    
        {                                                                       
                throw new Asn1MissingRequiredException ("extnID");      
        }                                                                       


      	// Example: an extnID taking 5 bytes, a true critical taking 3, and a 4-byte value wrapped
      	// to 6 give 14 content bytes; the SEQUENCE tag and a one-byte length add 2, so 16 is
      	// returned.
      	if (_explicit)
			_bytes += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _bytes);

		return _bytes;
 	}
 
}
