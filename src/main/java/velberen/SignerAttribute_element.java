package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * One element of SignerAttribute: CHOICE { claimedAttributes [0] ClaimedAttributes,
 * certifiedAttributes [1] CertifiedAttributes }, both tags EXPLICIT. Each constructed context tag
 * wraps the value's own encoding (a SEQUENCE OF Attribute, or an attribute certificate), so choice
 * 2 holds a CertifiedAttributes, which is an AttributeCertificate.
 */
public class SignerAttribute_element extends Asn1Choice
{
	private static final long serialVersionUID = 55L;

	public static final byte _CLAIMEDATTRIBUTES = 1;
	public static final byte _CERTIFIEDATTRIBUTES = 2;

	public String getAsn1TypeName()
	{
		return "CHOICE";
	}

	public SignerAttribute_element()
	{
	}

	public String getElemName()
	{
		String name = "UNDEFINED";
		switch (choiceID)
		{
			case _CLAIMEDATTRIBUTES :
				name = "claimedAttributes";
				break;
			case _CERTIFIEDATTRIBUTES :
				name = "certifiedAttributes";
				break;
		}
		return name;
	}

	public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		Asn1Tag tag = new Asn1Tag();
		binBuf.mark(8);
		int len = binBuf.decodeTagAndLength(tag);
		// Counted from after the [n] header, so realLen below counts content bytes only.
		int numLenBytes = binBuf.getByteCount();
		if (tag.equals ((short)128, (short)32, 0))
		{
			binBuf.getContext().eventDispatcher.startElement("claimedAttributes", -1);
			ClaimedAttributes element = new ClaimedAttributes ();
			element.decode(binBuf, true, len);
			binBuf.getContext().eventDispatcher.endElement("claimedAttributes", -1);
			setElement(_CLAIMEDATTRIBUTES, element);
		}
		else if (tag.equals ((short)128, (short)32, 1))
		{
			binBuf.getContext().eventDispatcher.startElement("certifiedAttributes", -1);
			CertifiedAttributes element = new CertifiedAttributes ();
			element.decode(binBuf, true, len);
			binBuf.getContext().eventDispatcher.endElement("certifiedAttributes", -1);
			setElement(_CERTIFIEDATTRIBUTES, element);
		}
		else
		{
			throw new Asn1InvalidChoiceOptionException(binBuf, tag);
		}
		int realLen = binBuf.getByteCount() - numLenBytes;
		// -9999 marks an indefinite length
		if (len != -9999  &&   len != realLen)
		{
			throw new Asn1InvalidLengthException();
		}
	}

	/**
	 * The inner value is written with its own tag, then its [n] header in front of it.
	 */
	public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
	{
		int encodeLen = 0;
		switch (choiceID)
		{
		case _CLAIMEDATTRIBUTES :
		{
			ClaimedAttributes element = (ClaimedAttributes)getElement();
			binBuf.getContext().eventDispatcher.startElement("claimedAttributes", -1);
			int len = element.encode(binBuf, true);
			encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 0, len);
			binBuf.getContext().eventDispatcher.endElement("claimedAttributes", -1);
			break;
		}
		case _CERTIFIEDATTRIBUTES :
		{
			CertifiedAttributes element = (CertifiedAttributes)getElement();
			binBuf.getContext().eventDispatcher.startElement("certifiedAttributes", -1);
			int len = element.encode(binBuf, true);
			encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 1, len);
			binBuf.getContext().eventDispatcher.endElement("certifiedAttributes", -1);
			break;
		}
		default:
			throw new Asn1InvalidChoiceOptionException();
		}
		return encodeLen;
	}
}
