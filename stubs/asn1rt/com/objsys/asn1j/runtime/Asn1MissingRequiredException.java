/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

public class Asn1MissingRequiredException extends Asn1Exception {
    private static final long serialVersionUID = 1L;

    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buf) {
        super("Required element missing at offset " + buf.getByteCount());
    }

    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buf, String name) {
        super("Required element " + name + " missing at offset " + buf.getByteCount());
    }

    public Asn1MissingRequiredException(String name) {
        super("Required element " + name + " missing");
    }
}
