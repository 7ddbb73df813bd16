/*
 * Gives the runtime's BIT STRING type the name UniqueIdentifier and adds no checks; every
 * constructor hands its value straight to the base class.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

public class UniqueIdentifier extends Asn1BitString
{
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName()
    {
        return "UniqueIdentifier";
    }

    public UniqueIdentifier()
    {
    }

    public UniqueIdentifier(byte[] value)
    {
        // Counts every bit of the array as used: a 3-byte value becomes 24 bits.
        this(value.length * 8, value);
    }

    public UniqueIdentifier(int nbits, byte[] value)
    {
        super(nbits, value);
    }

    public UniqueIdentifier(boolean[] value)
    {
        super(value);
    }

    public UniqueIdentifier(String value) throws Asn1ValueParseException
    {
        super(value);
    }

    public UniqueIdentifier(BitSet value)
    {
        super(value);
    }
}
