/*
 * Gives the AttributeCertificate structure the type name Warrant. The constructors, decode and
 * encode all pass their arguments to the superclass unchanged, so the BER form is the same, and
 * getAsn1TypeName is the only method returning something new.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

/**
 *  Warrant ::= SIGNED{{AttributeCertificateInfo }} 
 **/
public class Warrant extends AttributeCertificate
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "Warrant";
    }


    /** 
     * Constructors 
     */
    public Warrant() 
    {
        super ();
    }
    /**
     * The certificate info, algorithm and signature are handed on as given; nothing is checked
     * here.
     */
    public Warrant (AttributeCertificateInfo i_acinfo,
            AlgorithmIdentifier i_signatureAlgorithm,
            Asn1BitString i_signature)
    {
        super (i_acinfo, i_signatureAlgorithm, i_signature);
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        super.decode (buf, explicit, implLen);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        return super.encode (buf, explicit);
    }


}
