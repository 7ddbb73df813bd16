/*
 * An object identifier naming a hash algorithm; its constructors pass straight to
 * ObjectIdentifier, and the public arrays hold component values for the accepted algorithms.
 */
package com.telvenix.tti;

public class AlgorithmIdentifier extends ObjectIdentifier {
    
    public AlgorithmIdentifier() {
        super();
    }

    public AlgorithmIdentifier(int value[]) {
        super(value);
    }

    /**
     * Parses a dotted string such as "1.3.14.3.2.26"; malformed input surfaces as a plain
     * Exception.
     */
    public AlgorithmIdentifier(String value) throws Exception {
        super(value);
    }


    // The list of valid algorithm imprint object identifier values.
    public static final int sha_1[] = new int[] {1, 3, 14, 3, 2, 26};
    public static final int sha_256[] = new int[] {2, 16, 840, 1, 101, 3, 4, 2, 1};
    public static final int sha_384[] = new int[] {2, 16, 840, 1, 101, 3, 4, 2, 2};
    public static final int sha_512[] = new int[] {2, 16, 840, 1, 101, 3, 4, 2, 3};
    public static final int md5[] = new int[] {1, 2, 840, 113549, 2, 5};

}
