/*
 * Exposes X520DmdName under its own type name; every constructor argument and coding call is
 * forwarded to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Type;

public class dmdNameParams_SYNTAX
    extends X520DmdName
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public dmdNameParams_SYNTAX() {
    }
    
    /**
     * Both the encoding byte and the string object go to the parent unchanged.
     */
    public dmdNameParams_SYNTAX(
        byte encoding,
        Asn1Type string)
    {
        super(encoding, string);
    }
    
    
    /**
     * This override alone changes what callers see.
     */
    public String getAsn1TypeName() {
        return "dmdNameParams_SYNTAX";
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
     * The returned length is the parent's, tag included when explicit is true.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
