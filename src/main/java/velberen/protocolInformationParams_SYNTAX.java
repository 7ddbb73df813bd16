/*
 * Re-exposes the protocol-information base type under another ASN.1 name. Its two value
 * constructors accept the protocol either as an octet-string object or as raw bytes, always
 * alongside the profiles set. They, decode and encode all forward their arguments to the
 * superclass unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;

import java.io.IOException;

public class protocolInformationParams_SYNTAX extends X520ProtocolInformation
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "protocolInformationParams_SYNTAX";
    }

    public protocolInformationParams_SYNTAX ()
    {
    }

    /**
     * The octet-string form of the protocol and the profiles go directly to the base.
     */
    public protocolInformationParams_SYNTAX (Asn1OctetString nProtocol,
                                             X520ProtocolInformation_profiles aProfiles)
{
        super (nProtocol, aProfiles);
    }

    /**
     * The byte-array form of the protocol is passed to the matching base constructor with the
     * profiles.
     */
    public protocolInformationParams_SYNTAX (byte[] nProtocol,
                                             X520ProtocolInformation_profiles aProfiles)
{
        super (nProtocol, aProfiles);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // The explicit flag and content length are not altered, so the base decodes as it would
        // for itself.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The length the base reports is returned as is.
        return super.encode (buffer, explicit);
    }
}
