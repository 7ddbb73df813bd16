/*
 * Holds one of five ASN.1 character-string alternatives and converts it to and from BER, keeping
 * its length within 1 to 64. A caller picks an alternative with a set_ method or the two-argument
 * constructor, which stores the value and its byte id in the inherited choice state. encode reads
 * that id, casts the stored element back to the matching string class and writes it. decode works
 * the other way: it looks at the next tag, chooses the alternative by universal tag number,
 * decodes it and records it with setElement. Both directions report the alternative by name to the
 * buffer context's event dispatcher.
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

public class X520OrganizationName extends Asn1Choice {

			private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "X520OrganizationName";
	}

	public X520OrganizationName() {
	}

	/**
	 * Stores v under the id choise without checking that the id is one of the five below or that
	 * v's class matches it; an unknown id surfaces only in encode as
	 * Asn1InvalidChoiceOptionException, and a class mismatch as a ClassCastException from the cast
	 * there.
	 */
	public X520OrganizationName(byte choise, Asn1Type v) {
		setElement(choise, v);
	}

	/**
	 * Values kept in choiceID; encode, decode and getElemName each switch on these same five ids,
	 * so adding an alternative needs a case in all three.
	 */
	public static final byte _UTF8STRING = 1;
	public static final byte _PRINTABLESTRING = 2;
	public static final byte _TELETEXSTRING = 3;
	public static final byte _UNIVERSALSTRING = 4;
	public static final byte _BMPSTRING = 5;

	public String getElemName() {
		switch (choiceID) {
			case _UTF8STRING :
				return "utf8String";
			case _PRINTABLESTRING :
				return "printableString";
			case _TELETEXSTRING :
				return "teletexString";
			case _UNIVERSALSTRING :
				return "universalString";
			case _BMPSTRING :
				return "bmpString";
			default :
				return "UNDEFINED";
		}
	}

	/**
	 * Each set_ method replaces any earlier alternative; the 1 to 64 length limit is not checked
	 * here, only when encoding or decoding.
	 */
	public void set_utf8String(Asn1UTF8String v) {
		setElement(_UTF8STRING, v);
	}

	public void set_printableString(Asn1PrintableString v) {
		setElement(_PRINTABLESTRING, v);
	}

	public void set_teletexString(Asn1T61String v) {
		setElement(_TELETEXSTRING, v);
	}

	public void set_universalString(Asn1UniversalString v) {
		setElement(_UNIVERSALSTRING, v);
	}

	public void set_bmpString(Asn1BMPString v) {
		setElement(_BMPSTRING, v);
	}

	public void decode(Asn1BerDecodeBuffer _b, boolean explicitTagging, int implLen)
		 throws Asn1Exception, IOException {
		Asn1Tag val_ = new Asn1Tag();
		int len_ = 0;

		int totLen_ = 0;
		int explLen_ = 0;

		// Marking lets reset rewind over the tag and length about to be read, because each
		// alternative decodes with explicit tagging and reads its own header again.
		_b.mark(8);
		len_ = _b.decodeTagAndLength(val_);

		totLen_ = _b.getByteCount();

		// Tags 12, 19, 20, 28 and 30 are the universal tag numbers of UTF8String, PrintableString,
		// TeletexString, UniversalString and BMPString; any other tag, such as a context-specific
		// one, ends in Asn1InvalidChoiceOptionException.
		if (val_.equals((short) 0, (short) 0, 12)) {
			_b.reset();

			// Listeners on the context's dispatcher get the alternative's name before its value is
			// decoded.
			_b.getContext().eventDispatcher.startElement("utf8String", -1);
			Asn1UTF8String val0 = new Asn1UTF8String();
			val0.decode(_b, true, len_);
			// The size constraint is checked only after the value is read, so an empty or
			// 65-character string is consumed and then rejected, before setElement runs and
			// without the endElement event.
			if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
				throw new Asn1ConsVioException("utf8String.getLength()", val0.getLength());
			}
			_b.getContext().eventDispatcher.endElement("utf8String", -1);
			setElement(_UTF8STRING, val0);

		}

		else if (val_.equals((short) 0, (short) 0, 19)) {
			_b.reset();

			_b.getContext().eventDispatcher.startElement("printableString", -1);
			Asn1PrintableString val0 = new Asn1PrintableString();
			val0.decode(_b, true, len_);
			if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
				throw new Asn1ConsVioException("printableString.getLength()",
					 val0.getLength());
			}
			_b.getContext().eventDispatcher.endElement("printableString", -1);
			setElement(_PRINTABLESTRING, val0);

		}

		else if (val_.equals((short) 0, (short) 0, 20)) {
			_b.reset();

			_b.getContext().eventDispatcher.startElement("teletexString", -1);
			Asn1T61String val0 = new Asn1T61String();
			val0.decode(_b, true, len_);
			if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
				throw new Asn1ConsVioException("teletexString.getLength()",
					 val0.getLength());
			}
			_b.getContext().eventDispatcher.endElement("teletexString", -1);
			setElement(_TELETEXSTRING, val0);

		}

		else if (val_.equals((short) 0, (short) 0, 28)) {
			_b.reset();

			_b.getContext().eventDispatcher.startElement("universalString", -1);
			Asn1UniversalString val0 = new Asn1UniversalString();
			val0.decode(_b, true, len_);
			if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
				throw new Asn1ConsVioException("universalString.getLength()",
					 val0.getLength());
			}
			_b.getContext().eventDispatcher.endElement("universalString", -1);
			setElement(_UNIVERSALSTRING, val0);

		}

		else if (val_.equals((short) 0, (short) 0, 30)) {
			_b.reset();

			_b.getContext().eventDispatcher.startElement("bmpString", -1);
			Asn1BMPString val0 = new Asn1BMPString();
			val0.decode(_b, true, len_);
			if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
				throw new Asn1ConsVioException("bmpString.getLength()", val0.getLength());
			}
			_b.getContext().eventDispatcher.endElement("bmpString", -1);
			setElement(_BMPSTRING, val0);

		}

		else {
			throw new Asn1InvalidChoiceOptionException(_b, val_);
		}

		// -9999 stands for an indefinite length, which is not checked
		explLen_ = _b.getByteCount() - totLen_;
		// explLen_ is how far getByteCount() moved from just after the first header to the end of
		// the alternative; when that header gave a definite length that differs, for example 5
		// declared against 7 counted, decoding fails here.
		if ((len_ != -9999) && (len_ != explLen_))
			throw new Asn1InvalidLengthException();
	}

	public int encode(Asn1BerEncodeBuffer _b, boolean explicitTagging)
		throws Asn1Exception {
		int encLen_ = 0;

		// The result is the byte count returned by the chosen alternative's own encode, called
		// with explicit tagging so that its universal tag is written; any id other than 1 to 5
		// throws.
		switch (choiceID) {
			case _UTF8STRING :
				Asn1UTF8String val0 = (Asn1UTF8String)getElement();

				_b.getContext().eventDispatcher.startElement("utf8String", -1);

				// The same 1 to 64 range as decode is enforced before encoding, so an empty or
				// 65-character value throws after startElement fired but with no matching
				// endElement.
				if ((val0.getLength() < 1) || (val0.getLength() > 64)) {
					throw new Asn1ConsVioException("utf8String.getLength()",
						 val0.getLength());
				}
				encLen_ += val0.encode(_b, true);

				_b.getContext().eventDispatcher.endElement("utf8String", -1);

				break;
			case _PRINTABLESTRING :
				Asn1PrintableString val1 = (Asn1PrintableString)getElement();

				_b.getContext().eventDispatcher.startElement("printableString", -1);

				if ((val1.getLength() < 1) || (val1.getLength() > 64)) {
					throw new Asn1ConsVioException("printableString.getLength()",
						 val1.getLength());
				}
				encLen_ += val1.encode(_b, true);

				_b.getContext().eventDispatcher.endElement("printableString", -1);

				break;
			case _TELETEXSTRING :
				Asn1T61String val2 = (Asn1T61String)getElement();

				_b.getContext().eventDispatcher.startElement("teletexString", -1);

				if ((val2.getLength() < 1) || (val2.getLength() > 64)) {
					throw new Asn1ConsVioException("teletexString.getLength()",
						 val2.getLength());
				}
				encLen_ += val2.encode(_b, true);

				_b.getContext().eventDispatcher.endElement("teletexString", -1);

				break;
			case _UNIVERSALSTRING :
				Asn1UniversalString val3 = (Asn1UniversalString)getElement();

				_b.getContext().eventDispatcher.startElement("universalString", -1);

				if ((val3.getLength() < 1) || (val3.getLength() > 64)) {
					throw new Asn1ConsVioException("universalString.getLength()",
						 val3.getLength());
				}
				encLen_ += val3.encode(_b, true);

				_b.getContext().eventDispatcher.endElement("universalString", -1);

				break;
			case _BMPSTRING :
				Asn1BMPString val4 = (Asn1BMPString)getElement();

				_b.getContext().eventDispatcher.startElement("bmpString", -1);

				if ((val4.getLength() < 1) || (val4.getLength() > 64)) {
					throw new Asn1ConsVioException("bmpString.getLength()",
						 val4.getLength());
				}
				encLen_ += val4.encode(_b, true);

				_b.getContext().eventDispatcher.endElement("bmpString", -1);

				break;
			default :
				throw new Asn1InvalidChoiceOptionException();
		}

		return encLen_;
	}
}
