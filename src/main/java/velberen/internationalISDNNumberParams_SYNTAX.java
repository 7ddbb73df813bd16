/*
 * Gives the ISDN-number base type its own ASN.1 type name and adds no fields. Construction, BER
 * decoding and BER encoding all run through the superclass with the same arguments, so the wire
 * form is the base's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class internationalISDNNumberParams_SYNTAX extends X520InternationalISDNNumber
{
    /**
     * A fixed serialization version keeps serialized instances readable as long as the class shape
     * stays the same.
     */
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "internationalISDNNumberParams_SYNTAX";
    }

    public internationalISDNNumberParams_SYNTAX ()
    {
    }

    /**
     * The string goes to the base constructor as given; this class makes no checks of its own.
     */
    public internationalISDNNumberParams_SYNTAX (String value)
{
        super (value);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // explicit and lenOfContents pass through untouched, so tag and length handling stay the
        // base's.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The count the base encoder returns is passed back unchanged.
        return super.encode (buffer, explicit);
    }
}
