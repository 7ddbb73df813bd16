/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

public class Asn1InvalidChoiceOptionException extends Asn1Exception {
    private static final long serialVersionUID = 1L;

    /** On encode: no alternative is set. */
    public Asn1InvalidChoiceOptionException() {
        super("No CHOICE alternative set");
    }

    public Asn1InvalidChoiceOptionException(Asn1BerDecodeBuffer buf, Asn1Tag tag) {
        super("No CHOICE alternative has tag " + tag + " (offset " + buf.getByteCount() + ")");
    }
}
