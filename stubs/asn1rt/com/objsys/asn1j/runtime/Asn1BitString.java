/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.util.BitSet;

/** BIT STRING: numbits bits, bit 0 the most significant bit of value[0]. */
public class Asn1BitString extends Asn1Type {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 3);

    public int numbits;
    public byte[] value;
    /** For a named bit list: trailing zero bits are left out of the encoding, as DER asks. */
    public boolean trimZeroBits;

    public Asn1BitString() {
    }

    public Asn1BitString(int numbits, byte[] value) {
        this.numbits = numbits;
        this.value = value;
    }

    public Asn1BitString(boolean[] bits) {
        this(bits.length, new byte[(bits.length + 7) / 8]);
        for (int i = 0; i < bits.length; i++)
            set(i, bits[i]);
    }

    public Asn1BitString(BitSet bits) {
        this(bits.length(), new byte[(bits.length() + 7) / 8]);
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1))
            set(i, true);
    }

    /** From binary digits, as in "0110" or the value notation '0110'B. */
    public Asn1BitString(String bits) throws Asn1ValueParseException {
        String digits = bits.replaceAll("^'|'B$", "");
        if (!digits.matches("[01]*"))
            throw new Asn1ValueParseException(bits);
        numbits = digits.length();
        value = new byte[(numbits + 7) / 8];
        for (int i = 0; i < numbits; i++)
            set(i, digits.charAt(i) == '1');
    }

    public boolean isSet(int bit) {
        return bit < numbits && (value[bit / 8] & (0x80 >> (bit % 8))) != 0;
    }

    private void set(int bit, boolean on) {
        if (on)
            value[bit / 8] |= 0x80 >> (bit % 8);
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(buf, TAG);
        if (len < 1)
            throw new Asn1InvalidLengthException();
        int unused = buf.read();
        value = buf.readBytes(len - 1);
        numbits = value.length * 8 - unused;
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        int bits = numbits;
        while (trimZeroBits && bits > 0 && !isSet(bits - 1))
            bits--;
        byte[] content = new byte[(bits + 7) / 8];
        System.arraycopy(value, 0, content, 0, content.length);
        if (bits % 8 != 0)
            content[content.length - 1] &= (byte) (0xFF << (8 - bits % 8));
        buf.copy(content);
        buf.copy((byte) (content.length * 8 - bits));
        int len = content.length + 1;
        return explicit ? len + buf.encodeTagAndLength(TAG, len) : len;
    }
}
