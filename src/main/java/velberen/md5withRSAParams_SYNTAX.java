/*
 * Renames an ASN.1 NULL with no data of its own. The decode and encode methods pass their
 * arguments to the NULL base untouched, so the encoding is a plain NULL.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Null;

import java.io.IOException;

public class md5withRSAParams_SYNTAX extends Asn1Null
{
    private static final long serialVersionUID = 55L;

    /**
     * The returned string is the only way this type differs from its base.
     */
    public String getAsn1TypeName ()
{
        return "md5withRSAParams_SYNTAX";
    }

    @Override
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int lenOfContents)
            throws Asn1Exception, IOException
{
        super.decode (buffer, explicit, lenOfContents);
    }

    @Override
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
{
        // With empty NULL contents, the length returned counts only the header octets the base
        // writes.
        return super.encode (buffer, explicit);
    }
}
