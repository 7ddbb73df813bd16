/*
 * Gives PDSParameter's pair of printable and teletex strings the type name UniquePostalName. The
 * constructors forward both strings unchanged, and decode and encode pass their arguments straight
 * to PDSParameter. The wire form is therefore the same as PDSParameter's, and any checks happen
 * there.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

public class UniquePostalName extends PDSParameter
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName()
    {
        return "UniquePostalName";
    }

    public UniquePostalName()
    {
        super();
    }

    public UniquePostalName(Asn1PrintableString printable_string, Asn1T61String teletex_string)
    {
        super(printable_string, teletex_string);
    }

    public UniquePostalName(String printable_string, String teletex_string)
    {
        super(printable_string, teletex_string);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, java.io.IOException
    {
        // explicit and len are passed on as received, so the tag matched and the bound used are
        // the ones PDSParameter applies.
        super.decode(buffer, explicit, len);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
    {
        return super.encode(buffer, explicit);
    }

}
