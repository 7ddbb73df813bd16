/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;

public class Asn1Enumerated extends Asn1Type {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 10);

    public int value;

    public Asn1Enumerated(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        value = buf.decodeEnumValue(TAG, explicit, len);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        int len = Asn1Integer.encodeValue(buf, value);
        return explicit ? len + buf.encodeTagAndLength(TAG, len) : len;
    }
}
