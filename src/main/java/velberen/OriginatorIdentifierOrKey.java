/*
 * Represents a CHOICE of three alternatives: an untagged IssuerAndSerialNumber, a
 * SubjectKeyIdentifier under context tag [0], or an OriginatorPublicKey under context tag [1].
 * decode reads the next tag to pick the alternative, decodes it and records it with setElement
 * under one of the byte IDs. encode switches on that recorded choiceID to write the matching
 * value, adding the context wrapper for the tagged options. The named setters and the two-argument
 * constructor go through the same setElement call.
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

public class OriginatorIdentifierOrKey extends Asn1Choice
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "OriginatorIdentifierOrKey";
	}

	/**
	 * These choice IDs are shared by setElement, getElemName and encode, and any other choiceID
	 * makes encode throw and getElemName return UNDEFINED.
	 */
	public static final byte _ISSUERANDSERIALNUMBER = 1;
	public static final byte _SUBJECTKEYIDENTIFIER = 2;
	public static final byte _ORIGINATORKEY = 3;
	

	public OriginatorIdentifierOrKey ()
	{
		super();
	}
	

	public OriginatorIdentifierOrKey (byte choiceID, Asn1Type value) 
	{
		setElement (choiceID, value);
	}
	

	public String getElemName ()
	{
		String name = "UNDEFINED";
		
		switch (choiceID) {
			case _ISSUERANDSERIALNUMBER:
				name = "issuerAndSerialNumber";
				break;
			
			case _SUBJECTKEYIDENTIFIER:
				name = "subjectKeyIdentifier";
				break;
			
			case _ORIGINATORKEY:
				name = "originatorKey";
				break;
			
		}
		
		return name;
	}
	

	public void set_issuerAndSerialNumber (IssuerAndSerialNumber elem)
	{
		setElement (_ISSUERANDSERIALNUMBER, elem);
	}
	
	public void set_subjectKeyIdentifier (SubjectKeyIdentifier elem)
	{
		setElement (_SUBJECTKEYIDENTIFIER, elem);
	}
	
	public void set_originatorKey (OriginatorPublicKey elem)
	{
		setElement (_ORIGINATORKEY, elem);
	}
	

	/**
	 * explicit is not consulted because a CHOICE carries no tag of its own. The tag read here
	 * belongs to the alternative and decides the option, and the decoded length replaces
	 * implicitLen.
	 */
	public void decode (Asn1BerDecodeBuffer buffer,
						boolean explicit, int implicitLen) throws Asn1Exception, IOException
	{
		int totalLen = implicitLen;

		Asn1Tag tag = new Asn1Tag();
		// The mark lets the SEQUENCE branch rewind, so that IssuerAndSerialNumber can read its own
		// tag again.
		buffer.mark (8);
		totalLen = buffer.decodeTagAndLength (tag);
		int savedPos = buffer.getByteCount();

			// A universal constructed tag 16 is a SEQUENCE, which is how the untagged
			// issuerAndSerialNumber alternative arrives.
			if (tag.equals ((short)0, 
						(short)32, 
						16)) 
			{
			// issuerAndSerialNumber
			buffer.reset();
			
			
				buffer.getContext().eventDispatcher.startElement ("issuerAndSerialNumber", -1);
				
			IssuerAndSerialNumber elem = new IssuerAndSerialNumber();
			elem.decode (buffer, true, totalLen);
			
			
				buffer.getContext().eventDispatcher.endElement ("issuerAndSerialNumber", -1);
				
			setElement (_ISSUERANDSERIALNUMBER, elem);
		} else if (tag.equals ((short)128, 
						(short)32, 
						0)) 
			{
			// subjectKeyIdentifier
			
			
				buffer.getContext().eventDispatcher.startElement ("subjectKeyIdentifier", -1);
				
			// Context tag [0] has already been consumed, and decoding with explicit true makes the
			// inner value read its own tag as well, so [0] acts as an explicit wrapper.
			SubjectKeyIdentifier elem = new SubjectKeyIdentifier();
			elem.decode (buffer, true, totalLen);
			
			
				buffer.getContext().eventDispatcher.endElement ("subjectKeyIdentifier", -1);
				
			setElement (_SUBJECTKEYIDENTIFIER, elem);
		} else if (tag.equals ((short)128, 
						(short)32, 
						1)) 
			{
			// originatorKey
			
			
				buffer.getContext().eventDispatcher.startElement ("originatorKey", -1);
				
			// Uses the same explicit wrapping as the [0] branch, under context tag [1].
			OriginatorPublicKey elem = new OriginatorPublicKey();
			elem.decode (buffer, true, totalLen);
			
			
				buffer.getContext().eventDispatcher.endElement ("originatorKey", -1);
				
			setElement (_ORIGINATORKEY, elem);

		} else {
			// Any other tag, including a primitive [0] or [1], matches no option.
			throw new Asn1InvalidChoiceOptionException (buffer, tag);
		}
		
		// Counts the bytes consumed since the outer tag and length, which must equal the declared
		// length unless that length is indefinite.
		int actualLen = buffer.getByteCount() - savedPos;
		// -9999 marks an indefinite length
		if (totalLen != -9999 && totalLen != actualLen) {
			throw new Asn1InvalidLengthException();
		}
		
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
	{
		int bufferLen = 0;

		// explicit is ignored because an untagged CHOICE writes only the chosen alternative's
		// encoding.
		switch (choiceID) {
			case _ISSUERANDSERIALNUMBER:

				IssuerAndSerialNumber valueof_issuerAndSerialNumber = 
					(IssuerAndSerialNumber)getElement();
				
					buffer.getContext().eventDispatcher.startElement ("issuerAndSerialNumber", -1);
					
				bufferLen += valueof_issuerAndSerialNumber.encode (buffer, true);
				
					buffer.getContext().eventDispatcher.endElement ("issuerAndSerialNumber", -1);
					
				break;

			case _SUBJECTKEYIDENTIFIER:

				SubjectKeyIdentifier valueof_subjectKeyIdentifier = 
					(SubjectKeyIdentifier)getElement();
				
					buffer.getContext().eventDispatcher.startElement ("subjectKeyIdentifier", -1);
					
				int len_subjectKeyIdentifier = valueof_subjectKeyIdentifier.encode (buffer, true);
				bufferLen += len_subjectKeyIdentifier;
				// The inner value already carries its own tag, so this adds the constructed [0]
				// wrapper. For example, a 22-byte inner encoding gains a one-byte tag and a
				// one-byte length, giving 24.
				bufferLen += buffer.encodeTagAndLength ((short)128,
						(short)32, 0, len_subjectKeyIdentifier);
			
				
					buffer.getContext().eventDispatcher.endElement ("subjectKeyIdentifier", -1);
					
				break;

			case _ORIGINATORKEY:

				OriginatorPublicKey valueof_originatorKey = 
					(OriginatorPublicKey)getElement();
				
					buffer.getContext().eventDispatcher.startElement ("originatorKey", -1);
					
				int len_originatorKey = valueof_originatorKey.encode (buffer, true);
				bufferLen += len_originatorKey;
				bufferLen += buffer.encodeTagAndLength ((short)128,
						(short)32, 1, len_originatorKey);
			
				
					buffer.getContext().eventDispatcher.endElement ("originatorKey", -1);
					
				break;

			// Reached when no alternative has been set, or when choiceID holds an unknown value.
			default:
				throw new Asn1InvalidChoiceOptionException();
		}
		
		
		return bufferLen;
	}

}
