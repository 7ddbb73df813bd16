/*
 * Adds a length rule to PrintableString: the value must have 1 to 24 characters in both
 * directions. decode checks the value after the superclass has stored it, and encode checks it
 * before anything is written.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class TerminalIdentifier extends Asn1PrintableString {

	
	private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName () { return "TerminalIdentifier"; }
	
	public TerminalIdentifier () {}
	
	public TerminalIdentifier (String value) {
		super (value);
	}

	 public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
	   throws Asn1Exception, IOException
	   {
		 super.decode (buffer, explicit, implicitLen);
	     // For example, a 25-character value is decoded and stored, then this check throws
	     // Asn1ConsVioException.
	     if (!(getLength() >= 1 && getLength() <= 24))
						 throw new Asn1ConsVioException ("getLength()", getLength());
	   }
	 
	 public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
	   throws Asn1Exception
	   {
		 // An empty or over-long value fails here, so the buffer gets no bytes.
		 if (!(getLength() >= 1 && getLength() <= 24))
			 throw new Asn1ConsVioException ("getLength()", getLength());
		 
		 return super.encode (buffer, explicit);
	   }
		
}
