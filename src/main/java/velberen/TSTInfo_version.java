/*
 * An ASN.1 INTEGER holding the TSTInfo version; tsp_v1 names the value 1, and the class adds no
 * range checks.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class TSTInfo_version extends Asn1Integer {

    private static final long serialVersionUID = 55L;

    public static final int tsp_v1 = 1;

    public String getAsn1TypeName() { return "INTEGER"; }

    public TSTInfo_version () { super (); }

    public TSTInfo_version (long initVal) { super (initVal); }

}
