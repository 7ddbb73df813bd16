/*
 * Carries a message authentication code as an ASN.1 OCTET STRING under its own type name; all
 * encoding comes from Asn1OctetString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class MessageAuthenticationCode extends Asn1OctetString {
	public String getAsn1TypeName() { return "MessageAuthenticationCode"; }

	private static final long serialVersionUID = 55L;


	public MessageAuthenticationCode() { super(); }

	public MessageAuthenticationCode(byte[] value) { super(value); }

	/**
	 * Takes count bytes of bytes, starting at offset.
	 */
	public MessageAuthenticationCode(byte[] bytes, int offset, int count) { super(bytes, offset, count); }

	public MessageAuthenticationCode(String str) throws Asn1ValueParseException { super(str); }

}
