/*
 * Maps a SEQUENCE of two optional fields, certs under context tag [0] and crls under context tag
 * [1], to and from BER. decode clears both fields with init, then takes each field only if its tag
 * appears in that order, so an absent field stays null. encode writes only the non-null fields and
 * wraps each one in its context tag. getElementCount, getElementValue and getElementName expose
 * the two fields by index 0 and 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class OriginatorInfo extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "OriginatorInfo";
	}

	public
	CertificateSet certs;
	public
	CertificateRevocationLists crls;

	public OriginatorInfo ()
	{
		super();
		
		
		
		init();
	}

	public OriginatorInfo (
		CertificateSet v0,
		CertificateRevocationLists v1)
	{
		super();
		
		this.certs = v0;
		this.crls = v1;
	}

	public void init ()
	{
		certs = null;
		crls = null;
	}

	public int getElementCount ()
	{
		return 2;
	}

	/**
	 * Indices other than 0 and 1 give null, as do fields that were never set.
	 */
	public Object getElementValue (int elemNum)
	{
		Object value = null;

		switch (elemNum) {
			case 0:
				value = certs;
				break;
			case 1:
				value = crls;
				break;
		}

		return value;
	}

	public String getElementName (int elemNum)
	{
		String name = null;

		switch (elemNum) {
			case 0:
				name = "certs";
				break;
			case 1:
				name = "crls";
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

		// Clearing first means a field missing from this input never keeps a value from an earlier
		// decode into the same object.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext
			(buffer, totalLen);

		IntHolder lenHolder = new IntHolder();

		if (context.matchElemTag ((short)128, 
				(short)32, 0, lenHolder, true)) {
			
			int savedPos = buffer.getByteCount();
			
			
				buffer.getContext().eventDispatcher.startElement ("certs", -1);
				
			certs = new CertificateSet();
			// Decoded with explicit false because the [0] tag replaces the set's own tag, so the
			// set reads only content of the length taken from that tag.
			certs.decode (buffer, false, lenHolder.value);
			
			
				buffer.getContext().eventDispatcher.endElement ("certs", -1);
				
			int actualLen = buffer.getByteCount() - savedPos;
			
			// -9999 marks an indefinite length
			if (actualLen != lenHolder.value && lenHolder.value != -9999) 
				throw new Asn1InvalidLengthException();
		}
		if (context.matchElemTag ((short)128, 
				(short)32, 1, lenHolder, true)) {
			
			int savedPos = buffer.getByteCount();
			
			
				buffer.getContext().eventDispatcher.startElement ("crls", -1);
				
			crls = new CertificateRevocationLists();
			crls.decode (buffer, false, lenHolder.value);
			
			
				buffer.getContext().eventDispatcher.endElement ("crls", -1);
				
			int actualLen = buffer.getByteCount() - savedPos;
			
			if (actualLen != lenHolder.value && lenHolder.value != -9999) 
				throw new Asn1InvalidLengthException();
		}
		// A [0] or [1] still present after both fields means a field came out of order or was
		// repeated, while other leftover tags raise nothing here.
		if (!context.expired()) {
			Asn1Tag tag = buffer.peekTag();
			if (tag.equals((short)128, 
					(short)32, 0) || 
				tag.equals((short)128, 
					(short)32, 1))  {
				throw new Asn1SeqOrderException();
			}
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
	{
		int bufferLen = 0;

		int len_crls = 0;
		int len_certs = 0;

		// crls is written before certs, and each tag after its content, because a tag's length
		// needs the content length first; the output still reads certs then crls.
		if (crls != null) {
			
				buffer.getContext().eventDispatcher.startElement ("crls", -1);
				
			len_crls = crls.encode (buffer, false);
			bufferLen += len_crls;
			bufferLen += buffer.encodeTagAndLength ((short)128,
					(short)32, 1, len_crls);
		
			
				buffer.getContext().eventDispatcher.endElement ("crls", -1);
				
		}
		if (certs != null) {
			
				buffer.getContext().eventDispatcher.startElement ("certs", -1);
				
			len_certs = certs.encode (buffer, false);
			bufferLen += len_certs;
			bufferLen += buffer.encodeTagAndLength ((short)128,
					(short)32, 0, len_certs);
		
			
				buffer.getContext().eventDispatcher.endElement ("certs", -1);
				
		}

		// With both fields null and explicit true, the result is an empty SEQUENCE of two bytes,
		// one for the tag and one for the zero length.
		if (explicit) {
			bufferLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, bufferLen);
		}

		return bufferLen;
	}

}
