/*
 * Converts between a BER SEQUENCE of three members and public fields. decode clears the fields,
 * then matches an OBJECT IDENTIFIER and two SEQUENCE tags in order inside the outer length. It
 * throws for a missing required member and for leftover content that begins with a member tag.
 * encode writes the members last to first, skipping a null sigPolicyQualifiers and throwing for
 * either required field left null.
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

/**
 * SEQUENCE { sigPolicyId, sigPolicyHash, sigPolicyQualifiers OPTIONAL }.
 */
public class SignaturePolicyId extends Asn1Seq {

	private static final long serialVersionUID = 55L;

	public SigPolicyId sigPolicyId;
	public SigPolicyHash sigPolicyHash;
	/**
	 * Null when absent; decode leaves it null if no second SEQUENCE follows sigPolicyHash.
	 */
	public SignaturePolicyId_sigPolicyQualifiers sigPolicyQualifiers; // optional

	public String getAsn1TypeName() { return("SignaturePolicyId"); }

	public SignaturePolicyId () {
		init();
	}

	public void init() {
		sigPolicyId = null;
		sigPolicyHash = null;
		sigPolicyQualifiers = null;
	}

	public int getElementCount() { return 3; }

	/**
	 * Indexes follow declaration order; out-of-range indexes return null, as in getElementName.
	 */
	public Object getElementValue(int _index) {
		switch (_index) {
			case 0  : return sigPolicyId;
			case 1  : return sigPolicyHash;
			case 2  : return sigPolicyQualifiers;
		}
		return null;
	}

	public String getElementName(int _index) {
		switch (_index) {
			case 0  : return "sigPolicyId";
			case 1  : return "sigPolicyHash";
			case 2  : return "sigPolicyQualifiers";
		}
		return null;
	}

	public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int valueLen) throws Asn1Exception, IOException {
		// With explicit false the caller has already read an enclosing header and passes its
		// content length as valueLen.
		int llen = explicit ? matchTag(_b, Asn1Tag.SEQUENCE) : valueLen;

		// Clears all fields so members absent from this input do not keep values from an earlier
		// decode.
		init();

		Asn1BerDecodeContext _c = new Asn1BerDecodeContext(_b, llen);
		IntHolder elemLen = new IntHolder();

		// Universal primitive tag 6 is OBJECT IDENTIFIER.
		if (_c.matchElemTag((short)0, (short)0, 6, elemLen, false)) {
			_b.getContext().eventDispatcher.startElement("sigPolicyId", -1);
			sigPolicyId = new SigPolicyId();
			sigPolicyId.decode(_b, true, elemLen.value);
			_b.getContext().eventDispatcher.endElement("sigPolicyId", -1);
		}
		else throw new Asn1MissingRequiredException(_b, "sigPolicyId");

		// Universal constructed tag 16 is SEQUENCE; the first one after the identifier is taken as
		// sigPolicyHash.
		if (_c.matchElemTag((short)0, (short)32, 16, elemLen, false)) {
			_b.getContext().eventDispatcher.startElement("sigPolicyHash", -1);
			sigPolicyHash = new SigPolicyHash();
			sigPolicyHash.decode(_b, true, elemLen.value);
			_b.getContext().eventDispatcher.endElement("sigPolicyHash", -1);
		}
		else throw new Asn1MissingRequiredException(_b, "sigPolicyHash");

		// Also a SEQUENCE, so it is told apart from sigPolicyHash only by position.
		if (_c.matchElemTag((short)0, (short)32, 16, elemLen, false)) {
			_b.getContext().eventDispatcher.startElement("sigPolicyQualifiers", -1);
			sigPolicyQualifiers = new SignaturePolicyId_sigPolicyQualifiers();
			sigPolicyQualifiers.decode(_b, true, elemLen.value);
			_b.getContext().eventDispatcher.endElement("sigPolicyQualifiers", -1);
		}

		if (!_c.expired()) {
			Asn1Tag _tag = _b.peekTag();
			// A further OBJECT IDENTIFIER or SEQUENCE here would be a repeated member; any other
			// tag is left unread without error.
			if (_tag.equals((short)0, (short)0, 6) || _tag.equals((short)0, (short)32, 16))
				throw new Asn1SeqOrderException();
		}
	}

	public int encode(Asn1BerEncodeBuffer _b, boolean explicit) throws Asn1Exception {
		int bytesEncoded = 0;

		// The buffer is filled from the end, so the last component goes first.
		if (sigPolicyQualifiers != null) {
			_b.getContext().eventDispatcher.startElement("sigPolicyQualifiers", -1);
			bytesEncoded += sigPolicyQualifiers.encode(_b, true);
			_b.getContext().eventDispatcher.endElement("sigPolicyQualifiers", -1);
		}

		// sigPolicyQualifiers is already in the buffer when this check throws.
		if (sigPolicyHash != null) {
			_b.getContext().eventDispatcher.startElement("sigPolicyHash", -1);
			bytesEncoded += sigPolicyHash.encode(_b, true);
			_b.getContext().eventDispatcher.endElement("sigPolicyHash", -1);
		}
		else throw new Asn1MissingRequiredException("sigPolicyHash");

		if (sigPolicyId != null) {
			_b.getContext().eventDispatcher.startElement("sigPolicyId", -1);
			bytesEncoded += sigPolicyId.encode(_b, true);
			_b.getContext().eventDispatcher.endElement("sigPolicyId", -1);
		}
		else throw new Asn1MissingRequiredException("sigPolicyId");

		// Header length plus content: for 40 bytes of members the header 30 28 adds 2, returning
		// 42.
		if (explicit)
			bytesEncoded += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);

		return bytesEncoded;
	}

}
