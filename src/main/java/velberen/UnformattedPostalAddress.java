/*
 * Holds a SET of two optional members, a printable address and a teletex string of 1 to 180
 * characters, and converts it to and from BER. decode accepts the members in either order,
 * identifies each by its tag, and rejects repeats and unknown tags. encode writes them in a fixed
 * order and wraps them in a SET header when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1Set;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;

public class UnformattedPostalAddress extends Asn1Set {
	private static final long serialVersionUID = 55L;

	public java.lang.String getAsn1TypeName() { return "UnformattedPostalAddress"; }

	public UnformattedPostalAddress ()
	{
		init ();
	}

	public UnformattedPostalAddress (UnformattedPostalAddress_printable_address printable_address, Asn1T61String teletex_string)
	{
		this.printable_address = printable_address;
		this.teletex_string = teletex_string;
	}


	/**
	 * Wraps the plain Java string in an Asn1T61String; the length limit is checked only when
	 * encoding.
	 */
	public UnformattedPostalAddress (UnformattedPostalAddress_printable_address printable_address, java.lang.String teletex_string)
	{
		this.printable_address = printable_address;
		this.teletex_string = new Asn1T61String (teletex_string);
	}

	public void init ()
	{
		printable_address = null;
		teletex_string = null;
	}

	public int getElementCount ()
	{
		return 2;
	}

	public java.lang.Object getElementValue (int index)
	{
		switch (index){
			case 0:
				return printable_address;

			case 1:
				return teletex_string;

		}

		return null;
	}

	public java.lang.String getElementName (int index)
	{
		switch (index){
			case 0:
				return "printable-address";

			case 1:
				return "teletex-string";

		}

		return null;
	}

	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implictLen)
		throws Asn1Exception, java.io.IOException
	{
		int len = implictLen;

		if (explicit) {
			len = matchTag (buffer, Asn1Tag.SET);
		}

		// Both members start null, so any member missing from the input stays null; an empty SET
		// decodes to two nulls.
		init ();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
		Asn1Tag tag = new Asn1Tag ();

		while (!context.expired ())
		{
			// Each pass peeks at the next header to dispatch on its tag, then resets so the member
			// decodes its own tag and length.
			buffer.mark (8);
			int elemLen = buffer.decodeTagAndLength (tag);
			// A universal constructed SEQUENCE tag (16) marks printable_address; a primitive
			// universal tag 20, the TeletexString tag, marks teletex_string.
			if (tag.equals ((short)0, (short)32, 16))
			{
				// The context records tags already seen, so a second member with the same tag
				// throws instead of overwriting the first.
				if (!context.hasDecoded (tag))
				{
					context.addTag (tag);
					buffer.reset ();
					buffer.getContext().eventDispatcher.startElement("printable_address",
						-1);
					printable_address = new UnformattedPostalAddress_printable_address ();
					printable_address.decode (buffer, true, elemLen);
					buffer.getContext().eventDispatcher.endElement("printable_address",
							-1);
				}
				else
				{
					throw new Asn1SetDuplicateException (buffer,
						tag);
				}
			}
			else
				if (tag.equals ((short)0, (short)0, 20))
				{
					if (!context.hasDecoded (tag))
					{
						context.addTag (tag);
						buffer.reset ();
						buffer.getContext().eventDispatcher.startElement("teletex_string",
							-1);
						teletex_string = new Asn1T61String ();
						teletex_string.decode (buffer, true, elemLen);
						// Valid lengths run from 1 to 180 inclusive: 180 passes, while 0 or 181
						// throws.
						if (teletex_string.getLength() < 1 || 
							teletex_string.getLength() > 180)
						{
							throw new Asn1ConsVioException ("teletex_string.getLength()",
								teletex_string.getLength());
						}
						buffer.getContext().eventDispatcher.endElement("teletex_string",
								-1);
					}
					else
					{
						throw new Asn1SetDuplicateException (buffer,
							tag);
					}
				}
				else
				{
					// A SET admits only its listed members, so any other tag ends the decode.
					throw new Asn1NotInSetException (buffer,
						tag);
				}
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int seqLen = 0;

		// Written before printable_address because the buffer fills backwards, so in the output
		// printable_address comes first.
		if (teletex_string != null)
		{
			buffer.getContext().eventDispatcher.startElement("teletex_string",
					-1);
			if (teletex_string.getLength() < 1 || 
				teletex_string.getLength() > 180)
			{
				throw new Asn1ConsVioException ("teletex_string.getLength()",
					teletex_string.getLength());
			}
			seqLen += teletex_string.encode (buffer, true);
			buffer.getContext().eventDispatcher.endElement("teletex_string",
					-1);
		}

		if (printable_address != null)
		{
			buffer.getContext().eventDispatcher.startElement("printable_address",
					-1);
			seqLen += printable_address.encode (buffer, true);
			buffer.getContext().eventDispatcher.endElement("printable_address",
					-1);
		}



		// Both members are optional, so with both null this returns 0, or only the SET header's
		// length when explicit is true.
		if (explicit)
		{
			seqLen += buffer.encodeTagAndLength (Asn1Tag.SET, seqLen);
		}

		return seqLen;
	}

	public UnformattedPostalAddress_printable_address printable_address;

	public Asn1T61String teletex_string;

}
