/*
 * Models an ASN.1 SEQUENCE of ten fields and converts it to and from BER. decode walks the fields
 * in declaration order, matching each expected tag in turn and reporting the start and end of
 * every element to the buffer context's event dispatcher. encode writes the same fields in reverse
 * order and adds the SEQUENCE header last, once the content length is known. version, the two
 * unique identifiers and extensions are optional and carry context tags; the other six fields are
 * required in both directions. getElementCount, getElementValue and getElementName expose the
 * fields by index 0 to 9 in that same order.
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

public class TBSCertificate extends Asn1Seq {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "TBSCertificate";
	}

	/**
	 * Optional field under context tag [0]. It is 0 after init, and encode leaves it out when it
	 * is 0 or null.
	 */
	public Version version;
	public CertificateSerialNumber serialNumber;
	public AlgorithmIdentifier signature;
	public Name issuer;
	public Validity validity;
	public Name subject;
	public SubjectPublicKeyInfo subjectPublicKeyInfo;
	/**
	 * Optional fields under tags [1] and [2]. Both use implicit tagging, so the context tag
	 * replaces the value's own tag.
	 */
	public UniqueIdentifier issuerUniqueID;
	public UniqueIdentifier subjectUniqueID;
	/**
	 * Optional field under tag [3]. It is wrapped in an explicit constructed tag, so the inner
	 * value keeps its own tag.
	 */
	public Extensions extensions;

	public TBSCertificate() {
		init();
	}

	/**
	 * Stores every argument as given, with no checks. A null version is treated like 0 by encode,
	 * while any null required field makes encode throw Asn1MissingRequiredException.
	 */
	public TBSCertificate(
			Version version,
			CertificateSerialNumber serialNumber, 
			AlgorithmIdentifier signature, 
			Name issuer, 
			Validity validity, 
			Name subject, 
			SubjectPublicKeyInfo subjectPublicKeyInfo,
			UniqueIdentifier issuerUniqueID,
			UniqueIdentifier subjectUniqueID,
			Extensions extensions) {
		this.version = version;
		this.serialNumber = serialNumber;
		this.signature = signature;
		this.issuer = issuer;
		this.validity = validity;
		this.subject = subject;
		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
		this.issuerUniqueID = issuerUniqueID;
		this.subjectUniqueID = subjectUniqueID;
		this.extensions = extensions;
	}

	/**
	 * Sets version to 0 and leaves the three optional fields null. init is not called here, so
	 * Java's null default is what leaves them empty.
	 */
	public TBSCertificate(CertificateSerialNumber serialNumber,
			AlgorithmIdentifier signature, Name issuer, Validity validity,
			Name subject, SubjectPublicKeyInfo subjectPublicKeyInfo) {
		this.version = new Version(0L);
		this.serialNumber = serialNumber;
		this.signature = signature;
		this.issuer = issuer;
		this.validity = validity;
		this.subject = subject;
		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
	}

	/**
	 * Same as the full constructor, but wraps the raw version number and serial-number bytes in
	 * their ASN.1 types.
	 */
	public TBSCertificate(long version, byte[] serialNumber,
			AlgorithmIdentifier signature, Name issuer, Validity validity,
			Name subject, SubjectPublicKeyInfo subjectPublicKeyInfo,
			UniqueIdentifier issuerUniqueID,
			UniqueIdentifier subjectUniqueID, Extensions extensions) {
		this.version = new Version(version);
		this.serialNumber = new CertificateSerialNumber(serialNumber);
		this.signature = signature;
		this.issuer = issuer;
		this.validity = validity;
		this.subject = subject;
		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
		this.issuerUniqueID = issuerUniqueID;
		this.subjectUniqueID = subjectUniqueID;
		this.extensions = extensions;
	}

	/**
	 * Byte-array form of the short constructor: version 0 and no optional fields.
	 */
	public TBSCertificate(byte[] serialNumber,
			AlgorithmIdentifier signature, Name issuer, Validity validity,
			Name subject, SubjectPublicKeyInfo subjectPublicKeyInfo) {
		this.version = new Version(0L);
		this.serialNumber = new CertificateSerialNumber(serialNumber);
		this.signature = signature;
		this.issuer = issuer;
		this.validity = validity;
		this.subject = subject;
		this.subjectPublicKeyInfo = subjectPublicKeyInfo;
	}

	/**
	 * version starts at 0 rather than null, so a decoded value that has no [0] element reads as
	 * version 0.
	 */
	public void init() {
		version = new Version(0L);
		serialNumber = null;
		signature = null;
		issuer = null;
		validity = null;
		subject = null;
		subjectPublicKeyInfo = null;
		issuerUniqueID = null;
		subjectUniqueID = null;
		extensions = null;
	}

	public int getElementCount() {
		return 10;
	}

	/**
	 * Indexes follow the decode order. An index outside 0 to 9 matches no case and returns null.
	 */
	public Object getElementValue(int index) {
		Object ret = null;
		switch (index) {
		case 0:
			ret = version;
			break;
		case 1:
			ret = serialNumber;
			break;
		case 2:
			ret = signature;
			break;
		case 3:
			ret = issuer;
			break;
		case 4:
			ret = validity;
			break;
		case 5:
			ret = subject;
			break;
		case 6:
			ret = subjectPublicKeyInfo;
			break;
		case 7:
			ret = issuerUniqueID;
			break;
		case 8:
			ret = subjectUniqueID;
			break;
		case 9:
			ret = extensions;
			break;

		}
		return ret;
	}

	/**
	 * Uses the same index order as getElementValue and returns null outside 0 to 9.
	 */
	public String getElementName(int index) {
		String ret = null;
		switch (index) {
		case 0:
			ret = "version";
			break;
		case 1:
			ret = "serialNumber";
			break;
		case 2:
			ret = "signature";
			break;
		case 3:
			ret = "issuer";
			break;
		case 4:
			ret = "validity";
			break;
		case 5:
			ret = "subject";
			break;
		case 6:
			ret = "subjectPublicKeyInfo";
			break;
		case 7:
			ret = "issuerUniqueID";
			break;
		case 8:
			ret = "subjectUniqueID";
			break;
		case 9:
			ret = "extensions";
			break;

		}
		return ret;
	}

	/**
	 * When explicit is false, no SEQUENCE header is read and implLen is used as the content
	 * length.
	 */
	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
			throws Asn1Exception, IOException {
		int len;
		// With explicit true, the SEQUENCE tag and its length are read here. The length bounds
		// subCxt, which tells the later steps where the content ends.
		if (explicit) {
			len = (int) matchTag(buf, Asn1Tag.SEQUENCE);
		} else
			len = implLen;
		// Clears values from any earlier decode, so optional fields missing from this input stay
		// null.
		init();
		Asn1BerDecodeContext subCxt = new Asn1BerDecodeContext(buf, len);
		IntHolder lenRet = new IntHolder();
		// Optional version under constructed [0]. The inner Version carries its own tag, so it is
		// decoded with explicit true.
		if (subCxt.matchElemTag((short) 128, (short) 32,
				0, lenRet, true)) {
			int startPos = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement("version",
					-1);
			version = new Version();
			version.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("version", -1);
			// The inner value must use exactly the wrapper's length, unless -9999 was returned.
			// For example, a length-3 wrapper around a 3-byte Version passes, while a length-4
			// wrapper leaves a byte unread and throws.
			if (buf.getByteCount() - startPos != lenRet.value
					&& lenRet.value != -9999)
				throw new Asn1InvalidLengthException();
		}

		// The required serialNumber is matched on universal tag 2 (INTEGER). A missing or
		// different tag throws Asn1MissingRequiredException naming the field.
		if (subCxt.matchElemTag((short) 0, (short) 0,
				2, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement("serialNumber",
					-1);
			serialNumber = new CertificateSerialNumber();
			serialNumber.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("serialNumber",
					-1);
		} else
			throw new Asn1MissingRequiredException(buf, "serialNumber");

		// signature, issuer, validity, subject and subjectPublicKeyInfo all start with universal
		// constructed tag 16 (SEQUENCE). They are therefore told apart only by their position.
		if (subCxt.matchElemTag((short) 0, (short) 32,
				16, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement("signature",
					-1);
			signature = new AlgorithmIdentifier();
			signature.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("signature", -1);
		} else
			throw new Asn1MissingRequiredException(buf, "signature");

		if (subCxt.matchElemTag((short) 0, (short) 32,
				16, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement("issuer", -1);
			issuer = new Name();
			issuer.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("issuer", -1);
		} else
			throw new Asn1MissingRequiredException(buf, "issuer");

		if (subCxt.matchElemTag((short) 0, (short) 32,
				16, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement("validity",
					-1);
			validity = new Validity();
			validity.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("validity", -1);
		} else
			throw new Asn1MissingRequiredException(buf, "validity");

		if (subCxt.matchElemTag((short) 0, (short) 32,
				16, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement("subject", -1);
			subject = new Name();
			subject.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("subject", -1);
		} else
			throw new Asn1MissingRequiredException(buf, "subject");

		if (subCxt.matchElemTag((short) 0, (short) 32,
				16, lenRet, false)) {
			buf.getContext().eventDispatcher.startElement(
					"subjectPublicKeyInfo", -1);
			subjectPublicKeyInfo = new SubjectPublicKeyInfo();
			subjectPublicKeyInfo.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("subjectPublicKeyInfo",
					-1);
		} else
			throw new Asn1MissingRequiredException(buf, "subjectPublicKeyInfo");

		// Optional issuerUniqueID under primitive [1] with implicit tagging. decode gets explicit
		// false and takes the wrapper length as its content length.
		if (subCxt.matchElemTag((short) 128, (short) 0,
				1, lenRet, true)) {
			int startPos = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement("issuerUniqueID",
					-1);
			issuerUniqueID = new UniqueIdentifier();
			issuerUniqueID.decode(buf, false, lenRet.value);
			buf.getContext().eventDispatcher.endElement("issuerUniqueID",
					-1);
			if (buf.getByteCount() - startPos != lenRet.value
					&& lenRet.value != -9999)
				throw new Asn1InvalidLengthException();
		}

		// Works the same as issuerUniqueID, but with tag [2].
		if (subCxt.matchElemTag((short) 128, (short) 0,
				2, lenRet, true)) {
			int startPos = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement("subjectUniqueID",
					-1);
			subjectUniqueID = new UniqueIdentifier();
			subjectUniqueID.decode(buf, false, lenRet.value);
			buf.getContext().eventDispatcher.endElement("subjectUniqueID",
					-1);
			if (buf.getByteCount() - startPos != lenRet.value
					&& lenRet.value != -9999)
				throw new Asn1InvalidLengthException();
		}

		// Optional extensions under constructed [3]. Tagging is explicit, so the inner value reads
		// its own tag before the length check.
		if (subCxt.matchElemTag((short) 128, (short) 32, 3,
				lenRet, true)) {
			int startPos = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement("extensions",
					-1);
			extensions = new Extensions();
			extensions.decode(buf, true, lenRet.value);
			buf.getContext().eventDispatcher.endElement("extensions", -1);
			if (buf.getByteCount() - startPos != lenRet.value
					&& lenRet.value != -9999)
				throw new Asn1InvalidLengthException();
		}

		// Leftover content is accepted unless its tag matches one of this sequence's field tags,
		// which means a field repeated or came out of order. For example, a [0] after the last
		// field throws Asn1SeqOrderException. Other tags are left unread.
		if (!subCxt.expired()) {
			Asn1Tag tag = buf.peekTag();
			if (tag.equals((short) 128, (short) 32, 0)
					|| tag.equals((short) 0, (short) 0, 2)
					|| tag.equals((short) 0, (short) 32,
							16)
					|| tag.equals((short) 128, (short) 0,
							1)
					|| tag.equals((short) 128, (short) 0,
							2)
					|| tag.equals((short) 128, (short) 32,
							3))
				throw new Asn1SeqOrderException();
		}
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
			throws Asn1Exception {
		// Fields are encoded last to first, since the encode buffer is filled back to front.
		// seqLen sums the bytes of each field, so the SEQUENCE header can carry the total.
		int seqLen = 0;
		int contentLength;
		if (extensions != null) {
			buf.getContext().eventDispatcher.startElement("extensions", -1);
			// Extensions write their own tag first, and then the explicit [3] wrapper is added
			// around them.
			contentLength = extensions.encode(buf, true);
			seqLen += contentLength
					+ buf.encodeTagAndLength((short) 128,
							(short) 32, 3, contentLength);
			buf.getContext().eventDispatcher.endElement("extensions", -1);
		}
		if (subjectUniqueID != null) {
			buf.getContext().eventDispatcher.startElement("subjectUniqueID",
					-1);
			// Implicit tagging: the value is encoded without its own tag and then prefixed with
			// primitive [2]. For example, 5 content bytes plus a 1-byte tag and a 1-byte length
			// add 7 to seqLen.
			contentLength = subjectUniqueID.encode(buf, false);
			seqLen += contentLength
					+ buf.encodeTagAndLength((short) 128,
							(short) 0, 2, contentLength);
			buf.getContext().eventDispatcher.endElement("subjectUniqueID",
					-1);
		}

		if (issuerUniqueID != null) {
			buf.getContext().eventDispatcher.startElement("issuerUniqueID",
					-1);
			// Encoded the same way as subjectUniqueID, but under tag [1].
			contentLength = issuerUniqueID.encode(buf, false);
			seqLen += contentLength
					+ buf.encodeTagAndLength((short) 128,
							(short) 0, 1, contentLength);
			buf.getContext().eventDispatcher.endElement("issuerUniqueID",
					-1);
		}

		// From here on, each required field throws Asn1MissingRequiredException when null. The
		// optional fields after it in the sequence have already been written to the buffer by
		// then.
		if (subjectPublicKeyInfo != null) {
			buf.getContext().eventDispatcher.startElement(
					"subjectPublicKeyInfo", -1);
			seqLen += subjectPublicKeyInfo.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("subjectPublicKeyInfo",
					-1);
		} else
			throw new Asn1MissingRequiredException("subjectPublicKeyInfo");
		if (subject != null) {
			buf.getContext().eventDispatcher.startElement("subject", -1);
			seqLen += subject.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("subject", -1);
		} else
			throw new Asn1MissingRequiredException("subject");
		if (validity != null) {
			buf.getContext().eventDispatcher.startElement("validity",
					-1);
			seqLen += validity.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("validity", -1);
		} else
			throw new Asn1MissingRequiredException("validity");
		if (issuer != null) {
			buf.getContext().eventDispatcher.startElement("issuer", -1);
			seqLen += issuer.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("issuer", -1);
		} else
			throw new Asn1MissingRequiredException("issuer");
		if (signature != null) {
			buf.getContext().eventDispatcher.startElement("signature",
					-1);
			seqLen += signature.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("signature", -1);
		} else
			throw new Asn1MissingRequiredException("signature");
		if (serialNumber != null) {
			buf.getContext().eventDispatcher.startElement("serialNumber",
					-1);
			seqLen += serialNumber.encode(buf, true);
			buf.getContext().eventDispatcher.endElement("serialNumber",
					-1);
		} else
			throw new Asn1MissingRequiredException("serialNumber");
		// version is written only when it is non-null and not 0, which matches decode's default of
		// 0 when [0] is absent. For example, version 2 is encoded with its own tag plus a [0]
		// wrapper.
		if (version != null && !version.equals(0L)) {
			buf.getContext().eventDispatcher.startElement("version", -1);
			contentLength = version.encode(buf, true);
			seqLen += contentLength
					+ buf.encodeTagAndLength((short) 128,
							(short) 32, 0, contentLength);
			buf.getContext().eventDispatcher.endElement("version", -1);
		}

		// With explicit false, the caller writes the outer tag and length, and only the content
		// length is returned.
		if (explicit) {
			seqLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, (int) seqLen);
		}
		return seqLen;
	}
}
