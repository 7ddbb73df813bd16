package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

// ###########################################################
// ###### ASN.1 SEQUENCE OF, Sequence name: X520PreferredDeliveryMethod
/**
X520PreferredDeliveryMethod ::= 
	SEQUENCE OF X520PreferredDeliveryMethod_element
 **/
public class X520PreferredDeliveryMethod extends Asn1SeqOf
{
    /**
     * SEQUENCE OF delivery-method integers. Order is kept, and no minimum or maximum count is
     * enforced, so an empty list is valid.
     */
    private static final long serialVersionUID = 55;

	/** SEQUENCE OF Array **/
	public X520PreferredDeliveryMethod_element[] elements;


	/**
	Get ASN.1 type name
	@return Asn1TypeName 
	**/
        public String getAsn1TypeName() { return "X520PreferredDeliveryMethod"; }


	/** Constructor with default parameters **/
	public X520PreferredDeliveryMethod(){
		// elements stays null until assigned or decoded. getLength and encode both need it
		// non-null.
		elements = null;
	}

	/** 
	* Constructor with length parameter.
	* @param dim number of elements
	**/
	public X520PreferredDeliveryMethod(int dim){
		elements = new X520PreferredDeliveryMethod_element[dim];
	}

	/** 
	* Constructor with SEQUENCE elements parameter.  
	* @param elements array of X520PreferredDeliveryMethod_element elements
	**/
	public X520PreferredDeliveryMethod(X520PreferredDeliveryMethod_element[] elements) {
		this.elements = elements;
	}

	public int getLength(){
		return elements.length;
	}

	public Asn1Type[] getElementValues() {
		return elements;
	}


	/**
	* Decodes X520PreferredDeliveryMethod from the stream.
	**/
	public void decode(Asn1BerDecodeBuffer __berBuf, boolean __explicit, int __expLen)
		throws Asn1Exception, IOException
	{

		int __expBytes = __expLen;

		// With explicit=false, the caller's length bounds the element loop instead of a SEQUENCE
		// header.
		if (__explicit)
			__expBytes = matchTag(__berBuf, Asn1Tag.SEQUENCE);

		LinkedList list = new LinkedList();
		int __consLen = 0;
		Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__berBuf, __expBytes);
		int __cnt;

		// Decodes elements until the context's byte budget is used up. Each element carries its
		// own INTEGER tag.
		for(__cnt = 0; !__ctx.expired(); __cnt++){
			__berBuf.getContext().eventDispatcher.startElement("elements", __cnt);
			X520PreferredDeliveryMethod_element element = new X520PreferredDeliveryMethod_element();
			element.decode(__berBuf, true, __consLen);
			__berBuf.getContext().eventDispatcher.endElement("elements", __cnt+1);
			list.add(element);
		}
		// An empty sequence produces a zero-length array, not null.
		elements = new X520PreferredDeliveryMethod_element[list.size()];
		list.toArray(elements);

	} // endof decode


	/**
	* Encodes X520PreferredDeliveryMethod into the stream.
	* @return actual length of the encoded X520PreferredDeliveryMethod.
	**/
	public int encode(Asn1BerEncodeBuffer __berBuf, boolean __explicit)
		throws Asn1Exception
	{
		int	tmpLen = 0;
		int __len = 0;

		// The encode buffer fills from the end, since the SEQUENCE header below is written after
		// the contents. Iterating last to first therefore leaves the elements in array order.
		for (int __cnt = elements.length-1; __cnt >= 0; __cnt--){
			__berBuf.getContext().eventDispatcher.startElement("elements" + "[" + __cnt + "]", -1);
			__len += elements[__cnt].encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("elements" + "[" + __cnt + "]", -1);
		}
		if (__explicit) {
			tmpLen = __berBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, __len);
		}
		return __len + tmpLen;
	
	} // end of encode

} // endof X520PreferredDeliveryMethod
