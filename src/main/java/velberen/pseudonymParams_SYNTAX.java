/*
 * Gives the pseudonym base type a distinct ASN.1 type name with no extra state. The
 * tag-and-content constructor, decoding and encoding defer wholly to the superclass with the same
 * arguments.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class pseudonymParams_SYNTAX extends X520Pseudonym
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "pseudonymParams_SYNTAX";
    }

    public pseudonymParams_SYNTAX ()
    {
    }

    /**
     * The tag and content go to the base unchanged; any check that they pair up happens there.
     */
    public pseudonymParams_SYNTAX (byte tag, Asn1Type content)
{
        super (tag, content);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // Forwarding both flags unchanged keeps decoding identical to the base.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The byte count the base returns is passed back.
        return super.encode (buffer, explicit);
    }
}
