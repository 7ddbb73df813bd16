/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** UTCTime, kept as its text YYMMDDHHMMSSZ. */
public class Asn1UTCTime extends Asn1CharString {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 23);

    /** useDerRules is accepted for the callers' sake: the text is kept as it is given. */
    public Asn1UTCTime(boolean useDerRules) {
        this(null);
    }

    public Asn1UTCTime(String value) {
        super(value, 23, "ISO-8859-1");
    }
}
