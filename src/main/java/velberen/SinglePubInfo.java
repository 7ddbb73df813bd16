/*
 * Represents a SEQUENCE of a required integer pubMethod followed by an optional GeneralName
 * pubLocation, and moves it to and from BER. decode calls init to clear both fields and demands
 * the INTEGER first. It decodes pubLocation only when the next tag is one of that field's context
 * tags, and rejects a stray INTEGER after them. encode writes pubLocation before pubMethod and
 * then the SEQUENCE header, because the buffer is filled from the back. The index methods expose
 * pubMethod as 0 and pubLocation as 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class SinglePubInfo extends Asn1Seq {
//========================================================
	private static final long serialVersionUID = 55L;

		public String getAsn1TypeName() { return "SinglePubInfo"; }


/**
 * Default constructor for a SinglePubInfo.
 */
public SinglePubInfo() {
	init();
}


/**
 * Constructor for a SinglePubInfo.
 */
public SinglePubInfo(
  SinglePubInfo_pubMethod __pubMethod,
  GeneralName __pubLocation
) {
	this.pubMethod = __pubMethod;
	this.pubLocation = __pubLocation;
}


/**
 * Constructor for a SinglePubInfo.
 */
public SinglePubInfo(
  SinglePubInfo_pubMethod __pubMethod
) {
	// pubLocation stays null here, so encode leaves it out of the output.
	this.pubMethod = __pubMethod;
}


/**
 * Constructor for a SinglePubInfo.
 */
public SinglePubInfo(
  long __pubMethod,
  GeneralName __pubLocation
) {
	this.pubMethod = new SinglePubInfo_pubMethod(__pubMethod);
	this.pubLocation = __pubLocation;
}


/**
 * Constructor for a SinglePubInfo.
 */
public SinglePubInfo(
  long __pubMethod) {
	this.pubMethod = new SinglePubInfo_pubMethod(__pubMethod);
}


public SinglePubInfo_pubMethod pubMethod;

public GeneralName pubLocation;

//--------------------------------------------------------

public
void init() {
				// Both fields go back to null, so a reused object carries no value from a previous
				// decode into the next one.
				pubMethod = null;
				pubLocation = null;
}

public
int getElementCount () {
	return 2;
}

public
Object getElementValue(int index) {
	// Indexes follow the component order; any index other than 0 or 1 falls through to null.
	switch (index) {
		case 0:
			return pubMethod;
		case 1:
			return pubLocation;
		default:
			break;
	}
	return null;
}

public
String getElementName(int index) {
	switch (index) {
		case 0:
			return "pubMethod";
		case 1:
			return "pubLocation";
		default:
			break;
	}
	return null;
}


//----------------------------------------------------------------------

/**
 * Decodes a SinglePubInfo from the specified
 * Asn1BerDecodeBuffer.
 * @param valueLen value length of sequence
 */
public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
	throws Asn1Exception, java.io.IOException
{
	int len;
	Asn1BerDecodeContext __seqContext;
	Asn1Tag tag;

	len = valueLen;

	if (__explicit) {
		len = matchTag (__buffer, Asn1Tag.SEQUENCE);
	}

	// Initialize optional elements
	init();

	// The context bounds reading to len bytes, so expired() below reports when the SEQUENCE
	// content is used up.
	__seqContext = new Asn1BerDecodeContext (__buffer, len);

	IntHolder lenHolder = new IntHolder();

	// -- Process component pubMethod
	if (__seqContext.matchElemTag((short)0x00, (short)0x00, 2, lenHolder, false)) {
		__buffer.getContext().eventDispatcher.startElement("pubMethod", -1);
		pubMethod = new SinglePubInfo_pubMethod();
		pubMethod.decode(__buffer, true, lenHolder.value);
		__buffer.getContext().eventDispatcher.endElement("pubMethod", -1);
	} else {
		throw new Asn1MissingRequiredException(__buffer, "pubMethod");
	}

	// -- Process component pubLocation
	if (! __seqContext.expired()) {
		tag = __buffer.peekTag ();
		// These are context-specific tags 0 to 8 (class 0x80), constructed for 0, 3, 4 and 5 and
		// primitive for the rest. Any other tag leaves pubLocation null and is left for the order
		// check.
		if (tag.equals((short)0x80, (short)0x20, 0) ||
		    tag.equals((short)0x80, (short)0x00, 1) ||
		    tag.equals((short)0x80, (short)0x00, 2) ||
		    tag.equals((short)0x80, (short)0x20, 3) ||
		    tag.equals((short)0x80, (short)0x20, 4) ||
		    tag.equals((short)0x80, (short)0x20, 5) ||
		    tag.equals((short)0x80, (short)0x00, 6) ||
		    tag.equals((short)0x80, (short)0x00, 7) ||
		    tag.equals((short)0x80, (short)0x00, 8)) {
			__buffer.getContext().eventDispatcher.startElement("pubLocation", -1);
			pubLocation = new GeneralName();
			pubLocation.decode(__buffer, true, lenHolder.value);
			__buffer.getContext().eventDispatcher.endElement("pubLocation", -1);
		}
	}

	// If we have any elements left check to see if they are in
	// the correct order.
	if (! __seqContext.expired()) {
		// Only a second universal INTEGER is reported as out of order; leftover bytes with any
		// other tag pass without error.
		if (__buffer.peekTag().equals ((short)0x00, (short)0x00, 2)) {
			throw new Asn1SeqOrderException ();
		}
	}
}

/**
 * Encode a SinglePubInfo using the specified
 * Asn1BerEncodeBuffer.
 */
public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
	throws Asn1Exception
{
	int ableLen = 0;


	// pubLocation is optional, so a null value writes nothing and adds 0 to ableLen.
	if (pubLocation != null) {
		__buffer.getContext().eventDispatcher.startElement("pubLocation", -1);
		ableLen += pubLocation.encode(__buffer, true);
		__buffer.getContext().eventDispatcher.endElement("pubLocation", -1);
	}


	// -- Encode component pubMethod
	if (pubMethod != null) {
		__buffer.getContext().eventDispatcher.startElement("pubMethod", -1);
		ableLen += pubMethod.encode(__buffer, true);
		__buffer.getContext().eventDispatcher.endElement("pubMethod", -1);
	} else {
		throw new Asn1MissingRequiredException ("pubMethod");
	}

	// With __explicit, the SEQUENCE tag and length for ableLen bytes are added to the returned
	// count; otherwise the caller writes the header.
	if (__explicit)
		return ableLen + __buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, ableLen);
	else
		return ableLen;
} // encode

//========================================================
} // SinglePubInfo
