/*
 * Holds one of two signer identifications, an IssuerAndSerialNumber or a SubjectKeyIdentifier,
 * selected by choiceID 1 or 2, and converts it to and from BER. decode reads the next tag and
 * length to pick the alternative, decodes it and stores it with setElement. encode switches on
 * choiceID and casts getElement to the matching class. The subjectKeyIdentifier alternative
 * travels inside an explicit context constructed [0] wrapper, while issuerAndSerialNumber appears
 * as a plain universal SEQUENCE.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class SignerIdentifier extends Asn1Choice {

	private static final long serialVersionUID = 55L;
	public String getAsn1TypeName ()
	{
		return "SignerIdentifier";
	}
	
	
   /**
    * Choice IDs stored by setElement and tested in getElemName and encode; any other choiceID is
    * named UNDEFINED and cannot be encoded.
    */
   public static final byte _ISSUERANDSERIALNUMBER = 1;
   public static final byte _SUBJECTKEYIDENTIFIER = 2;



	public SignerIdentifier ()
	{
		super ();
	}

	/**
	 * encode casts getElement according to choiceID, so element must be of the class that matches
	 * choiceID.
	 */
	public SignerIdentifier (byte choiceID, Asn1Type element)
	{
		setElement (choiceID, element);
	}

	public String getElemName ()
	{
		String str = "UNDEFINED";
		
		switch (choiceID) {
		case _ISSUERANDSERIALNUMBER:
			str = "issuerAndSerialNumber";
			break;
		case _SUBJECTKEYIDENTIFIER:
			str = "subjectKeyIdentifier";
			break;
		}
		
		return str;
	}

	public void set_issuerAndSerialNumber (IssuerAndSerialNumber element)
	{
      setElement (_ISSUERANDSERIALNUMBER, element);
	}
	
	public void set_subjectKeyIdentifier (SubjectKeyIdentifier element)
	{
      setElement (_SUBJECTKEYIDENTIFIER, element);
	}
		
	public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
   throws Asn1Exception, IOException
	{
		Asn1Tag tag = new Asn1Tag ();
		
		// The mark lets the SEQUENCE branch rewind over the tag and length read next.
		buf.mark (8);
		int len = buf.decodeTagAndLength (tag);
		
	// Byte count just after the outer header, the starting point for the final length check.
	int mark = buf.getByteCount ();
		
	// A universal SEQUENCE tag selects issuerAndSerialNumber.
	if (tag.equals ((short)Asn1Tag.UNI, (short)Asn1Tag.CNTR, (int)Asn1Tag.SEQ)) {
			// rewind so the element reads its own tag
			buf.reset ();
			buf.getContext().eventDispatcher.startElement( "issuerAndSerialNumber", -1 );
			IssuerAndSerialNumber value = new IssuerAndSerialNumber ();
			value.decode (buf, true, len);
			buf.getContext().eventDispatcher.endElement ( "issuerAndSerialNumber", -1 );
			setElement (_ISSUERANDSERIALNUMBER, value);
		}
	else if (tag.equals ((short)Asn1Tag.CTXT, (short)Asn1Tag.CNTR, (int)0)) {
			buf.getContext().eventDispatcher.startElement( "subjectKeyIdentifier", -1 );
			SubjectKeyIdentifier value = new SubjectKeyIdentifier ();
			value.decode (buf, true, len);
			buf.getContext().eventDispatcher.endElement ( "subjectKeyIdentifier", -1 );
			setElement (_SUBJECTKEYIDENTIFIER, value);
		}
		else {
			// Any other tag matches neither alternative of this choice.
			throw new Asn1InvalidChoiceOptionException (buf, tag);
		}
	  // The bytes read since the header must equal the decoded length, unless that length is
	  // -9999.
	  if ((len != -9999) && (len != (buf.getByteCount () - mark))) {
		  throw new Asn1InvalidLengthException ();
		}
	}

	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
	throws Asn1Exception
	{
		int totalLen = 0;
		
		switch (choiceID) {
		case _ISSUERANDSERIALNUMBER:
			IssuerAndSerialNumber issuerAndSerialNumber = (IssuerAndSerialNumber)getElement ();
			buf.getContext().eventDispatcher.startElement( "issuerAndSerialNumber", -1 );
			totalLen += issuerAndSerialNumber.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "issuerAndSerialNumber", -1 );
			break;
		case _SUBJECTKEYIDENTIFIER:
			SubjectKeyIdentifier subjectKeyIdentifier = (SubjectKeyIdentifier)getElement ();
			buf.getContext().eventDispatcher.startElement( "subjectKeyIdentifier", -1 );
			// The inner value is written with its own tag first, then the [0] constructed header
			// is prepended around it, mirroring decode; totalLen counts both.
			int subjectKeyIdentifier_len = subjectKeyIdentifier.encode (buf, true);
			totalLen += subjectKeyIdentifier_len +
				buf.encodeTagAndLength ((short)Asn1Tag.CTXT, (short)Asn1Tag.CNTR, (int)0, subjectKeyIdentifier_len);
			buf.getContext().eventDispatcher.endElement ( "subjectKeyIdentifier", -1 );
			break;
		// Reached when choiceID is neither constant.
		default:
			throw new Asn1InvalidChoiceOptionException ();
		}
		
		return totalLen;
	}
	
	
}
