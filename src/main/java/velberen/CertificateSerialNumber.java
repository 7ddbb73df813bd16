/*
 * Gives the BigIntegerStr type the ASN.1 name CertificateSerialNumber. Each constructor passes its
 * bytes, byte range or string to the matching parent constructor, and the string form can throw a
 * parse exception.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class CertificateSerialNumber extends BigIntegerStr
{

	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() {
		return "CertificateSerialNumber";
	}
	public CertificateSerialNumber () {
		super();
	}
	public CertificateSerialNumber (byte[] value) {
		super(value);
	}
	public CertificateSerialNumber (byte[] value, int offset, int length) {
		super(value, offset, length);
	}
	public CertificateSerialNumber (String value) throws Asn1ValueParseException {
		super(value);
	}

} // CertificateSerialNumber
