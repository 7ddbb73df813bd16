/*
 * Holds a three-field SEQUENCE whose fields, in wire order, are tbsCertList, signatureAlgorithm
 * and signature. decode reads them in that order, requires each one and emits element events
 * around each. encode checks each field for null and writes them in reverse, because the buffer
 * grows from the end, then adds the SEQUENCE tag when asked. getElementCount, getElementValue and
 * getElementName expose the same three fields by index 0 to 2.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class CertificateList extends Asn1Seq
{

	private static final long serialVersionUID = 55L;


	public TBSCertList tbsCertList;


	public AlgorithmIdentifier signatureAlgorithm;


	public Asn1BitString signature;

	@Override
	public String getAsn1TypeName() {
		return "CertificateList";
	}
	public CertificateList () {
		init ();
	}
	/**
	 * The references are stored without checks; a null field is only reported when encode reaches
	 * it.
	 */
	public CertificateList (TBSCertList tbsCertList, AlgorithmIdentifier signatureAlgorithm, Asn1BitString signature) {
		this.tbsCertList = tbsCertList;
		this.signatureAlgorithm = signatureAlgorithm;
		this.signature = signature;
	}

	/**
	 * decode calls this before reading, so no field left over from an earlier decode carries into
	 * the new value.
	 */
	@Override
	public void init () {
		tbsCertList = null;
		signatureAlgorithm = null;
		signature = null;
	}

	@Override
	public int getElementCount () {
		return 3;
	}

	@Override
	public Object getElementValue (int index)
	{
		// Indexes follow wire order, and any index outside 0 to 2 yields null.
		switch (index) {
			case 0 :
				return tbsCertList;
			case 1 :
				return signatureAlgorithm;
			case 2 :
				return signature;
		}		return null;
	}

	@Override
	public String getElementName (int index)
	{
		switch (index) {
			case 0 :
				return "tbsCertList";
			case 1 :
				return "signatureAlgorithm";
			case 2 :
				return "signature";
		}
		return null;
	}

	@Override
	public void decode
		(Asn1BerDecodeBuffer buf, boolean explicit_tag, int implicit_len)
			throws Asn1Exception, IOException {

		// Check for explicit tag
		if (explicit_tag) {
			// With an explicit tag, the outer SEQUENCE tag is matched here and its length replaces
			// implicit_len. Otherwise the caller has already consumed the tag and passed in its
			// length.
			implicit_len = matchTag (buf, Asn1Tag.SEQUENCE);
		}
		init ();
		// The context bounds reading to implicit_len bytes, so matchElemTag and expired stop at
		// the end of this sequence rather than at the end of the buffer.
		Asn1BerDecodeContext context =
			new Asn1BerDecodeContext (buf, implicit_len);
		IntHolder lenHolder = new IntHolder ();


		// Decode tbsCertList
		if (! context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
			throw new Asn1MissingRequiredException (buf, "tbsCertList");
		}
		// tbsCertList and signatureAlgorithm share the universal constructed SEQUENCE tag (class
		// 0, form 32, number 16), so only their position tells them apart.
		buf.getContext().eventDispatcher.startElement ("tbsCertList", -1);
		tbsCertList = new TBSCertList ();
		tbsCertList.decode (buf, true, lenHolder.value);
		buf.getContext().eventDispatcher.endElement ("tbsCertList", -1);

		// Decode signatureAlgorithm
		if (! context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
			throw new Asn1MissingRequiredException (buf, "signatureAlgorithm");
		}
		buf.getContext().eventDispatcher.startElement ("signatureAlgorithm", -1);
		signatureAlgorithm = new AlgorithmIdentifier ();
		signatureAlgorithm.decode (buf, true, lenHolder.value);
		buf.getContext().eventDispatcher.endElement ("signatureAlgorithm", -1);

		// Decode signature
		if (! context.matchElemTag ((short)0, (short)0, 3, lenHolder, false)) {
			throw new Asn1MissingRequiredException (buf, "signature");
		}
		buf.getContext().eventDispatcher.startElement ("signature", -1);
		// The signature field must carry a primitive universal BIT STRING tag (class 0, form 0,
		// number 3).
		signature = new Asn1BitString ();
		signature.decode (buf, true, lenHolder.value);
		buf.getContext().eventDispatcher.endElement ("signature", -1);

		// Decode extra fields
		if (! context.expired()) {
			// Trailing content inside the sequence is tolerated unless its tag matches one of the
			// fields already decoded, which would mean a field is repeated or out of order.
			Asn1Tag t = buf.peekTag ();
			if (t.equals ((short)0, (short)32, 16) ||
			    t.equals ((short)0, (short)0, 3)) {
				throw new Asn1SeqOrderException ();
			}

		}
	}
	@Override
	public int encode(Asn1BerEncodeBuffer asn1Buf, boolean explicit_tag)
			throws Asn1Exception {
		// Fields are written last to first, so the finished bytes read tbsCertList,
		// signatureAlgorithm, signature. A null field aborts at its turn, after any later fields
		// have already gone into the buffer.
		int code_len = 0;

		// Encode signature
		if (signature == null) {
			throw new Asn1MissingRequiredException ("signature");
		}
		asn1Buf.getContext().eventDispatcher.startElement ("signature", -1);
		code_len += signature.encode (asn1Buf, true);
		asn1Buf.getContext().eventDispatcher.endElement ("signature", -1);

		// Encode signatureAlgorithm
		if (signatureAlgorithm == null) {
			throw new Asn1MissingRequiredException ("signatureAlgorithm");
		}
		asn1Buf.getContext().eventDispatcher.startElement ("signatureAlgorithm", -1);
		code_len += signatureAlgorithm.encode (asn1Buf, true);
		asn1Buf.getContext().eventDispatcher.endElement ("signatureAlgorithm", -1);

		// Encode tbsCertList
		if (tbsCertList == null) {
			throw new Asn1MissingRequiredException ("tbsCertList");
		}
		asn1Buf.getContext().eventDispatcher.startElement ("tbsCertList", -1);
		code_len += tbsCertList.encode (asn1Buf, true);
		asn1Buf.getContext().eventDispatcher.endElement ("tbsCertList", -1);

		// Explicit tag if reqd
		if (explicit_tag) {
			// code_len already counts every field. For example, fields of 500, 15 and 257 bytes
			// give a length of 772, and the tag plus a three-byte long-form length add 4,
			// returning 776.
			code_len += asn1Buf.encodeTagAndLength (Asn1Tag.SEQUENCE,code_len);
		}
		return code_len;
	}

} // CertificateList
