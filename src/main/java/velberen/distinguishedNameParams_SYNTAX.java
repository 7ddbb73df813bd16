/*
 * Renames DistinguishedName for this parameter syntax; element storage, decoding and encoding are
 * all inherited.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class distinguishedNameParams_SYNTAX
    extends DistinguishedName
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public distinguishedNameParams_SYNTAX() {
    }
    
    
    /**
     * The parent allocates room for numElements relative names, which the caller must fill before
     * encoding.
     */
    public distinguishedNameParams_SYNTAX(int numElements) {
        super(numElements);
    }
    
    /**
     * The given array is handed to the parent constructor as is.
     */
    public distinguishedNameParams_SYNTAX(RelativeDistinguishedName[] elements) {
        super(elements);
    }
    
    
    /**
     * This is the sole behavioural difference from DistinguishedName.
     */
    public String getAsn1TypeName() {
        return "distinguishedNameParams_SYNTAX";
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
     * The parent's element order and length are kept, and its byte count is returned.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
