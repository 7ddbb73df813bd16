/*
 * Printable string whose getLength() must stay within 1 to 128 in both directions. decode lets the
 * base read the value and then checks it, while encode checks before delegating, so an
 * out-of-range value never reaches the output buffer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class X520DestinationIndicator extends Asn1PrintableString {

	private static final long serialVersionUID = 55L;
	public X520DestinationIndicator(){
		super();
	}
	
	public X520DestinationIndicator(String value) {
		super(value);
	}

	public String getAsn1TypeName() {
		return "X520DestinationIndicator";
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit,
			int explicitLength) throws Asn1Exception, IOException {
		super.decode(buffer, explicit, explicitLength);
		
		// Runs after the base decode, so a 129-long value has already been consumed from the
		// buffer when this throws; an empty value fails too.
		if (getLength() < 1 || getLength() > 128) {
    	throw new Asn1ConsVioException("getLength()", getLength());
    }
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception {
		if (getLength() < 1 || getLength() > 128) {
    	throw new Asn1ConsVioException("getLength()", getLength());
    }
		return super.encode(buffer, explicit);
	}

}
