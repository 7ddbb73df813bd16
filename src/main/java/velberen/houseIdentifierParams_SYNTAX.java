/*
 * Re-exposes X520HouseIdentifier under a separate type name and forwards construction and coding
 * to it untouched.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

public class houseIdentifierParams_SYNTAX
    extends X520HouseIdentifier
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public houseIdentifierParams_SYNTAX() {
    }
    
    /**
     * The encoding byte and the string object pass to the parent with no checks.
     */
    public houseIdentifierParams_SYNTAX(
        byte encoding,
        Asn1Type string)
    {
        super(encoding, string);
    }
    
    
    /**
     * This override alone distinguishes the subclass.
     */
    public String getAsn1TypeName() {
        return "houseIdentifierParams_SYNTAX";
    }
    
    
    public void decode(
        Asn1BerDecodeBuffer __b,
        boolean explicit,
        int explicitLen)
        throws Asn1Exception, java.io.IOException
    {
        super.decode(__b, explicit, explicitLen);
    }
    
    
    /**
     * The output and the returned length come entirely from the parent.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
