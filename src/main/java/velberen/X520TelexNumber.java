package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Class for "X520TelexNumber" Sequence.
 */

public class X520TelexNumber extends Asn1Seq {
	private static final long serialVersionUID = 55L;

	/**
	 * Elements of X520TelexNumber.
	 */
	public Asn1PrintableString telexNumber;
	public Asn1PrintableString countryCode;
	public Asn1PrintableString answerback;


	public String getAsn1TypeName() {
		return "X520TelexNumber";
	}


	/**
	 * Default constructor.
	 */
	public X520TelexNumber() {
		init();
	}

	/**
	 * Constructor with each required attribute specified.
	 */
	public X520TelexNumber (
			Asn1PrintableString _telexNumber,
			Asn1PrintableString _countryCode,
			Asn1PrintableString _answerback) {
		telexNumber = _telexNumber;
		countryCode = _countryCode;
		answerback = _answerback;
	}

	/**
	 * Constructor with each required attribute specified as strings.
	 */
	public X520TelexNumber (
			String _telexNumber,
			String _countryCode,
			String _answerback) {
		telexNumber = new Asn1PrintableString(_telexNumber);
		countryCode = new Asn1PrintableString(_countryCode);
		answerback = new Asn1PrintableString(_answerback);
	}


	public void init() {
		telexNumber = null;
		countryCode = null;
		answerback = null;
	}

	public int getElementCount() {
		return(3);
	}

	public Object getElementValue (int index) {
		switch (index) {
		case 0:
			return(telexNumber);

		case 1:
			return(countryCode);

		case 2:
			return(answerback);

		default:
			return(null);
		}
	}

	public String getElementName (int index) {
		switch (index) {
		case 0:
			return("telexNumber");

		case 1:
			return("countryCode");

		case 2:
			return("answerback");

		default:
			return(null);
		}
	}


	/**
	 * Decode X520TelexNumber sequence from ASN.1 encoding.
	 *
	 * @param	buf		the BER decode buffer to decode.
	 * @param	explicit		flag indicating if tag and length should
	 *				be decoded.
	 * @param	length		the length of the sequence contents, used
	 *				when the tag is not decoded.
	 * @exception	Asn1Exception	an ASN.1 error occurred decoding the data.
	 * @exception	IOException	an I/O error occurred reading the data.
	 */
	public void decode (Asn1BerDecodeBuffer buf,
				boolean explicit, int length)
		throws Asn1Exception, java.io.IOException {

		Asn1BerDecodeContext context;
		IntHolder lenHolder = new IntHolder ();

		if (explicit)
			length = matchTag (buf, Asn1Tag.SEQUENCE);
		init ();
		context = new Asn1BerDecodeContext (buf, length);

		if (context.matchElemTag ((short)0, (short)0, 19, lenHolder, false)) {
			buf.getContext().eventDispatcher.startElement("telexNumber",-1);
			telexNumber = new Asn1PrintableString ();
			telexNumber.decode (buf, true, lenHolder.value);
			if (telexNumber.getLength() < 1 || telexNumber.getLength() > 14)
				throw new Asn1ConsVioException("telexNumber.getLength()", telexNumber.getLength());
			buf.getContext().eventDispatcher.endElement("telexNumber",-1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "telexNumber");
		}

		if (context.matchElemTag ((short)0, (short)0, 19, lenHolder, false)) {
			buf.getContext().eventDispatcher.startElement("countryCode",-1);
			countryCode = new Asn1PrintableString ();
			countryCode.decode (buf, true, lenHolder.value);
			if (countryCode.getLength() < 1 || countryCode.getLength() > 4)
				throw new Asn1ConsVioException("countryCode.getLength()", countryCode.getLength());
			buf.getContext().eventDispatcher.endElement("countryCode",-1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "countryCode");
		}

		if (context.matchElemTag ((short)0, (short)0, 19, lenHolder, false)) {
			buf.getContext().eventDispatcher.startElement("answerback",-1);
			answerback = new Asn1PrintableString ();
			answerback.decode (buf, true, lenHolder.value);
			if (answerback.getLength() < 1 || answerback.getLength() > 8)
				throw new Asn1ConsVioException("answerback.getLength()", answerback.getLength());
			buf.getContext().eventDispatcher.endElement("answerback",-1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "answerback");
		}

		if (!context.expired() &&
		    buf.peekTag().equals((short)0, (short)0, 19))
			throw new Asn1SeqOrderException ();

		return;
	}


	/**
	 * Encode X520TelexNumber sequence to ASN.1 encoding.
	 *
	 * @param	buf		the BER encode buffer to receive encoding.
	 * @param	explicit		flag indicating if tag and length should
	 *				be encoded.
	 * @exception	Asn1Exception	an ASN.1 error occurred encoding the data.
	 * @return	the total length of the encoding.
	 */
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception {

		int bytesEncoded = 0;


		if (answerback != null) {
			buf.getContext().eventDispatcher.startElement("answerback",-1);
			if (answerback.getLength() < 1 || answerback.getLength() > 8)
				throw new Asn1ConsVioException("answerback.getLength()", answerback.getLength());
			bytesEncoded += answerback.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("answerback",-1);
		}
		else {
			throw new Asn1MissingRequiredException("answerback");
		}

		if (countryCode != null) {
			buf.getContext().eventDispatcher.startElement("countryCode",-1);
			if (countryCode.getLength() < 1 || countryCode.getLength() > 4)
				throw new Asn1ConsVioException("countryCode.getLength()", countryCode.getLength());
			bytesEncoded += countryCode.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("countryCode",-1);
		}
		else {
			throw new Asn1MissingRequiredException("countryCode");
		}

		if (telexNumber != null) {
			buf.getContext().eventDispatcher.startElement("telexNumber",-1);
			if (telexNumber.getLength() < 1 || telexNumber.getLength() > 14)
				throw new Asn1ConsVioException("telexNumber.getLength()", telexNumber.getLength());
			bytesEncoded += telexNumber.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("telexNumber",-1);
		}
		else {
			throw new Asn1MissingRequiredException("telexNumber");
		}


		if (explicit)
			bytesEncoded += buf.encodeTagAndLength(
					Asn1Tag.SEQUENCE, bytesEncoded);

		return (bytesEncoded);
	}
}
