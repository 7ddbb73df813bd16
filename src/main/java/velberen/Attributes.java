/*
 * Holds a set of Attribute elements as a plain array and converts it to and from a BER SET OF.
 * decode collects elements into a list until the set's content is used up, then copies the list
 * into the array. encode encodes each element separately, sorts the encodings and writes them out
 * in that order, as DER requires for sets.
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

public class Attributes extends Asn1SetOf {

    private static final long serialVersionUID = 55L;
 
    /**
     * Null after the no-argument constructor, and filled with nulls by the size constructor;
     * encode reads elements.length, so the array must be set first.
     */
    public Attribute elements[];

    @Override
    public String getAsn1TypeName() { return "Attributes"; }

    public Attributes () { elements = null; }

    public Attributes(int initialSize) { elements = new Attribute[initialSize]; }

    public Attributes(Attribute value[]) { elements = value; }
    
    @Override
    public Asn1Type[] getElementValues () { return elements; }

    public void decode(Asn1BerDecodeBuffer decodeBuffer, boolean explicit, int totalLength) throws Asn1Exception, IOException {
    	int sequenceLength;
    	
    	if (explicit)
    		sequenceLength = matchTag(decodeBuffer, Asn1Tag.SET);
    	else sequenceLength = totalLength;

    	LinkedList list = new LinkedList();
    	Attribute data = null;
    	int index = 0;
    	Asn1BerDecodeContext berDecodeContext = new Asn1BerDecodeContext(decodeBuffer, sequenceLength);

    	int elemLen = 0;

    	// Each Attribute is decoded with explicit true, so it reads its own tag and length;
    	// elemLen stays 0 and only fills that parameter. An empty set leaves elements as a
    	// zero-length array.
    	while (!berDecodeContext.expired()) {
    		decodeBuffer.getContext().eventDispatcher.startElement("elements", index++);
    		data = new Attribute();
    		data.decode(decodeBuffer, true, elemLen);
    		decodeBuffer.getContext().eventDispatcher.endElement("elements", index);
    		list.add(data);
    	}

    	elements = new Attribute[list.size()];
    	list.toArray(elements);
    }

    public int encode(Asn1BerEncodeBuffer encodeBuffer, boolean explicit) throws Asn1Exception {
    	int totalLength = 0;
    	Asn1BerEncodeBuffer originalBuffer = encodeBuffer;
    	Asn1BerEncodeBuffer tempBuffer = new Asn1DerEncodeBuffer();

    	// DER set ordering: encode each element separately, then sort the encodings
    	Asn1OctetString octetStrings[] = new Asn1OctetString[elements.length];
    	// Each element is encoded alone into the DER buffer, copied out, and the buffer is reset.
    	// This way every entry in octetStrings holds exactly one element's bytes, and totalLength
    	// sums those sizes.
    	for (int i=elements.length-1; i >= 0; i--) {
    		tempBuffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
    		totalLength += elements[i].encode(tempBuffer, true);
    		tempBuffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
    		octetStrings[i] = new Asn1OctetString(tempBuffer.getMsgCopy());
    		tempBuffer.reset();
    	}

    	encodeBuffer = originalBuffer;

    	// Sorting the copies gives the canonical order. Writing them back from last to first into
    	// the back-filled buffer leaves them in sorted order, and explicit false adds no
    	// octet-string header of their own.
    	Arrays.sort(octetStrings);

    	for (int i=elements.length-1; i >= 0; i--)
    		octetStrings[i].encode(encodeBuffer, false);

    	if (explicit)
    		totalLength += encodeBuffer.encodeTagAndLength(Asn1Tag.SET, totalLength);

    	return totalLength;
    }

}
