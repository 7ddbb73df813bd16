/*
 * Represents KeyUsage as an ASN.1 BIT STRING whose named bit positions 0 to 8 are given by the
 * constants. BER encoding and decoding pass unchanged to Asn1BitString.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class KeyUsage extends Asn1BitString {
	public String getAsn1TypeName() { return "KeyUsage"; }

	private static final long serialVersionUID = 55L;

	/**
	 * Each constant is a bit index into the string, not a mask, so decipherOnly at index 8 needs a
	 * second byte.
	 */
	public static final int digitalSignature = 0;
	public static final int nonRepudiation = 1;
	public static final int keyEncipherment = 2;
	public static final int dataEncipherment = 3;
	public static final int keyAgreement = 4;
	public static final int keyCertSign = 5;
	public static final int cRLSign = 6;
	public static final int encipherOnly = 7;
	public static final int decipherOnly = 8;


	/**
	 * Starts with two zero bytes, 16 bits, which leaves room for index 8. Every constructor sets
	 * trimZeroBits.
	 */
	public KeyUsage() { super(); value = new byte[2]; trimZeroBits = true; }

	/**
	 * Counts every byte as full, so a 2-byte array gives a 16-bit string.
	 */
	public KeyUsage(byte[] value) { this(value.length * 8, value); }

	public KeyUsage(int bits, byte[] value) { super(bits, value); trimZeroBits = true; }

	public KeyUsage(boolean[] value) { super(value); trimZeroBits = true; }

	public KeyUsage(String str) throws Asn1ValueParseException { super(str); trimZeroBits = true; }

	public KeyUsage(java.util.BitSet bitset) { super(bitset); trimZeroBits = true; }

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int lenImplicit) throws Asn1Exception, java.io.IOException {
		super.decode(buf, explicit, lenImplicit);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		return super.encode(buf, explicit);
	}

}
