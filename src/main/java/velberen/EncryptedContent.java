/*
 * Types the encrypted content as an OCTET STRING. Each constructor passes its arguments unchanged
 * to Asn1OctetString, and only the reported ASN.1 type name differs from the base type.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class EncryptedContent extends Asn1OctetString {
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() {
		return "EncryptedContent";
	}

	public EncryptedContent() {
	}

	public EncryptedContent(byte[] value) {
		super(value);
	}

	public EncryptedContent(byte[] buf, int offset, int len) {
		super(buf, offset, len);
	}

	public EncryptedContent(String value) throws Asn1ValueParseException {
		super(value);
	}
}
