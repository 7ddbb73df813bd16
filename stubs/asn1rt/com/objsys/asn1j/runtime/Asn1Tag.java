/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

import java.io.Serializable;

/** An identifier octet group: class, primitive/constructed form and tag number. */
public class Asn1Tag implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final short UNI = 0x00;
    public static final short APPL = 0x40;
    public static final short CTXT = 0x80;
    public static final short PRIM = 0x00;
    public static final short CNTR = 0x20;
    public static final int SEQ = 16;

    public static final Asn1Tag SEQUENCE = new Asn1Tag(UNI, CNTR, SEQ);
    public static final Asn1Tag SET = new Asn1Tag(UNI, CNTR, 17);
    public static final Asn1Tag NUMERICSTR = new Asn1Tag(UNI, PRIM, 18);
    public static final Asn1Tag PRINTABLESTR = new Asn1Tag(UNI, PRIM, 19);

    public short mClass;
    public short mForm;
    public int mIDCode;

    public Asn1Tag() {
    }

    public Asn1Tag(short tagClass, short form, int number) {
        mClass = tagClass;
        mForm = form;
        mIDCode = number;
    }

    public boolean equals(short tagClass, short form, int number) {
        return mClass == tagClass && mForm == form && mIDCode == number;
    }

    public boolean equals(Object o) {
        return o instanceof Asn1Tag && equals(((Asn1Tag) o).mClass, ((Asn1Tag) o).mForm, ((Asn1Tag) o).mIDCode);
    }

    public String toString() {
        return "[" + (mClass == UNI ? "UNIVERSAL " : mClass == APPL ? "APPLICATION " : mClass == CTXT ? "" : "PRIVATE ")
            + mIDCode + (mForm == CNTR ? "] constructed" : "]");
    }

    public int hashCode() {
        return (mClass | mForm) ^ (mIDCode << 8);
    }

}
