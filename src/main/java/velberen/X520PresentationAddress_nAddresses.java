package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

// ###########################################################
// ######### ASN.1 SET OF, Set name: X520PresentationAddress_nAddresses
/**
  ::= [3]
  SET OF OCTET STRING
  -- at least one element is required.
 **/
public class X520PresentationAddress_nAddresses extends Asn1SetOf
{
    /**
     * Tagged [3] around a universal SET OF OCTET STRING. At least one element is required on both
     * decode and encode.
     */
    private static final long serialVersionUID = 55;

	/** Tag of set **/
	public static final Asn1Tag TAG = new Asn1Tag((short)0x80, (short)0x20, 3);

	/** SET OF Array **/
	public Asn1OctetString[] elements;


	/**
	Get ASN.1 type name
	@return Asn1TypeName 
	**/
        public String getAsn1TypeName() { return "SET OF"; }


	/** Constructor with default parameters **/
	public X520PresentationAddress_nAddresses(){
		elements = null;
	}

	/** 
	* Constructor with length parameter.  
	* @param dim number of elements.  
	**/
	public X520PresentationAddress_nAddresses(int dim){
		elements = new Asn1OctetString[dim];
	}

	/** 
	* Constructor with SET elements parameter.  
	* @param el array of Asn1OctetString elements
	**/
	public X520PresentationAddress_nAddresses(Asn1OctetString[] el) {
		elements = el;
	}

	public Asn1Type[] getElementValues() {
		return elements;
	}


	/**
	* Decodes X520PresentationAddress_nAddresses from the stream.  
	**/
	public void decode(Asn1BerDecodeBuffer __berBuf, boolean __explicit, int __expLen)
		throws Asn1Exception, IOException
	{
		int __expBytes = __expLen;

		if (__explicit)
			__expBytes = matchTag(__berBuf, TAG);

		// The universal SET header is always read. The [3] tag is read only when explicit is true,
		// and the SET's own length bounds the element loop.
		int __tmpLen = matchTag(__berBuf, Asn1Tag.SET);
		LinkedList __elmList = new LinkedList();
		int __elmLen = 0;
		Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__berBuf, __tmpLen);
		int __cnt;

		for(__cnt = 0; !__ctx.expired(); __cnt++) {
			__berBuf.getContext().eventDispatcher.startElement("elements", __cnt);
			Asn1OctetString __el = new Asn1OctetString();
			__el.decode(__berBuf, true, __elmLen);
			__berBuf.getContext().eventDispatcher.endElement("elements", __cnt+1);
			__elmList.add(__el);
		}
		elements = new Asn1OctetString[__elmList.size()];
		__elmList.toArray(elements);
		// An empty set is rejected only after the whole set has been decoded.
		if (!(elements.length >= 1)) {
			throw new Asn1ConsVioException
				("elements.length", elements.length);
		}
	}


	/**
	* Encodes X520PresentationAddress_nAddresses into the stream. 
	* @return actual length of the encoded X520PresentationAddress_nAddresses.
	**/
	public int encode(Asn1BerEncodeBuffer __berBuf, boolean __explicit)
		throws Asn1Exception
	{
		int __totLen = 0;

		if (!(elements.length >= 1)) {
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
        Asn1BerEncodeBuffer __origBuf = __berBuf;
        // Each element is encoded separately into a DER buffer so that the complete encodings can
        // be compared and sorted.
        Asn1BerEncodeBuffer __tmpBuf = new Asn1DerEncodeBuffer();
        int __numComp = elements.length;
        Asn1OctetString[] __encPEREl = new Asn1OctetString[__numComp];

        // Encode each element separately so the encodings can be sorted
        for (int __cnt = elements.length - 1; __cnt >= 0; __cnt--) {
			__tmpBuf.getContext().eventDispatcher.startElement("elements"+"["+__cnt+"]", -1);
			// __totLen counts each element once, here. The sorted copies written later are the
			// same bytes, so the count still holds.
			__totLen += elements[__cnt].encode(__tmpBuf, true);
			__tmpBuf.getContext().eventDispatcher.endElement("elements"+"["+__cnt+"]", -1);
            __encPEREl[__cnt] = new Asn1OctetString(__tmpBuf.getMsgCopy());
            __tmpBuf.reset();
        }

        __berBuf = __origBuf;

        // Sorts by Asn1OctetString's natural ordering, so the SET OF elements are emitted in a
        // fixed order whatever the array order.
        Arrays.sort(__encPEREl);
        // Written last to first into the back-filled buffer, so the smallest encoding comes first.
        for (int __cnt = __numComp - 1; __cnt >= 0; __cnt--) {
            // explicit=false writes only the stored bytes, which already contain each element's
            // tag and length.
            __encPEREl[__cnt].encode(__berBuf, false);
        }
        // Two 2-byte addresses encode to 4 bytes each: 8 bytes of content, 10 with the SET header,
        // and 12 with the [3] header.
        __totLen += __berBuf.encodeTagAndLength(Asn1Tag.SET, __totLen);
        if (__explicit) {
			__totLen += __berBuf.encodeTagAndLength(TAG, __totLen);
        }

		return __totLen;
	}

} // endof X520PresentationAddress_nAddresses
