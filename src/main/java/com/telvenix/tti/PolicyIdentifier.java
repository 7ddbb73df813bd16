package com.telvenix.tti;

public class PolicyIdentifier extends ObjectIdentifier {
    
    public PolicyIdentifier() {
        super();
    }

    public PolicyIdentifier(int value[]) {
        super(value);
    }

    /**
     * A malformed dotted string throws the plain Exception raised by ObjectIdentifier.
     */
    public PolicyIdentifier(String value) throws Exception {
        super(value);
    }


    // The list of valid service class policy object identifier values.
    public static final int serviceClass[] = new int[] {1, 3, 6, 1, 4, 1, 601, 10, 3, 1};



}
