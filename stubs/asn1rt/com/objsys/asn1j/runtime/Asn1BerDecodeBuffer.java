/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.EOFException;
import java.io.IOException;

/** Reads BER from a byte array, front to back. */
public class Asn1BerDecodeBuffer {
    private final byte[] data;
    private int pos;
    private int markPos;
    private final Asn1Context context = new Asn1Context();

    public Asn1BerDecodeBuffer(byte[] data) {
        this.data = data;
    }

    public Asn1Context getContext() {
        return context;
    }

    /** Bytes read so far. */
    public int getByteCount() {
        return pos;
    }

    public void mark(int readLimit) {
        markPos = pos;
    }

    public void reset() {
        pos = markPos;
    }

    /** Goes back to an earlier byte count, leaving the caller's mark alone. */
    void moveTo(int byteCount) {
        pos = byteCount;
    }

    /** The bytes from an earlier byte count to here. */
    byte[] copyFrom(int byteCount) {
        byte[] b = new byte[pos - byteCount];
        System.arraycopy(data, byteCount, b, 0, b.length);
        return b;
    }

    public int read() throws IOException {
        if (pos >= data.length)
            throw new EOFException("End of data at offset " + pos);
        return data[pos++] & 0xff;
    }

    /** Reads the len content bytes of a primitive value. */
    public byte[] readBytes(int len) throws Asn1Exception, IOException {
        if (len < 0)
            throw new Asn1InvalidLengthException();
        if (len > data.length - pos)
            throw new EOFException(len + " bytes expected at offset " + pos + ", " + (data.length - pos) + " left");
        byte[] b = new byte[len];
        System.arraycopy(data, pos, b, 0, len);
        pos += len;
        return b;
    }

    /** Reads a tag and a length; returns the length, or Asn1Type.INDEFINITE_LENGTH. */
    public int decodeTagAndLength(Asn1Tag tag) throws Asn1Exception, IOException {
        int b = read();
        tag.mClass = (short) (b & 0xC0);
        tag.mForm = (short) (b & 0x20);
        tag.mIDCode = b & 0x1F;
        if (tag.mIDCode == 0x1F) {
            tag.mIDCode = 0;
            do {
                b = read();
                tag.mIDCode = (tag.mIDCode << 7) | (b & 0x7F);
            } while ((b & 0x80) != 0);
        }
        return decodeLength();
    }

    private int decodeLength() throws Asn1Exception, IOException {
        int b = read();
        if (b < 0x80)
            return b;
        if (b == 0x80)
            return Asn1Type.INDEFINITE_LENGTH;
        int len = 0;
        for (int n = b & 0x7F; n > 0; n--) {
            if (len > 0x7FFFFF)
                throw new Asn1InvalidLengthException();
            len = (len << 8) | read();
        }
        return len;
    }

    /** The tag at the current position, which stays where it is. */
    public Asn1Tag peekTag() throws Asn1Exception, IOException {
        int p = pos;
        Asn1Tag tag = new Asn1Tag();
        decodeTagAndLength(tag);
        pos = p;
        return tag;
    }

    /** Reads a tag and length and checks the tag; returns the length. */
    public int matchTag(Asn1Tag expected) throws Asn1Exception, IOException {
        Asn1Tag tag = new Asn1Tag();
        int len = decodeTagAndLength(tag);
        if (!tag.equals(expected))
            throw new Asn1TagMatchFailedException(this, expected, tag);
        return len;
    }

    /** True at an end-of-contents marker (two zero bytes), which is then read. */
    boolean readEndOfContents() {
        if (pos + 1 < data.length && data[pos] == 0 && data[pos + 1] == 0) {
            pos += 2;
            return true;
        }
        return false;
    }

    /** Reads a whole element, tag to end, whatever its length form. */
    void skipElement() throws Asn1Exception, IOException {
        int len = decodeTagAndLength(new Asn1Tag());
        if (len == Asn1Type.INDEFINITE_LENGTH) {
            while (!readEndOfContents())
                skipElement();
        }
        else
            readBytes(len);
    }

    /** Reads a two's complement integer of len content bytes. */
    public long decodeIntValue(int len) throws Asn1Exception, IOException {
        if (len < 1 || len > 8)
            throw new Asn1InvalidLengthException();
        byte[] b = readBytes(len);
        long v = b[0];
        for (int i = 1; i < len; i++)
            v = (v << 8) | (b[i] & 0xff);
        return v;
    }

    public int decodeEnumValue(boolean explicit, int len) throws Asn1Exception, IOException {
        return decodeEnumValue(Asn1Enumerated.TAG, explicit, len);
    }

    public int decodeEnumValue(Asn1Tag tag, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(tag);
        return (int) decodeIntValue(len);
    }
}
