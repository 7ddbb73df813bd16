/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

public class Asn1TagMatchFailedException extends Asn1Exception {
    private static final long serialVersionUID = 1L;

    public Asn1TagMatchFailedException(Asn1BerDecodeBuffer buf, Asn1Tag expected, Asn1Tag found) {
        super("Expected tag " + expected + ", found " + found + " (offset " + buf.getByteCount() + ")");
    }
}
