/*
 * Pairs a required object identifier with an optional OCTET STRING value and BER-encodes them as a
 * SEQUENCE. decode clears both fields, requires the identifier tag first, then reads the value
 * only if the next tag matches. encode writes the value, when present, before the identifier
 * because the buffer is filled from the back, and adds the SEQUENCE header when explicit is true.
 * A null identifier fails in both directions with Asn1MissingRequiredException, while a null value
 * is simply left out.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class OtherKeyAttribute extends Asn1Seq {

	public String getAsn1TypeName() {
		return "OtherKeyAttribute";
	}

	private static final long serialVersionUID = 55L;

	public Asn1ObjectIdentifier keyAttrId;
	public Asn1OctetString keyAttr;

	public OtherKeyAttribute() {
		init();
	}

	public OtherKeyAttribute(
		Asn1ObjectIdentifier keyAttrId, 
		Asn1OctetString keyAttr) {
		this.keyAttrId = keyAttrId;
		this.keyAttr = keyAttr;
	}

	/**
	 * Leaves keyAttr null, so encode emits only the identifier.
	 */
	public OtherKeyAttribute(
		Asn1ObjectIdentifier keyAttrId) {
		this.keyAttrId = keyAttrId;
		this.keyAttr = null;
	}

	/**
	 * Builds both components from an arc array and raw bytes.
	 */
	public OtherKeyAttribute(
		int[] keyAttr_id, 
		byte[] keyAttr) {
		this.keyAttrId = new Asn1ObjectIdentifier(keyAttr_id);
		this.keyAttr = new Asn1OctetString(keyAttr);
	}

	public OtherKeyAttribute(
		int[] keyAttr_id) {
		this.keyAttrId = new Asn1ObjectIdentifier(keyAttr_id);
		this.keyAttr = null;
	}

	/**
	 * Reset used by the no-argument constructor and by decode, so a field absent from the input
	 * stays null.
	 */
	public void init() {
		keyAttrId = null;
		keyAttr = null;
	}

	public int getElementCount() {
		return 2;
	}

	public Object getElementValue(int elemNum) {
		switch (elemNum) {
		case 0:
			return keyAttrId;
		case 1:
			return keyAttr;
		}
		return null;
	}

	public String getElementName(int elemNum) {
		switch (elemNum) {
		case 0:
			return "keyAttrId";
		case 1:
			return "keyAttr";
		}
		return null;
	}

	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) 
	throws Asn1Exception, java.io.IOException 
	{
		int length;

		if (explicit)
			length = matchTag(buffer, Asn1Tag.SEQUENCE);
		else
			length = implicitLength;

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
		IntHolder lenHolder = new IntHolder();

		// Universal primitive tag 6 is OBJECT IDENTIFIER; without it the sequence is rejected at
		// once.
		if (context.matchElemTag((short)0, (short)0, 6, 
				lenHolder, false)) {

			buffer.getContext().eventDispatcher.startElement("keyAttrId", -1);
			keyAttrId = new Asn1ObjectIdentifier();
			keyAttrId.decode(buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("keyAttrId", -1);

			// keyAttr is optional: a non-matching tag here is not an error, and the field stays
			// null from init.
			if (context.matchElemTag((short)0, (short)0, 4, 
					lenHolder, false)) {

				buffer.getContext().eventDispatcher.startElement("keyAttr", -1);
				keyAttr = new Asn1OctetString();
				keyAttr.decode(buffer, true, lenHolder.value);
				buffer.getContext().eventDispatcher.endElement("keyAttr", -1);
			}

			// Runs whether or not keyAttr was read, so an identifier or OCTET STRING tag still
			// waiting after the components counts as a repeat and is reported as out of order.
			if (!context.expired()) {
				Asn1Tag tag = buffer.peekTag();

				if (tag.equals((short)0, (short)0, 6) || 
						tag.equals((short)0, (short)0, 4)) {
					throw new Asn1SeqOrderException();						
				}
			}
		}
		else
			throw new Asn1MissingRequiredException(buffer, "keyAttrId");
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) 
	throws Asn1Exception {
		int totalLength = 0;

		// The buffer is filled back to front, so the last component goes first.
		if (keyAttr != null) {
			buffer.getContext().eventDispatcher.startElement("keyAttr", -1);
			totalLength += keyAttr.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("keyAttr", -1);
		}

		if (keyAttrId != null) {
			buffer.getContext().eventDispatcher.startElement("keyAttrId", -1);
			totalLength += keyAttrId.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("keyAttrId", -1);
		}
		else
			throw new Asn1MissingRequiredException("keyAttrId");

		if (explicit)
			totalLength += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
		
		return totalLength;
	}

}
