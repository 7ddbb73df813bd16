/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.util.Arrays;

/** OCTET STRING; ordered by its bytes as DER orders the elements of a SET OF. */
public class Asn1OctetString extends Asn1Type implements Comparable<Asn1OctetString> {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 4);

    public byte[] value;

    public Asn1OctetString() {
    }

    public Asn1OctetString(byte[] value) {
        this.value = value;
    }

    public Asn1OctetString(byte[] value, int offset, int length) {
        this.value = Arrays.copyOfRange(value, offset, offset + length);
    }

    /** From hexadecimal digits, as in "0A1B" or the value notation '0A1B'H. */
    public Asn1OctetString(String hex) throws Asn1ValueParseException {
        String digits = hex.replaceAll("^'|'H$", "");
        if (digits.length() % 2 != 0 || !digits.matches("[0-9A-Fa-f]*"))
            throw new Asn1ValueParseException(hex);
        value = new byte[digits.length() / 2];
        for (int i = 0; i < value.length; i++)
            value[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(buf, TAG);
        value = buf.readBytes(len);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        buf.copy(value);
        return explicit ? value.length + buf.encodeTagAndLength(TAG, value.length) : value.length;
    }

    public int compareTo(Asn1OctetString other) {
        for (int i = 0; i < value.length && i < other.value.length; i++) {
            if (value[i] != other.value[i])
                return (value[i] & 0xff) - (other.value[i] & 0xff);
        }
        return value.length - other.value.length;
    }
}
