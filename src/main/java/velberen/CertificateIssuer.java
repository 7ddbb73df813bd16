/*
 * Gives the GeneralNames type its own ASN.1 type name while reusing its content. decode and encode
 * pass every argument straight to GeneralNames, and the three constructors mirror the parent's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class CertificateIssuer extends GeneralNames
{

	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() {
		return "CertificateIssuer";
	}
	public CertificateIssuer () {
		super();
	}
	public CertificateIssuer (int nelem) {
		super(nelem);
	}
	public CertificateIssuer (GeneralName[] elements) {
		super(elements);
	}

	@Override
	public void decode
		(Asn1BerDecodeBuffer buf, boolean explicit_tag, int implicit_len)
			throws Asn1Exception, IOException {

		super.decode (buf, explicit_tag, implicit_len);
	}
	@Override
	public int encode(Asn1BerEncodeBuffer asn1Buf, boolean explicit_tag)
			throws Asn1Exception {
		int code_len = 0;
		// Nothing is added around the parent's output, so the returned count is exactly the
		// parent's count.
		code_len += super.encode (asn1Buf, explicit_tag);

		return code_len;

	}

} // CertificateIssuer
