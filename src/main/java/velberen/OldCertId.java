/*
 * Gives the CertId structure the type name OldCertId and keeps its fields and BER handling
 * unchanged. Every constructor, as well as decode and encode, passes straight through to CertId,
 * so getAsn1TypeName is the only behaviour that differs.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

public class OldCertId extends CertId {

    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName() {

        return "OldCertId";
    }

    /**
     * Default constructor.
     */

    public OldCertId() {
        super();
    }

    /**
     * Constructor with arguments
     */

    public OldCertId (
        GeneralName _issuer,
        Asn1Integer _serialNumber
    ) {
        super (
            _issuer,
            _serialNumber
        );
    }

    /**
     * Constructor with arguments
     */

    public OldCertId (
        GeneralName _issuer,
        long _serialNumber
    ) {
        // Passes the serial number as a long and leaves the conversion to an ASN.1 integer to
        // CertId.
        super (
            _issuer,
            _serialNumber
        );
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, java.io.IOException
    {
        super.decode (buf, explicit, tlen);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        return (super.encode (buf, explicit));
    }
}
