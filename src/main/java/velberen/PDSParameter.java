/*
 * Decodes and encodes a BER SET holding an optional PrintableString and an optional T61 string,
 * each 1 to 30 characters long. Because SET members may arrive in any order, decode loops over the
 * content, reads each tag, dispatches on it and records it in the context to catch repeats. encode
 * writes the teletex member first so the printable one ends up in front. An unknown tag, a
 * repeated tag or an out-of-range length each throws, and either member may be absent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Set;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;

public class PDSParameter extends Asn1Set {

	public String getAsn1TypeName() {
		return "PDSParameter";
	}

	private static final long serialVersionUID = 55L;

	public Asn1PrintableString printable_string;
	public Asn1T61String teletex_string;

	public PDSParameter() {
		init();
	}

	public PDSParameter(
		Asn1PrintableString printable_string, 
		Asn1T61String teletex_string) {
		this.printable_string = printable_string;
		this.teletex_string = teletex_string;
	}

	/**
	 * Wraps both strings directly, so this form always sets both members.
	 */
	public PDSParameter(
		String printable_string, 
		String teletex_string) {
		this.printable_string = new Asn1PrintableString(printable_string);
		this.teletex_string = new Asn1T61String(teletex_string);
	}

	public void init() {
		printable_string = null;
		teletex_string = null;
	}

	public int getElementCount() {
		return 2;
	}

	public Object getElementValue(int elemNum) {
		switch (elemNum) {
		case 0:
			return printable_string;
		case 1:
			return teletex_string;
		}
		return null;
	}

	public String getElementName(int elemNum) {
		switch (elemNum) {
		case 0:
			return "printable-string";
		case 1:
			return "teletex-string";
		}
		return null;
	}

	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) 
	throws Asn1Exception, java.io.IOException 
	{
		int setLen, len;
		Asn1Tag vt = new Asn1Tag();

		if (explicit)
			setLen = matchTag(buffer, Asn1Tag.SET);
		else
			setLen = implicitLength;

		init();
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, setLen);

		// SET members may come in any order; each one is read by its tag.
		while (!context.expired()) {
			// Marking before reading the tag lets reset rewind, so the member decode, called with
			// explicit true, reads the same tag again itself.
			buffer.mark(8);

			len = buffer.decodeTagAndLength(vt);
			if (vt.equals((short)0, (short)0, 19) ) {

				// hasDecoded and addTag remember which members were seen; a second PrintableString
				// tag raises Asn1SetDuplicateException.
				if (!context.hasDecoded(vt)) {
					context.addTag(vt);
					buffer.reset();

					buffer.getContext().eventDispatcher.startElement("printable_string", -1);
					printable_string = new Asn1PrintableString();
					printable_string.decode(buffer, true, len);

					// The size limit is checked on the decoded value; a 31-character string, for
					// example, fails here after being read.
					if (printable_string.getLength() < 1 || printable_string.getLength() > 30)
						throw new Asn1ConsVioException("printable_string.getLength()", printable_string.getLength());

					buffer.getContext().eventDispatcher.endElement("printable_string", -1);
				}
				else
					throw new Asn1SetDuplicateException(buffer, vt);
			}
			else if (vt.equals((short)0, (short)0, 20) ) {

				if (!context.hasDecoded(vt)) {
					context.addTag(vt);
					buffer.reset();

					buffer.getContext().eventDispatcher.startElement("teletex_string", -1);
					teletex_string = new Asn1T61String();
					teletex_string.decode(buffer, true, len);

					if (teletex_string.getLength() < 1 || teletex_string.getLength() > 30)
						throw new Asn1ConsVioException("teletex_string.getLength()", teletex_string.getLength());

					buffer.getContext().eventDispatcher.endElement("teletex_string", -1);
				}
				else
					throw new Asn1SetDuplicateException(buffer, vt);
			}
			else
				throw new Asn1NotInSetException(buffer, vt);
		}

	}

	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) 
	throws Asn1Exception {
		int totalLen = 0;

		// The buffer is filled back to front, so the last component goes first.
		if (teletex_string != null) {
			buffer.getContext().eventDispatcher.startElement("teletex_string", -1);

			// The same 1 to 30 limit is applied before writing, so an empty member set by a caller
			// fails here rather than producing an encoding.
			if (teletex_string.getLength() < 1 || teletex_string.getLength() > 30)
				throw new Asn1ConsVioException("teletex_string.getLength()", teletex_string.getLength());

			totalLen += teletex_string.encode(buffer, true);

			buffer.getContext().eventDispatcher.endElement("teletex_string", -1);
		}
		
		if (printable_string != null) {
			buffer.getContext().eventDispatcher.startElement("printable_string", -1);

			if (printable_string.getLength() < 1 || printable_string.getLength() > 30)
				throw new Asn1ConsVioException("printable_string.getLength()", printable_string.getLength());

			totalLen += printable_string.encode(buffer, true);

			buffer.getContext().eventDispatcher.endElement("printable_string", -1);
		}
		

		// Null members are skipped, so with both absent and explicit true only the 2-byte SET
		// header with zero length is written.
		if (explicit)
			totalLen += buffer.encodeTagAndLength(Asn1Tag.SET, totalLen);

		return totalLen;
	}

}
