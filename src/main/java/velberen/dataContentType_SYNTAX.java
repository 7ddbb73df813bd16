/*
 * Presents Data under its own type name; the three value constructors and both coding methods
 * forward to Data unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class dataContentType_SYNTAX
    extends Data
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public dataContentType_SYNTAX() {
    }
    
    public dataContentType_SYNTAX(byte [] value) {
        super(value);
    }
    
    /**
     * Only the slice from offset for len bytes is given to Data; the bounds are not checked here.
     */
    public dataContentType_SYNTAX(byte [] value, int offset, int len) {
        super(value, offset, len);
    }
    
    /**
     * The string is parsed by the parent, which may throw Asn1ValueParseException on text it
     * cannot read.
     */
    public dataContentType_SYNTAX(String str)
        throws Asn1ValueParseException
    {
        super(str);
    }
    
    /**
     * This is the only member that changes what the parent does.
     */
    public String getAsn1TypeName() {
        return "dataContentType_SYNTAX";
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
     * The byte count and the tag handling are Data's own.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
