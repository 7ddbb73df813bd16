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

/**
 * A SEQUENCE OF SignerAttribute_element, kept in array order. After the no-argument constructor,
 * elements is null and must be set before getLength or encode.
 */
public class SignerAttribute extends Asn1SeqOf {


private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName ()
	{
		return "SignerAttribute";
	}
	
	
	public SignerAttribute_element elements[];
	
	/*
	 *	The null constructor. Initializes the array 
	 *	to null
	 */
	public SignerAttribute ()
	{
		elements = null;
	}
	
	/*
	 *	An optimized constructor that accepts the 
	 *	size of the array that it is to contain.
	 */
	public SignerAttribute (int size)
	{
		// Every slot starts null and must be filled before encode.
		this.elements = new SignerAttribute_element[size];
	}
	
	/*
	 *	A special constructor that is passed the 
	 *	initial array of elements
	 */
	public SignerAttribute (SignerAttribute_element[] elements) 
	{
		this.elements = elements;
	}
	
	/*
	 *	Returns the length of the array contained in 
	 *	this instance.
	 */
	public int getLength ()
	{
		return elements.length;
	}
	
	public Asn1Type[] getElementValues ()
	{
		return elements;
	}	
	
	/*
	 *	Builds a SignerAttribute instance by decoding
	 *	the body of that instance from the specified 
	 *	Asn1BerDecodeBuffer.
	 */
	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,
			int len)
	
	throws Asn1Exception, IOException
	
	{
		if (explicit == true)
			len = matchTag (buf, (short)Asn1Tag.UNI,
			(short)Asn1Tag.CNTR, (int)Asn1Tag.SEQ);
		
		LinkedList v_elements = new LinkedList ();
		int i = 0;
		Asn1BerDecodeContext dctx = new Asn1BerDecodeContext(buf, len);
		
		// Reads until the length from the outer tag is used up. Empty content yields a zero-length
		// array, not null.
		while (true) {
			if (dctx.expired ())
				break;
			buf.getContext().eventDispatcher.startElement( "elements", i++ );
			SignerAttribute_element element = new SignerAttribute_element();
			// The 0 length is replaced, because explicit true makes the element read its own tag
			// and length.
			element.decode(buf, true, 0);
			buf.getContext().eventDispatcher.endElement ( "elements", i );
			v_elements.add (element);
		}
		
		elements = new SignerAttribute_element[v_elements.size ()];
		v_elements.toArray (elements);
	}
	
	
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
	
	throws Asn1Exception
	
	{
		int encodeLength = 0;
		
		// Writes the last element first, because the buffer fills from the end.
		for (int i = elements.length - 1; i >= 0; i--) {
			buf.getContext().eventDispatcher.startElement( "elements[" + i + "]", -1 );
			encodeLength += elements[i].encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "elements[" + i + "]", -1 );
		}
		
		if (explicit == true) 		encodeLength += buf.encodeTagAndLength
		(Asn1Tag.UNI, Asn1Tag.CNTR, Asn1Tag.SEQ,
				encodeLength);
		
		return encodeLength;
	}
	
	
}
