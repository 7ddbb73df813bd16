/*
 * Renames the registered-address base type for ASN.1 purposes. Its constructors, decode and encode
 * each call the matching superclass member with identical arguments, so element storage and wire
 * format are inherited.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class registeredAddressParams_SYNTAX extends X520RegisteredAddress
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "registeredAddressParams_SYNTAX";
    }

    public registeredAddressParams_SYNTAX ()
    {
    }

    /**
     * The element count reaches the base as given; how it sizes storage is settled there.
     */
    public registeredAddressParams_SYNTAX (int nelements)
{
        super (nelements);
    }

    /**
     * The postal-string array reference goes directly to the base constructor.
     */
    public registeredAddressParams_SYNTAX (X520PostalString[] value)
{
        super (value);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // Both flags pass through untouched, so the base handles tag and length checks.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The returned count is the base's own.
        return super.encode (buffer, explicit);
    }
}
