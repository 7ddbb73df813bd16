/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** Base of the CHOICE types: which alternative is set, and its value. */
public abstract class Asn1Choice extends Asn1Type {
    private static final long serialVersionUID = 1L;

    protected int choiceID;
    protected Asn1Type element;

    /** The name of the alternative that is set. */
    public abstract String getElemName();

    public int getChoiceID() {
        return choiceID;
    }

    public Asn1Type getElement() {
        return element;
    }

    public void setElement(int id, Asn1Type element) {
        this.choiceID = id;
        this.element = element;
    }
}
