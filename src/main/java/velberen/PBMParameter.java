/*
 * Holds the four required fields of a password-based MAC parameter set (salt, one-way function,
 * iteration count and MAC algorithm) and BER-encodes them as a SEQUENCE in that order. decode
 * reads them through nested tag checks, so the first field that is missing or out of place raises
 * Asn1MissingRequiredException with its name. encode walks them in reverse because the buffer
 * grows backwards, and throws the same exception on the first null field it meets. owf and mac
 * share the SEQUENCE tag, so only their position tells them apart.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class PBMParameter extends Asn1Seq {

	public String getAsn1TypeName() {
		return "PBMParameter";
	}

	private static final long serialVersionUID = 55L;

	public Asn1OctetString salt;
	public AlgorithmIdentifier owf;
	public Asn1Integer iterationCount;
	public AlgorithmIdentifier mac;

	public PBMParameter() {
		init();
	}

	public PBMParameter(
		Asn1OctetString salt, 
		AlgorithmIdentifier owf, 
		Asn1Integer iterationCount, 
		AlgorithmIdentifier mac) {
		this.salt = salt;
		this.owf = owf;
		this.iterationCount = iterationCount;
		this.mac = mac;
	}

	/**
	 * Convenience form: the salt bytes and the long count are wrapped in Asn1OctetString and
	 * Asn1Integer; the two algorithm identifiers are stored as given.
	 */
	public PBMParameter(
		byte[] salt, 
		AlgorithmIdentifier owf, 
		long iterationCount, 
		AlgorithmIdentifier mac) {
		this.salt = new Asn1OctetString(salt);
		this.owf = owf;
		this.iterationCount = new Asn1Integer(iterationCount);
		this.mac = mac;
	}

	/**
	 * Clears all four fields so a reused instance starts decode empty.
	 */
	public void init() {
		salt = null;
		owf = null;
		iterationCount = null;
		mac = null;
	}

	public int getElementCount() {
		return 4;
	}

	public Object getElementValue(int elemNum) {
		switch (elemNum) {
		case 0:
			return salt;
		case 1:
			return owf;
		case 2:
			return iterationCount;
		case 3:
			return mac;
		}
		return null;
	}

	public String getElementName(int elemNum) {
		switch (elemNum) {
		case 0:
			return "salt";
		case 1:
			return "owf";
		case 2:
			return "iterationCount";
		case 3:
			return "mac";
		}
		return null;
	}

	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) 
	throws Asn1Exception, java.io.IOException 
	{
		int length;

		if (explicit)
			length = matchTag(buffer, Asn1Tag.SEQUENCE);
		else
			length = implicitLength;

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
		IntHolder lenHolder = new IntHolder();

		// Tags are checked in order: 4 OCTET STRING for salt, constructed 16 SEQUENCE for owf, 2
		// INTEGER for the count, then SEQUENCE again for mac.
		if (context.matchElemTag((short)0, (short)0, 4, 
				lenHolder, false)) {

			buffer.getContext().eventDispatcher.startElement("salt", -1);
			salt = new Asn1OctetString();
			salt.decode(buffer, true, lenHolder.value);
			buffer.getContext().eventDispatcher.endElement("salt", -1);

			// owf must follow salt directly; an INTEGER here instead raises the owf missing
			// exception even if a count is present.
			if (context.matchElemTag((short)0, (short)32, 16, 
					lenHolder, false)) {

				buffer.getContext().eventDispatcher.startElement("owf", -1);
				owf = new AlgorithmIdentifier();
				owf.decode(buffer, true, lenHolder.value);
				buffer.getContext().eventDispatcher.endElement("owf", -1);

				if (context.matchElemTag((short)0, (short)0, 2, 
						lenHolder, false)) {

					buffer.getContext().eventDispatcher.startElement("iterationCount", -1);
					iterationCount = new Asn1Integer();
					iterationCount.decode(buffer, true, lenHolder.value);
					buffer.getContext().eventDispatcher.endElement("iterationCount", -1);

					if (context.matchElemTag((short)0, (short)32, 16, 
							lenHolder, false)) {

						buffer.getContext().eventDispatcher.startElement("mac", -1);
						mac = new AlgorithmIdentifier();
						mac.decode(buffer, true, lenHolder.value);
						buffer.getContext().eventDispatcher.endElement("mac", -1);

						// Leftover content starting with any component tag means a field was
						// repeated, which is rejected as a sequence-order fault.
						if (!context.expired()) {
							Asn1Tag tag = buffer.peekTag();

							if (tag.equals((short)0, (short)0, 4) || 
									tag.equals((short)0, (short)32, 16) || 
									tag.equals((short)0, (short)0, 2)) {
								throw new Asn1SeqOrderException();						
							}
						}
					}
					else
						throw new Asn1MissingRequiredException(buffer, "mac");
				}
				else
					throw new Asn1MissingRequiredException(buffer, "iterationCount");
			}
			else
				throw new Asn1MissingRequiredException(buffer, "owf");
		}
		else
			throw new Asn1MissingRequiredException(buffer, "salt");
	}

	/**
	 * Since the encode buffer is prepended, mac is checked first, so with several null fields the
	 * exception names mac before the others.
	 */
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) 
	throws Asn1Exception {
		int totalLength = 0;

		// The buffer is filled back to front, so the last component goes first.
		if (mac != null) {
			buffer.getContext().eventDispatcher.startElement("mac", -1);
			totalLength += mac.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("mac", -1);
		}
		else
			throw new Asn1MissingRequiredException("mac");

		if (iterationCount != null) {
			buffer.getContext().eventDispatcher.startElement("iterationCount", -1);
			totalLength += iterationCount.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("iterationCount", -1);
		}
		else
			throw new Asn1MissingRequiredException("iterationCount");

		if (owf != null) {
			buffer.getContext().eventDispatcher.startElement("owf", -1);
			totalLength += owf.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("owf", -1);
		}
		else
			throw new Asn1MissingRequiredException("owf");

		if (salt != null) {
			buffer.getContext().eventDispatcher.startElement("salt", -1);
			totalLength += salt.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("salt", -1);
		}
		else
			throw new Asn1MissingRequiredException("salt");

		// Example: salt 10, owf 12, count 4 and mac 12 bytes make 38 content bytes; the explicit
		// 2-byte header brings the result to 40.
		if (explicit)
			totalLength += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
		
		return totalLength;
	}

}
