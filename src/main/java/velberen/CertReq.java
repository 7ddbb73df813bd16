/*
 * Reuses CertRequest's fields, constructors and BER coding unchanged, and differs only in the
 * ASN.1 type name it reports.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.IOException;

public class CertReq extends CertRequest
{
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "CertReq";
    }


    public CertReq() {}


    /**
     * The four constructors forward to the matching CertRequest constructors. The Controls
     * argument may be left out, and a long request id is accepted in place of an Asn1Integer.
     */
    public CertReq(Asn1Integer certReqId, CertTemplate certTemplate, Controls controls)
    {
        super(certReqId, certTemplate, controls);
    }

    public CertReq(Asn1Integer certReqId, CertTemplate certTemplate)
    {
        super(certReqId, certTemplate);
    }

    public CertReq(long certReqId, CertTemplate certTemplate, Controls controls)
    {
        super(certReqId, certTemplate, controls);
    }

    public CertReq(long certReqId, CertTemplate certTemplate)
    {
        super(certReqId, certTemplate);
    }


    /**
     * Both decode and encode pass straight through to CertRequest, so tag handling and required
     * fields follow that class.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
            throws Asn1Exception, IOException
    {
        super.decode(buffer, explicit, implicitLength);
    }


    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception
    {
        return super.encode(buffer, explicit);
    }
}
