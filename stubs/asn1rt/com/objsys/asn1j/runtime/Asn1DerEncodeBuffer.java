/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/**
 * Encode buffer for DER. The base buffer already writes only definite lengths in their shortest
 * form and TRUE as FF; the sorting of SET OF elements is left to their encoders.
 */
public class Asn1DerEncodeBuffer extends Asn1BerEncodeBuffer {
}
