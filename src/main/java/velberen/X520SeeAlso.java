package velberen;

/**
 * Only the type name differs from DistinguishedName. Element handling, encoding and decoding are
 * inherited, and the constructors pass straight through.
 */
public class X520SeeAlso extends DistinguishedName {

    private static final long serialVersionUID = 55L;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName() {
        return "X520SeeAlso";
    }


    /**
     * Constructs an empty ASN.1 SEQUENCE OF type.
     */
    public X520SeeAlso () {

    } // end constructor


    /**
     * Constructs an empty ASN.1 SEQUENCE OF type.
     */
    public X520SeeAlso (int setsize) {

        // Passes setsize to DistinguishedName, which sizes the element array from it.
        super (setsize);
    } // end constructor


    /**
     * Constructs an ASN.1 SEQUENCE OF type initialized from the
     * specified values.
     *
     * @param      setroot               The initialization value
     *                                   for the root of the SEQUENCE OF.
     */
    public X520SeeAlso (
        RelativeDistinguishedName [] setroot) {

        // The RelativeDistinguishedName array goes to DistinguishedName unchanged, becoming the
        // SEQUENCE OF elements.
        super (setroot);
    } // end constructor


} // end ASN.1 SEQUENCE OF type X520SeeAlso
