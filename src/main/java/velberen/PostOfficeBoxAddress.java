/*
 * Gives the structure defined by PDSParameter its own type name; construction, decoding and
 * encoding are passed unchanged to PDSParameter.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

public class PostOfficeBoxAddress extends PDSParameter {

    private static final long serialVersionUID = 55L;

    /* constructors */
    public PostOfficeBoxAddress() {
    }

    public PostOfficeBoxAddress(
            Asn1PrintableString p0
            , Asn1T61String p1) {
        super(p0, p1);
    }


    public PostOfficeBoxAddress(
            String p0
            , String p1) {
        super(p0, p1);
    }


    /**
     * The type name is the only behaviour in this class that differs from PDSParameter.
     */
    @Override
    public String getAsn1TypeName() {
        return "PostOfficeBoxAddress";
    }

    /* Decoder */
    @Override
    public void decode(Asn1BerDecodeBuffer buf,
                       boolean explicit,
                       int implicitLen)
            throws Asn1Exception, java.io.IOException {
        // Delegates directly, so the tags, lengths and field rules are whatever PDSParameter's
        // decoder applies.
        super.decode(buf, explicit, implicitLen);
    }

    /* Encoder */
    @Override
    public int encode(Asn1BerEncodeBuffer buf
            , boolean explicit
    ) throws Asn1Exception {
        // Likewise returns the superclass's byte count unchanged.
        return super.encode(buf, explicit);
    }
}
