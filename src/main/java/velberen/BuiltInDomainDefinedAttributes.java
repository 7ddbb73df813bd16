/*
 * Decodes and encodes a BER SEQUENCE OF BuiltInDomainDefinedAttribute values, keeping the element
 * count between one and four. decode reads the SEQUENCE tag when asked to, decodes elements until
 * the content length is used up, and checks the count only after all of them are read. encode
 * checks the count before writing anything. It then writes elements last to first and adds the tag
 * and length after the contents, so in a back-to-front buffer the elements come out in index
 * order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

public class BuiltInDomainDefinedAttributes extends Asn1SeqOf	{
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() 	{
		return "BuiltInDomainDefinedAttributes";
	}

	public BuiltInDomainDefinedAttributes()	{
		elements = null;
	}

	/**
	 * Every slot starts as null and must be filled before encode, which calls encode on every
	 * element.
	 */
	public BuiltInDomainDefinedAttributes(int nelements)	{
		elements = new BuiltInDomainDefinedAttribute[nelements];
	}

	public BuiltInDomainDefinedAttributes(BuiltInDomainDefinedAttribute[] val)	{
		elements = val;
	}

	@Override
	public int getLength()	{
		return elements.length;
	}

	@Override
	public Asn1Type[] getElementValues()	{
		return elements;
	}

	public BuiltInDomainDefinedAttribute[] elements;

	@Override
	public void decode(Asn1BerDecodeBuffer decodeBuf, boolean explicit, int implicitLen)	throws Asn1Exception, java.io.IOException	{
		// When explicit is false, the caller has already read the tag, so implicitLen already
		// holds the content length.
		int implicitSOLen = implicitLen;
		if (explicit)	{
			implicitSOLen = matchTag(decodeBuf, Asn1Tag.SEQUENCE);
		}
		java.util.List<Asn1Type> element_list = new java.util.LinkedList<>();
		Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(decodeBuf, implicitSOLen);
		int element_implicitLen = 0;
		int elementIndex = 0;
		// The context expires once the content bytes are consumed, so an empty SEQUENCE yields
		// zero elements and then fails the size check.
		while (!lcontext.expired())		{
			Asn1BerDecodeBuffer elementBuf = decodeBuf;
			decodeBuf.getContext().eventDispatcher.startElement("elements", elementIndex++);
			BuiltInDomainDefinedAttribute element_ = new BuiltInDomainDefinedAttribute();
			element_.decode(elementBuf, true, element_implicitLen);
			decodeBuf.getContext().eventDispatcher.endElement("elements", elementIndex);
			element_list.add(element_);
		}
		elements = new BuiltInDomainDefinedAttribute[element_list.size()];
		element_list.toArray(elements);
		if ((elements.length < 1) || (elements.length > 4))		{
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer encodeBuf, boolean explicit)	throws Asn1Exception	{
		int totalLength = 0;
		if ((elements.length < 1) || (elements.length > 4))		{
			throw new Asn1ConsVioException("elements.length", elements.length);
		}
		int element_i;
		Asn1BerEncodeBuffer elementBuf = encodeBuf;
		for (element_i = (elements.length - 1);element_i >= 0; --element_i)		{
			encodeBuf.getContext().eventDispatcher.startElement("elements[" + element_i + "]", -1);
			// Each element writes its own tag, and the returned byte counts sum to the content
			// length; elements of 10 and 12 bytes give 22, and an explicit SEQUENCE tag plus a
			// one-byte length bring the total to 24.
			totalLength += elements[element_i].encode(elementBuf, true);
			encodeBuf.getContext().eventDispatcher.endElement("elements[" + element_i + "]",  -1);
		}
		if (explicit)
			totalLength += encodeBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
		return totalLength;
	}
}
