/*
 * Holds a BER-encoded SEQUENCE of a hash algorithm identifier followed by the hash bytes, and
 * converts it to and from the buffer. decode clears both fields with init, then requires the
 * SEQUENCE-tagged algorithm and after it the OCTET STRING value, firing start and end events
 * around each. encode writes the value before the algorithm because the encode buffer grows
 * backwards, then adds the outer SEQUENCE header when explicit is true. Both components are
 * required in each direction, so a null field makes encode throw Asn1MissingRequiredException.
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

public class OtherHashAlgAndValue extends Asn1Seq {

	public String getAsn1TypeName() {
		return "OtherHashAlgAndValue";
	}

	private static final long serialVersionUID = 55L;

	public AlgorithmIdentifier hashAlgorithm;
	public OtherHashValue hashValue;

	public OtherHashAlgAndValue() {
		init();
	}

	public OtherHashAlgAndValue(
		AlgorithmIdentifier hashAlgorithm, 
		OtherHashValue hashValue) {
		this.hashAlgorithm = hashAlgorithm;
		this.hashValue = hashValue;
	}

	public OtherHashAlgAndValue(
		AlgorithmIdentifier hashAlgorithm, 
		byte[] hashValue) {
		this.hashAlgorithm = hashAlgorithm;
		this.hashValue = new OtherHashValue(hashValue);
	}

	/**
	 * Clears both fields; the no-argument constructor and decode call it, so a reused instance
	 * keeps nothing from an earlier decode.
	 */
	public void init() {
		hashAlgorithm = null;
		hashValue = null;
	}

	public int getElementCount() {
		return 2;
	}

	public Object getElementValue(int elemNum) {
		switch (elemNum) {
		case 0:
			return hashAlgorithm;
		case 1:
			return hashValue;
		}
		return null;
	}

	public String getElementName(int elemNum) {
		switch (elemNum) {
		case 0:
			return "hashAlgorithm";
		case 1:
			return "hashValue";
		}
		return null;
	}

	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) 
	throws Asn1Exception, java.io.IOException 
	{
		int length;

		// With explicit true the outer SEQUENCE tag is read here; otherwise the caller has already
		// consumed it and passes the content length.
		if (explicit)
			length = matchTag(buffer, Asn1Tag.SEQUENCE);
		else
			length = implicitLength;

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
		IntHolder lenHolder = new IntHolder();

		// Universal class, constructed form, number 16 is the SEQUENCE tag of AlgorithmIdentifier;
		// the matched content length lands in lenHolder.
		if (context.matchElemTag((short)0, (short)32, 16, 
				lenHolder, false)) {

			buffer.getContext().eventDispatcher.startElement("hashAlgorithm", -1);
			hashAlgorithm = new AlgorithmIdentifier();
			hashAlgorithm.decode(buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("hashAlgorithm", -1);

			if (context.matchElemTag((short)0, (short)0, 4, 
					lenHolder, false)) {

				buffer.getContext().eventDispatcher.startElement("hashValue", -1);
				hashValue = new OtherHashValue();
				hashValue.decode(buffer, true, lenHolder.value);
				buffer.getContext().eventDispatcher.endElement("hashValue", -1);

				// Leftover content is rejected only when it starts with one of the two component
				// tags, which means a component was repeated.
				if (!context.expired()) {
					Asn1Tag tag = buffer.peekTag();

					if (tag.equals((short)0, (short)32, 16) || 
							tag.equals((short)0, (short)0, 4)) {
						throw new Asn1SeqOrderException();						
					}
				}
			}
			else
				throw new Asn1MissingRequiredException(buffer, "hashValue");
		}
		else
			throw new Asn1MissingRequiredException(buffer, "hashAlgorithm");
	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) 
	throws Asn1Exception {
		int totalLength = 0;

		// The buffer is filled back to front, so the last component goes first.
		if (hashValue != null) {
			buffer.getContext().eventDispatcher.startElement("hashValue", -1);
			totalLength += hashValue.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("hashValue", -1);
		}
		else
			throw new Asn1MissingRequiredException("hashValue");

		if (hashAlgorithm != null) {
			buffer.getContext().eventDispatcher.startElement("hashAlgorithm", -1);
			totalLength += hashAlgorithm.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("hashAlgorithm", -1);
		}
		else
			throw new Asn1MissingRequiredException("hashAlgorithm");

		// Example: a 15-byte algorithm and a 22-byte value give 37 content bytes; the short-form
		// SEQUENCE header adds 2, so 39 is returned.
		if (explicit)
			totalLength += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
		
		return totalLength;
	}

}
