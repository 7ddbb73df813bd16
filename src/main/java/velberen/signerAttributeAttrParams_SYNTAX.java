/*
 * Holds a SET OF SignerAttribute values in the public elements array and converts it to and from
 * BER/DER. Decoding reads the SET header, or takes the length the caller gives, then decodes
 * tagged elements one after another until those content bytes are used up. Encoding writes each
 * element into its own DER buffer, sorts the resulting byte strings and writes them in that order,
 * so the output follows the DER ordering rule for SET OF.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class signerAttributeAttrParams_SYNTAX
        extends Asn1SetOf {

    private static final long serialVersionUID = 55;

    @Override
    public String getAsn1TypeName() {
        return "signerAttributeAttrParams_SYNTAX";
    }

    /**
     * Null until a constructor or decode sets it; encode reads elements.length, so calling it
     * while this is null throws NullPointerException.
     */
    public SignerAttribute[] elements;

    public signerAttributeAttrParams_SYNTAX() {
        elements = null;
    }

    public signerAttributeAttrParams_SYNTAX(int n) {
        // Creates n empty slots; every slot must hold a value before encode, which calls encode on
        // each entry.
        elements = new SignerAttribute[n];
    }

    public signerAttributeAttrParams_SYNTAX
            (SignerAttribute[] elements) {
        // Keeps the caller's array itself, so later changes to that array show up in this value.
        this.elements = elements;
    }

    public Asn1Type[] getElementValues() {
        return elements;
    }

    //====================================================
    // Class Methods
    //====================================================

    //----------------------------------------------------
    // Methods for BER/DER encode and decode
    //----------------------------------------------------

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
            throws Asn1Exception, IOException {
        int elmntLen;

        if (explicit) {
            // Reads and checks the SET tag; the result is the length of the SET's contents.
            elmntLen = matchTag(buffer, Asn1Tag.SET);
        } else {
            // The caller has already read tag and length and passes the content length here.
            elmntLen = implicitLen;
        }

        LinkedList tmpList = new LinkedList();
        int bytesDecoded = 0;

        // Limits the loop to elmntLen bytes from the current position, so decoding stops at the
        // end of this SET's contents.
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, elmntLen);

        int i = 0;
        while (!lcontext.expired()) {
            buffer.getContext().eventDispatcher.startElement("elements", i++);

            SignerAttribute elmnt = new SignerAttribute();

            // Each element carries its own tag, so explicit is true and the 0 passed as implicit
            // length is not used.
            elmnt.decode(buffer, true, bytesDecoded);

            buffer.getContext().eventDispatcher.endElement("elements", i);

            tmpList.add(elmnt);
        }

        // An empty SET gives a zero-length array, not null.
        this.elements = new SignerAttribute[ tmpList.size() ];
        tmpList.toArray(this.elements);

    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean tagAndLenPresent)
            throws Asn1Exception {
        int i;
        int totalLen = 0;

        // Elements are encoded separately in DER and sorted before output
        Asn1BerEncodeBuffer tmpBuffer = buffer;
        // The caller's buffer is set aside in tmpBuffer and restored once every element has been
        // encoded alone.
        buffer = new Asn1DerEncodeBuffer();
        Asn1OctetString[] octArray =
                new Asn1OctetString[elements.length];

        for (i = elements.length - 1; i >= 0; --i) {
            buffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            totalLen += elements[i].encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            // Takes a copy of this element's bytes before reset clears the scratch buffer for the
            // next element.
            octArray[i] = new Asn1OctetString(buffer.getMsgCopy());
            buffer.reset();
        }
        buffer = tmpBuffer;

        // Orders the encodings by their bytes, as DER requires for the members of a SET OF.
        Arrays.sort(octArray);

        // Goes from last to first because the encode buffer fills from its end; encoding without
        // tag writes only each element's stored bytes.
        for (i = elements.length - 1; i >= 0; --i) {
            octArray[i].encode(buffer, false);
        }

        if (tagAndLenPresent) {
            // totalLen is the sum of the element lengths: elements of 3 and 4 bytes give 7, and a
            // one-byte SET tag plus one-byte length make the return value 9.
            totalLen += buffer.encodeTagAndLength(Asn1Tag.SET, totalLen);
        }

        return totalLen;
    }

}
