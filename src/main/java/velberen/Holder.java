/*
 * Models a sequence of three optional elements, each carried under its own context-specific
 * constructed tag numbered 0, 1 or 2 and decoded or encoded implicitly by the nested type. decode
 * fills whichever fields appear, in ascending tag order, and leaves the rest null. encode walks
 * the fields in reverse so the output reads 0, 1, 2. Both methods report each element to the
 * buffer's event dispatcher.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class Holder extends Asn1Seq {

	private static final long serialVersionUID = 55L;
	public String getAsn1TypeName() {
		return "Holder";
	}
	/**
	 * A null field means the element is absent: encode skips it, and decode leaves it null.
	 */
	public IssuerSerial baseCertificateID;
	public GeneralNames entityName;
	public ObjectDigestInfo objectDigestInfo;

	public Holder () {
		init ();
	}

	public Holder (
		IssuerSerial p_baseCertificateID,
		GeneralNames p_entityName,
		ObjectDigestInfo p_objectDigestInfo) {

		baseCertificateID = p_baseCertificateID;
		entityName = p_entityName;
		objectDigestInfo = p_objectDigestInfo;
	}

	public void init () {
		baseCertificateID = null;
		entityName = null;
		objectDigestInfo = null;
	}

	/**
	 * Always 3, whether the fields are set or not; indexes outside 0 to 2 make getElementValue and
	 * getElementName return null.
	 */
	public int getElementCount () {
		return (3);
	}

	public Object getElementValue (int elemNum) {
		switch (elemNum) {
		case 0:
			return (baseCertificateID);
		case 1:
			return (entityName);
		case 2:
			return (objectDigestInfo);
		}
		return (null);
	}

	public String getElementName (int elemNum) {
		switch (elemNum) {
		case 0:
			return ("baseCertificateID");
		case 1:
			return ("entityName");
		case 2:
			return ("objectDigestInfo");
		}
		return (null);
	}

	public void decode (
		Asn1BerDecodeBuffer buf,
		boolean explicit, int implicitLen)
		throws Asn1Exception, IOException {

		int bytesDecoded, tlen;

		// With explicit false, the caller has already read the outer tag and passes its length in
		// implicitLen.
		int seqLen = explicit ?
			matchTag (buf, Asn1Tag.SEQUENCE) : implicitLen;

		init ();
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, seqLen);
		IntHolder lenHolder = new IntHolder ();

		for (;;) {
			// A mismatch falls through to the next check, so any element may be missing, but each
			// tag is tried once and only in the order 0, 1, 2.
			if (context.matchElemTag ((short)128, 
					(short)32, 0, lenHolder, true)) {
				tlen = lenHolder.value;

				bytesDecoded = buf.getByteCount ();
				buf.getContext().eventDispatcher.startElement (
					"baseCertificateID", -1);
				baseCertificateID = new IssuerSerial
					();
				baseCertificateID.decode (
					buf, false, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"baseCertificateID", -1);
				// The nested decode must consume exactly the declared length unless that length is
				// -9999; a [0] declaring 12 bytes whose body uses 11 raises
				// Asn1InvalidLengthException.
				if (((buf.getByteCount () - bytesDecoded) !=
					tlen) && (tlen != -9999)) {
					throw (new Asn1InvalidLengthException ());
				}
			}

			if (context.matchElemTag ((short)128, 
					(short)32, 1, lenHolder, true)) {
				tlen = lenHolder.value;

				bytesDecoded = buf.getByteCount ();
				buf.getContext().eventDispatcher.startElement (
					"entityName", -1);
				entityName = new GeneralNames
					();
				entityName.decode (
					buf, false, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"entityName", -1);
				if (((buf.getByteCount () - bytesDecoded) !=
					tlen) && (tlen != -9999)) {
					throw (new Asn1InvalidLengthException ());
				}
			}

			if (context.matchElemTag ((short)128, 
					(short)32, 2, lenHolder, true)) {
				tlen = lenHolder.value;

				bytesDecoded = buf.getByteCount ();
				buf.getContext().eventDispatcher.startElement (
					"objectDigestInfo", -1);
				objectDigestInfo = new ObjectDigestInfo
					();
				objectDigestInfo.decode (
					buf, false, lenHolder.value);
				buf.getContext().eventDispatcher.endElement (
					"objectDigestInfo", -1);
				if (((buf.getByteCount () - bytesDecoded) !=
					tlen) && (tlen != -9999)) {
					throw (new Asn1InvalidLengthException ());
				}
			}

			/* There are no more elements in this sequence.  Following
			 * above, nothing's left to decode.  Go ahead and break.
			 */
			break;
		}

		// Leftover data raises Asn1SeqOrderException only when the next tag is one of the three
		// known tags; other tags raise nothing here.
		if (context.expired () == false) {
			Asn1Tag tag;
			/* There are more tags to be found, but they aren't in
			 * ascending order (or they are unknown).
			 */
		if (((tag = buf.peekTag ()).equals (
				(short)128, (short)32, 0))
	|| (tag.equals (
			(short)128, (short)32, 1))
	|| (tag.equals (
			(short)128, (short)32, 2))) {
				throw (new Asn1SeqOrderException ());
			}
		}
	}

	/**
	 * Returns the bytes written. With only entityName set and a 20-byte body, a one-byte tag and a
	 * one-byte length give 22, and explicit adds a two-byte SEQUENCE header for 24.
	 */
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception {
		int bytesEncoded = 0;

		// Each tag and length is written after its body but lands before it, so the buffer fills
		// from the end and the fields must go in reverse order.
		if (objectDigestInfo != null) {
			buf.getContext().eventDispatcher.startElement (
				"objectDigestInfo", -1);
			int len = objectDigestInfo.encode (
				buf, false);
			bytesEncoded += len + buf.encodeTagAndLength (
				(short)128, (short)32, 2, len);
			buf.getContext().eventDispatcher.endElement (
				"objectDigestInfo", -1);
		}

		if (entityName != null) {
			buf.getContext().eventDispatcher.startElement (
				"entityName", -1);
			int len = entityName.encode (
				buf, false);
			bytesEncoded += len + buf.encodeTagAndLength (
				(short)128, (short)32, 1, len);
			buf.getContext().eventDispatcher.endElement (
				"entityName", -1);
		}

		if (baseCertificateID != null) {
			buf.getContext().eventDispatcher.startElement (
				"baseCertificateID", -1);
			int len = baseCertificateID.encode (
				buf, false);
			bytesEncoded += len + buf.encodeTagAndLength (
				(short)128, (short)32, 0, len);
			buf.getContext().eventDispatcher.endElement (
				"baseCertificateID", -1);
		}

		if (explicit) {
			bytesEncoded += buf.encodeTagAndLength (
				Asn1Tag.SEQUENCE, bytesEncoded);
		}

		return (bytesEncoded);
	}
}
