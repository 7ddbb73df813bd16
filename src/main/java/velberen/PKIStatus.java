package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * PKIStatus INTEGER: granted (0), grantedWithMods (1), rejection (2), waiting (3),
 * revocationWarning (4), revocationNotification (5). Any long is accepted; nothing here checks
 * that a decoded value is one of these.
 */
public class PKIStatus extends Asn1Integer {
    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() { return "PKIStatus"; }

    public PKIStatus () { super (); }

    public PKIStatus (long value) { super (value); }
}
