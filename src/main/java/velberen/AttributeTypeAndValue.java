/*
 * Pairs an object identifier that names an attribute with a value of any ASN.1 type, and reads or
 * writes the pair as a BER SEQUENCE. decode requires the identifier first and takes whatever
 * follows as an open type. encode writes the value before the type because the buffer fills
 * backwards. Both fail with a missing-required exception when either part is absent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class AttributeTypeAndValue extends Asn1Seq {
	private static final long serialVersionUID = 55L;

	public AttributeType type;
	/**
	 * Kept as an open type because this sequence does not fix the value's type; reading it as a
	 * concrete type is left to code that knows the identifier.
	 */
	public Asn1OpenType value;

	// Returns the ASN.1 type name, that is, "AttributeTypeAndValue".
	public String getAsn1TypeName() {
		return "AttributeTypeAndValue";
	}

	// Constructs a new AttributeTypeAndValue
	public AttributeTypeAndValue() {
		init();
	}

	// Constructs and initializes a new AttributeTypeAndValue
	public AttributeTypeAndValue(AttributeType type, Asn1OpenType value) {
		this.type  = type;
		this.value = value;
	}

	// Constructs and initializes a new AttributeTypeAndValue
	public AttributeTypeAndValue(int type[], Asn1OpenType value) {
		this.type  = new AttributeType(type);
		this.value = value;
	}

	// Initializes a AttributeTypeAndValue object
	public void init() {
		// decode calls init first, so a reused object starts from empty fields.
		type  = null;
		value = null;
	}

	// Returns the number of elements in this sequence.
	public int getElementCount() {
		return 2;
	}

	// Returns the element at the given 0-based index.
	public Object getElementValue(int index) {
		switch (index) {
			case 0: return type;
			case 1: return value;
		}
		return null;
	}

	// Returns the name of the element at the given 0-based index.
	public String getElementName(int index) {
		switch (index) {
			case 0: return "type";
			case 1: return "value";
		}
		return null;
	}

	// Decodes this "AttributeTypeAndValue" from the Asn1BerDecodeBuffer passed.
	public void decode(Asn1BerDecodeBuffer decodeBuffer, boolean explicit, int totalLength) throws Asn1Exception, IOException {
		int sequenceLength;
		if (explicit)
			sequenceLength = matchTag(decodeBuffer, Asn1Tag.SEQUENCE);
		else sequenceLength = totalLength;

		init();
		Asn1BerDecodeContext berDecodeContext = new Asn1BerDecodeContext(decodeBuffer, sequenceLength);
		IntHolder elemLen = new IntHolder();

		// Tag (0,0,6) is a universal primitive OBJECT IDENTIFIER; any other first tag means the
		// required type is missing.
		if ((berDecodeContext.matchElemTag((short)0,(short)0,6,elemLen,false))) {
			decodeBuffer.getContext().eventDispatcher.startElement("type", -1);
			type = new AttributeType();
			type.decode(decodeBuffer, true, elemLen.value);
			decodeBuffer.getContext().eventDispatcher.endElement("type", -1);

			// Any bytes left after the identifier become the value, decoded with explicit true and
			// a length argument of 0. If nothing remains, the exception raised names no element.
			if ((!berDecodeContext.expired())) {
				decodeBuffer.getContext().eventDispatcher.startElement("value", -1);
				value = new Asn1OpenType();
				value.decode(decodeBuffer, true, 0);
				decodeBuffer.getContext().eventDispatcher.endElement("value", -1);

				// A second OBJECT IDENTIFIER after the value means the elements are out of order,
				// so decoding fails; trailing content with another tag is not checked.
				if ((!berDecodeContext.expired())) {
					Asn1Tag tag = decodeBuffer.peekTag();
					if ((((tag.equals((short)0,(short)0,6))))) throw new Asn1SeqOrderException();
				}
				return;

			}
			else throw new Asn1MissingRequiredException(decodeBuffer);
		}
		else throw new Asn1MissingRequiredException(decodeBuffer, "type");
	}

	// Encodes this "AttributeTypeAndValue".
	public int encode(Asn1BerEncodeBuffer encodeBuffer, boolean explicit) throws Asn1Exception {
		int totalLength = 0;

		// The value is written before the type because the buffer fills from its end, which puts
		// the type first in the output.
		if (value != null) {
			encodeBuffer.getContext().eventDispatcher.startElement("value", -1);
			totalLength += value.encode(encodeBuffer, true);
			encodeBuffer.getContext().eventDispatcher.endElement("value", -1);
		} else throw new Asn1MissingRequiredException("value");

		if (type != null) {
			encodeBuffer.getContext().eventDispatcher.startElement("type", -1);
			totalLength += type.encode(encodeBuffer, true);
			encodeBuffer.getContext().eventDispatcher.endElement("type", -1);
		} else throw new Asn1MissingRequiredException("type");

		// The header size is added to the content size. For example, a 7-byte identifier and a
		// 5-byte value give 12 content bytes plus a two-byte header, so 14 is returned.
		if (explicit) {
			int tempLength = totalLength;
			tempLength += encodeBuffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
			totalLength  = tempLength;
		}

		return totalLength;
	}
}
