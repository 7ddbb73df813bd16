/*
 * Wraps an ASN.1 OBJECT IDENTIFIER that names a policy qualifier, built from an int array, and
 * reports its own type name.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class PolicyQualifierId extends Asn1ObjectIdentifier {

    private static final long serialVersionUID = 55L;

    /* constructors */
    public PolicyQualifierId() {
    }

    public PolicyQualifierId(int[] value) {
        super(value);
    }

    @Override
    public String getAsn1TypeName() {
        return "PolicyQualifierId";
    }
}
