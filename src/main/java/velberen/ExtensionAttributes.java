package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * SET OF ExtensionAttribute holding 1 to 256 elements. Encoding emits the elements sorted by their encoded bytes.
 */
public class ExtensionAttributes extends Asn1SetOf {

	private static final long serialVersionUID = 55L;

	/**
	 * Set of elements
	 */
	public ExtensionAttribute[] elements;

	public String getAsn1TypeName() { return("ExtensionAttributes"); }

	public ExtensionAttributes ()  {
		elements = null;
	}

	public Asn1Type[] getElementValues() {
		return elements;
	}

	/**
	 * Fails if the element count is out of range, once the whole content is read.
	 */
	public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int valueLen) throws Asn1Exception, IOException {
		// With an explicit tag the content length comes from the matched tag
		int llen = explicit ? matchTag(_b, Asn1Tag.SET) : valueLen;

		LinkedList _queue = new LinkedList();

		Asn1BerDecodeContext _lc = new Asn1BerDecodeContext(_b, llen);
		int _i = 0;
		while (!_lc.expired())
		{
			_b.getContext().eventDispatcher.startElement("elements", _i++);
			ExtensionAttribute t = new ExtensionAttribute();
			t.decode(_b, true, 0);
			_b.getContext().eventDispatcher.endElement("elements", _i);
			_queue.add(t);
		}
		elements = new ExtensionAttribute[_queue.size()];
		_queue.toArray(elements);

		if (elements.length < 1 || elements.length > 256)
			throw new Asn1ConsVioException ("elements.length",
				elements.length);

	}

	public int encode(Asn1BerEncodeBuffer _b, boolean explicit)
			throws Asn1Exception {
		int bytesEncoded = 0;

		// Checked before anything is written, so a failed encode leaves the buffer untouched.
		if (elements.length < 1 || elements.length > 256)
			throw new Asn1ConsVioException ("elements.length",
				elements.length);

		Asn1BerEncodeBuffer _encodeBuf = _b;
		Asn1DerEncodeBuffer derBuf;
		Asn1OctetString _ss[];

		// DER requires SET OF contents sorted by their encodings, so each element is encoded
		// alone to get its bytes.
		derBuf = new Asn1DerEncodeBuffer();
		_ss = new Asn1OctetString[elements.length];

		// Encode each element into their own buffer
		for (int _i = elements.length - 1; _i >= 0; _i--)
		{
			_encodeBuf = derBuf;
			_encodeBuf.getContext().eventDispatcher.startElement("elements[" + _i + "]", -1);
			bytesEncoded += elements[_i].encode(_encodeBuf, true);
			_encodeBuf.getContext().eventDispatcher.endElement("elements[" + _i + "]", -1);
			_encodeBuf = _b;
			_ss[_i] = new Asn1OctetString (derBuf.getMsgCopy());
			derBuf.reset();
		}
		// Sort the octet strings
		Arrays.sort(_ss);

		// Encode into the real buffer, last first, so they come out in ascending order
		for (int _i = elements.length - 1; _i >= 0; _i--)
			_ss[_i].encode (_encodeBuf, false);

		if (explicit)
			bytesEncoded += _b.encodeTagAndLength(Asn1Tag.SET, bytesEncoded);

		return bytesEncoded;
	}

}
