/*
 * Holds a two-element BER SEQUENCE made of a version integer and an encrypted-content record, and
 * converts it to and from BER through the ASN.1 runtime. Decode first clears both fields with
 * init, then requires version and then encryptedContentInfo in that fixed order. It reports the
 * start and end of each element to the buffer's event dispatcher. Encode walks the same elements
 * in reverse and throws if either one is null. The index accessors use the same order: 0 for
 * version and 1 for encryptedContentInfo.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class EncryptedData extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "EncryptedData";
	}

	// Members
	
	public CMSVersion version;
	public EncryptedContentInfo encryptedContentInfo;

	// Constructors

	public EncryptedData()
	{
		init();
	}

	public EncryptedData
	(
		CMSVersion version, 
		EncryptedContentInfo encryptedContentInfo
	)
	{
		this.version = version;
		this.encryptedContentInfo = encryptedContentInfo;
	}	

	public EncryptedData
	(
		long version,
		EncryptedContentInfo encryptedContentInfo
	)
	{
		this.version = new CMSVersion (version);
		this.encryptedContentInfo = encryptedContentInfo;
	}

	// Methods

	public void init ()
	{
		version = null;
		encryptedContentInfo = null;
	}

	public int getElementCount()
	{
		return 2;
	}

	public Object getElementValue(int elemIndex)
	{
		switch (elemIndex) {
		case 0: 
			return version;
		case 1: 
			return encryptedContentInfo;
		default: 
			return null;
		}
	}

	public String getElementName(int elemIndex)
	{
		switch (elemIndex) {
		case 0: 
			return "version";
		case 1: 
			return "encryptedContentInfo";
		default: 
			return null;
		}
	}

	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,  int elmLen)
	throws Asn1Exception, IOException
	{
		// With explicit set, the outer SEQUENCE tag and length are read here and its content
		// length is used; otherwise the caller has already consumed them and passes the length in
		// elmLen.
		int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : elmLen;

		Asn1Tag elmTag;

		init ();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext (buf, len);
		IntHolder elmLenHolder = new IntHolder();

		// Class 0, form 0, number 2 is the universal primitive INTEGER tag; the matched element's
		// length is left in elmLenHolder for the nested decode.
		if (ctx.matchElemTag ((short)0, (short)0, 2, elmLenHolder, false)) {
			buf.getContext().eventDispatcher.startElement ("version", -1);
			version = new CMSVersion ();
			version.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("version", -1);
		}
		else
		throw new Asn1MissingRequiredException (buf, "version");

		// Class 0 with constructed form 32 and number 16 is a universal SEQUENCE.
		if (ctx.matchElemTag ((short)0, (short)32, 16, elmLenHolder, false)) {
			buf.getContext().eventDispatcher.startElement ("encryptedContentInfo", -1);
			encryptedContentInfo = new EncryptedContentInfo ();
			encryptedContentInfo.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("encryptedContentInfo", -1);
		}
		else
		throw new Asn1MissingRequiredException (buf, "encryptedContentInfo");

		// If bytes remain in the sequence and the next tag is one of the two known elements, it is
		// a repeated or reordered element, so decoding fails instead of skipping it.
		if (!ctx.expired()) {
			elmTag = buf.peekTag();
			if (elmTag.equals ((short)0, (short)0, 2) || 
				elmTag.equals ((short)0, (short)32, 16))
			throw new Asn1SeqOrderException();
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
	throws Asn1Exception
	{
		int seqlen = 0;

		// The buffer fills back to front, since the header is written after the contents, so the
		// last element goes first: a 20-byte content info plus a 3-byte version gives seqlen 23,
		// and the SEQUENCE header then adds 2 for 25.
		if (encryptedContentInfo != null) {
			buf.getContext().eventDispatcher.startElement ("encryptedContentInfo", -1);
			seqlen += encryptedContentInfo.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ("encryptedContentInfo", -1);
		}
		else
		throw new Asn1MissingRequiredException ("encryptedContentInfo");

		if (version == null)
			throw new Asn1MissingRequiredException ("version");
		else {
			buf.getContext().eventDispatcher.startElement ("version", -1);
			seqlen += version.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ("version", -1);
		}

		if (explicit)
			seqlen += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, seqlen);

		return seqlen;
	}

}
