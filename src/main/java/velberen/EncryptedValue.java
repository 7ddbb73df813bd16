/*
 * Holds a six-element BER SEQUENCE in which five algorithm, key and hint elements are optional,
 * each inside an explicit constructed context tag [0] to [4]. The encrypted value itself is a
 * required universal BIT STRING. Decode clears all fields, tries each optional tag in ascending
 * order and leaves absent ones null, then demands the BIT STRING and rejects any known tag left
 * over. Encode visits the elements in reverse and wraps each non-null optional one in its context
 * header after its content. The index accessors follow the declared order, 0 for intendedAlg
 * through 5 for encValue.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class EncryptedValue extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "EncryptedValue";
	}

	// Members
	
	public AlgorithmIdentifier intendedAlg;
	public AlgorithmIdentifier symmAlg;
	public Asn1BitString encSymmKey;
	public AlgorithmIdentifier keyAlg;
	public Asn1OctetString valueHint;
	public Asn1BitString encValue;

	// Constructors

	public EncryptedValue()
	{
		init();
	}

	public EncryptedValue
	(
		AlgorithmIdentifier intendedAlg, 
		AlgorithmIdentifier symmAlg, 
		Asn1BitString encSymmKey,
		AlgorithmIdentifier keyAlg, 
		Asn1OctetString valueHint,
		Asn1BitString encValue
	)
	{
		this.intendedAlg = intendedAlg;
		this.symmAlg = symmAlg;
		this.encSymmKey = encSymmKey;
		this.keyAlg = keyAlg;
		this.valueHint = valueHint;
		this.encValue = encValue;
	}	

	/**
	 * Only the required element is set; the five optional ones stay null and are left out on
	 * encode.
	 */
	public EncryptedValue(Asn1BitString encValue)
	{
		this.encValue = encValue;
	}

	public EncryptedValue
	(
		AlgorithmIdentifier intendedAlg, 
		AlgorithmIdentifier symmAlg, 
		Asn1BitString encSymmKey,
		AlgorithmIdentifier keyAlg, 
		byte[] valueHint,
		Asn1BitString encValue
	)
	{
		this.intendedAlg = intendedAlg;
		this.symmAlg = symmAlg;
		this.encSymmKey = encSymmKey;
		this.keyAlg = keyAlg;
		// The raw bytes are wrapped in a new OCTET STRING object, so after this constructor
		// valueHint is a non-null field.
		this.valueHint = new Asn1OctetString(valueHint);
		this.encValue = encValue;
	}

	// Methods

	public void init ()
	{
		intendedAlg = null;
		symmAlg = null;
		encSymmKey = null;
		keyAlg = null;
		valueHint = null;
		encValue = null;
	}

	public int getElementCount()
	{
		return 6;
	}

	public Object getElementValue(int elemIndex)
	{
		switch (elemIndex) {
		case 0: 
			return intendedAlg;
		case 1: 
			return symmAlg;
		case 2: 
			return encSymmKey;
		case 3: 
			return keyAlg;
		case 4: 
			return valueHint;
		case 5: 
			return encValue;
		default: 
			return null;
		}
	}

	public String getElementName(int elemIndex)
	{
		switch (elemIndex) {
		case 0: 
			return "intendedAlg";
		case 1: 
			return "symmAlg";
		case 2: 
			return "encSymmKey";
		case 3: 
			return "keyAlg";
		case 4: 
			return "valueHint";
		case 5: 
			return "encValue";
		default: 
			return null;
		}
	}

	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,  int elmLen)
	throws Asn1Exception, IOException
	{
		// With explicit set, the SEQUENCE header is matched here and its length bounds the decode
		// context; otherwise the caller's elmLen is used directly.
		int len = explicit ? matchTag (buf, Asn1Tag.SEQUENCE) : elmLen;

		int byteCountSeq;
		Asn1Tag elmTag;

		init ();
		Asn1BerDecodeContext ctx = new Asn1BerDecodeContext (buf, len);
		IntHolder elmLenHolder = new IntHolder();

		// Class 128 with constructed form 32 is a context-specific constructed tag, here [0]; if
		// it does not match, the field stays null from init and the next tag is tried.
		if (ctx.matchElemTag ((short)128, (short)32, 0, elmLenHolder, true)) {
			// Recording the byte count before the nested decode lets the wrapper's declared length
			// be compared with what the inner element actually consumed.
			byteCountSeq = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement ("intendedAlg", -1);
			intendedAlg = new AlgorithmIdentifier ();
			intendedAlg.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("intendedAlg", -1);
			int nActualBytesDecoded = buf.getByteCount() - byteCountSeq;
			// A mismatch between declared and consumed bytes, such as a 12-byte wrapper around a
			// 10-byte element, fails the decode; the sentinel -9999 skips the comparison.
			if (elmLenHolder.value != -9999 && elmLenHolder.value != nActualBytesDecoded)
				throw new Asn1InvalidLengthException();
		}

		if (ctx.matchElemTag ((short)128, (short)32, 1, elmLenHolder, true)) {
			byteCountSeq = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement ("symmAlg", -1);
			symmAlg = new AlgorithmIdentifier ();
			symmAlg.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("symmAlg", -1);
			int nActualBytesDecoded = buf.getByteCount() - byteCountSeq;
			if (elmLenHolder.value != -9999 && elmLenHolder.value != nActualBytesDecoded)
				throw new Asn1InvalidLengthException();
		}

		if (ctx.matchElemTag ((short)128, (short)32, 2, elmLenHolder, true)) {
			byteCountSeq = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement ("encSymmKey", -1);
			encSymmKey = new Asn1BitString ();
			encSymmKey.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("encSymmKey", -1);
			int nActualBytesDecoded = buf.getByteCount() - byteCountSeq;
			if (elmLenHolder.value != -9999 && elmLenHolder.value != nActualBytesDecoded)
				throw new Asn1InvalidLengthException();
		}

		if (ctx.matchElemTag ((short)128, (short)32, 3, elmLenHolder, true)) {
			byteCountSeq = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement ("keyAlg", -1);
			keyAlg = new AlgorithmIdentifier ();
			keyAlg.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("keyAlg", -1);
			int nActualBytesDecoded = buf.getByteCount() - byteCountSeq;
			if (elmLenHolder.value != -9999 && elmLenHolder.value != nActualBytesDecoded)
				throw new Asn1InvalidLengthException();
		}

		// The OCTET STRING inside [4] is decoded with its own universal tag, because the context
		// tag is only a wrapper.
		if (ctx.matchElemTag ((short)128, (short)32, 4, elmLenHolder, true)) {
			byteCountSeq = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement ("valueHint", -1);
			valueHint = new Asn1OctetString ();
			valueHint.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("valueHint", -1);
			int nActualBytesDecoded = buf.getByteCount() - byteCountSeq;
			if (elmLenHolder.value != -9999 && elmLenHolder.value != nActualBytesDecoded)
				throw new Asn1InvalidLengthException();
		}

		// The required value carries universal primitive tag 3 (BIT STRING) with no context
		// wrapper, so its absence is an error rather than a null field.
		if (ctx.matchElemTag ((short)0, (short)0, 3, elmLenHolder, false)) {
			buf.getContext().eventDispatcher.startElement ("encValue", -1);
			encValue = new Asn1BitString ();
			encValue.decode (buf, true, elmLenHolder.value);
			buf.getContext().eventDispatcher.endElement ("encValue", -1);
		}
		else
		throw new Asn1MissingRequiredException (buf, "encValue");

		// Leftover bytes that start with any of the six known tags mean a duplicate or
		// out-of-order element.
		if (!ctx.expired()) {
			elmTag = buf.peekTag();
			if (elmTag.equals ((short)128, (short)32, 0) || 
				elmTag.equals ((short)128, (short)32, 1) || 
				elmTag.equals ((short)128, (short)32, 2) || 
				elmTag.equals ((short)128, (short)32, 3) || 
				elmTag.equals ((short)128, (short)32, 4) || 
				elmTag.equals ((short)0, (short)0, 3))
			throw new Asn1SeqOrderException();
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
	throws Asn1Exception
	{
		int seqlen = 0;
		int elmLen = 0;

		// encValue is written first because the buffer grows toward the front, so it ends up last
		// in the output, matching the decode order.
		if (encValue != null) {
			buf.getContext().eventDispatcher.startElement ("encValue", -1);
			seqlen += encValue.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ("encValue", -1);
		}
		else
		throw new Asn1MissingRequiredException ("encValue");

		if (valueHint != null) {
			buf.getContext().eventDispatcher.startElement ("valueHint", -1);
			elmLen = valueHint.encode (buf, true);
			seqlen += elmLen;
			// Each context header covers only its own element: if valueHint.encode returns 5, the
			// [4] tag and its one-byte length add 2, so seqlen grows by 7.
			elmLen = buf.encodeTagAndLength ((short)128, (short)32, 4, elmLen);
			seqlen += elmLen;
			buf.getContext().eventDispatcher.endElement ("valueHint", -1);
		}

		if (keyAlg != null) {
			buf.getContext().eventDispatcher.startElement ("keyAlg", -1);
			elmLen = keyAlg.encode (buf, true);
			seqlen += elmLen;
			elmLen = buf.encodeTagAndLength ((short)128, (short)32, 3, elmLen);
			seqlen += elmLen;
			buf.getContext().eventDispatcher.endElement ("keyAlg", -1);
		}

		if (encSymmKey != null) {
			buf.getContext().eventDispatcher.startElement ("encSymmKey", -1);
			elmLen = encSymmKey.encode (buf, true);
			seqlen += elmLen;
			elmLen = buf.encodeTagAndLength ((short)128, (short)32, 2, elmLen);
			seqlen += elmLen;
			buf.getContext().eventDispatcher.endElement ("encSymmKey", -1);
		}

		if (symmAlg != null) {
			buf.getContext().eventDispatcher.startElement ("symmAlg", -1);
			elmLen = symmAlg.encode (buf, true);
			seqlen += elmLen;
			elmLen = buf.encodeTagAndLength ((short)128, (short)32, 1, elmLen);
			seqlen += elmLen;
			buf.getContext().eventDispatcher.endElement ("symmAlg", -1);
		}

		if (intendedAlg != null) {
			buf.getContext().eventDispatcher.startElement ("intendedAlg", -1);
			elmLen = intendedAlg.encode (buf, true);
			seqlen += elmLen;
			elmLen = buf.encodeTagAndLength ((short)128, (short)32, 0, elmLen);
			seqlen += elmLen;
			buf.getContext().eventDispatcher.endElement ("intendedAlg", -1);
		}

		// Without explicit, only the contents are written and the caller supplies the outer
		// header.
		if (explicit)
			seqlen += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, seqlen);

		return seqlen;
	}
	
}
