/*
 * Names an attribute certificate under its own ASN.1 type name; its data, constructors and coding
 * all come from AttributeCertificate, which receives the three arguments unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

public class CertifiedAttributes extends AttributeCertificate {
	private static final long serialVersionUID = 55L;
	

	public String getAsn1TypeName() {
		return "CertifiedAttributes";
	}

	public CertifiedAttributes() {
		super();
	}

	public CertifiedAttributes(
		AttributeCertificateInfo $attributeCertificateInfo,
		AlgorithmIdentifier $algorithmIdentifier,
		Asn1BitString $signatureValue
	) {
		super($attributeCertificateInfo, $algorithmIdentifier, $signatureValue);
	}
}
