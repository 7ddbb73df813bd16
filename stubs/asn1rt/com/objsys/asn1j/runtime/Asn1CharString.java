/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.nio.charset.Charset;

/** Base of the character string types: the text, and the tag and character set of its type. */
public abstract class Asn1CharString extends Asn1Type {
    private static final long serialVersionUID = 1L;

    public String value;
    private final Asn1Tag tag;
    private final String charset;

    protected Asn1CharString(String value, int tagNumber, String charset) {
        this.value = value;
        this.tag = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, tagNumber);
        this.charset = charset;
    }

    /** The number of characters. */
    public int getLength() {
        return value.length();
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit)
            len = matchTag(buf, tag);
        value = new String(buf.readBytes(len), Charset.forName(charset));
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
        byte[] b = value.getBytes(Charset.forName(charset));
        buf.copy(b);
        return explicit ? b.length + buf.encodeTagAndLength(tag, b.length) : b.length;
    }

    public String toString() {
        return value;
    }
}
