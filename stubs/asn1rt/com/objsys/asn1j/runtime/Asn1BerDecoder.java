/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** Decodes a value whose class is known only at run time, such as a shared ENUMERATED instance. */
public interface Asn1BerDecoder {
    Asn1Type decode(Asn1BerDecodeBuffer buf, boolean explicit, int implicitLength)
        throws Asn1Exception, java.io.IOException;
}
