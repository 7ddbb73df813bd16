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

/**
 * A SET OF SignerAttribute. On encode, the output order follows the encoded bytes of each element,
 * not the order of the array.
 */
public class SignerAttributes extends Asn1SetOf {


private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName ()
	{
		return "SignerAttributes";
	}
	
	public SignerAttribute elements[];
	
	/*
	 *	The null constructor. Initializes the array 
	 *	to null
	 */
	public SignerAttributes ()
	{
		elements = null;
	}
	
	/*
	 *	An optimized constructor that accepts the 
	 *	size of the array that it is to contain.
	 */
	public SignerAttributes (int size)
	{
		this.elements = new SignerAttribute[size];
	}
	
	/*
	 *	A special constructor that is passed the 
	 *	initial array of elements
	 */
	public SignerAttributes (SignerAttribute[] elements) 
	{
		this.elements = elements;
	}
	
	public Asn1Type[] getElementValues ()
	{
		return elements;
	}	
	
	/*
	 *	Builds a SignerAttributes instance by decoding
	 *	the body of that instance from the specified 
	 *	Asn1BerDecodeBuffer.
	 */
	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,
			int len)
	
	throws Asn1Exception, IOException
	
	{
		if (explicit == true)
			len = matchTag (buf, Asn1Tag.SET);
		
		LinkedList v_elements = new LinkedList ();
		int i = 0;
		Asn1BerDecodeContext dctx = new Asn1BerDecodeContext(buf, len);
		
		while (true) {
			if (dctx.expired ())
				break;
			buf.getContext().eventDispatcher.startElement( "elements", i++ );
			SignerAttribute element = new SignerAttribute();
			element.decode(buf, true, 0);
			buf.getContext().eventDispatcher.endElement ( "elements", i );
			v_elements.add (element);
		}
		
		elements = new SignerAttribute[v_elements.size ()];
		v_elements.toArray (elements);
	}
	
	
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
	
	throws Asn1Exception
	
	{
		int encodeLength = 0;
		// Each element is encoded alone into this DER buffer so its bytes can be compared with the
		// others. The encoding is DER even when buf is a BER buffer.
		Asn1DerEncodeBuffer derBuf = new Asn1DerEncodeBuffer ();
		Asn1OctetString encodedElements[] = new Asn1OctetString[elements.length];
		
		for (int i = elements.length - 1; i >= 0; i--) {
			derBuf.getContext().eventDispatcher.startElement( "elements[" + i + "]", -1 );
			encodeLength += elements[i].encode (derBuf, true);
			derBuf.getContext().eventDispatcher.endElement ( "elements[" + i + "]", -1 );
			// The copy must be taken before reset, which clears the buffer for the next element.
			encodedElements[i] = new Asn1OctetString (derBuf.getMsgCopy ());
			derBuf.reset ();
		}
		
		// DER orders SET OF components by their encodings
		Arrays.sort (encodedElements);
		
		// Writes from the largest encoding down, so the smallest one ends up first in the
		// end-filled buffer. encodeLength already counts these bytes from the first pass, so
		// nothing is added here.
		for (int i = elements.length - 1; i >= 0; i--)
			encodedElements[i].encode (buf, false);
		
		if (explicit == true) 		encodeLength += buf.encodeTagAndLength
		(Asn1Tag.SET, encodeLength);
		
		return encodeLength;
	}
	
	
}
