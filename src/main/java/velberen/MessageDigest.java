/*
 * Carries a message digest value as an ASN.1 OCTET STRING under its own type name. The
 * constructors delegate to Asn1OctetString, which also does all encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class MessageDigest extends Asn1OctetString {
	public String getAsn1TypeName() { return "MessageDigest"; }

	private static final long serialVersionUID = 55L;


	public MessageDigest() { super(); }

	public MessageDigest(byte[] value) { super(value); }

	public MessageDigest(byte[] bytes, int offset, int count) { super(bytes, offset, count); }

	public MessageDigest(String str) throws Asn1ValueParseException { super(str); }

}
