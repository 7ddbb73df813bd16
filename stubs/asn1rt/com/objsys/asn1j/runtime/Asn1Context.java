/*
 * Stand-in for the ASN.1 compiler's Java runtime (com.objsys.asn1j.runtime), which no registry
 * serves. Written from the calls made by package velberen and from the BER/DER rules of X.690.
 */
package com.objsys.asn1j.runtime;

/** Context shared by a buffer's coders. */
public class Asn1Context {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    /** Element events of the coders. Nothing registers a listener, so they go nowhere. */
    public static class EventDispatcher {
        public void startElement(String name, int index) {
        }

        public void endElement(String name, int index) {
        }
    }
}
