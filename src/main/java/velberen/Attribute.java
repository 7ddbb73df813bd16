/*
 * Represents a SEQUENCE of an attribute type identifier followed by a SET of values, with BER
 * decoding and encoding. decode clears both fields, then requires the identifier (universal tag 6)
 * and then the set (universal constructed tag 17), in that order. encode writes them in reverse
 * because the buffer grows from the end. Both fields are public and must be set before encode,
 * which otherwise throws a missing-component exception.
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

import java.io.IOException;

public class Attribute extends Asn1Seq {


	private static final long serialVersionUID = 0x37;


	public String getAsn1TypeName() {
		return "Attribute";
	}


	public Attribute() {
		init();
	}


	public Attribute
	(AttributeType type, _SetOfAttributeValue values) {

		this.type = type;
		this.values = values;
	}


	/**
	 * Wraps the raw identifier arcs in a new AttributeType.
	 */
	public Attribute
	(int[] typeOid, _SetOfAttributeValue values) {

		type = new AttributeType(typeOid);
		this.values = values;
	}


	/**
	 * decode calls this first, so a reused object keeps nothing from an earlier decode.
	 */
	public void init() {

		type = null;
		values = null;
	}


	public int getElementCount() {
		
		return 2;
	}


	/**
	 * Index order matches the SEQUENCE order that decode reads. Any index other than 0 or 1 gives
	 * null.
	 */
	public Object getElementValue(int index) {
		switch (index) {
			case 0: return type;
			case 1: return values;
			default: return null;
		}
	}


	public String getElementName(int index) {
		switch (index) {
			case 0: return "type";
			case 1: return "values";
			default: return null;
		}
	}


	public void
	decode(Asn1BerDecodeBuffer buf,
		 boolean explicit, 
		 int implicitLen)
		 throws Asn1Exception, IOException {

		int length;
		if (explicit)
			length = matchTag(buf, Asn1Tag.SEQUENCE);
		else length = implicitLen;
		init();

		Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext(buf, length);
		IntHolder vlen = new IntHolder();

		if (ctxt.matchElemTag((short) 0, (short) 0, 6, vlen, false)) {
			buf.getContext().eventDispatcher.startElement
			("type", -1);
			type = new AttributeType();
			type.decode (buf, true, vlen.value);
			buf.getContext().eventDispatcher.endElement
			("type", -1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "type");
		}

		if (ctxt.matchElemTag((short) 0, (short) 32, 17, vlen, false)) {
			buf.getContext().eventDispatcher.startElement
			("values", -1);
			values = new _SetOfAttributeValue();
			values.decode (buf, true, vlen.value);
			buf.getContext().eventDispatcher.endElement
			("values", -1);
		}
		else {
			throw new Asn1MissingRequiredException(buf, "values");
		}

		// Leftover bytes are accepted only if they do not start with the tag of either component.
		// A second identifier or set means the components were repeated or out of order, so
		// decoding fails.
		if (!ctxt.expired()) {
			Asn1Tag tag = buf.peekTag();
			if (tag.equals((short) 0, (short) 0, 6) ||
			    tag.equals((short) 0, (short) 32, 17)) {
				throw new Asn1SeqOrderException();
			}
		}
	}


	public int
	encode(Asn1BerEncodeBuffer buf,
		 boolean explicit)
		 throws Asn1Exception {

		int size = 0;

		// values is written before type because the buffer is filled back to front, which puts
		// type first in the output.
		if (values != null) {
			buf.getContext().eventDispatcher.startElement
			("values", -1);
			size += values.encode (buf, true);
			buf.getContext().eventDispatcher.endElement
			("values", -1);
		}
		else {
			throw new Asn1MissingRequiredException("values");
		}

		if (type != null) {
			buf.getContext().eventDispatcher.startElement
			("type", -1);
			size += type.encode (buf, true);
			buf.getContext().eventDispatcher.endElement
			("type", -1);
		}
		else {
			throw new Asn1MissingRequiredException("type");
		}

		// size so far covers only the contents; with explicit tagging the SEQUENCE header is
		// added. For example, 20 content bytes plus a 2-byte tag and length returns 22.
		if (explicit) {
			size += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, size);
		}
		return size;
	}


	public AttributeType	 type;
	public _SetOfAttributeValue 	 values;
}
