package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * CHOICE with one alternative, rdnSequence. The alternative is recognised by a universal
 * constructed SEQUENCE tag (class 0, form 32, number 16).
 */
public class Name extends Asn1Choice {

    private static final long serialVersionUID = 55L;

    /**
     * constant that identifies selection of the rdnSequence of CHOICE element
     */
    public static final byte _RDNSEQUENCE = 1;

    /**
     * the choice type name of this type
     */
    public String getAsn1TypeName() {
        return "Name";
    }

    /**
     * Default constructor
     */
    public Name () {
    }

    /**
     * Constructor for specific choice element
     * @param choiceID byte -- identifier of the element selected
     * @param element Asn1Type -- the selected element instance value
     */
    public Name (byte choiceID, Asn1Type element) {
        this.setElement (choiceID, element);
    }

    /**
     * Get name of CHOICE element
     * @return String -- name of choice element
     */
    public String getElemName () {
        String elemName;

        // Any other choiceID, including one never set, gives "UNDEFINED" rather than throwing.
        switch (choiceID) {
        case _RDNSEQUENCE:
            elemName = "rdnSequence";
            break;
        default:
            elemName = "UNDEFINED";
        }

        return elemName;
    }

    /**
     * Set _RDNSEQUENCE
     * @param rdnSequence
     */
    public void set_rdnSequence (RDNSequence rdnSequence) {
        this.setElement (_RDNSEQUENCE, rdnSequence);
    }

    /**
     * This method decodes a value of this ASN.1 type from a buffer using
     * Basic Encoding Rules (BER).
     * @param buffer Buffer to decode data from
     * @param explicitTag Indicates whether the tag for this item was explicitly
     *     coded
     * @param expectedLength The number of bytes for this item if it has only
     *     one component.  Otherwise, is ignored.
     */
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTag, int expectedLength)
                throws Asn1Exception, IOException {

        Asn1Tag tagVal = new Asn1Tag ();
        int len = expectedLength;
        boolean foundOne = false;
        int startingByteCount, actualLength;

        // The tag and length are read only to pick the alternative. reset() rewinds to this mark
        // so that RDNSequence.decode, called with explicitTag true, reads the same tag and length
        // itself.
        buffer.mark (8);

        len = buffer.decodeTagAndLength (tagVal);
        startingByteCount = buffer.getByteCount ();

        // universal, constructed, SEQUENCE
        if (tagVal.equals ((short)0, (short)32, 16))
        {
            foundOne = true;
            buffer.reset ();

            {
                buffer.getContext().eventDispatcher.startElement("rdnSequence", -1);
            }
            RDNSequence rdnSequence = new RDNSequence ();
            rdnSequence.decode (buffer, true, len);
            {
                buffer.getContext().eventDispatcher.endElement("rdnSequence", -1);
            }
            this.setElement (_RDNSEQUENCE, rdnSequence);
        }

        // A tag other than SEQUENCE cannot be a Name and is rejected with the tag that was found.
        if (!foundOne)
            throw new Asn1InvalidChoiceOptionException (buffer, tagVal);

        // The bytes consumed must match the declared length. An indefinite length (-9999) skips
        // the check.
        actualLength = buffer.getByteCount () - startingByteCount;
        // -9999 marks an indefinite length
        if (len != -9999 && len != actualLength)
            throw new Asn1InvalidLengthException ();
    }

    /**
     * explicitTag is not used, because a CHOICE has no tag of its own. The selected alternative
     * always writes its own SEQUENCE tag.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        int encodingLength = 0;

        switch (choiceID) {
        case _RDNSEQUENCE:
            {
                RDNSequence value_ =
                    (RDNSequence)this.getElement ();
                {
                    buffer.getContext().eventDispatcher.startElement("rdnSequence", -1);
                }
                encodingLength += value_.encode (buffer, true);
                {
                    buffer.getContext().eventDispatcher.endElement("rdnSequence", -1);
                }
            }
            break;

        default:
            // An instance with no element selected cannot be encoded.
            throw new Asn1InvalidChoiceOptionException ();
        }

        return encodingLength;
    }
}
