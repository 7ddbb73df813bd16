/*
 * Represents a choice among five ASN.1 string types and converts it to and from BER. The selected
 * alternative is held by the Asn1Choice base as a choice ID plus an element, set through the
 * constructor or through one set_ method per type. decode peeks at the next tag to pick the
 * alternative, lets that string type decode its own tag, and then checks that the bytes consumed
 * match the header's length. encode dispatches on the stored choice ID. Both directions reject a
 * string with fewer than one character.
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

public class UnboundedDirectoryString extends Asn1Choice {
	private static final long serialVersionUID = 55L;

	public java.lang.String getAsn1TypeName() { return "UnboundedDirectoryString"; }

	public UnboundedDirectoryString ()
	{
	}

	/**
	 * id must be one of the five constants and element must be of the matching string class,
	 * because encode casts getElement to the type the ID selects and fails otherwise.
	 */
	public UnboundedDirectoryString (byte id, Asn1Type element)
	{
		setElement (id, element);
	}

	/**
	 * Choice IDs start at 1; getElemName returns UNDEFINED, and encode throws, for any ID outside
	 * 1 to 5.
	 */
	public final static byte _UTF8STRING = 1;
	public final static byte _PRINTABLESTRING = 2;
	public final static byte _TELETEXSTRING = 3;
	public final static byte _UNIVERSALSTRING = 4;
	public final static byte _BMPSTRING = 5;

	/**
	 * Returns the member name used in the event dispatcher calls for the current choice.
	 */
	public java.lang.String getElemName ()
	{
		switch (choiceID)
		{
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

	public void set_utf8String (Asn1UTF8String val)
	{
		setElement (_UTF8STRING, val);
	}

	public void set_printableString (Asn1PrintableString val)
	{
		setElement (_PRINTABLESTRING, val);
	}

	public void set_teletexString (Asn1T61String val)
	{
		setElement (_TELETEXSTRING, val);
	}

	public void set_universalString (Asn1UniversalString val)
	{
		setElement (_UNIVERSALSTRING, val);
	}

	public void set_bmpString (Asn1BMPString val)
	{
		setElement (_BMPSTRING, val);
	}

	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implictLen)
		throws Asn1Exception, java.io.IOException
	{
		int len = implictLen;

		Asn1Tag tag = new Asn1Tag ();
		// The mark lets the tag and length be read to choose an alternative and then undone, so
		// the chosen string type reads its full encoding, header included.
		buffer.mark (8);
		int elemLen = buffer.decodeTagAndLength (tag);
		// The peeked length replaces implictLen: each alternative is recognised by its own
		// universal tag, so no outer tag governs the length.
		len = elemLen;
		int explicitEncodingPos = buffer.getByteCount ();

		// Universal primitive tags select the alternative: 12 UTF8String, 19 PrintableString, 20
		// TeletexString, 28 UniversalString, 30 BMPString.
		if (tag.equals ((short)0, (short)0, 12))
		{
			buffer.reset ();
			buffer.getContext().eventDispatcher.startElement("utf8String",
					-1);
			Asn1UTF8String elmVal = new Asn1UTF8String ();
			elmVal.decode (buffer, true, len);
			// An empty string is rejected even though its tag matched; the other four branches
			// apply the same rule.
			if (elmVal.getLength() < 1)
			{
				throw new Asn1ConsVioException ("utf8String.getLength()",
					elmVal.getLength());
			}
			buffer.getContext().eventDispatcher.endElement("utf8String",
					-1);
			setElement (UnboundedDirectoryString._UTF8STRING, elmVal);
		}
		else
			if (tag.equals ((short)0, (short)0, 19))
			{
				buffer.reset ();
				buffer.getContext().eventDispatcher.startElement("printableString",
					-1);
				Asn1PrintableString elmVal = new Asn1PrintableString ();
				elmVal.decode (buffer, true, len);
				if (elmVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("printableString.getLength()",
						elmVal.getLength());
				}
				buffer.getContext().eventDispatcher.endElement("printableString",
						-1);
				setElement (UnboundedDirectoryString._PRINTABLESTRING, elmVal);
			}
			else
				if (tag.equals ((short)0, (short)0, 20))
				{
					buffer.reset ();
					buffer.getContext().eventDispatcher.startElement("teletexString",
						-1);
					Asn1T61String elmVal = new Asn1T61String ();
					elmVal.decode (buffer, true, len);
					if (elmVal.getLength() < 1)
					{
						throw new Asn1ConsVioException ("teletexString.getLength()",
							elmVal.getLength());
					}
					buffer.getContext().eventDispatcher.endElement("teletexString",
							-1);
					setElement (UnboundedDirectoryString._TELETEXSTRING, elmVal);
				}
				else
					if (tag.equals ((short)0, (short)0, 28))
					{
						buffer.reset ();
						buffer.getContext().eventDispatcher.startElement("universalString",
							-1);
						Asn1UniversalString elmVal = new Asn1UniversalString ();
						elmVal.decode (buffer, true, len);
						if (elmVal.getLength() < 1)
						{
							throw new Asn1ConsVioException ("universalString.getLength()",
								elmVal.getLength());
						}
						buffer.getContext().eventDispatcher.endElement("universalString",
								-1);
						setElement (UnboundedDirectoryString._UNIVERSALSTRING, elmVal);
					}
					else
						if (tag.equals ((short)0, (short)0, 30))
						{
							buffer.reset ();
							buffer.getContext().eventDispatcher.startElement("bmpString",
								-1);
							Asn1BMPString elmVal = new Asn1BMPString ();
							elmVal.decode (buffer, true, len);
							if (elmVal.getLength() < 1)
							{
								throw new Asn1ConsVioException ("bmpString.getLength()",
									elmVal.getLength());
							}
							buffer.getContext().eventDispatcher.endElement("bmpString",
									-1);
							setElement (UnboundedDirectoryString._BMPSTRING, elmVal);
						}
						else
						{
							// Any other tag, including a constructed form of one of these strings,
							// does not belong to this choice.
							throw new Asn1InvalidChoiceOptionException (buffer, tag);
						}

		// Bytes counted since the position recorded after the peeked header; a mismatch with the
		// header's length, other than -9999, fails the decode.
		int validationExpLen = buffer.getByteCount() - explicitEncodingPos;

		if(elemLen != -9999 && elemLen != validationExpLen)
		{
			throw new Asn1InvalidLengthException();
		}
	}

	/**
	 * Only the chosen alternative is encoded, with its own universal tag; explicit is not
	 * consulted, so it does not change the output.
	 */
	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int len = 0;

		// Each case checks the length before encoding, so a rejected empty string leaves the
		// buffer unchanged; the returned len covers that one element's tag, length and content.
		switch (choiceID)
		{
			case _UTF8STRING:
				Asn1UTF8String utf8StringVal = (Asn1UTF8String) getElement ();
				buffer.getContext().eventDispatcher.startElement("utf8String",
						-1);
				if (utf8StringVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("utf8String.getLength()",
						utf8StringVal.getLength());
				}
				len = utf8StringVal.encode (buffer, true);
				buffer.getContext().eventDispatcher.endElement("utf8String",
						-1);
				break;
			case _PRINTABLESTRING:
				Asn1PrintableString printableStringVal = (Asn1PrintableString) getElement ();
				buffer.getContext().eventDispatcher.startElement("printableString",
						-1);
				if (printableStringVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("printableString.getLength()",
						printableStringVal.getLength());
				}
				len = printableStringVal.encode (buffer, true);
				buffer.getContext().eventDispatcher.endElement("printableString",
						-1);
				break;
			case _TELETEXSTRING:
				Asn1T61String teletexStringVal = (Asn1T61String) getElement ();
				buffer.getContext().eventDispatcher.startElement("teletexString",
						-1);
				if (teletexStringVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("teletexString.getLength()",
						teletexStringVal.getLength());
				}
				len = teletexStringVal.encode (buffer, true);
				buffer.getContext().eventDispatcher.endElement("teletexString",
						-1);
				break;
			case _UNIVERSALSTRING:
				Asn1UniversalString universalStringVal = (Asn1UniversalString) getElement ();
				buffer.getContext().eventDispatcher.startElement("universalString",
						-1);
				if (universalStringVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("universalString.getLength()",
						universalStringVal.getLength());
				}
				len = universalStringVal.encode (buffer, true);
				buffer.getContext().eventDispatcher.endElement("universalString",
						-1);
				break;
			case _BMPSTRING:
				Asn1BMPString bmpStringVal = (Asn1BMPString) getElement ();
				buffer.getContext().eventDispatcher.startElement("bmpString",
						-1);
				if (bmpStringVal.getLength() < 1)
				{
					throw new Asn1ConsVioException ("bmpString.getLength()",
						bmpStringVal.getLength());
				}
				len = bmpStringVal.encode (buffer, true);
				buffer.getContext().eventDispatcher.endElement("bmpString",
						-1);
				break;
			default:
				throw new Asn1InvalidChoiceOptionException ();
		}

		return len;
	}

}
