package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import java.io.IOException;

/**
 * Class for "X520TelephoneNumber" ASN.1 type.
 */

public class X520TelephoneNumber extends Asn1PrintableString {
	private static final long serialVersionUID = 55L;


	public String getAsn1TypeName() {
		return "X520TelephoneNumber";
	}


	/**
	 * Default constructor.
	 */
	public X520TelephoneNumber() {
	}


	/**
	 * Constructor taking a string.
	 *
	 * @param      val      a String to use for setting the ASN.1 string value.
	 */
	public X520TelephoneNumber(String val) {
		super (val);
	}


	/**
	 * Decode X520TelephoneNumber element from ASN.1 encoding.
	 *
	 * @param	buf		the BER decode buffer to decode.
	 * @param	explicit		flag indicating if tag and length should
	 *				be decoded.
	 * @param	berDataLen	the length of the element data.
	 * @exception	Asn1Exception	an ASN.1 error occurred decoding the data.
	 * @exception	IOException	an I/O error occurred reading the data.
	 */
	@Override
	public void decode (Asn1BerDecodeBuffer buf,
			    boolean explicit, int berDataLen)
		throws Asn1Exception, java.io.IOException {

		super.decode(buf, explicit, berDataLen);
		if (getLength() < 1 || getLength() > 32)
			throw new Asn1ConsVioException("getLength()", getLength());

	}


	/**
	 * Encode X520TelephoneNumber element to ASN.1 encoding.
	 *
	 * @param	buf		the BER encode buffer to receive encoding.
	 * @param	explicit		flag indicating if tag and length should
	 *				be encoded.
	 * @exception	Asn1Exception	an ASN.1 error occurred encoding the data.
	 * @return	the total length of the encoding.
	 */
	@Override
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception {

		if (getLength() < 1 || getLength() > 32)
			throw new Asn1ConsVioException("getLength()", getLength());

		return (super.encode(buf, explicit));
	}
}
