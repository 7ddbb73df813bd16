/*
 * Gives ContentInfo a separate ASN.1 type name and otherwise leaves its structure and coding
 * unchanged; both constructors with arguments and both coding methods hand off directly to
 * ContentInfo.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class authenticodeTsqContentType_SYNTAX
    extends ContentInfo
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public authenticodeTsqContentType_SYNTAX() {
    }
    
    public authenticodeTsqContentType_SYNTAX(ContentType contentType, Asn1OpenType opentype) {
        super(contentType, opentype);
    }
    
    public authenticodeTsqContentType_SYNTAX(int [] contentType, Asn1OpenType contentURL) {
        super(contentType, contentURL);
    }
    
    
    /**
     * This is the only override that changes behaviour: the runtime gets this class's name instead
     * of the parent's.
     */
    public String getAsn1TypeName() {
        return "authenticodeTsqContentType_SYNTAX";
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
     * The returned count is the parent's, including tag and length when explicit is true.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
