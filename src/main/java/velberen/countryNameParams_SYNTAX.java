/*
 * Names X520countryName afresh as countryNameParams_SYNTAX; the string value and both coding
 * directions belong wholly to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class countryNameParams_SYNTAX
    extends X520countryName
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public countryNameParams_SYNTAX() {
    }
    
    /**
     * The string is passed on without checking its length or characters.
     */
    public countryNameParams_SYNTAX(String value) {
        super(value);
    }
    
    
    /**
     * Only this override changes behaviour, by reporting the subclass name.
     */
    public String getAsn1TypeName() {
        return "countryNameParams_SYNTAX";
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
     * Returns the parent's length for the encoded value.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
