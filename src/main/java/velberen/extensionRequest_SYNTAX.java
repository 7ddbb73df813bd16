/*
 * Holds a DER SET OF ExtensionRequest. Decoding fills the public elements array from the input
 * until the set's length is used up. Encoding takes that same array, encodes each member
 * separately, sorts the encodings and writes them out ahead of an optional SET header. A
 * constructor or decode has to set elements before encode is called.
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

import java.util.Arrays;
import java.util.LinkedList;

public class extensionRequest_SYNTAX
    extends Asn1SetOf
{
    
    private static final long serialVersionUID = 55L;
    
    /**
     * Directly writable; after the no-argument constructor it is null, which encode does not check
     * for.
     */
    public ExtensionRequest[] elements;
    public String getAsn1TypeName() {
        return "extensionRequest_SYNTAX";
    }
    
    
    public extensionRequest_SYNTAX() {
        elements = null;
    }
    
    /**
     * Slots start as null, so every index must be assigned before encode, which calls encode on
     * each slot.
     */
    public extensionRequest_SYNTAX(int numElements) {
        elements = new ExtensionRequest[numElements];
    }
    
    public extensionRequest_SYNTAX(ExtensionRequest[] elements) {
        this.elements = elements;
    }
    
    
    /**
     * Hands back the same array instance, not a copy.
     */
    public Asn1Type[] getElementValues() {
        return elements;
    }
    
    
    public void decode(
        Asn1BerDecodeBuffer __b,
        boolean explicit,
        int explicitLen)
        throws Asn1Exception, java.io.IOException
    {
        if (explicit)
        {
            // matchTag reads the SET tag and length, and that length becomes the limit for the
            // decode context.
            explicitLen = matchTag(__b, Asn1Tag.SET);
        }
        
        LinkedList vec = new LinkedList();
        Asn1BerDecodeContext ctxt =
            new Asn1BerDecodeContext(__b, explicitLen);
        
        int elemLen = 0;
        int indx = 0;
        // An empty set leaves the loop at once and yields a zero-length array.
        while (!ctxt.expired())
        {
            __b.getContext().eventDispatcher.startElement("elements", indx++);
            ExtensionRequest elem = new ExtensionRequest();
            // explicit is true, so each ExtensionRequest consumes its own tag, and the elemLen of
            // 0 is not relied on.
            elem.decode(__b, true, elemLen);
            __b.getContext().eventDispatcher.endElement("elements", indx);
            vec.add(elem);
        }
        
        elements = new ExtensionRequest[vec.size()];
        vec.toArray(elements);
        
    }
    
    
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        int size = 0;
        Asn1BerEncodeBuffer __out = __b;
        // A separate DER buffer holds one element at a time so its bytes can be copied and
        // compared.
        __b = new Asn1DerEncodeBuffer();
        
        Asn1OctetString[] elemString = new Asn1OctetString[elements.length];
        for (int i = elements.length - 1; i >= 0 ; i--) {
            __b.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            size += elements[i].encode(__b, true);
            __b.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            elemString[i] = new Asn1OctetString(__b.getMsgCopy());
            // Clearing the scratch buffer keeps the next element's bytes from joining the previous
            // copy.
            __b.reset();
        }
        
        // DER needs SET OF members in ascending order of their encodings, whatever order the array
        // gives.
        Arrays.sort(elemString);
        __b = __out;
        // The output buffer fills from its end, so writing the highest index first leaves the
        // lowest sorted string in front; false writes the raw bytes, whose tags are already
        // inside.
        for (int i = elements.length - 1; i >= 0 ; i--) {
            elemString[i].encode(__b, false);
        }
        
        // Check if the length needs to be written
        if (explicit) {
            // An empty set gives size 0, and an explicit call then returns 2 for the bare SET tag
            // and zero length.
            size += __b.encodeTagAndLength(Asn1Tag.SET, size);
        }
        return size;
    }
    
}
