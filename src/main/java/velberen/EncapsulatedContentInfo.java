/*
 * Holds an ASN.1 SEQUENCE of a required OBJECT IDENTIFIER content type and optional content, and
 * converts it to and from BER. The content is an OCTET STRING wrapped in an explicit
 * context-specific [0] tag. decode reads the type, then the optional [0] wrapper, and checks that
 * the inner octet string used exactly the wrapper's length. encode writes the content and its [0]
 * wrapper first, then the type, then the SEQUENCE header. A missing content type fails in both
 * directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class EncapsulatedContentInfo extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	public ContentType eContentType;
	public Asn1OctetString eContent;

	@Override
	public String getAsn1TypeName() {
		return "EncapsulatedContentInfo";
	}

	/**
	 * Both fields start null. The constructors taking only a type leave eContent null, and encode
	 * then omits it.
	 */
	public EncapsulatedContentInfo() {
		init();
	}

	public EncapsulatedContentInfo(ContentType initEContentType,
			Asn1OctetString initEContent) {
		eContentType = initEContentType;
		eContent = initEContent;
	}

	public EncapsulatedContentInfo(ContentType initEContentType) {
		eContentType = initEContentType;
	}

	/**
	 * Builds the content type from the OID arcs and wraps the raw bytes as the octet-string
	 * content.
	 */
	public EncapsulatedContentInfo(int[] oid, byte[] content) {
		eContentType = new ContentType(oid);
		eContent = new Asn1OctetString(content);
	}

	public EncapsulatedContentInfo(int[] oid) {
		eContentType = new ContentType(oid);
	}

	@Override
	public void init() {
		eContentType = null;
		eContent = null;
	}

	@Override
	public int getElementCount() {
		return 2;
	}

	@Override
	public Object getElementValue(final int i) {
		switch (i) {
		case 0:
			return eContentType;
		case 1:
			return eContent;
		}
		return null;
	}

	@Override
	public String getElementName(final int i) {
		switch (i) {
		case 0:
			return "eContentType";
		case 1:
			return "eContent";
		}
		return null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException {
		IntHolder lenHolder = new IntHolder();

		if (explicit) {
			implicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
		}
		// Clears old values so that an absent eContent decodes as null.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(
				buf, implicitLen);

		// Universal tag 6 is OBJECT IDENTIFIER, and the content type must be the first element.
		if (context.matchElemTag((short) 0x00, (short) 0x00, 0x06, lenHolder,
				false)) {

			buf.getContext().eventDispatcher.startElement(
					"eContentType", -1);
			eContentType = new ContentType();
			eContentType.decode(buf, true, lenHolder.value);
			buf.getContext().eventDispatcher.endElement(
					"eContentType", -1);

			// Context-specific constructed tag [0] (class 0x80, form 0x20) marks eContent;
			// lenHolder receives the wrapper's content length.
			if (context.matchElemTag((short) 0x80, (short) 0x20, 0x00,
					lenHolder, true)) {

				// Byte count taken before the inner decode; the difference afterwards is how many
				// bytes the inner OCTET STRING used.
				int limit = buf.getByteCount();

				buf.getContext().eventDispatcher.startElement(
						"eContent", -1);
				eContent = new Asn1OctetString();
				eContent.decode(buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement(
						"eContent", -1);
				// The inner encoding must fill the [0] wrapper exactly unless the length holder
				// holds -9999. For a 7-byte wrapper, an inner string that consumes 6 or 8 bytes
				// throws.
				if (buf.getByteCount() - limit != lenHolder.value
						&& lenHolder.value != -9999)
					throw new Asn1InvalidLengthException();
			}

			// Another OID or [0] tag after the elements means they were repeated or came out of
			// order.
			if (!context.expired()) {
				Asn1Tag nxtTag = buf.peekTag();
				if (nxtTag.equals((short) 0x00, (short) 0x00, 0x06)
						|| nxtTag.equals((short) 0x80, (short) 0x20, 0x00))
					throw new Asn1SeqOrderException();
			}
		} else {
			throw new Asn1MissingRequiredException(buf, "eContentType");
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception {
		int size = 0, totSize = 0;

		totSize = 0;
		// eContent is encoded with its own OCTET STRING tag, and the [0] header is then prepended
		// over that size. Example: 5 content bytes give 7 for the string and 2 for A0 07, adding 9
		// in total.
		if (eContent != null) {
			buf.getContext().eventDispatcher.startElement(
					"eContent", -1);
			totSize += (size = eContent.encode(buf, true));
			totSize += buf.encodeTagAndLength((short) 0x80,
					(short) 0x20, 0x00, size);
			buf.getContext().eventDispatcher.endElement("eContent",
					-1);
		}

		if (eContentType != null) {
			buf.getContext().eventDispatcher.startElement(
					"eContentType", -1);
			totSize += (size = eContentType.encode(buf, true));
			buf.getContext().eventDispatcher.endElement(
					"eContentType", -1);
		} else {
			throw new Asn1MissingRequiredException("eContentType");
		}

		if (explicit) {
			totSize += (size = buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totSize));
		}
		return totSize;
	}
}
