/*
 * Holds one of five ASN.1 string alternatives (UTF8String, PrintableString, TeletexString,
 * UniversalString, BMPString) and converts it to and from BER, requiring the value's length to lie
 * between 1 and 30. The constructor and the typed setters store the value together with its choice
 * ID through setElement. The choice ID then picks the name returned by getElemName and the branch
 * taken by encode. When decoding, the universal tag read from the stream picks the alternative.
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

// ###########################################################
// ### ASN.1 CHOICE, Choice class: X520PostalString
public class X520PostalString extends Asn1Choice{
    private static final long serialVersionUID = 55;

	/** 
	* Type of utf8String
	**/
	public static final byte _UTF8STRING = 1;

	/** 
	* Type of printableString
	**/
	public static final byte _PRINTABLESTRING = 2;

	/** 
	* Type of teletexString
	**/
	public static final byte _TELETEXSTRING = 3;

	/** 
	* Type of universalString
	**/
	public static final byte _UNIVERSALSTRING = 4;

	/** 
	* Type of bmpString
	**/
	public static final byte _BMPSTRING = 5;


	/**
	Get ASN.1 type name
	@return Asn1TypeName 
	**/
    public String getAsn1TypeName() { return "X520PostalString"; }


	/** Constructs a new X520PostalString
	ASN.1 choice type.
	**/
	public X520PostalString () {
	}


	/** 
	 * Constructs a new X520PostalString
	 * ASN.1 choice type.
	 * @param choiceID - choice ID,
	 * corresponding to chosen field.
	 * @param obj - field, chosen by choiceID.
	**/ 
	public X520PostalString(byte choiceID, Asn1Type obj) {
		// choiceID must be one of the five constants and must match obj's class, because encode
		// casts getElement() to the class tied to that ID.
		setElement(choiceID, obj);
	}

	/**
	 * Returns "UNDEFINED" when choiceID is none of the five constants, for example before any
	 * element has been set.
	 */
	public String getElemName() {
		switch(choiceID){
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
	 * Each typed setter pairs its value with the matching ID, so encode's cast always succeeds.
	 */
	public void set_utf8String(Asn1UTF8String objectToSet) {
		setElement(_UTF8STRING, objectToSet);
	}
	public void set_printableString(Asn1PrintableString objectToSet) {
		setElement(_PRINTABLESTRING, objectToSet);
	}
	public void set_teletexString(Asn1T61String objectToSet) {
		setElement(_TELETEXSTRING, objectToSet);
	}
	public void set_universalString(Asn1UniversalString objectToSet) {
		setElement(_UNIVERSALSTRING, objectToSet);
	}
	public void set_bmpString(Asn1BMPString objectToSet) {
		setElement(_BMPSTRING, objectToSet);
	}


	/**
	* Decodes X520PostalString from the stream.  
	**/
	public void decode(Asn1BerDecodeBuffer __berBuf, boolean __explicit, int __expLen)
		throws Asn1Exception, IOException
	{
		Asn1Tag __tag = new Asn1Tag();

		// The mark lets the header read below be undone. reset is called before the chosen element
		// decodes because that decode is told its tag is present (explicit true) and reads the
		// header itself.
		__berBuf.mark(8);
		int __elmLen = __berBuf.decodeTagAndLength(__tag);
		// Byte count just after the header, used as the baseline for the consumed-length check at
		// the end.
		int __byteCount = __berBuf.getByteCount();

		// Class 0 and form 0 mean a universal, primitive tag. The numbers 12, 19, 20, 28 and 30
		// are the standard universal tags of the five string types. A constructed encoding of any
		// of them matches no branch and is rejected as an invalid choice.
		if (__tag.equals((short)0, (short)0, 12)) {
			__berBuf.reset();
			__berBuf.getContext().eventDispatcher.startElement("utf8String", -1);
			Asn1UTF8String obj = new Asn1UTF8String();
			obj.decode(__berBuf, true, __elmLen);
			
			// A value of length 0 or 31 decodes but is then rejected. The exception comes before
			// endElement and setElement, so the choice keeps whatever it held before.
			if (obj.getLength()<1 || obj.getLength()>30)
				throw new Asn1ConsVioException
					("utf8String.getLength()",
					 obj.getLength());
			
			__berBuf.getContext().eventDispatcher.endElement("utf8String", -1);
			setElement(_UTF8STRING, obj);
		}
		else if (__tag.equals((short)0, (short)0, 19)) {
			__berBuf.reset();
			__berBuf.getContext().eventDispatcher.startElement("printableString", -1);
			Asn1PrintableString obj = new Asn1PrintableString();
			obj.decode(__berBuf, true, __elmLen);
			
			if (obj.getLength()<1 || obj.getLength()>30)
				throw new Asn1ConsVioException
					("printableString.getLength()",
					 obj.getLength());
			
			__berBuf.getContext().eventDispatcher.endElement("printableString", -1);
			setElement(_PRINTABLESTRING, obj);
		}
		else if (__tag.equals((short)0, (short)0, 20)) {
			__berBuf.reset();
			__berBuf.getContext().eventDispatcher.startElement("teletexString", -1);
			Asn1T61String obj = new Asn1T61String();
			obj.decode(__berBuf, true, __elmLen);
			
			if (obj.getLength()<1 || obj.getLength()>30)
				throw new Asn1ConsVioException
					("teletexString.getLength()",
					 obj.getLength());
			
			__berBuf.getContext().eventDispatcher.endElement("teletexString", -1);
			setElement(_TELETEXSTRING, obj);
		}
		else if (__tag.equals((short)0, (short)0, 28)) {
			__berBuf.reset();
			__berBuf.getContext().eventDispatcher.startElement("universalString", -1);
			Asn1UniversalString obj = new Asn1UniversalString();
			obj.decode(__berBuf, true, __elmLen);
			
			if (obj.getLength()<1 || obj.getLength()>30)
				throw new Asn1ConsVioException
					("universalString.getLength()",
					 obj.getLength());
			
			__berBuf.getContext().eventDispatcher.endElement("universalString", -1);
			setElement(_UNIVERSALSTRING, obj);
		}
		else if (__tag.equals((short)0, (short)0, 30)) {
			__berBuf.reset();
			__berBuf.getContext().eventDispatcher.startElement("bmpString", -1);
			Asn1BMPString obj = new Asn1BMPString();
			obj.decode(__berBuf, true, __elmLen);
			
			if (obj.getLength()<1 || obj.getLength()>30)
				throw new Asn1ConsVioException
					("bmpString.getLength()",
					 obj.getLength());
			
			__berBuf.getContext().eventDispatcher.endElement("bmpString", -1);
			setElement(_BMPSTRING, obj);
		}
		else {
			// Any other tag, for example an IA5String (universal 22), ends decoding here.
			throw new Asn1InvalidChoiceOptionException(__berBuf, __tag);
		}
		// Bytes read since the post-header mark; unless __elmLen is -9999, this must equal the
		// decoded length. For example, a header announcing 5 content bytes fails if the element
		// consumed any other count.
		int __totLen = __berBuf.getByteCount() - __byteCount;

		if ((__elmLen != -9999) && (__elmLen != __totLen))
			throw new Asn1InvalidLengthException();
	} // endof decode


	/**
	* Encodes X520PostalString into the stream.
	* @return actual length of ASN.1 encoding.
	**/
	public int encode(Asn1BerEncodeBuffer __berBuf, boolean __explicit)
		throws Asn1Exception
	{
		// __explicit is never used: a CHOICE adds no tag of its own, and the chosen alternative is
		// always written with its own universal tag (explicit true).
		int __len = 0;
		switch(choiceID) {
		case _UTF8STRING:
			Asn1UTF8String utf8String = (Asn1UTF8String)getElement();
			__berBuf.getContext().eventDispatcher.startElement("utf8String", -1);
			// The same 1 to 30 rule as decode is checked before anything is written, so a value
			// that violates it puts no bytes in the buffer. The start event has already fired,
			// though.
			if ((utf8String.getLength()<1) || (utf8String.getLength()>30))
				throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());  

			__len += utf8String.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("utf8String", -1);
			break;
		case _PRINTABLESTRING:
			Asn1PrintableString printableString = (Asn1PrintableString)getElement();
			__berBuf.getContext().eventDispatcher.startElement("printableString", -1);
			if ((printableString.getLength()<1) || (printableString.getLength()>30))
				throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());  

			__len += printableString.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("printableString", -1);
			break;
		case _TELETEXSTRING:
			Asn1T61String teletexString = (Asn1T61String)getElement();
			__berBuf.getContext().eventDispatcher.startElement("teletexString", -1);
			if ((teletexString.getLength()<1) || (teletexString.getLength()>30))
				throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());  

			__len += teletexString.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("teletexString", -1);
			break;
		case _UNIVERSALSTRING:
			Asn1UniversalString universalString = (Asn1UniversalString)getElement();
			__berBuf.getContext().eventDispatcher.startElement("universalString", -1);
			if ((universalString.getLength()<1) || (universalString.getLength()>30))
				throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());  

			__len += universalString.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("universalString", -1);
			break;
		case _BMPSTRING:
			Asn1BMPString bmpString = (Asn1BMPString)getElement();
			__berBuf.getContext().eventDispatcher.startElement("bmpString", -1);
			if ((bmpString.getLength()<1) || (bmpString.getLength()>30))
				throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());  

			__len += bmpString.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("bmpString", -1);
			break;
		default:
			// Reached when choiceID is none of the five constants, for example when no element was
			// ever set.
			throw new Asn1InvalidChoiceOptionException();
		}
	
		// Total bytes written for the chosen alternative, including its tag and length octets,
		// since the element was encoded with explicit true.
		return __len;
	
	} // end of encode

} // endof X520PostalString
