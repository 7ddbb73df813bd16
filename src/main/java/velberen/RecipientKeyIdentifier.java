/*
 * Holds a three-field ASN.1 SEQUENCE and converts it to and from BER: a required OCTET STRING
 * identifier, an optional GeneralizedTime and an optional nested SEQUENCE. Decoding first clears
 * all fields through init, then matches the components strictly in that order. Encoding writes
 * them in reverse, because the buffer fills from the back and the SEQUENCE header's length is
 * known only at the end. A null optional field is simply omitted, but a null identifier throws on
 * both paths. The index methods expose the same three fields in declaration order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class RecipientKeyIdentifier extends Asn1Seq
{
	public String getAsn1TypeName()
	{
		return "RecipientKeyIdentifier";
	}

	public RecipientKeyIdentifier() {
	init();
	}

	public RecipientKeyIdentifier(
		SubjectKeyIdentifier subjectKeyIdentifier,
		Asn1GeneralizedTime date,
		OtherKeyAttribute other)
	{
		this.subjectKeyIdentifier = subjectKeyIdentifier;
		this.date = date;
		this.other = other;
	}

	public RecipientKeyIdentifier(
		SubjectKeyIdentifier subjectKeyIdentifier)
	{
		this.subjectKeyIdentifier = subjectKeyIdentifier;
	}

	public RecipientKeyIdentifier(
		byte []_subjectKeyIdentifier,
		String gt,
		OtherKeyAttribute other)
	{
		subjectKeyIdentifier = new SubjectKeyIdentifier(_subjectKeyIdentifier);
		date = new Asn1GeneralizedTime(gt);
		this.other = other;
	}

	public RecipientKeyIdentifier(
		byte []_subjectKeyIdentifier)
	{
		subjectKeyIdentifier = new SubjectKeyIdentifier(_subjectKeyIdentifier);
	}

	/**
	 * Clears every field so that decoding into a reused object cannot keep optional values from an
	 * earlier message.
	 */
	public void init()
	{
		subjectKeyIdentifier = null;
		date = null;
		other = null;
	}

	public int getElementCount()
	{
		return 3;
	}

	/**
	 * Indexes follow field order 0 to 2; any other index, such as 3 or -1, yields null rather than
	 * throwing.
	 */
	public Object getElementValue(int i)
	{
		switch (i) {
		case 0:
			return subjectKeyIdentifier;
		case 1:
			return date;
		case 2:
			return other;
		default:
			return null;
		}
	}

	public String getElementName(int i)
	{
		switch (i) {
		case 0:
			return "subjectKeyIdentifier";
		case 1:
			return "date";
		case 2:
			return "other";
		default:
			return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len)
		throws Asn1Exception, IOException
	{
		if (explicit)
			len = matchTag(buf, Asn1Tag.SEQUENCE);

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, len);
		IntHolder elemLen = new IntHolder();
		// Universal primitive tag 4 is OCTET STRING; if the first component does not carry it, the
		// whole value is rejected as missing the identifier.
		if (context.matchElemTag((short)0, (short)0, 4, elemLen, false)) {
			buf.getContext().eventDispatcher.startElement("subjectKeyIdentifier", -1);
			subjectKeyIdentifier = new SubjectKeyIdentifier();
			subjectKeyIdentifier.decode(buf, true, elemLen.value);
			buf.getContext().eventDispatcher.endElement("subjectKeyIdentifier", -1);

			// The time is looked for only after the identifier. When it is absent, the else branch
			// still checks for the nested SEQUENCE (universal constructed tag 16), so either
			// optional field can be skipped on its own.
			if (context.matchElemTag((short)0, (short)0, 24, elemLen, false)) {
				buf.getContext().eventDispatcher.startElement("date", -1);
				date = new Asn1GeneralizedTime( true);
				date.decode(buf, true, elemLen.value);
				buf.getContext().eventDispatcher.endElement("date", -1);

				if (context.matchElemTag((short)0, (short)32, 16, elemLen, false)) {
					buf.getContext().eventDispatcher.startElement("other", -1);
					other = new OtherKeyAttribute();
					other.decode(buf, true, elemLen.value);
					buf.getContext().eventDispatcher.endElement("other", -1);
				}
			}
			else {
				if (context.matchElemTag((short)0, (short)32, 16, elemLen, false)) {
					buf.getContext().eventDispatcher.startElement("other", -1);
					other = new OtherKeyAttribute();
					other.decode(buf, true, elemLen.value);
					buf.getContext().eventDispatcher.endElement("other", -1);
				}
			}

			// Leftover bytes that start with one of the three component tags mean a repeated or
			// misplaced field and are rejected; leftover bytes with any other tag are left unread.
			if (!context.expired()) {
				Asn1Tag tag = buf.peekTag();
				if (tag.equals((short)0, (short)0, 4) ||
				    tag.equals((short)0, (short)0, 24) ||
				    tag.equals((short)0, (short)32, 16)) {
					throw new Asn1SeqOrderException();
				}
			}
		}
		else {
			throw new Asn1MissingRequiredException(buf, "subjectKeyIdentifier");
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		int len = 0;

		// Example: an identifier encoding of 12 bytes and a time encoding of 17 bytes give len 29,
		// and an explicit call adds a 2-byte SEQUENCE header for 31.
		if (other != null) {
			buf.getContext().eventDispatcher.startElement("other", -1);
			len += other.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("other", -1);
		}

		if (date != null) {
			buf.getContext().eventDispatcher.startElement("date", -1);
			len += date.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("date", -1);
		}

		if (subjectKeyIdentifier != null) {
			buf.getContext().eventDispatcher.startElement("subjectKeyIdentifier", -1);
			len += subjectKeyIdentifier.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("subjectKeyIdentifier", -1);
		}
		else {
			throw new Asn1MissingRequiredException("subjectKeyIdentifier");
		}

		if (explicit)
			len += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, len);

		return len;
	}

	/* Data Members */
	public SubjectKeyIdentifier subjectKeyIdentifier;
	public Asn1GeneralizedTime date;
	public OtherKeyAttribute other;

	private static final long serialVersionUID = 55L;
}
