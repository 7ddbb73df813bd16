/*
 * Exposes the dn-qualifier base type under its own ASN.1 type name. The string constructor and
 * both BER methods pass their arguments to the superclass unchanged, so value and encoding stay
 * the base's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class qualifierParams_SYNTAX extends X520dnQualifier
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "qualifierParams_SYNTAX";
    }

    public qualifierParams_SYNTAX ()
    {
    }

    /**
     * The string goes to the base constructor with no checks added here.
     */
    public qualifierParams_SYNTAX (String value)
{
        super (value);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // Decoding matches the base because the flags pass through as given.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The base's encoded length is returned unchanged.
        return super.encode (buffer, explicit);
    }
}
