/*
 * Holds a BER SEQUENCE made of a required list of policy identifiers and two optional time values,
 * and converts it to and from bytes. decode reads policyID first, then maxOffset under context tag
 * [0], then maxDelay under [1], each inside its own explicit wrapper, and rejects a known tag that
 * appears out of place. encode walks the members in reverse and adds the SEQUENCE header last,
 * because the encode buffer is filled from its end. The three public fields are the only state;
 * getElementValue and getElementName expose them by index 0 to 2.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class TimingPolicy extends Asn1Seq {
	private static final long serialVersionUID = 55L;

	public java.lang.String getAsn1TypeName() { return "TimingPolicy"; }

	public TimingPolicy ()
	{
		init ();
	}

	/**
	 * Keeps each argument as given; maxOffset and maxDelay may be null, which encode treats as
	 * absent, but a null policyID makes encode throw.
	 */
	public TimingPolicy (TimingPolicy_policyID policyID, BigTime maxOffset, BigTime maxDelay)
	{
		this.policyID = policyID;
		this.maxOffset = maxOffset;
		this.maxDelay = maxDelay;
	}


	public TimingPolicy (TimingPolicy_policyID policyID)
	{
		this.policyID = policyID;
	}

	/**
	 * Clears all three members; decode calls it first so a reused object keeps nothing from an
	 * earlier decode.
	 */
	public void init ()
	{
		policyID = null;
		maxOffset = null;
		maxDelay = null;
	}

	public int getElementCount ()
	{
		return 3;
	}

	public java.lang.Object getElementValue (int index)
	{
		switch (index){
			case 0:
				return policyID;

			case 1:
				return maxOffset;

			case 2:
				return maxDelay;

		}

		return null;
	}

	public java.lang.String getElementName (int index)
	{
		switch (index){
			case 0:
				return "policyID";

			case 1:
				return "maxOffset";

			case 2:
				return "maxDelay";

		}

		return null;
	}

	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implictLen)
		throws Asn1Exception, java.io.IOException
	{
		// When explicit is false the caller has already consumed the outer tag and passes only the
		// content length in implictLen.
		int len = implictLen;

		if (explicit) {
			len = matchTag (buffer, Asn1Tag.SEQUENCE);
		}

		init ();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);

		IntHolder lenHolder = new IntHolder ();

		// policyID must come first, as a universal constructed SEQUENCE (class 0, constructed bit
		// 32, tag 16); without it the whole decode fails.
		if (context.matchElemTag ((short)0, (short)32, 16, lenHolder, false))
		{
			buffer.getContext().eventDispatcher.startElement("policyID", -1);
			policyID = new TimingPolicy_policyID ();
			policyID.decode (buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("policyID", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException (buffer, "policyID");
		}

		// maxOffset is optional, under context-specific constructed tag [0]; the inner BigTime
		// reads its own tag, and the bytes it consumes must equal the wrapper's length.
		if (context.matchElemTag ((short)128, (short)32, 0, lenHolder, true))
		{
			Integer seqByteCnt = null;
			// Byte count taken before the inner decode; the difference afterwards is what the
			// inner value consumed, so a wrapper length of 5 with 5 bytes consumed passes and 4
			// throws.
			seqByteCnt = new Integer (buffer.getByteCount ());
			buffer.getContext().eventDispatcher.startElement("maxOffset", -1);
			maxOffset = new BigTime ();
			maxOffset.decode (buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("maxOffset", -1);
			// -9999 stands for an indefinite length, which is not checked
			if (buffer.getByteCount() - seqByteCnt.intValue() != lenHolder.value &&
			lenHolder.value != -9999)
			{
				throw new Asn1InvalidLengthException ();
			}
		}

		if (context.matchElemTag ((short)128, (short)32, 1, lenHolder, true))
		{
			Integer seqByteCnt = null;
			seqByteCnt = new Integer (buffer.getByteCount ());
			buffer.getContext().eventDispatcher.startElement("maxDelay", -1);
			maxDelay = new BigTime ();
			maxDelay.decode (buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("maxDelay", -1);
			if (buffer.getByteCount() - seqByteCnt.intValue() != lenHolder.value &&
			lenHolder.value != -9999)
			{
				throw new Asn1InvalidLengthException ();
			}
		}

		// Leftover content whose tag belongs to one of the three members means a member was
		// repeated or came after a later one, such as [0] after [1].
		if (!context.expired ())
		{
			Asn1Tag nextTag = buffer.peekTag ();

			if (nextTag.equals ((short)0, (short)32, 16) ||
				nextTag.equals ((short)128, (short)32, 0) ||
				nextTag.equals ((short)128, (short)32, 1))
			{
				throw new Asn1SeqOrderException ();
			}
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int seqLen = 0;
		int thisLen = 0;

		// Members are written last to first because the buffer grows backwards, so in the output
		// policyID precedes maxOffset, which precedes maxDelay.
		if (maxDelay != null)
		{
			buffer.getContext().eventDispatcher.startElement("maxDelay", -1);
			thisLen = maxDelay.encode (buffer, true);
			seqLen += thisLen;
			seqLen += buffer.encodeTagAndLength ((short)128, (short)32,
				1, thisLen);
			buffer.getContext().eventDispatcher.endElement("maxDelay", -1);
		}

		if (maxOffset != null)
		{
			buffer.getContext().eventDispatcher.startElement("maxOffset", -1);
			thisLen = maxOffset.encode (buffer, true);
			seqLen += thisLen;
			seqLen += buffer.encodeTagAndLength ((short)128, (short)32,
				0, thisLen);
			buffer.getContext().eventDispatcher.endElement("maxOffset", -1);
		}

		if (policyID != null)
		{
			buffer.getContext().eventDispatcher.startElement("policyID", -1);
			seqLen += policyID.encode (buffer, true);
			buffer.getContext().eventDispatcher.endElement("policyID", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException ("policyID");
		}



		if (explicit)
		{
			seqLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, seqLen);
		}

		return seqLen;
	}

	public TimingPolicy_policyID policyID;

	public BigTime maxOffset;

	public BigTime maxDelay;

}
