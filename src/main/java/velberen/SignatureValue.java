/*
 * Wraps an OCTET STRING under the type name SignatureValue. The constructors only forward to
 * Asn1OctetString, so encoding, decoding and value parsing come unchanged from the runtime.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * ASN.1 OCTET STRING type.
 */
public class SignatureValue extends Asn1OctetString {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SignatureValue"; }

	public SignatureValue() {}

	public SignatureValue(byte[] value) {
		super(value);
	}

	public SignatureValue(byte[] buf, int bufOffset, int bufLen) {
		super(buf, bufOffset, bufLen);
	}

	public SignatureValue(String value) throws Asn1ValueParseException {
		super (value);
	}

}
