/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;

public class Asn1Integer extends Asn1Type {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 2);

    public long value;

    public Asn1Integer() {
    }

    public Asn1Integer(long value) {
        this.value = value;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(buf, TAG);
        value = buf.decodeIntValue(len);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        int len = encodeValue(buf, value);
        return explicit ? len + buf.encodeTagAndLength(TAG, len) : len;
    }

    /** Writes the shortest two's complement form of v; returns its length. */
    static int encodeValue(Asn1BerEncodeBuffer buf, long v) {
        int len = 0;
        byte b;
        do {
            b = (byte) v;
            buf.copy(b);
            len++;
            v >>= 8;
        } while (!(v == 0 && b >= 0) && !(v == -1 && b < 0));
        return len;
    }

}
