/*
 * Reads and writes a two-option CHOICE chosen by its leading tag. decode stores the chosen value
 * and its ID through setElement, and encode writes back whatever getElement holds under choiceID.
 * decode peeks at the header with mark and reset so that one option can read that header again. It
 * then checks that the bytes used after the header equal the header's length.
 */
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
 * A CHOICE told apart by its leading tag. A universal SEQUENCE selects issuerAndSerialNumber, and
 * a constructed context [0] selects rKeyId, whose SEQUENCE tag the [0] replaces (IMPLICIT).
 */
public class KeyAgreeRecipientIdentifier extends Asn1Choice {

	private static final long serialVersionUID = 55L;

	public static final byte _ISSUERANDSERIALNUMBER = 1;
	public static final byte _RKEYID = 2;

	public String getAsn1TypeName ()
	{
		return "KeyAgreeRecipientIdentifier";
	}

	public KeyAgreeRecipientIdentifier ()
	{
		super ();
	}

	public String getElemName ()
	{
		switch (choiceID) {
		case _ISSUERANDSERIALNUMBER:
			return "issuerAndSerialNumber";
		case _RKEYID:
			return "rKeyId";
		}
		return "UNDEFINED";
	}

	public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
	throws Asn1Exception, IOException
	{
		Asn1Tag tag = new Asn1Tag ();

		// The mark sits at the tag's first byte so that reset can step back over the whole header.
		buf.mark (8);
		int len = buf.decodeTagAndLength (tag);
		// Byte count just past the header. The SEQUENCE option rereads its header, yet the check
		// still counts content only: a 2-byte header with length 10 gives a mark of 2, the decode
		// ends at 12, and 12 - 2 = 10 matches.
		int mark = buf.getByteCount ();

		if (tag.equals ((short)Asn1Tag.UNI, (short)Asn1Tag.CNTR, (int)Asn1Tag.SEQ)) {
			// rewind so the element reads its own tag
			buf.reset ();
			buf.getContext().eventDispatcher.startElement( "issuerAndSerialNumber", -1 );
			IssuerAndSerialNumber value = new IssuerAndSerialNumber ();
			value.decode (buf, true, len);
			buf.getContext().eventDispatcher.endElement ( "issuerAndSerialNumber", -1 );
			setElement (_ISSUERANDSERIALNUMBER, value);
		}
		else if (tag.equals ((short)Asn1Tag.CTXT, (short)Asn1Tag.CNTR, (int)0)) {
			// The [0] header just read stands in for the SEQUENCE header, so only the content
			// follows.
			buf.getContext().eventDispatcher.startElement( "rKeyId", -1 );
			RecipientKeyIdentifier value = new RecipientKeyIdentifier ();
			value.decode (buf, false, len);
			buf.getContext().eventDispatcher.endElement ( "rKeyId", -1 );
			setElement (_RKEYID, value);
		}
		else {
			// Any other tag lands here, a primitive [0] included, since rKeyId needs the
			// constructed form.
			throw new Asn1InvalidChoiceOptionException (buf, tag);
		}
		// -9999 marks an indefinite length
		if ((len != -9999) && (len != (buf.getByteCount () - mark))) {
			throw new Asn1InvalidLengthException ();
		}
	}

	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
	throws Asn1Exception
	{
		int totalLen = 0;

		// choiceID is set by setElement, either directly or by decode; a value never set falls to
		// the default case and throws.
		switch (choiceID) {
		case _ISSUERANDSERIALNUMBER:
			IssuerAndSerialNumber issuerAndSerialNumber = (IssuerAndSerialNumber)getElement ();
			buf.getContext().eventDispatcher.startElement( "issuerAndSerialNumber", -1 );
			totalLen += issuerAndSerialNumber.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "issuerAndSerialNumber", -1 );
			break;
		case _RKEYID:
			RecipientKeyIdentifier rKeyId = (RecipientKeyIdentifier)getElement ();
			buf.getContext().eventDispatcher.startElement( "rKeyId", -1 );
			// Content only, then the [0] header in front of it.
			int rKeyId_len = rKeyId.encode (buf, false);
			// The [0] header goes in front of the content already written, and its size is added.
			// With 20 content bytes, the header is 0xA0 0x14, so the total is 22.
			totalLen += rKeyId_len +
				buf.encodeTagAndLength ((short)Asn1Tag.CTXT, (short)Asn1Tag.CNTR, (int)0, rKeyId_len);
			buf.getContext().eventDispatcher.endElement ( "rKeyId", -1 );
			break;
		default:
			throw new Asn1InvalidChoiceOptionException ();
		}

		return totalLen;
	}

}
