/*
 * Names a PDSParameter type LocalPostalAttributes. Its constructors, encode and decode all
 * delegate to PDSParameter without change, so its BER form is the base type's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

public class LocalPostalAttributes extends PDSParameter {
	public String getAsn1TypeName() { return "LocalPostalAttributes"; }

	private static final long serialVersionUID = 55L;


	public LocalPostalAttributes() { super(); }

	public LocalPostalAttributes(Asn1PrintableString printableString, Asn1T61String teletexString) { super(printableString, teletexString); }

	/**
	 * Takes plain text for the printable and teletex values, mirroring the constructor that takes
	 * the ASN.1 string objects.
	 */
	public LocalPostalAttributes(String printableString, String teletexString) { super(printableString, teletexString); }

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int lenImplicit) throws Asn1Exception, java.io.IOException {
		super.decode(buf, explicit, lenImplicit);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		return super.encode(buf, explicit);
	}

}
