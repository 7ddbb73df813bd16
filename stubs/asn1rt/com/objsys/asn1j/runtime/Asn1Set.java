/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** Base of the SET types. */
public abstract class Asn1Set extends Asn1Type {
    private static final long serialVersionUID = 1L;
}
