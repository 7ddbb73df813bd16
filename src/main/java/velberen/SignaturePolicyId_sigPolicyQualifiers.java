/*
 * Holds a SEQUENCE OF SigPolicyQualifierInfo values in the public elements array and converts them
 * to and from BER. Decoding reads elements until the content length is used up, then rejects an
 * empty result. Encoding needs a non-null array with at least one element, and it keeps the
 * array's order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * ASN.1 SEQUENCE OF type.
 */
public class SignaturePolicyId_sigPolicyQualifiers extends Asn1SeqOf {

	private static final long serialVersionUID = 55L;

	/**
	 * Sequence of elements
	 */
	public SigPolicyQualifierInfo[] elements;

	public String getAsn1TypeName() { return "SEQUENCE OF"; }

	public SignaturePolicyId_sigPolicyQualifiers ()  {
		elements = null;
	}

	public SignaturePolicyId_sigPolicyQualifiers (int nElems)  {
		elements = new SigPolicyQualifierInfo[nElems];
	}

	public SignaturePolicyId_sigPolicyQualifiers (SigPolicyQualifierInfo[] newElems)  {
		elements = newElems;
	}

	/** 
	 * Returns the number of items in this sequence of.
	 */
	public int getLength() { return elements.length; }

	/**
	 * Returns the live array, not a copy, so later changes to elements show through it.
	 */
	public Asn1Type[] getElementValues() {
		return elements;
	}

	public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int valueLen) throws Asn1Exception, IOException {
		// With an explicit tag the content length comes from the matched tag
		int llen = explicit ? matchTag(_b, Asn1Tag.SEQUENCE) : valueLen;

		LinkedList _queue = new LinkedList();

		Asn1BerDecodeContext _lc = new Asn1BerDecodeContext(_b, llen);
		int _i = 0;
		while (!_lc.expired())
		{
			_b.getContext().eventDispatcher.startElement("elements", _i++);
			SigPolicyQualifierInfo t = new SigPolicyQualifierInfo();
			// Passing explicit as true makes each element match its own tag and length.
			t.decode(_b, true, 0);
			_b.getContext().eventDispatcher.endElement("elements", _i);
			_queue.add(t);
		}
		// The count is known only after the loop, so elements are gathered in a list and copied
		// into an array of exact size; empty content yields a zero-length array, which the check
		// below rejects.
		elements = new SigPolicyQualifierInfo[_queue.size()];
		_queue.toArray(elements);

		if (elements.length < 1)
			throw new Asn1ConsVioException ("elements.length",
				elements.length);

	}

	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		if (elements.length < 1)
			throw new Asn1ConsVioException ("elements.length",
				elements.length);

		// Tag and length are written after the contents, so the buffer fills from the end; walking
		// from the last element leaves the elements in forward order in the output.
		for (int _i = elements.length - 1; _i >= 0; _i--)
		{
			_b.getContext().eventDispatcher.startElement("elements[" + _i + "]", -1);
			bytesEncoded += elements[_i].encode(_b, true);
			_b.getContext().eventDispatcher.endElement("elements[" + _i + "]", -1);
		}

		if (explicit)
			bytesEncoded += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);

		return bytesEncoded;
	}

}
