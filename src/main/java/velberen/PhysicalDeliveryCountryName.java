/*
 * Holds one of two country codes as a BER CHOICE, picked by the universal tag found in the input:
 * a three-character NumericString under choice ID 1 or a two-character PrintableString under
 * choice ID 2. decode reads the tag, rewinds, lets the chosen string type read its own tag and
 * length, checks the size, then stores the string with setElement, which sets choiceID. encode
 * switches on choiceID and writes only the stored string, with its own tag and no wrapper.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class PhysicalDeliveryCountryName extends Asn1Choice {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   defined constants  ///////////////////////
///////////////////////////////////////////////////////////
public static final byte _X121_DCC_CODE = 1;
/**
 * Choice IDs stored by setElement and tested in getElemName and encode; they are not tag numbers.
 */
public static final byte _ISO_3166_ALPHA2_CODE = 2;


///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////

	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	public String getAsn1TypeName() {
		return "PhysicalDeliveryCountryName";
	}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryCountryName() {}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryCountryName(byte choiceID, Asn1Type element) {
		// Any Asn1Type is accepted here, but encode casts by ID, so pairing _X121_DCC_CODE with a
		// PrintableString fails there with a ClassCastException.
		setElement(choiceID, element);
	}


	/**
	 * Get element name.
	 */
	public String getElemName() {
		String name = "UNDEFINED";
		// Any ID other than the two constants falls through and yields UNDEFINED.
		switch(choiceID) {
			case _X121_DCC_CODE:
				name = "x121_dcc_code";
				break;
			case _ISO_3166_ALPHA2_CODE:
				name = "iso_3166_alpha2_code";
				break;
		}
		return name;
	}





	// Set x121_dcc_code element
	public void set_x121_dcc_code
	(Asn1NumericString value) {
		setElement(_X121_DCC_CODE, value);
	}


	// Set iso_3166_alpha2_code element
	public void set_iso_3166_alpha2_code
	(Asn1PrintableString value) {
		setElement(_ISO_3166_ALPHA2_CODE, value);
	}


	/**
	 * Decodes this PhysicalDeliveryCountryName from the given decode buffer.
	 * 
	 * @param explicit true indicates explicit tagging, false implicit
	 * @param implicitLen implicit length if implicit tagging was used
	 *
	 * @exception    Asn1Exception if a decoding error occurs
	 * @exception    IOException if an I/O error occurs
	 */
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		int len = implicitLen;

		
		com.objsys.asn1j.runtime.Asn1Tag _tag_ = new com.objsys.asn1j.runtime.Asn1Tag();
		// The mark lets reset return to the start of the tag, since each branch decodes the whole
		// element again, tag included, by passing true.
		buffer.mark(8);
		len = buffer.decodeTagAndLength(_tag_);
		int chlen = len;
		// Byte count just after the header, the base for the length check after the branches.
		int ValueOfLength = buffer.getByteCount();

		
		// Universal class, primitive, tag 18, the ASN.1 NumericString tag.
		if (_tag_.equals((short) 0, (short) 0,18)) {
			buffer.reset();
					
			buffer.getContext().eventDispatcher.startElement("x121_dcc_code", -1);
			Asn1NumericString elem = new Asn1NumericString ();
			elem.decode (buffer, true, len);
			// Exactly three characters are allowed; a length of 2 or 4 throws before setElement,
			// so choiceID keeps whatever value it had.
			if (elem.getLength() != 3) {
				throw new Asn1ConsVioException ("x121_dcc_code.getLength()", elem.getLength());
			}
			buffer.getContext().eventDispatcher.endElement("x121_dcc_code", -1);
			setElement(_X121_DCC_CODE, elem);

		}
		else if (
		_tag_.equals((short) 0, (short) 0,19)) {
			buffer.reset();
					
			buffer.getContext().eventDispatcher.startElement("iso_3166_alpha2_code", -1);
			Asn1PrintableString elem = new Asn1PrintableString ();
			elem.decode (buffer, true, len);
			// Exactly two characters are allowed, so a value such as USA, length 3, is rejected.
			if (elem.getLength() != 2) {
				throw new Asn1ConsVioException ("iso_3166_alpha2_code.getLength()", elem.getLength());
			}
			buffer.getContext().eventDispatcher.endElement("iso_3166_alpha2_code", -1);
			setElement(_ISO_3166_ALPHA2_CODE, elem);

		}
			else {
			// Any other tag, for example a context or constructed tag, is not a choice option; the
			// buffer stays past the header read above.
			throw new Asn1InvalidChoiceOptionException(buffer,_tag_);
		}

		int ProcessedElementLength = buffer.getByteCount() - ValueOfLength;
		// Bytes read since ValueOfLength must equal the header length chlen, except when chlen is
		// -9999, where the check is skipped.
		if ((chlen != -9999) && (chlen != ProcessedElementLength)) {
			throw new Asn1InvalidLengthException();
		}

	}


	/**
	 * Encodes this PhysicalDeliveryCountryName using the given encode buffer.
	 *
	 * @param explicit true indicates explicit tagging, false implicit
	 *
	 * @exception    Asn1Exception if an encoding error occurs
	 */
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int len = 0;
		int totalLen = 0;

		switch (choiceID) {
			case _X121_DCC_CODE: {
					Asn1NumericString elem = (Asn1NumericString) getElement();
					buffer.getContext().eventDispatcher.startElement("x121_dcc_code", -1);
					if (elem.getLength() != 3) {
						throw new Asn1ConsVioException ("x121_dcc_code.getLength()", elem.getLength());
					}
					len = elem.encode (buffer, true);
					totalLen += len;
					buffer.getContext().eventDispatcher.endElement("x121_dcc_code", -1);
			} break;
			case _ISO_3166_ALPHA2_CODE: {
					Asn1PrintableString elem = (Asn1PrintableString) getElement();
					buffer.getContext().eventDispatcher.startElement("iso_3166_alpha2_code", -1);
					if (elem.getLength() != 2) {
						throw new Asn1ConsVioException ("iso_3166_alpha2_code.getLength()", elem.getLength());
					}
					len = elem.encode (buffer, true);
					totalLen += len;
					buffer.getContext().eventDispatcher.endElement("iso_3166_alpha2_code", -1);
			} break;

			default:
				// Reached for any choiceID other than the two constants, before anything is
				// written to the buffer.
				throw new Asn1InvalidChoiceOptionException();
		}

		// Only the chosen element is written, whatever explicit says.
		return (totalLen);
	}

};
