/*
 * Limits a PrintableString to a length of 1 to 64, checking after the base decode and before the
 * base encode, and both times throws Asn1ConsVioException with the offending length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;

public class OrganizationName extends Asn1PrintableString {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {

        return "OrganizationName";
    }

    /**
     * Default constructor.
     */

    public OrganizationName() {
        super();
    }

    /**
     * Constructor with arguments.
     */

    public OrganizationName (String val) {
        super(val);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, java.io.IOException
    {
        super.decode(buf, explicit, tlen);

        // Checked after the whole value has been read; an empty string gives 0 and a 65-character
        // one gives 65, and both are rejected.
        if (getLength() < 1
            || getLength() > 64) {
            throw new Asn1ConsVioException ("getLength()", getLength());
        }
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        // Checked before super.encode, so this method writes nothing for a rejected value.
        if (getLength() < 1
            || getLength() > 64) {
            throw new Asn1ConsVioException ("getLength()", getLength());
        }

        return (super.encode(buf, explicit));
    }
}
