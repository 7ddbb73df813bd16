/*
 * Gives AttributeCertificate its own ASN.1 type name, AttributeCertificateV2; the constructor
 * hands the information block, signature algorithm and signature bit string to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;

public class AttributeCertificateV2 extends AttributeCertificate {
 
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName() { return "AttributeCertificateV2"; }


    public AttributeCertificateV2() { }

    public AttributeCertificateV2
      (AttributeCertificateInfo acinfo, AlgorithmIdentifier signatureAlgorithm, Asn1BitString signature)
    {
     super(acinfo, signatureAlgorithm, signature);
    }

}
