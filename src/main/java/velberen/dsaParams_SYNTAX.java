/*
 * Gives Dss_Parms_BI a separate type name and keeps its p, q and g fields and their coding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class dsaParams_SYNTAX
    extends Dss_Parms_BI
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public dsaParams_SYNTAX() {
    }
    
    
    /**
     * The three numbers are passed in p, q, g order, matching the parent's constructor.
     */
    public dsaParams_SYNTAX(
        BigIntegerStr p,
        BigIntegerStr q,
        BigIntegerStr g)
    {
        super(p, q, g);
    }
    
    /**
     * The same three values given as byte arrays go straight to the parent, which decides how to
     * read them.
     */
    public dsaParams_SYNTAX(
        byte [] p,
        byte [] q,
        byte [] g)
    {
        super(p, q, g);
    }
    
    
    /**
     * Only this override differs from Dss_Parms_BI.
     */
    public String getAsn1TypeName() {
        return "dsaParams_SYNTAX";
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
     * Returns the parent's encoded length unchanged.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
