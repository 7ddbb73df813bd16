/*
 * Presents the organization-name base type under its own ASN.1 type name with no extra state.
 * Construction and both BER directions are handled by the superclass, reached with identical
 * arguments.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class organizationNameParams_SYNTAX extends X520OrganizationName
{
    /**
     * The fixed serialization version ties saved instances to this class shape.
     */
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "organizationNameParams_SYNTAX";
    }

    public organizationNameParams_SYNTAX ()
    {
    }

    /**
     * The tag and content go to the base unchanged; any check that they pair up is made there.
     */
    public organizationNameParams_SYNTAX (byte tag, Asn1Type content)
{
        super (tag, content);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // explicit and lenOfContents pass through untouched, so decoding matches the base type.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // Encoding adds nothing of its own, so the returned length equals the base's result.
        return super.encode (buffer, explicit);
    }
}
