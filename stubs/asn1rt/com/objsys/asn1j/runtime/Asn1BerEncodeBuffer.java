/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/**
 * Collects an encoding back to front: each call writes in front of what is already there, so
 * elements are written last first and a tag and length after the content they describe.
 */
public class Asn1BerEncodeBuffer {
    private byte[] data = new byte[1024];
    private int offset = data.length;
    private final Asn1Context context = new Asn1Context();

    public Asn1Context getContext() {
        return context;
    }

    private void reserve(int n) {
        if (n > offset) {
            int used = data.length - offset;
            byte[] bigger = new byte[Math.max(2 * data.length, used + n)];
            System.arraycopy(data, offset, bigger, bigger.length - used, used);
            offset = bigger.length - used;
            data = bigger;
        }
    }

    public void copy(byte b) {
        reserve(1);
        data[--offset] = b;
    }

    public void copy(byte[] b) {
        reserve(b.length);
        offset -= b.length;
        System.arraycopy(b, 0, data, offset, b.length);
    }

    /** Writes a definite length in its shortest form; returns the bytes written. */
    public int encodeLength(int len) {
        int n = 0;
        if (len < 0x80) {
            copy((byte) len);
            return 1;
        }
        for (; len != 0; len >>>= 8, n++)
            copy((byte) len);
        copy((byte) (0x80 | n));
        return n + 1;
    }

    public int encodeTag(short tagClass, short form, int number) {
        if (number < 0x1F) {
            copy((byte) (tagClass | form | number));
            return 1;
        }
        int n = 1;
        copy((byte) (number & 0x7F));
        for (number >>>= 7; number != 0; number >>>= 7, n++)
            copy((byte) (0x80 | (number & 0x7F)));
        copy((byte) (tagClass | form | 0x1F));
        return n + 1;
    }

    public int encodeTagAndLength(Asn1Tag tag, int len) {
        return encodeTagAndLength(tag.mClass, tag.mForm, tag.mIDCode, len);
    }

    public int encodeTagAndLength(short tagClass, short form, int number, int len) {
        int n = encodeLength(len);
        return n + encodeTag(tagClass, form, number);
    }

    public int getMsgLength() {
        return data.length - offset;
    }

    /** A copy of all that was written, in order. */
    public byte[] getMsgCopy() {
        byte[] msg = new byte[getMsgLength()];
        System.arraycopy(data, offset, msg, 0, msg.length);
        return msg;
    }

    public void reset() {
        offset = data.length;
    }
}
