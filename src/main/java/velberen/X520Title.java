/*
 * Represents a choice among five ASN.1 string types and converts it to and from BER, with each
 * string limited to 1 to 64 characters. Decoding reads ahead to the next tag, rewinds, and lets
 * the matching string type decode its own full TLV. It then checks the size limit and stores the
 * string with setElement. Encoding reads choiceID and getElement back, applies the same limit, and
 * writes the string with its own universal tag. Each alternative is bracketed by start and end
 * events on the buffer context's event dispatcher, using the names getElemName returns.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

public class X520Title extends Asn1Choice {

	private static final long serialVersionUID = 55L;

	@Override 
	public String getAsn1TypeName() {
		return "X520Title";
	}

	/**
	 * Constructors.
	 */
	public X520Title() {
	}

	/**
	 * Stores value under choiceID without checking that they fit together. encode casts the
	 * element to the type that choiceID names, so a mismatch, such as _UTF8STRING with an
	 * Asn1PrintableString, fails there with a ClassCastException.
	 */
	public X520Title(byte choiceID, Asn1Type value) {
		setElement (choiceID, value);
	}

	/**
	 * Maps the current choiceID to the name of its alternative. Any other value, such as the id of
	 * a choice that was never set, yields UNDEFINED.
	 */
	public String getElemName() {

		switch (choiceID) {
			case _UTF8STRING:
				return "utf8String";
			case _PRINTABLESTRING:
				return "printableString";
			case _TELETEXSTRING:
				return "teletexString";
			case _UNIVERSALSTRING:
				return "universalString";
			case _BMPSTRING:
				return "bmpString";
		}
		return "UNDEFINED";
	}

	/**
	 * Alternative ids held in choiceID. decode picks one from the universal tag number and encode
	 * switches on it, so these values, getElemName and both switches must stay in step.
	 */
	public final static byte _UTF8STRING = 1;
	public final static byte _PRINTABLESTRING = 2;
	public final static byte _TELETEXSTRING = 3;
	public final static byte _UNIVERSALSTRING = 4;
	public final static byte _BMPSTRING = 5;

	/**
	 * Each setter pairs a string with its matching id, so unlike the two-argument constructor the
	 * type and id cannot disagree.
	 */
	public void set_utf8String(Asn1UTF8String value) {
		setElement(_UTF8STRING, value);
	}

	public void set_printableString(Asn1PrintableString value) {
		setElement(_PRINTABLESTRING, value);
	}

	public void set_teletexString(Asn1T61String value) {
		setElement(_TELETEXSTRING, value);
	}

	public void set_universalString(Asn1UniversalString value) {
		setElement(_UNIVERSALSTRING, value);
	}

	public void set_bmpString(Asn1BMPString value) {
		setElement(_BMPSTRING, value);
	}

	@Override
	public void decode (Asn1BerDecodeBuffer berBuf,
				boolean explicit, int implLen)
	throws Asn1Exception, IOException {

		int tlvByteCount = 0;

		Asn1Tag tmpTag = new Asn1Tag();
		// Marks the position before the header so the tag can be read ahead and the buffer then
		// rewound.
		berBuf.mark(8);

		// Keeps the tag for choosing the branch and returns the header's content length, which the
		// final check compares with what was consumed.
		int taglen = berBuf.decodeTagAndLength(tmpTag);
		tlvByteCount = taglen;
		// Records the buffer's count after the header, the starting point for measuring how far
		// decoding advances.
		int seqByteCount = berBuf.getByteCount();

		// Universal tag 12 is UTF8String. The later branches test 19 for PrintableString, 20 for
		// TeletexString, 28 for UniversalString and 30 for BMPString.
		if (tmpTag.equals((short)0, (short)0, 12)) {
			// Rewinds to the mark because decode is called with explicit true, so the string reads
			// and matches its tag itself.
			berBuf.reset();
			berBuf.getContext().eventDispatcher.startElement("utf8String",-1);
			Asn1UTF8String value = new Asn1UTF8String();

			value.decode (berBuf, true, taglen);
			// Size constraint of 1 to 64 characters. For example, an empty string or a
			// 65-character one throws here, which skips the end event and setElement, so the
			// choice keeps its earlier value.
			if (!(value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("utf8String.getLength()",
					value.getLength());
			berBuf.getContext().eventDispatcher.endElement("utf8String",-1);
			setElement (_UTF8STRING, value);
		}
		else if (tmpTag.equals((short)0, (short)0, 19)) {
			berBuf.reset();
			berBuf.getContext().eventDispatcher.startElement("printableString",-1);
			Asn1PrintableString value = new Asn1PrintableString();

			value.decode (berBuf, true, taglen);
			if (!(value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("printableString.getLength()",
					value.getLength());
			berBuf.getContext().eventDispatcher.endElement("printableString",-1);
			setElement (_PRINTABLESTRING, value);
		}
		else if (tmpTag.equals((short)0, (short)0, 20)) {
			berBuf.reset();
			berBuf.getContext().eventDispatcher.startElement("teletexString",-1);
			Asn1T61String value = new Asn1T61String();

			value.decode (berBuf, true, taglen);
			if (!(value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("teletexString.getLength()",
					value.getLength());
			berBuf.getContext().eventDispatcher.endElement("teletexString",-1);
			setElement (_TELETEXSTRING, value);
		}
		else if (tmpTag.equals((short)0, (short)0, 28)) {
			berBuf.reset();
			berBuf.getContext().eventDispatcher.startElement("universalString",-1);
			Asn1UniversalString value = new Asn1UniversalString();

			value.decode (berBuf, true, taglen);
			if (!(value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("universalString.getLength()",
					value.getLength());
			berBuf.getContext().eventDispatcher.endElement("universalString",-1);
			setElement (_UNIVERSALSTRING, value);
		}
		else if (tmpTag.equals((short)0, (short)0, 30)) {
			berBuf.reset();
			berBuf.getContext().eventDispatcher.startElement("bmpString",-1);
			Asn1BMPString value = new Asn1BMPString();

			value.decode (berBuf, true, taglen);
			if (!(value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("bmpString.getLength()",
					value.getLength());
			berBuf.getContext().eventDispatcher.endElement("bmpString",-1);
			setElement (_BMPSTRING, value);
		}
		else {
			// Any tag outside the five universal string tags above is not an alternative of this
			// choice.
			throw new Asn1InvalidChoiceOptionException
				(berBuf, tmpTag);
		}

		// Turns the recorded count into the distance the buffer advanced from that point.
		seqByteCount = berBuf.getByteCount() - seqByteCount;

		// Throws when the header's length differs from the measured count. When the header length
		// is -9999 the comparison is skipped.
		if (tlvByteCount != -9999 && tlvByteCount != seqByteCount) {
			throw new Asn1InvalidLengthException();
		}
	}

	@Override
	public int encode (Asn1BerEncodeBuffer berBuf, boolean explicit)
	throws Asn1Exception {
		int size = 0;

		// Each case casts getElement to the type its id implies and checks the same 1 to 64 limit
		// as decode before writing anything. It then encodes the string with explicit true, so the
		// string writes its own tag.
		switch (choiceID) {
		case _UTF8STRING:
			Asn1UTF8String value = (Asn1UTF8String) getElement();
			berBuf.getContext().eventDispatcher.startElement("utf8String",-1);
			if(! (value.getLength() >= 1 && value.getLength() <= 64))
				throw new Asn1ConsVioException("utf8String.getLength()", value.getLength());
			size += ((Asn1Type) value).encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("utf8String",-1);
			break;
		case _PRINTABLESTRING:
			Asn1PrintableString value1 = (Asn1PrintableString) getElement();
			berBuf.getContext().eventDispatcher.startElement("printableString",-1);
			if(! (value1.getLength() >= 1 && value1.getLength() <= 64))
				throw new Asn1ConsVioException("printableString.getLength()", value1.getLength());
			size += ((Asn1Type) value1).encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("printableString",-1);
			break;
		case _TELETEXSTRING:
			Asn1T61String value2 = (Asn1T61String) getElement();
			berBuf.getContext().eventDispatcher.startElement("teletexString",-1);
			if(! (value2.getLength() >= 1 && value2.getLength() <= 64))
				throw new Asn1ConsVioException("teletexString.getLength()", value2.getLength());
			size += ((Asn1Type) value2).encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("teletexString",-1);
			break;
		case _UNIVERSALSTRING:
			Asn1UniversalString value3 = (Asn1UniversalString) getElement();
			berBuf.getContext().eventDispatcher.startElement("universalString",-1);
			if(! (value3.getLength() >= 1 && value3.getLength() <= 64))
				throw new Asn1ConsVioException("universalString.getLength()", value3.getLength());
			size += ((Asn1Type) value3).encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("universalString",-1);
			break;
		case _BMPSTRING:
			Asn1BMPString value4 = (Asn1BMPString) getElement();
			berBuf.getContext().eventDispatcher.startElement("bmpString",-1);
			if(! (value4.getLength() >= 1 && value4.getLength() <= 64))
				throw new Asn1ConsVioException("bmpString.getLength()", value4.getLength());
			size += ((Asn1Type) value4).encode(berBuf, true);
			berBuf.getContext().eventDispatcher.endElement("bmpString",-1);
			break;
		default:
			// Reached when choiceID matches no alternative, for example when nothing has been set.
			throw new Asn1InvalidChoiceOptionException ();
		}
		// The result is the byte count from the alternative's encode, with its tag and length
		// included, because the choice writes no header of its own.
		return size;
	}
}
