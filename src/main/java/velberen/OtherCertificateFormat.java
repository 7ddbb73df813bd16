/*
 * Maps a SEQUENCE of an object identifier naming a certificate format and an open-type value
 * holding the certificate in that format. decode requires the identifier first, then takes the
 * next encoded element as otherCert without checking its tag. encode writes otherCert and then the
 * identifier, and it needs both fields set. The int[] constructor builds the identifier from its
 * component numbers.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class OtherCertificateFormat extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "OtherCertificateFormat";
	}

	public
	Asn1ObjectIdentifier otherCertFormat;
	public
	Asn1OpenType otherCert;

	public OtherCertificateFormat ()
	{
		super();
		
		
		
		init();
	}

	public OtherCertificateFormat (
		Asn1ObjectIdentifier v0,
		Asn1OpenType v1)
	{
		super();
		
		this.otherCertFormat = v0;
		this.otherCert = v1;
	}

	/**
	 * v0 holds the identifier components in order and is handed to Asn1ObjectIdentifier.
	 */
	public	OtherCertificateFormat (
   		int[] v0,
		Asn1OpenType v1)
	{
		super();
		this.otherCertFormat = new Asn1ObjectIdentifier (v0);
		this.otherCert = v1;
	}
	

	public void init ()
	{
		otherCertFormat = null;
		otherCert = null;
	}

	public int getElementCount ()
	{
		return 2;
	}

	public Object getElementValue (int elemNum)
	{
		Object value = null;

		switch (elemNum) {
			case 0:
				value = otherCertFormat;
				break;
			case 1:
				value = otherCert;
				break;
		}

		return value;
	}

	public String getElementName (int elemNum)
	{
		String name = null;

		switch (elemNum) {
			case 0:
				name = "otherCertFormat";
				break;
			case 1:
				name = "otherCert";
				break;
		}

		return name;
	}

	public void decode (Asn1BerDecodeBuffer buffer,
						boolean explicit, int implicitLen) throws Asn1Exception, IOException
	{
		int totalLen = implicitLen;

		if (explicit) {
			totalLen = matchTag (buffer, Asn1Tag.SEQUENCE);
		}

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext
			(buffer, totalLen);

		IntHolder lenHolder = new IntHolder();

		// Universal primitive tag 6 is an OBJECT IDENTIFIER, and it must come first.
		if (context.matchElemTag ((short)0, 
				(short)0, 6, lenHolder, false)) {
			
				buffer.getContext().eventDispatcher.startElement ("otherCertFormat", -1);
				
			otherCertFormat = new Asn1ObjectIdentifier();
			otherCertFormat.decode (buffer, true, lenHolder.value);
			
				buffer.getContext().eventDispatcher.endElement ("otherCertFormat", -1);
				
		} else {
			throw new Asn1MissingRequiredException (buffer, "otherCertFormat");
		}

		// Any bytes left within the SEQUENCE length are taken as otherCert, and whatever tag
		// follows is accepted because the open type stores the element without decoding it by
		// type.
		if (!context.expired()) {
			
				buffer.getContext().eventDispatcher.startElement ("otherCert", -1);
				
			otherCert = new Asn1OpenType();
			// Length 0 is passed because, with explicit true, the open type reads the element's
			// tag and length itself.
			otherCert.decode (buffer, true, 0);
			
				buffer.getContext().eventDispatcher.endElement ("otherCert", -1);
				
		} else {
			// Reached when the SEQUENCE ends right after the identifier, and in that case no field
			// name is given.
			throw new Asn1MissingRequiredException (buffer);
		}

		// A second OBJECT IDENTIFIER after otherCert is treated as out of order.
		if (!context.expired()) {
			Asn1Tag tag = buffer.peekTag();
			if (tag.equals((short)0, 
					(short)0, 6))  {
				throw new Asn1SeqOrderException();
			}
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
	{
		int bufferLen = 0;

		int len_otherCert = 0;
		int len_otherCertFormat = 0;

		// otherCert is encoded first and the identifier after it, so when both are null the
		// exception names otherCert.
		if (otherCert != null) {
			
				buffer.getContext().eventDispatcher.startElement ("otherCert", -1);
				
			len_otherCert = otherCert.encode (buffer, true);
			bufferLen += len_otherCert;
			
				buffer.getContext().eventDispatcher.endElement ("otherCert", -1);
				
		} else {
			throw new Asn1MissingRequiredException ("otherCert");
		}
		if (otherCertFormat != null) {
			
				buffer.getContext().eventDispatcher.startElement ("otherCertFormat", -1);
				
			len_otherCertFormat = otherCertFormat.encode (buffer, true);
			bufferLen += len_otherCertFormat;
			
				buffer.getContext().eventDispatcher.endElement ("otherCertFormat", -1);
				
		} else {
			throw new Asn1MissingRequiredException ("otherCertFormat");
		}

		if (explicit) {
			bufferLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, bufferLen);
		}

		return bufferLen;
	}

}
