/*
 * Holds an ASN.1 SEQUENCE of a required OBJECT IDENTIFIER content type, a required SEQUENCE-tagged
 * encryption algorithm and optional encrypted octets under an implicit context-specific [0] tag,
 * and converts it to and from BER. decode reads the three in order, nesting each step inside the
 * success of the previous one, so a missing required element raises an error naming it. encode
 * writes them back to front: the encrypted content first with its [0] tag replacing the OCTET
 * STRING tag, then the algorithm, the type and the SEQUENCE header.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class EncryptedContentInfo extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	public ContentType contentType;
	public ContentEncryptionAlgorithmIdentifier contentEncryptionAlgorithm;
	public EncryptedContent encryptedContent;

	@Override
	public String getAsn1TypeName() {
		return "EncryptedContentInfo";
	}

	/**
	 * Fields start null. Constructors without content leave encryptedContent null, which encode
	 * omits, but contentType and contentEncryptionAlgorithm must be set before encode.
	 */
	public EncryptedContentInfo() {
		init();
	}

	public EncryptedContentInfo(ContentType initContentType,
			ContentEncryptionAlgorithmIdentifier initContentEncryptionAlgorithm,
			EncryptedContent initEncryptedContent) {
		contentType = initContentType;
		contentEncryptionAlgorithm = initContentEncryptionAlgorithm;
		encryptedContent = initEncryptedContent;
	}

	public EncryptedContentInfo(ContentType initContentType,
			ContentEncryptionAlgorithmIdentifier initContentEncryptionAlgorithm) {
		contentType = initContentType;
		contentEncryptionAlgorithm = initContentEncryptionAlgorithm;
	}

	/**
	 * Creates the content type from the OID arcs and wraps the given bytes in a new
	 * EncryptedContent; the algorithm object is stored as passed.
	 */
	public EncryptedContentInfo(int[] oid,
			ContentEncryptionAlgorithmIdentifier contentEncryptionAlgorithm, byte[] content) {
		contentType = new ContentType(oid);
		this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
		encryptedContent = new EncryptedContent(content);
	}

	public EncryptedContentInfo(int[] oid,
			ContentEncryptionAlgorithmIdentifier contentEncryptionAlgorithm) {
		contentType = new ContentType(oid);
		this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
	}

	@Override
	public void init() {
		contentType = null;
		contentEncryptionAlgorithm = null;
		encryptedContent = null;
	}

	@Override
	public int getElementCount() {
		return 3;
	}

	@Override
	public Object getElementValue(final int i) {
		switch (i) {
		case 0:
			return contentType;
		case 1:
			return contentEncryptionAlgorithm;
		case 2:
			return encryptedContent;
		}
		return null;
	}

	@Override
	public String getElementName(final int i) {
		switch (i) {
		case 0:
			return "contentType";
		case 1:
			return "contentEncryptionAlgorithm";
		case 2:
			return "encryptedContent";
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
		// Clears all fields so that an absent encryptedContent decodes as null.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(
				buf, implicitLen);

		if (context.matchElemTag((short) 0x00, (short) 0x00, 0x06, lenHolder,
				false)) {

			buf.getContext().eventDispatcher.startElement(
					"contentType", -1);
			contentType = new ContentType();
			contentType.decode(buf, true, lenHolder.value);
			buf.getContext().eventDispatcher.endElement(
					"contentType", -1);

			// The algorithm must follow the content type directly; any other tag there leads to
			// the missing-required error below.
			if (context.matchElemTag((short) 0x00, (short) 0x20, 0x10,
					lenHolder, false)) {

				buf.getContext().eventDispatcher.startElement(
						"contentEncryptionAlgorithm", -1);
				contentEncryptionAlgorithm = new ContentEncryptionAlgorithmIdentifier();
				contentEncryptionAlgorithm.decode(buf, true, lenHolder.value);
				buf.getContext().eventDispatcher.endElement(
						"contentEncryptionAlgorithm", -1);

				// Context-specific primitive [0] (class 0x80, form 0x00) marks encryptedContent.
				// Being implicit, it stands in place of the OCTET STRING tag.
				if (context.matchElemTag((short) 0x80, (short) 0x00, 0x00,
						lenHolder, true)) {

					int limit = buf.getByteCount();

					buf.getContext().eventDispatcher.startElement(
							"encryptedContent", -1);
					encryptedContent = new EncryptedContent();
					// explicit is false because the [0] tag already consumed replaces the OCTET
					// STRING tag, so only the lenHolder.value content bytes are read.
					encryptedContent.decode(buf, false, lenHolder.value);
					buf.getContext().eventDispatcher.endElement(
							"encryptedContent", -1);
					// The octets read must match the [0] length exactly, unless the length holder
					// holds -9999.
					if (buf.getByteCount() - limit != lenHolder.value
							&& lenHolder.value != -9999)
						throw new Asn1InvalidLengthException();
				}

				// Leftover content that starts with an OID, SEQUENCE or [0] tag means a repeated
				// or misplaced element.
				if (!context.expired()) {
					Asn1Tag nxtTag = buf.peekTag();
					if (nxtTag.equals((short) 0x00, (short) 0x00, 0x06)
							|| nxtTag.equals((short) 0x00, (short) 0x20, 0x10)
							|| nxtTag.equals((short) 0x80, (short) 0x00, 0x00))
						throw new Asn1SeqOrderException();
				}
			} else {
				throw new Asn1MissingRequiredException(buf, "contentEncryptionAlgorithm");
			}
		} else {
			throw new Asn1MissingRequiredException(buf, "contentType");
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception {
		int size = 0, totSize = 0;

		totSize = 0;
		// Encoded without its own tag (false), then the [0] primitive header is prepended over the
		// same size. Example: 16 encrypted bytes return 16, and tag 0x80 plus length 0x10 add 2,
		// for 18.
		if (encryptedContent != null) {
			buf.getContext().eventDispatcher.startElement(
					"encryptedContent", -1);
			totSize += (size = encryptedContent.encode(buf, false));
			totSize += buf.encodeTagAndLength((short) 0x80,
					(short) 0x00, 0x00, size);
			buf.getContext().eventDispatcher.endElement(
					"encryptedContent", -1);
		}

		// The algorithm is checked before contentType, so when both are null the error names
		// contentEncryptionAlgorithm. Either error is raised after any encryptedContent bytes have
		// already been written to buf.
		if (contentEncryptionAlgorithm != null) {
			buf.getContext().eventDispatcher.startElement(
					"contentEncryptionAlgorithm", -1);
			totSize += (size = contentEncryptionAlgorithm.encode(buf, true));
			buf.getContext().eventDispatcher.endElement(
					"contentEncryptionAlgorithm", -1);

			if (contentType != null) {
				buf.getContext().eventDispatcher.startElement(
						"contentType", -1);
				totSize += (size = contentType.encode(buf, true));
				buf.getContext().eventDispatcher.endElement(
						"contentType", -1);
			} else {
				throw new Asn1MissingRequiredException("contentType");
			}
		} else {
			throw new Asn1MissingRequiredException("contentEncryptionAlgorithm");
		}

		if (explicit) {
			totSize += (size = buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totSize));
		}
		return totSize;
	}
}
