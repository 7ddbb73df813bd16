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

/**
 * Class for "X520StreetAddress" Choice sequence.
 */

public class X520StreetAddress extends Asn1Choice {
	private static final long serialVersionUID = 55L;


	public String getAsn1TypeName() {
		return "X520StreetAddress";
	}


	/**
	 * Default constructor.
	 */
	public X520StreetAddress() {
	}


	/**
	 * Constructor with a choice option and its value.
	 */
	public X520StreetAddress(byte id, Asn1Type val) {
		setElement(id, val);
	}

	public String getElemName() {
		switch (choiceID) {
		case _UTF8STRING: return "utf8String";
		case _PRINTABLESTRING: return "printableString";
		case _TELETEXSTRING: return "teletexString";
		case _UNIVERSALSTRING: return "universalString";
		case _BMPSTRING: return "bmpString";
		}
		return "UNDEFINED";
	}

	/**
	 * Choice option for utf8String
	 *
	 */
	public static final byte _UTF8STRING = 1;

	/**
	 * Set utf8String element.
	 *
	 * @param val new value for element
	 */
	public void set_utf8String(Asn1UTF8String val)
		{setElement(_UTF8STRING, val);}

	/**
	 * Choice option for printableString
	 *
	 */
	public static final byte _PRINTABLESTRING = 2;

	/**
	 * Set printableString element.
	 *
	 * @param val new value for element
	 */
	public void set_printableString(Asn1PrintableString val)
		{setElement(_PRINTABLESTRING, val);}

	/**
	 * Choice option for teletexString
	 *
	 */
	public static final byte _TELETEXSTRING = 3;

	/**
	 * Set teletexString element.
	 *
	 * @param val new value for element
	 */
	public void set_teletexString(Asn1T61String val)
		{setElement(_TELETEXSTRING, val);}

	/**
	 * Choice option for universalString
	 *
	 */
	public static final byte _UNIVERSALSTRING = 4;

	/**
	 * Set universalString element.
	 *
	 * @param val new value for element
	 */
	public void set_universalString(Asn1UniversalString val)
		{setElement(_UNIVERSALSTRING, val);}

	/**
	 * Choice option for bmpString
	 *
	 */
	public static final byte _BMPSTRING = 5;

	/**
	 * Set bmpString element.
	 *
	 * @param val new value for element
	 */
	public void set_bmpString(Asn1BMPString val)
		{setElement(_BMPSTRING, val);}


	/**
	 * Decode X520StreetAddress choice element from ASN.1 encoding.
	 *
	 * @param	buf		the BER decode buffer to decode.
	 * @param	explicit		flag indicating if tag and length should
	 *				be decoded.
	 * @param	berDataLen	the full length of the BER TLV for the choice
	 *				element.
	 * @exception	Asn1Exception	an ASN.1 error occurred decoding the data.
	 * @exception	IOException	an I/O error occurred reading the data.
	 */
	public void decode (Asn1BerDecodeBuffer buf,
			    boolean explicit, int berDataLen)
		throws Asn1Exception, java.io.IOException {

		int bytesDecoded;
		int _berDataLen;
		Asn1Tag _tag = new Asn1Tag ();

		buf.mark(8);
		_berDataLen = buf.decodeTagAndLength(_tag);

		bytesDecoded = buf.getByteCount();


		if (_tag.equals((short)0, (short)0, 12)) {
			/*
			 * utf8String of type Asn1UTF8String.
			 */
			buf.reset();
			buf.getContext().eventDispatcher.startElement("utf8String",-1);
			Asn1UTF8String utf8str = new Asn1UTF8String ();
			utf8str.decode (buf, true, _berDataLen);
			if (utf8str.getLength() < 1 || utf8str.getLength() > 128)
				throw new Asn1ConsVioException("utf8String.getLength()", utf8str.getLength());
			buf.getContext().eventDispatcher.endElement("utf8String",-1);
			setElement(_UTF8STRING, utf8str);
		}
		else if (_tag.equals((short)0, (short)0, 19)) {
			/*
			 * printableString of type Asn1PrintableString.
			 */
			buf.reset();
			buf.getContext().eventDispatcher.startElement("printableString",-1);
			Asn1PrintableString str2 = new Asn1PrintableString ();
			str2.decode (buf, true, _berDataLen);
			if (str2.getLength() < 1 || str2.getLength() > 128)
				throw new Asn1ConsVioException("printableString.getLength()", str2.getLength());
			buf.getContext().eventDispatcher.endElement("printableString",-1);
			setElement(_PRINTABLESTRING, str2);
		}
		else if (_tag.equals((short)0, (short)0, 20)) {
			/*
			 * teletexString of type Asn1T61String.
			 */
			buf.reset();
			buf.getContext().eventDispatcher.startElement("teletexString",-1);
			Asn1T61String str3 = new Asn1T61String ();
			str3.decode (buf, true, _berDataLen);
			if (str3.getLength() < 1 || str3.getLength() > 128)
				throw new Asn1ConsVioException("teletexString.getLength()", str3.getLength());
			buf.getContext().eventDispatcher.endElement("teletexString",-1);
			setElement(_TELETEXSTRING, str3);
		}
		else if (_tag.equals((short)0, (short)0, 28)) {
			/*
			 * universalString of type Asn1UniversalString.
			 */
			buf.reset();
			buf.getContext().eventDispatcher.startElement("universalString",-1);
			Asn1UniversalString universalstr = new Asn1UniversalString ();
			universalstr.decode (buf, true, _berDataLen);
			if (universalstr.getLength() < 1 || universalstr.getLength() > 128)
				throw new Asn1ConsVioException("universalString.getLength()", universalstr.getLength());
			buf.getContext().eventDispatcher.endElement("universalString",-1);
			setElement(_UNIVERSALSTRING, universalstr);
		}
		else if (_tag.equals((short)0, (short)0, 30)) {
			/*
			 * bmpString of type Asn1BMPString.
			 */
			buf.reset();
			buf.getContext().eventDispatcher.startElement("bmpString",-1);
			Asn1BMPString bmpstring = new Asn1BMPString ();
			bmpstring.decode (buf, true, _berDataLen);
			if (bmpstring.getLength() < 1 || bmpstring.getLength() > 128)
				throw new Asn1ConsVioException("bmpString.getLength()", bmpstring.getLength());
			buf.getContext().eventDispatcher.endElement("bmpString",-1);
			setElement(_BMPSTRING, bmpstring);
		}
		else {
			throw new Asn1InvalidChoiceOptionException(buf, _tag);
		}

		bytesDecoded = buf.getByteCount() - bytesDecoded;

		/* Check for decode length errors (-9999 marks indefinite length) */

	    	if (_berDataLen != -9999 &&
	    		_berDataLen != bytesDecoded)
			throw new Asn1InvalidLengthException ();
	}


	/**
	 * Encode X520StreetAddress choice element to ASN.1 encoding.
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


		/* Encode choice element */

		switch (choiceID) {
		case _UTF8STRING:
			Asn1UTF8String val = (Asn1UTF8String)getElement();
			/* Encode choice tag for utf8String */
			buf.getContext().eventDispatcher.startElement("utf8String",-1);
			if (val.getLength() < 1 || val.getLength() > 128)
				throw new Asn1ConsVioException("utf8String.getLength()", val.getLength());
			bytesEncoded += val.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("utf8String",-1);
			break;
		case _PRINTABLESTRING:
			Asn1PrintableString val2 = (Asn1PrintableString)getElement();
			/* Encode choice tag for printableString */
			buf.getContext().eventDispatcher.startElement("printableString",-1);
			if (val2.getLength() < 1 || val2.getLength() > 128)
				throw new Asn1ConsVioException("printableString.getLength()", val2.getLength());
			bytesEncoded += val2.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("printableString",-1);
			break;
		case _TELETEXSTRING:
			Asn1T61String val3 = (Asn1T61String)getElement();
			/* Encode choice tag for teletexString */
			buf.getContext().eventDispatcher.startElement("teletexString",-1);
			if (val3.getLength() < 1 || val3.getLength() > 128)
				throw new Asn1ConsVioException("teletexString.getLength()", val3.getLength());
			bytesEncoded += val3.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("teletexString",-1);
			break;
		case _UNIVERSALSTRING:
			Asn1UniversalString val4 = (Asn1UniversalString)getElement();
			/* Encode choice tag for universalString */
			buf.getContext().eventDispatcher.startElement("universalString",-1);
			if (val4.getLength() < 1 || val4.getLength() > 128)
				throw new Asn1ConsVioException("universalString.getLength()", val4.getLength());
			bytesEncoded += val4.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("universalString",-1);
			break;
		case _BMPSTRING:
			Asn1BMPString val5 = (Asn1BMPString)getElement();
			/* Encode choice tag for bmpString */
			buf.getContext().eventDispatcher.startElement("bmpString",-1);
			if (val5.getLength() < 1 || val5.getLength() > 128)
				throw new Asn1ConsVioException("bmpString.getLength()", val5.getLength());
			bytesEncoded += val5.encode (buf, true);
			buf.getContext().eventDispatcher.endElement("bmpString",-1);
			break;

		default:
			throw new Asn1InvalidChoiceOptionException();
		}


		return (bytesEncoded);
	}
}
