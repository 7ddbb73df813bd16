/*
 * Holds an ASN.1 SEQUENCE of three parts and converts it to and from BER: a required
 * SEQUENCE-tagged built-in-standard-attributes, an optional SEQUENCE-tagged
 * built-in-domain-defined-attributes and an optional SET-tagged extension-attributes. decode
 * clears the fields with init, then tries the elements in declared order and hands each matched
 * one to that part's own decode. encode goes the other way, writing the parts last to first and
 * adding the SEQUENCE header after them. getElementCount, getElementValue and getElementName
 * expose the same three fields by index 0 to 2, so all four must change together when a field is
 * added.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class ORAddress extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {

        return "ORAddress";
    }

    /**
     * Required: decode throws Asn1MissingRequiredException when its tag is absent, and encode
     * throws the same when it is null.
     */
    public BuiltInStandardAttributes built_in_standard_attributes;
    /**
     * This field and extension_attributes are optional: null leaves the element out of the
     * encoding, and decode leaves it null when its tag is absent.
     */
    public BuiltInDomainDefinedAttributes built_in_domain_defined_attributes;
    public ExtensionAttributes extension_attributes;

    /**
     * Default constructor.
     */

    public ORAddress() {
        // Every field starts null, so a default-constructed instance cannot be encoded until
        // built_in_standard_attributes is set.
        init();
    }

    /**
     * Constructor with arguments.
     */

    public ORAddress (
        BuiltInStandardAttributes _built_in_standard_attributes
        , BuiltInDomainDefinedAttributes _built_in_domain_defined_attributes
        , ExtensionAttributes _extension_attributes
    ) {
        built_in_standard_attributes = _built_in_standard_attributes;
        built_in_domain_defined_attributes = _built_in_domain_defined_attributes;
        extension_attributes = _extension_attributes;
    }

    /**
     * Constructor with arguments (required elements only)
     */

    public ORAddress (
        BuiltInStandardAttributes _built_in_standard_attributes
    ) {
        built_in_standard_attributes = _built_in_standard_attributes;
    }

    public void init() {
        built_in_standard_attributes = null;
        built_in_domain_defined_attributes = null;
        extension_attributes = null;
    }

    public int getElementCount() {
        return 3;
    }

    public Object getElementValue(int elemIndex) {
        Object retval = null;

        switch (elemIndex) {

        case 0:
            retval = (Object)built_in_standard_attributes;
            break;

        case 1:
            retval = (Object)built_in_domain_defined_attributes;
            break;

        case 2:
            retval = (Object)extension_attributes;
            break;
        }
        return retval;
    }

    public String getElementName(int elemIndex) {
        String retval = null;

        switch (elemIndex) {

        case 0:
            retval = "built-in-standard-attributes";
            break;

        case 1:
            retval = "built-in-domain-defined-attributes";
            break;

        case 2:
            retval = "extension-attributes";
            break;
        }
        return retval;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, java.io.IOException
    {
        if (explicit) {
            // With explicit set, the outer universal SEQUENCE tag is read here and its length
            // replaces tlen.
            tlen = matchTag (buf, Asn1Tag.SEQUENCE);
        }
        // Clears values from any earlier decode, so optional elements missing from this input end
        // up null.
        init();

        Asn1BerDecodeContext context = 
            new Asn1BerDecodeContext (buf, tlen);
        IntHolder elemTlenHolder = new IntHolder();

        // The tag triple is class 0 (universal), form 32 (constructed) and number 16 (SEQUENCE); a
        // miss falls to the else branch and fails as a missing required element.
        if (context.matchElemTag (
                (short)0, (short)32, (int)16,
                elemTlenHolder, false)) {
            buf.getContext().eventDispatcher.startElement ("built_in_standard_attributes", -1);
            built_in_standard_attributes = new BuiltInStandardAttributes();
            built_in_standard_attributes.decode(buf, true, elemTlenHolder.value);
            buf.getContext().eventDispatcher.endElement ("built_in_standard_attributes", -1);

            // Uses the same tag as the first element, so a second SEQUENCE in a row is taken as
            // the domain-defined attributes.
            if (context.matchElemTag (
                (short)0, (short)32, (int)16,
                elemTlenHolder, false)) {
                buf.getContext().eventDispatcher.startElement ("built_in_domain_defined_attributes", -1);
                built_in_domain_defined_attributes = new BuiltInDomainDefinedAttributes();
                built_in_domain_defined_attributes.decode(buf, true, elemTlenHolder.value);
                buf.getContext().eventDispatcher.endElement ("built_in_domain_defined_attributes", -1);
            }

            // Number 17 is the universal SET tag, which tells extension-attributes apart from the
            // two SEQUENCE elements.
            if (context.matchElemTag (
                (short)0, (short)32, (int)17,
                elemTlenHolder, false)) {
                buf.getContext().eventDispatcher.startElement ("extension_attributes", -1);
                extension_attributes = new ExtensionAttributes();
                extension_attributes.decode(buf, true, elemTlenHolder.value);
                buf.getContext().eventDispatcher.endElement ("extension_attributes", -1);
            }

            // Content that is still left and carries a tag this sequence already tried is a
            // repeated or misplaced element, for example a SEQUENCE after the SET, and decoding
            // fails.
            if (!context.expired ()) {
                Asn1Tag tlvTag = buf.peekTag();
                if (tlvTag.equals ((short)0, (short)32, (int)16) ||
                    tlvTag.equals ((short)0, (short)32, (int)17)) {
                    throw new Asn1SeqOrderException ();
                }
            }
        } 
        else {
            throw new Asn1MissingRequiredException (buf, 
                "built_in_standard_attributes");
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        // The encode buffer is filled from the back, so the last element is written first and the
        // header goes in after all contents; swapping these blocks would swap them in the output.
        if (extension_attributes != null) {
            buf.getContext().eventDispatcher.startElement ("extension_attributes", -1);
            bytesEncoded += extension_attributes.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("extension_attributes", -1);
        }
        if (built_in_domain_defined_attributes != null) {
            buf.getContext().eventDispatcher.startElement ("built_in_domain_defined_attributes", -1);
            bytesEncoded += built_in_domain_defined_attributes.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("built_in_domain_defined_attributes", -1);
        }
        if (built_in_standard_attributes != null) {
            buf.getContext().eventDispatcher.startElement ("built_in_standard_attributes", -1);
            bytesEncoded += built_in_standard_attributes.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("built_in_standard_attributes", -1);
        } 
        else {
            throw new Asn1MissingRequiredException ("built_in_standard_attributes");
        }

        if (explicit) {
            // Here bytesEncoded is the content length; for example, 40 content bytes get the
            // two-byte header 0x30 0x28 and the method returns 42.
            bytesEncoded += buf.encodeTagAndLength (
                Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return (bytesEncoded);
    }
}
