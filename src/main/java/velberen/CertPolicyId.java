/*
 * An ASN.1 OBJECT IDENTIFIER type that differs from Asn1ObjectIdentifier only in the type name it
 * reports.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class CertPolicyId extends Asn1ObjectIdentifier
{
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName() {
        return "CertPolicyId";
    }

    public CertPolicyId() {
    }

    public CertPolicyId(int[] components) {
        super(components);
    }
}
