package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * An object identifier naming a purpose of the certified key. It adds no checks of its own.
 */
public class KeyPurposeId extends Asn1ObjectIdentifier
{
    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {
        return "KeyPurposeId";
    }

    public KeyPurposeId() {
    }
}
