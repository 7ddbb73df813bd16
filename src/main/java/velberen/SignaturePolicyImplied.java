package velberen;

import com.objsys.asn1j.runtime.Asn1Null;

/**
 * An ASN.1 NULL: there is no content to keep or check, only the tag and length are read or
 * written.
 */
public class SignaturePolicyImplied extends Asn1Null {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {
        return "SignaturePolicyImplied";
    }

    public SignaturePolicyImplied() {
    }
}
