/*
 * Relabels X520CommunicationsService under a new type name and keeps the parent's value and
 * coding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class communicationsServiceParams_SYNTAX
    extends X520CommunicationsService
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public communicationsServiceParams_SYNTAX() {
    }
    
    /**
     * The array goes unchanged to the parent constructor.
     */
    public communicationsServiceParams_SYNTAX(int [] value) {
        super(value);
    }
    
    
    /**
     * This method alone distinguishes the class from its parent.
     */
    public String getAsn1TypeName() {
        return "communicationsServiceParams_SYNTAX";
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
     * Both flags and the result pass through, so encoding matches the parent's byte for byte.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
