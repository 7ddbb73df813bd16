/*
 * Adds a length rule of 1 to 16 characters to a NumericString. decode checks it after the
 * superclass has read the value, and encode checks it before anything is written, so both
 * directions throw Asn1ConsVioException carrying the bad length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NumericString;

import java.io.IOException;

/**
 *  X121Address ::= NUMERICSTRING
 **/
public class X121Address extends Asn1NumericString
{
    /**
     * Compiler generated UID for JAVA class serialization support
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "X121Address";
    }


    /**
     * Constructors
     */
    public X121Address()
    {
        super();
    }
    public X121Address(String s)
    {
        super(s);
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        super.decode(buf, explicit, implLen);
        // An empty string (length 0) and a 17-digit string both fail, while 16 digits pass.
        if ((this.getLength()<1) || (this.getLength()>16))
           throw new Asn1ConsVioException("getLength()", this.getLength());
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        if ((this.getLength()<1) || (this.getLength()>16))
           throw new Asn1ConsVioException("getLength()", this.getLength());

        return super.encode(buf, explicit);
    }
}
