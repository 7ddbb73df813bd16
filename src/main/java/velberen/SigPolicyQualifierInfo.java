/*
 * Holds an ASN.1 SEQUENCE of an OBJECT IDENTIFIER followed by a qualifier of any type, and
 * converts it to and from BER. Both fields are required: decode throws if either is absent, and
 * encode throws if either is null. The qualifier is kept as an open type, so whatever tagged value
 * follows the identifier is taken as is, without checking it against a type tied to the
 * identifier.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class SigPolicyQualifierInfo extends Asn1Seq
{
	public String getAsn1TypeName()
	{
		return "SigPolicyQualifierInfo";
	}

	public SigPolicyQualifierInfo() {
	init();
	}

	public SigPolicyQualifierInfo(
		SigPolicyQualifierId sigPolicyQualifierId,
		Asn1OpenType sigQualifier)
	{
		this.sigPolicyQualifierId = sigPolicyQualifierId;
		this.sigQualifier = sigQualifier;
	}

	public SigPolicyQualifierInfo(
		int []_sigPolicyQualifierId,
		Asn1OpenType sigQualifier)
	{
		sigPolicyQualifierId = new SigPolicyQualifierId(_sigPolicyQualifierId);
		this.sigQualifier = sigQualifier;
	}

	/**
	 * Runs at the start of decode so a reused object carries no field from a previous message.
	 */
	public void init()
	{
		sigPolicyQualifierId = null;
		sigQualifier = null;
	}

	public int getElementCount()
	{
		return 2;
	}

	public Object getElementValue(int i)
	{
		switch (i) {
		case 0:
			return sigPolicyQualifierId;
		case 1:
			return sigQualifier;
		default:
			return null;
		}
	}

	public String getElementName(int i)
	{
		switch (i) {
		case 0:
			return "sigPolicyQualifierId";
		case 1:
			return "sigQualifier";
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
		// Universal primitive tag 6 is OBJECT IDENTIFIER; it must come first, or the value is
		// rejected as missing the identifier.
		if (context.matchElemTag((short)0, (short)0, 6, elemLen, false)) {
			buf.getContext().eventDispatcher.startElement("sigPolicyQualifierId", -1);
			sigPolicyQualifierId = new SigPolicyQualifierId();
			sigPolicyQualifierId.decode(buf, true, elemLen.value);
			buf.getContext().eventDispatcher.endElement("sigPolicyQualifierId", -1);

			// Anything left after the identifier is read as the qualifier, whatever its tag, with
			// explicit set and length 0; an empty remainder means the required qualifier is
			// missing.
			if (!context.expired()) {
				buf.getContext().eventDispatcher.startElement("sigQualifier", -1);
				sigQualifier = new Asn1OpenType();
				sigQualifier.decode(buf, true, 0);
				buf.getContext().eventDispatcher.endElement("sigQualifier", -1);
			}
			else {
				throw new Asn1MissingRequiredException(buf);
			}

			// A second OBJECT IDENTIFIER tag after the qualifier is reported as an order error;
			// other trailing bytes are not read.
			if (!context.expired()) {
				Asn1Tag tag = buf.peekTag();
				if (tag.equals((short)0, (short)0, 6)) {
					throw new Asn1SeqOrderException();
				}
			}
		}
		else {
			throw new Asn1MissingRequiredException(buf, "sigPolicyQualifierId");
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		int len = 0;

		// The qualifier is written before the identifier because the buffer fills from the back.
		// When both fields are null, the exception names sigQualifier, since that check runs
		// first.
		if (sigQualifier != null) {
			buf.getContext().eventDispatcher.startElement("sigQualifier", -1);
			len += sigQualifier.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("sigQualifier", -1);
		}
		else {
			throw new Asn1MissingRequiredException("sigQualifier");
		}

		if (sigPolicyQualifierId != null) {
			buf.getContext().eventDispatcher.startElement("sigPolicyQualifierId", -1);
			len += sigPolicyQualifierId.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("sigPolicyQualifierId", -1);
		}
		else {
			throw new Asn1MissingRequiredException("sigPolicyQualifierId");
		}

		if (explicit)
			len += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, len);

		return len;
	}

	/* Data Members */
	public SigPolicyQualifierId sigPolicyQualifierId;
	public Asn1OpenType sigQualifier;

	private static final long serialVersionUID = 55L;
}
