/*
 * Holds a SET OF timing-metrics entries and converts it to and from BER, with no lower bound on
 * the entry count. Decoding reads entries one after another until the enclosing length is
 * consumed, then turns the list into the array. Encoding gives each entry its own scratch DER
 * buffer, sorts the captured byte strings into DER SET OF order, and then copies them into the
 * caller's buffer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class SetOfTimingMetrics extends Asn1SetOf
{
	public String getAsn1TypeName()
	{
		return "SetOfTimingMetrics";
	}

	public SetOfTimingMetrics() {
		elements = null;
	}

	public SetOfTimingMetrics(int elementCount) {
		elements = new TimingMetrics[elementCount];
	}

	public SetOfTimingMetrics(TimingMetrics[] elements) {
		this.elements = elements;
	}

	public Asn1Type[] getElementValues()
	{
		return elements;
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len)
		throws Asn1Exception, IOException
	{
		if (explicit)
			len = matchTag(buf, Asn1Tag.SET);

		LinkedList	list = new LinkedList();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, len);
		int d, i;

		// d is never changed from 0; each entry is decoded with explicit set, and i serves only to
		// number the dispatcher events.
		for (i = 0, d = 0; !context.expired(); i++) {
			buf.getContext().eventDispatcher.startElement("elements", i);
			TimingMetrics tmpval;
			tmpval = new TimingMetrics();
			tmpval.decode(buf, true, d);
			buf.getContext().eventDispatcher.endElement("elements", i+1);
			list.add(tmpval);
		}

		elements = new TimingMetrics[list.size()];
		list.toArray(elements);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		int size = 0;

		// elements must be non-null here, since the no-argument constructor leaves it null and its
		// length is read at once. An empty array yields size 0, plus a 2-byte header when
		// explicit.
		Asn1BerEncodeBuffer mainBuf = buf;

		buf = new Asn1DerEncodeBuffer();
		Asn1OctetString[] native_value = new Asn1OctetString[elements.length];
		for (int i = elements.length - 1; i >= 0; --i) {
			buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
			size += elements[i].encode(buf, true);
			buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
			native_value[i] = new Asn1OctetString(buf.getMsgCopy());
			buf.reset();
		}
		buf = mainBuf;
		Arrays.sort(native_value);
		// Looping from the last sorted string to the first leaves them in sorted order in the
		// back-filled buffer; size already counts these bytes from the scratch pass.
		for (int i = elements.length - 1; i >= 0; --i) {
			native_value[i].encode(buf, false);
		}

		if (explicit)
			size += buf.encodeTagAndLength(Asn1Tag.SET, size);

		return size;
	}

	/* Data Members */
	public TimingMetrics[] elements; /* SET OF */

	private static final long serialVersionUID = 55L;
}
