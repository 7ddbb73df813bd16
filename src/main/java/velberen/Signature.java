/*
 * Names a BIT STRING type and forwards each constructor form, whether bytes, booleans, text or a
 * BitSet, to the base bit-string type.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

public class Signature extends Asn1BitString
{
	public String getAsn1TypeName()
	{
		return "Signature";
	}

	public Signature() {
	}

	/**
	 * Counts every bit of the given bytes, so a 64-byte value becomes a 512-bit string.
	 */
	public Signature(
		byte []value) {
		this(value.length * 8, value);
	}

	public Signature(
		int bitCount,
		byte []value) {
		super(bitCount, value);
	}

	public Signature(
		boolean []bits) {
		super(bits);
	}

	public Signature(
		String str) throws Asn1ValueParseException {
		super(str);
	}

	public Signature(
		BitSet value) {
		super(value);
	}

	private static final long serialVersionUID = 55L;
}
