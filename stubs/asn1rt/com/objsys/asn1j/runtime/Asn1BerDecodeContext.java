/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Walks the elements of one constructed value (a SEQUENCE, SET or SEQUENCE OF) in turn. */
public class Asn1BerDecodeContext {
    private final Asn1BerDecodeBuffer buf;
    private final int end;
    private boolean atEnd;
    private final List<Asn1Tag> decoded = new ArrayList<Asn1Tag>();

    /** len is the content length, or Asn1Type.INDEFINITE_LENGTH. */
    public Asn1BerDecodeContext(Asn1BerDecodeBuffer buf, int len) {
        this.buf = buf;
        this.end = len == Asn1Type.INDEFINITE_LENGTH ? -1 : buf.getByteCount() + len;
    }

    /** True once the content is used up; an indefinite length's end marker is read here. */
    public boolean expired() {
        if (!atEnd)
            atEnd = end < 0 ? buf.readEndOfContents() : buf.getByteCount() >= end;
        return atEnd;
    }

    /**
     * Tells whether the next element has the given tag, and gives its length in elemLen. With
     * explicit set, a matched tag and length are read, so that the element's content follows;
     * otherwise the position is left at the tag, for the element to read its own tag.
     */
    public boolean matchElemTag(short tagClass, short form, int number, IntHolder elemLen, boolean explicit)
        throws Asn1Exception, IOException {
        if (expired())
            return false;
        int start = buf.getByteCount();
        Asn1Tag tag = new Asn1Tag();
        int len = buf.decodeTagAndLength(tag);
        if (!tag.equals(tagClass, form, number)) {
            buf.moveTo(start);
            return false;
        }
        elemLen.value = len;
        if (!explicit)
            buf.moveTo(start);
        return true;
    }

    /** For a SET: records that the element with this tag was read. */
    public void addTag(Asn1Tag tag) {
        decoded.add(new Asn1Tag(tag.mClass, tag.mForm, tag.mIDCode));
    }

    public boolean hasDecoded(Asn1Tag tag) {
        return decoded.contains(tag);
    }
}
