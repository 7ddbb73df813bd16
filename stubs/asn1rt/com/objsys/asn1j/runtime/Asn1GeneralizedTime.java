/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** GeneralizedTime, kept as its text YYYYMMDDHHMMSS[.fff]Z. */
public class Asn1GeneralizedTime extends Asn1CharString {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 24);

    /** useDerRules is accepted for the callers' sake: the text is kept as it is given. */
    public Asn1GeneralizedTime(boolean useDerRules) {
        this(null);
    }

    public Asn1GeneralizedTime(String value) {
        super(value, 24, "ISO-8859-1");
    }

    public Asn1GeneralizedTime(String value, boolean useDerRules) {
        this(value);
    }

    private boolean hasSeconds() {
        return value.length() > 13 && Character.isDigit(value.charAt(12)) && Character.isDigit(value.charAt(13));
    }

    public int getSecond() {
        return hasSeconds() ? Integer.parseInt(value.substring(12, 14)) : 0;
    }

    /** Sets the seconds in the text, so that toString and encode give the new value. */
    public void setSecond(int second) {
        value = value.substring(0, 12) + (second < 10 ? "0" : "") + second + value.substring(hasSeconds() ? 14 : 12);
    }
}
