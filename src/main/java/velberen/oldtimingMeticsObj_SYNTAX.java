/*
 * Re-exposes the timing-metrics base type under another ASN.1 name. Both value constructors,
 * decode and encode forward their arguments unchanged, so field layout and encoded form stay the
 * base's. Serialization uses a fixed version number.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class oldtimingMeticsObj_SYNTAX extends TimingMetrics
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName ()
{
        return "oldtimingMeticsObj_SYNTAX";
    }

    public oldtimingMeticsObj_SYNTAX ()
    {
    }

    /**
     * This is the full form, taking the four time values together with the leap data set.
     */
    public oldtimingMeticsObj_SYNTAX (BigTime p1time, BigTime p2time, BigTime p3time,
                                      BigTime p4time, _SetOfLeapData leap)
{
        super (p1time, p2time, p3time, p4time, leap);
    }

    /**
     * Same as the full form but without the leap set; what the base records in its place is
     * decided there.
     */
    public oldtimingMeticsObj_SYNTAX (BigTime p1time, BigTime p2time,
                                      BigTime p3time, BigTime p4time)
{
        super (p1time, p2time, p3time, p4time);
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        // The explicit flag and content length pass through, so the base reads the same bytes it
        // would for itself.
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // The byte count comes back from the base unchanged.
        return super.encode (buffer, explicit);
    }
}
