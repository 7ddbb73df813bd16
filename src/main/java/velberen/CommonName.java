/*
 * Restricts a PrintableString to 1 to 64 characters, checking the length after decode and before
 * encode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class CommonName extends Asn1PrintableString {
	private static final long serialVersionUID = 55L;
	

	public String getAsn1TypeName() {
		return "CommonName";
	}

	public CommonName() {
	}

	public CommonName(String $value) {
		super($value);
	}

	public void decode(Asn1BerDecodeBuffer $buf, boolean $explicit, int $len)
		throws Asn1Exception, IOException {

		super.decode($buf, $explicit, $len);
		// The check runs after the base decode has filled the value, so an empty or 65-character
		// name is read in full and then rejected with Asn1ConsVioException.
		if ( (getLength() >= 1) && (getLength() <= 64) ) ;
		else
			throw new Asn1ConsVioException("getLength()", getLength());
	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception {

		// The length is checked before any bytes are written, so a rejected value leaves the
		// buffer unchanged.
		if ( (getLength() >= 1) && (getLength() <= 64) ) ;
		else
			throw new Asn1ConsVioException("getLength()", getLength());

		return super.encode($buf, $explicit);
	}
}
