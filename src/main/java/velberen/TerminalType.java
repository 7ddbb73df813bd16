/*
 * Adds a range rule to INTEGER: the value must lie in 0 to 256 on both decode and encode. It also
 * names six constants, 3 to 8, for use by callers.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

public class TerminalType extends Asn1Integer {

	
	private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName() {
		
		return "TerminalType";
	}
	
	public TerminalType () {}
	
	public TerminalType (long value) {
		super (value);
	}
	
	/**
	 * These constants cover only 3 to 8, but the range check allows 0 to 256, so values such as 0
	 * or 200 are accepted too.
	 */
	public final static int telex = 3;
	public final static int teletex = 4;
	public final static int g3_facsimile = 5;
	public final static int g4_facsimile = 6;
	public final static int ia5_terminal = 7;
	public final static int videotex = 8;

	 public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
	   throws Asn1Exception, IOException
	   {
	     super.decode(buffer, explicit, implicitLen);
	     // Checked after the superclass stores value, so a rejected number is still held in the
	     // object.
	     if (!(value >= 0 && value <= 256))
						 throw new Asn1ConsVioException ("value", value);

	   }
	 
	 public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
	   throws Asn1Exception
	   {
		 // Checked before super.encode, so an out-of-range value writes nothing.
		 if (!(value >= 0 && value <= 256))
			 throw new Asn1ConsVioException ("value", value);
		 
		 return super.encode (buffer, explicit);
	   }
}
