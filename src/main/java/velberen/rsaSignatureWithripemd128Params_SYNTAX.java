/*
 * Gives the ASN.1 NULL type its own name: every encode and decode call goes unchanged to Asn1Null,
 * so the bytes match a plain NULL.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Null;

import java.io.IOException;

public class rsaSignatureWithripemd128Params_SYNTAX extends Asn1Null {

    /**
     * Fixed serial version; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 55;

    @Override
    public String getAsn1TypeName() {
        // Overrides the inherited name so this type reports itself under its own name.
        return "rsaSignatureWithripemd128Params_SYNTAX";
    }

    //====================================================
    // Class Methods
    //====================================================

    //----------------------------------------------------
    // Methods for BER/DER encode and decode
    //----------------------------------------------------

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
            throws Asn1Exception, IOException {
        // With explicit set, the NULL tag and length are read first; otherwise implicitLen is the
        // length the caller already read.
        super.decode(buffer, explicit, implicitLen);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean tagAndLenPresent)
            throws Asn1Exception {
        return super.encode(buffer, tagAndLenPresent);
    }

}
