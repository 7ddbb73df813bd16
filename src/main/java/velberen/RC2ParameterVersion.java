/*
 * Gives Asn1Integer a separate ASN.1 type name and inherits all value handling and encoding from
 * it, with both constructors simply forwarding to the base class.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * ASN.1 structure RC2ParameterVersion.
 *
 */
public class RC2ParameterVersion extends Asn1Integer {

   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "RC2ParameterVersion";}

    /**
     * Constructor (for new defined type).
     */
    public RC2ParameterVersion () {
        super ();
    }

    /**
     * Constructor.
     */
    public RC2ParameterVersion (long value) {
        super (value);
    }

}
