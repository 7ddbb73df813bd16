package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Set;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * A SET of four PrintableString components under context tags [0] to [3]. Surname is required and
 * the rest are optional. Decode and encode both enforce each component's length range: surname
 * 1-40, given_name 1-16, initials 1-5 and generation_qualifier 1-3.
 */
public class PersonalName extends Asn1Set {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   defined variables   //////////////////////
///////////////////////////////////////////////////////////

	public Asn1PrintableString surname;
	public Asn1PrintableString given_name;
	public Asn1PrintableString initials;
	public Asn1PrintableString generation_qualifier;


///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////

	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	public String getAsn1TypeName() {
		return "PersonalName";
	}


	/**
	 * Constructor.
	 */
	public PersonalName() {
		// Leaves every component null, so an object built here cannot be encoded until surname is
		// set.
		init();
	}


	/**
	 * All components constructor.
	 */
	public PersonalName (
		Asn1PrintableString value_surname,
		Asn1PrintableString value_given_name,
		Asn1PrintableString value_initials,
		Asn1PrintableString value_generation_qualifier ) 
	{
		// Null may be passed for any optional component; a null surname is only caught when encode
		// runs.
		this.surname = value_surname;
		this.given_name = value_given_name;
		this.initials = value_initials;
		this.generation_qualifier = value_generation_qualifier;
	}


	/**
	 * Partial components constructor with optional components omitted.
	 */
	public PersonalName (
		Asn1PrintableString value_surname )
	{
		this.surname = value_surname;
	}

	public PersonalName (
		String value_surname,
		String value_given_name,
		String value_initials,
		String value_generation_qualifier )
	{
		// All four components become present, so each string must meet its length range or encode
		// throws Asn1ConsVioException.
		this.surname = new Asn1PrintableString(value_surname);
		this.given_name = new Asn1PrintableString(value_given_name);
		this.initials = new Asn1PrintableString(value_initials);
		this.generation_qualifier = new Asn1PrintableString(value_generation_qualifier);
	}


	/**
	 * Minimal components constructor.
	 */
	public PersonalName (
		String value_surname )
	{
		this.surname = new Asn1PrintableString(value_surname);
	}


	/**
	 * Initialize the fields of this object.
	 */
	public void init() {
		this.surname = null;
		this.given_name = null;
		this.initials = null;
		this.generation_qualifier = null;
	}


	/**
	 * Returns the number of elements in the SET.
	 */
	public int getElementCount() {
		// Must match the cases in getElementValue and getElementName; the indexes follow the tag
		// numbers [0] to [3].
		return 4;
	}


	/**
	 * Returns the value of the specified component (by index).
	 */
	public Object getElementValue(int index) {
		switch (index) {
			case 0: return this.surname;
			case 1: return this.given_name;
			case 2: return this.initials;
			case 3: return this.generation_qualifier;
		}
		return null;
	}


	/**
	 * Returns the name of the specified element or null if the element does
	 * not exist.
	 */
	public String getElementName(int index) {
		switch (index) {
			case 0: return "surname";
			// These names use hyphens, while the trace events in decode and encode use
			// underscores.
			case 1: return "given-name";
			case 2: return "initials";
			case 3: return "generation-qualifier";
		}
		return null;
	}


	/**
	 * Decodes this PersonalName from the given decode buffer.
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
		int len;

		if (explicit) {
			len = matchTag(buffer,Asn1Tag.SET);
		}
		else {
			len = implicitLen;
		}

		// Need to initialize optional fields to null
		// because fields may not be decoded (and thus initialized)
		init();

		// The context bounds the loop to the SET's content length and records which tags have been
		// seen.
		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
		Asn1Tag ctag = new Asn1Tag();
		int clen;

		// A SET allows its components in any order, so each pass accepts whichever tag comes next.
		while (!context.expired()) {
			buffer.mark(8);		// Max of 2 tag octets and 6 length octets
			clen = buffer.decodeTagAndLength(ctag);

			// 0x80 is the context-specific class and 0x20 the constructed form, so the [0] tag
			// wraps a complete PrintableString.
			if (ctag.equals((short) 0x80, (short) 0x20, 0)) {
				// A second component with the same tag is rejected rather than overwriting the
				// first.
				if (!context.hasDecoded(ctag)) {
					context.addTag(ctag);

					buffer.getContext().eventDispatcher.startElement("surname", -1);
					this.surname = new Asn1PrintableString ();
					// Passing true makes the string read its own universal tag inside the wrapper,
					// just as this method reads the SET tag when explicit is true.
					this.surname.decode (buffer, true, clen);
					// The field is already assigned when this check fails, so after an exception
					// the object holds partial data.
					if (this.surname.getLength() < 1 ||
						this.surname.getLength() > 40)
					{
						throw new Asn1ConsVioException ("surname.getLength()", this.surname.getLength());
					}
					buffer.getContext().eventDispatcher.endElement("surname", -1);
				}
				else {
					throw new Asn1SetDuplicateException(buffer,ctag);
				}
			}
			else if (ctag.equals((short) 0x80, (short) 0x20, 1)) {
				if (!context.hasDecoded(ctag)) {
					context.addTag(ctag);

					buffer.getContext().eventDispatcher.startElement("given_name", -1);
					this.given_name = new Asn1PrintableString ();
					this.given_name.decode (buffer, true, clen);
					if (this.given_name.getLength() < 1 ||
						this.given_name.getLength() > 16)
					{
						throw new Asn1ConsVioException ("given_name.getLength()", this.given_name.getLength());
					}
					buffer.getContext().eventDispatcher.endElement("given_name", -1);
				}
				else {
					throw new Asn1SetDuplicateException(buffer,ctag);
				}
			}
			else if (ctag.equals((short) 0x80, (short) 0x20, 2)) {
				if (!context.hasDecoded(ctag)) {
					context.addTag(ctag);

					buffer.getContext().eventDispatcher.startElement("initials", -1);
					this.initials = new Asn1PrintableString ();
					this.initials.decode (buffer, true, clen);
					if (this.initials.getLength() < 1 ||
						this.initials.getLength() > 5)
					{
						throw new Asn1ConsVioException ("initials.getLength()", this.initials.getLength());
					}
					buffer.getContext().eventDispatcher.endElement("initials", -1);
				}
				else {
					throw new Asn1SetDuplicateException(buffer,ctag);
				}
			}
			else if (ctag.equals((short) 0x80, (short) 0x20, 3)) {
				if (!context.hasDecoded(ctag)) {
					context.addTag(ctag);

					buffer.getContext().eventDispatcher.startElement("generation_qualifier", -1);
					this.generation_qualifier = new Asn1PrintableString ();
					this.generation_qualifier.decode (buffer, true, clen);
					if (this.generation_qualifier.getLength() < 1 ||
						this.generation_qualifier.getLength() > 3)
					{
						throw new Asn1ConsVioException ("generation_qualifier.getLength()", this.generation_qualifier.getLength());
					}
					buffer.getContext().eventDispatcher.endElement("generation_qualifier", -1);
				}
				else {
					throw new Asn1SetDuplicateException(buffer,ctag);
				}
			}
			else {
				// Any tag outside [0] to [3] ends decoding with an error; unknown components are
				// never skipped.
				throw new Asn1NotInSetException(buffer,ctag);
			}
		}

		// Surname can only be checked after the whole SET is read, since it may arrive last; an
		// empty SET fails here.
		if (null == this.surname) {
			throw new Asn1MissingRequiredException(buffer);
		}
	}


	/**
	 * Encodes this PersonalName using the given encode buffer.
	 *
	 * @param explicit true indicates explicit tagging, false implicit
	 *
	 * @exception    Asn1Exception if an encoding error occurs
	 */
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int totalLen = 0;
		int len;

		// The buffer fills from the end, so components are written last to first, each tag and
		// length after its content. The output reads [0], [1], [2], [3].
		if (null != this.generation_qualifier) {
			buffer.getContext().eventDispatcher.startElement("generation_qualifier", -1);
			if (this.generation_qualifier.getLength() < 1 ||
				this.generation_qualifier.getLength() > 3)
			{
				throw new Asn1ConsVioException ("generation_qualifier.getLength()", this.generation_qualifier.getLength());
			}
			len = this.generation_qualifier.encode (buffer, true);
			totalLen += len + buffer.encodeTagAndLength ((short) 0x80, (short) 0x20, 3, len);
			buffer.getContext().eventDispatcher.endElement("generation_qualifier", -1);
		}

		if (null != this.initials) {
			buffer.getContext().eventDispatcher.startElement("initials", -1);
			if (this.initials.getLength() < 1 ||
				this.initials.getLength() > 5)
			{
				throw new Asn1ConsVioException ("initials.getLength()", this.initials.getLength());
			}
			len = this.initials.encode (buffer, true);
			totalLen += len + buffer.encodeTagAndLength ((short) 0x80, (short) 0x20, 2, len);
			buffer.getContext().eventDispatcher.endElement("initials", -1);
		}

		if (null != this.given_name) {
			buffer.getContext().eventDispatcher.startElement("given_name", -1);
			if (this.given_name.getLength() < 1 ||
				this.given_name.getLength() > 16)
			{
				throw new Asn1ConsVioException ("given_name.getLength()", this.given_name.getLength());
			}
			len = this.given_name.encode (buffer, true);
			totalLen += len + buffer.encodeTagAndLength ((short) 0x80, (short) 0x20, 1, len);
			buffer.getContext().eventDispatcher.endElement("given_name", -1);
		}

		if (null != this.surname) {
			buffer.getContext().eventDispatcher.startElement("surname", -1);
			if (this.surname.getLength() < 1 ||
				this.surname.getLength() > 40)
			{
				throw new Asn1ConsVioException ("surname.getLength()", this.surname.getLength());
			}
			len = this.surname.encode (buffer, true);
			// Example: a 5-character surname encodes as a 7-octet PrintableString, and the [0] tag
			// and one-octet length add 2, so 9 is added to totalLen.
			totalLen += len + buffer.encodeTagAndLength ((short) 0x80, (short) 0x20, 0, len);
			buffer.getContext().eventDispatcher.endElement("surname", -1);
		}
		else {
			throw new Asn1MissingRequiredException("surname");
		}

		// With explicit false only the content is written, and its length is returned for the
		// caller to wrap.
		if (explicit) {
			totalLen += buffer.encodeTagAndLength (Asn1Tag.SET, totalLen);
		}

		return (totalLen);
	}

}
