/*
 * Gives the base type X520SeeAlso its own ASN.1 type name; construction, decoding and encoding all
 * pass to that base unchanged, so this type reads and writes the same bytes as the base.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class seeAlsoParams_SYNTAX extends X520SeeAlso {

    /**
     * Fixed serial version; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 55;

    @Override
    public String getAsn1TypeName() {
        // Overrides the inherited name so this type reports itself under its own name.
        return "seeAlsoParams_SYNTAX";
    }

    public seeAlsoParams_SYNTAX() {
    }

    public seeAlsoParams_SYNTAX(int n) {
        // Hands n to the base constructor unchanged.
        super(n);
    }

    public seeAlsoParams_SYNTAX(RelativeDistinguishedName[] elements) {
        // Hands the given array to the base constructor; what the base does with it is up to the
        // base.
        super(elements);
    }

    //====================================================
    // Class Methods
    //====================================================

    //----------------------------------------------------
    // Methods for BER/DER encode and decode
    //----------------------------------------------------

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
            throws Asn1Exception, IOException {
        // With explicit set, tag and length are read first; otherwise implicitLen is the content
        // length the caller already read.
        super.decode(buffer, explicit, implicitLen);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean tagAndLenPresent)
            throws Asn1Exception {
        return super.encode(buffer, tagAndLenPresent);
    }

}
