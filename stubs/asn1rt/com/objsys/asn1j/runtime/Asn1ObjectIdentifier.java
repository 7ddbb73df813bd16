/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds an OBJECT IDENTIFIER as int arcs, written and read in base-128 groups, with the first two
 * arcs merged as 40 × first + second and split again on decode.
 */
public class Asn1ObjectIdentifier extends Asn1Type {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 6);

    public int[] value;

    public Asn1ObjectIdentifier() {
    }

    public Asn1ObjectIdentifier(int[] value) {
        this.value = value;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(buf, TAG);
        byte[] b = buf.readBytes(len);
        if (len == 0 || b[len - 1] < 0)
            throw new Asn1InvalidLengthException();
        int[] arcs = new int[len + 1];
        int n = 0;
        long arc = 0;
        for (int i = 0; i < len; i++) {
            arc = (arc << 7) | (b[i] & 0x7F);
            if (b[i] >= 0) {
                if (n == 0) {
                    arcs[n++] = arc < 80 ? (int) arc / 40 : 2;
                    arc -= 40 * arcs[0];
                }
                arcs[n++] = (int) arc;
                arc = 0;
            }
        }
        value = Arrays.copyOf(arcs, n);
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        int len = 0;
        for (int i = value.length - 1; i >= 1; i--) {
            long arc = i == 1 ? 40L * value[0] + value[1] : value[i];
            buf.copy((byte) (arc & 0x7F));
            len++;
            for (arc >>>= 7; arc != 0; arc >>>= 7, len++)
                buf.copy((byte) (0x80 | (arc & 0x7F)));
        }
        return explicit ? len + buf.encodeTagAndLength(TAG, len) : len;
    }
}
