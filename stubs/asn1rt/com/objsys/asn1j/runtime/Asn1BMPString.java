/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

public class Asn1BMPString extends Asn1CharString {
    private static final long serialVersionUID = 1L;

    public static final Asn1Tag TAG = new Asn1Tag(Asn1Tag.UNI, Asn1Tag.PRIM, 30);

    public Asn1BMPString() {
        this(null);
    }

    public Asn1BMPString(String value) {
        super(value, 30, "UTF-16BE");
    }
}
