/*
 * Wraps a DER SET OF SigningTime values. Decoding reads elements until the set's length is used up
 * and stores them in the public elements array. Encoding reads that array, encodes each element
 * into its own scratch DER buffer, sorts the resulting byte strings and writes them to the
 * caller's buffer. The array is the only state the two directions share, so a constructor or
 * decode must fill it before encode runs.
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

public class attrSigningTime_SYNTAX
    extends Asn1SetOf
{
    
    private static final long serialVersionUID = 55L;
    
    /**
     * Public and unchecked; it is null after the no-argument constructor, and encode reads its
     * length directly.
     */
    public SigningTime[] elements;
    public String getAsn1TypeName() {
        return "attrSigningTime_SYNTAX";
    }
    
    
    public attrSigningTime_SYNTAX() {
        elements = null;
    }
    
    public attrSigningTime_SYNTAX(int numElements) {
        elements = new SigningTime[numElements];
    }
    
    public attrSigningTime_SYNTAX(SigningTime[] elements) {
        this.elements = elements;
    }
    
    
    /**
     * Returns the field itself rather than a copy, so changes to elements show through.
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
            // With an explicit tag, the SET header is consumed here and its length replaces
            // explicitLen, which then bounds the loop below.
            explicitLen = matchTag(__b, Asn1Tag.SET);
        }
        
        LinkedList vec = new LinkedList();
        Asn1BerDecodeContext ctxt =
            new Asn1BerDecodeContext(__b, explicitLen);
        
        int elemLen = 0;
        int indx = 0;
        // Ends when the context has used up the set's length, so an empty set gives a zero-length
        // array rather than null.
        while (!ctxt.expired())
        {
            __b.getContext().eventDispatcher.startElement("elements", indx++);
            SigningTime elem = new SigningTime();
            // elemLen stays 0 because explicit is true, so each SigningTime reads its own tag and
            // length.
            elem.decode(__b, true, elemLen);
            __b.getContext().eventDispatcher.endElement("elements", indx);
            vec.add(elem);
        }
        
        elements = new SigningTime[vec.size()];
        vec.toArray(elements);
        
    }
    
    
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
        throws Asn1Exception
    {
        int size = 0;
        Asn1BerEncodeBuffer __out = __b;
        __b = new Asn1DerEncodeBuffer();
        
        Asn1OctetString[] elemString = new Asn1OctetString[elements.length];
        for (int i = elements.length - 1; i >= 0 ; i--) {
            __b.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            size += elements[i].encode(__b, true);
            __b.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
            elemString[i] = new Asn1OctetString(__b.getMsgCopy());
            __b.reset();
        }
        
        // Sorting the encoded byte strings gives DER's ascending SET OF order whatever order the
        // array holds.
        Arrays.sort(elemString);
        __b = __out;
        // Walking from the last index down into the encode buffer, which fills from the end,
        // leaves the sorted strings in ascending order; false writes only the stored bytes, which
        // already carry each element's tag.
        for (int i = elements.length - 1; i >= 0 ; i--) {
            elemString[i].encode(__b, false);
        }
        
        // Check if the length needs to be written
        if (explicit) {
            // size is the sum of the element lengths; two elements of 15 and 17 bytes give 32, and
            // the short-form SET header adds 2, so 34 is returned.
            size += __b.encodeTagAndLength(Asn1Tag.SET, size);
        }
        return size;
    }
    
}
