/*
 * Presents the presentation-address base type under its own ASN.1 type name. Three constructors
 * cover the ways a value can be built: selector objects plus address set, the address set alone,
 * or raw byte arrays for the selectors. Each one, and both BER methods, calls the superclass with
 * identical arguments, so field storage and encoding are the base's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;

import java.io.IOException;

public class presentationAddressParams_SYNTAX extends X520PresentationAddress
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "presentationAddressParams_SYNTAX";
    }

    public presentationAddressParams_SYNTAX ()
    {
    }

    /**
     * The three selector values and the address set go straight to the base constructor.
     */
    public presentationAddressParams_SYNTAX (Asn1OctetString pSelector,
                                             Asn1OctetString sSelector,
                                             Asn1OctetString tSelector,
                                             X520PresentationAddress_nAddresses nAddress)
{
        super (pSelector, sSelector, tSelector, nAddress);
    }

    /**
     * Only the address set is supplied; the selectors are left as the base constructor sets them.
     */
    public presentationAddressParams_SYNTAX (X520PresentationAddress_nAddresses nAddress)
{
        super (nAddress);
    }

    /**
     * Takes raw byte arrays for the selectors instead of octet-string objects; the matching base
     * constructor handles them.
     */
    public presentationAddressParams_SYNTAX (byte[] pSelector, byte[] sSelector,
                                             byte[] tSelector,
                                             X520PresentationAddress_nAddresses nAddress)
{
        super (pSelector, sSelector, tSelector, nAddress);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // Both flags pass through untouched, so decoding follows the base.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The encoded length comes back from the base unchanged.
        return super.encode (buffer, explicit);
    }
}
