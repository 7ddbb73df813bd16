/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;

/** A value of any type, kept as its raw encoding. */
public class Asn1OpenType extends Asn1Type {
    private static final long serialVersionUID = 1L;

    /** The complete encoding, tag and length included. */
    public byte[] value;

    public Asn1OpenType() {
    }

    /** Reads one whole element; without explicit, the len content bytes the caller points at. */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (!explicit) {
            value = buf.readBytes(len);
            return;
        }
        int start = buf.getByteCount();
        buf.skipElement();
        value = buf.copyFrom(start);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        buf.copy(value);
        return value.length;
    }
}
