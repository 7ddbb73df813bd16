/*
 * Holds a BER CHOICE between an encrypted value, sent as a plain SEQUENCE, and enveloped data,
 * wrapped in an explicit constructed context tag [0]. The chosen alternative is stored through
 * setElement with choiceID 1 or 2. getElemName and encode switch on that id, while decode picks
 * the alternative from the incoming tag.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class EncryptedKey extends Asn1Choice
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "EncryptedKey";
	}

	public static final byte _ENCRYPTEDVALUE = 1;
	public static final byte _ENVELOPEDDATA = 2;

	// Constructors

	public EncryptedKey ()
	{
	}

	public EncryptedKey (byte tag, Asn1Type value)
	{
		setElement (tag, value);
	}

	// Methods

	public String getElemName()
	{
		switch ((int)choiceID) {
		case _ENCRYPTEDVALUE:
			return "encryptedValue";
		case _ENVELOPEDDATA:
			return "envelopedData";
		}
		
		return "UNDEFINED";
	}

	public void set_encryptedValue (EncryptedValue value)
	{
		setElement (_ENCRYPTEDVALUE, value);
	}

	public void set_envelopedData (EnvelopedData value)
	{
		setElement (_ENVELOPEDDATA, value);
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len)
		throws Asn1Exception, IOException
	{
		int l = len;
		Asn1Tag elmTag = new Asn1Tag();
		int elmLen, nTagLen, nByteCountSeq;

		// Peek first element's tag
		buf.mark(8);
		nTagLen = buf.decodeTagAndLength(elmTag);
		elmLen = nTagLen;

		nByteCountSeq = buf.getByteCount();

		// Any tag other than a universal SEQUENCE or a constructed context [0] is rejected as an
		// unknown alternative.
		if (elmTag.equals ((short)0, (short)32, 16)) {
			buf.reset();
			buf.getContext().eventDispatcher.startElement ("encryptedValue", -1);
			EncryptedValue _v = new EncryptedValue();
			_v.decode (buf, true, elmLen);
			buf.getContext().eventDispatcher.endElement ("encryptedValue", -1);
			setElement (_ENCRYPTEDVALUE, _v);
		}
		else
		if (elmTag.equals ((short)128, (short)32, 0)) {
			buf.getContext().eventDispatcher.startElement ("envelopedData", -1);
			EnvelopedData _v = new EnvelopedData();
			_v.decode (buf, true, elmLen);
			buf.getContext().eventDispatcher.endElement ("envelopedData", -1);
			setElement (_ENVELOPEDDATA, _v);
		}
		else
			throw new Asn1InvalidChoiceOptionException (buf, elmTag);

		// Check that the # of actual bytes decoded
		// matches the # of expected bytes to be decoded.
		int nActualBytesDecoded = buf.getByteCount() - nByteCountSeq;
		// The bytes consumed after the header must equal the declared length unless that length is
		// the sentinel -9999; any other mismatch fails the decode.
		if (elmLen != -9999 && elmLen != nActualBytesDecoded)
			throw new Asn1InvalidLengthException();

	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		int len = 0;
		int cLen;

		// When no alternative has been set, choiceID matches neither case and encoding throws.
		switch ((int)choiceID) {
		case _ENCRYPTEDVALUE: {
			EncryptedValue myChoice = (EncryptedValue) getElement();
			buf.getContext().eventDispatcher.startElement ("encryptedValue", -1);
			len += myChoice.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ("encryptedValue", -1);
			} 
			break;
		case _ENVELOPEDDATA: {
			EnvelopedData myChoice = (EnvelopedData) getElement();
			buf.getContext().eventDispatcher.startElement ("envelopedData", -1);
			cLen = myChoice.encode (buf, true);
			len += cLen;
			// The [0] header is written after the inner content: a 50-byte body gains a one-byte
			// tag and a one-byte length, so len becomes 52.
			cLen = buf.encodeTagAndLength ((short)128, (short)32, 0, cLen);
			len += cLen;
			buf.getContext().eventDispatcher.endElement ("envelopedData", -1);
			} 
			break;
		default:
		throw new Asn1InvalidChoiceOptionException();
		}

		return len;
	}
	
}
