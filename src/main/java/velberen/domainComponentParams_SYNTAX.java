/*
 * Relabels DomainComponent with its own type name; the string value and its coding stay in the
 * parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class domainComponentParams_SYNTAX
    extends DomainComponent
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public domainComponentParams_SYNTAX() {
    }
    
    /**
     * The string reaches the parent without any check here.
     */
    public domainComponentParams_SYNTAX(String value) {
        super(value);
    }
    
    
    /**
     * The only method whose result differs from DomainComponent.
     */
    public String getAsn1TypeName() {
        return "domainComponentParams_SYNTAX";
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
     * Encoding and its byte count are the parent's.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
