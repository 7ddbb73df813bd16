/*
 * A PrintableString that must hold exactly two characters, a rule checked when decoding and again
 * before encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

public class X520countryName extends Asn1PrintableString {

	private static final long serialVersionUID = 55L;

	@Override 
	public String getAsn1TypeName() {
		return "X520countryName";
	}

	/**
	 * Constructors.
	 */
	public X520countryName() {
	}

	public X520countryName(String value) {
		super(value);
	}

	@Override
	public void decode (Asn1BerDecodeBuffer berBuf,
				boolean explicit, int implLen)
	throws Asn1Exception, IOException {

		super.decode(berBuf, explicit, implLen);
		// Checked only after super.decode has stored the value. On a failure, such as a
		// three-character string, this object already holds the rejected text.
		if (! ( getLength() == 2))
			throw new Asn1ConsVioException("getLength()", getLength());
	}

	@Override
	public int encode(Asn1BerEncodeBuffer berBuf, boolean explicit)
	throws Asn1Exception {

		// Checked before anything is written, so a wrong length leaves the buffer as it was.
		if (! ( getLength() == 2))
			throw new Asn1ConsVioException("getLength()", getLength());
		return super.encode(berBuf, explicit);
	}
}
