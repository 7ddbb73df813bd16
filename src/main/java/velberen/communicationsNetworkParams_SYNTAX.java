/*
 * Subclasses X520CommunicationsNetwork only to give it a distinct ASN.1 type name; the value array
 * and all coding pass straight through to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class communicationsNetworkParams_SYNTAX
    extends X520CommunicationsNetwork
{
    
    private static final long serialVersionUID = 55L;
    
    
    
    public communicationsNetworkParams_SYNTAX() {
    }
    
    /**
     * The int array is handed to the parent as given, with no copy or validation here.
     */
    public communicationsNetworkParams_SYNTAX(int [] value) {
        super(value);
    }
    
    
    /**
     * This override alone differs, so the runtime reports this subclass's name.
     */
    public String getAsn1TypeName() {
        return "communicationsNetworkParams_SYNTAX";
    }
    
    
    public void decode(
        Asn1BerDecodeBuffer __b,
        boolean explicit,
        int explicitLen)
        throws Asn1Exception, java.io.IOException
    {
        // explicit and explicitLen pass through unchanged, so the caller still decides whether the
        // tag is read.
        super.decode(__b, explicit, explicitLen);
    }
    
    
    /**
     * The parent writes the value, and its byte count, including any tag when explicit is true, is
     * returned.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
