package velberen;

/**
 * Only the type name differs from X520PostalAddress. Element handling, encoding and decoding are
 * all inherited, and the constructors pass straight through.
 */
public class X520RegisteredAddress extends X520PostalAddress {

    private static final long serialVersionUID = 55L;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName() {
        return "X520RegisteredAddress";
    }


    /**
     * Constructs an empty ASN.1 SEQUENCE OF type.
     */
    public X520RegisteredAddress () {

    } // end constructor


    /**
     * Constructs an empty ASN.1 SEQUENCE OF type.
     */
    public X520RegisteredAddress (int setsize) {

        // Passes setsize to X520PostalAddress, which sizes the element array from it.
        super (setsize);
    } // end constructor


    /**
     * Constructs an ASN.1 SEQUENCE OF type initialized from the
     * specified values.
     *
     * @param      setroot               The initialization value
     *                                   for the root of the SEQUENCE OF.
     */
    public X520RegisteredAddress (
        X520PostalString [] setroot) {

        // The X520PostalString array goes to X520PostalAddress unchanged, becoming the SEQUENCE OF
        // elements.
        super (setroot);
    } // end constructor


} // end ASN.1 SEQUENCE OF type X520RegisteredAddress
