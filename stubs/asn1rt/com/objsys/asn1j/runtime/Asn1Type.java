/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.io.Serializable;

/**
 * Base of every ASN.1 value. decode(buf, explicit, len): with explicit set the value reads its own
 * tag and length; otherwise they were read by the caller, which passes the content length.
 * encode(buf, explicit) returns the bytes written, with the tag and length when explicit is set.
 */
public abstract class Asn1Type implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int INDEFINITE_LENGTH = -9999;

    public String getAsn1TypeName() {
        return getClass().getSimpleName();
    }

    public void decode(Asn1BerDecodeBuffer buf) throws Asn1Exception, IOException {
        decode(buf, true, 0);
    }

    public abstract void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
        throws Asn1Exception, IOException;

    public abstract int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception;

    protected int matchTag(Asn1BerDecodeBuffer buf, Asn1Tag tag) throws Asn1Exception, IOException {
        return buf.matchTag(tag);
    }

    protected int matchTag(Asn1BerDecodeBuffer buf, short tagClass, short form, int number)
        throws Asn1Exception, IOException {
        return buf.matchTag(new Asn1Tag(tagClass, form, number));
    }
}
