/*
 * Presents X520FacsimileTelephoneNumber under its own type name. The four constructors cover a
 * number given as text or as an X520TelephoneNumber, with or without
 * G3FacsimileNonBasicParameters, and each passes its arguments straight to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

public class facsimileTelephoneNumberParams_SYNTAX
    extends X520FacsimileTelephoneNumber
{
    
    private static final long serialVersionUID = 55L;
    
    
    public facsimileTelephoneNumberParams_SYNTAX() {
    }
    
    
    /**
     * Only the number is given; the parent decides what happens to the parameters part.
     */
    public facsimileTelephoneNumberParams_SYNTAX(String fax) {
        super(fax);
    }
    
    /**
     * The number string and its parameters go to the parent unchanged.
     */
    public facsimileTelephoneNumberParams_SYNTAX(String fax, G3FacsimileNonBasicParameters p2) {
        super(fax, p2);
    }
    
    /**
     * An already built X520TelephoneNumber is passed on as is.
     */
    public facsimileTelephoneNumberParams_SYNTAX(X520TelephoneNumber fax) {
        super(fax);
    }
    
    public facsimileTelephoneNumberParams_SYNTAX(X520TelephoneNumber fax, G3FacsimileNonBasicParameters p2) {
        super(fax, p2);
    }
    
    
    /**
     * This is the only override that alters a result.
     */
    public String getAsn1TypeName() {
        return "facsimileTelephoneNumberParams_SYNTAX";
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
     * The parent encodes both parts and its byte count is returned.
     */
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        return super.encode(__b, explicit);
    }
    
}
