package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Both components are optional, each wrapped in an explicit context-specific constructed tag, [0]
 * or [1]. With both absent, the result is an empty SEQUENCE.
 */
public class NameConstraints extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    /**
     * permittedSubtrees -- GeneralSubtrees (OPTIONAL)
     * permittedSubtrees is contextSpecific and explicitly tagged in class, enumeration value: [0]
     */
    public GeneralSubtrees permittedSubtrees;

    /**
     * excludedSubtrees -- GeneralSubtrees (OPTIONAL)
     * excludedSubtrees is contextSpecific and explicitly tagged in class, enumeration value: [1]
     */
    public GeneralSubtrees excludedSubtrees;

    /**
     * the SEQUENCE type name of this type
     */
    public String getAsn1TypeName() {
        return "NameConstraints";
    }

    /**
     * Default constructor
     */
    public NameConstraints () {
        init ();
    }

    /**
     * Constructor supplying all sequence elements
     * @param permittedSubtrees GeneralSubtrees (OPTIONAL) instance
     * @param excludedSubtrees GeneralSubtrees (OPTIONAL) instance
     */
    public NameConstraints (GeneralSubtrees permittedSubtrees,
                            GeneralSubtrees excludedSubtrees) {
        this.permittedSubtrees = permittedSubtrees;
        this.excludedSubtrees = excludedSubtrees;
    }


    /**
     * initialization method for optional sequence elements
     */
    public void init () {
        permittedSubtrees = null;
        excludedSubtrees = null;
    }

    /**
     * return count of sequence elements
     * @return int -- count of sequence elements
     */
    public int getElementCount () {
        return 2;
    }

    /**
     * return value of sequence element designated by index
     * @param index int -- index of sequence element (ASN.1 first is zero)
     * @return Object -- value of designated sequence element
     */
    public Object getElementValue (int index) {
        Object value;

        switch (index) {
        case 0:
            {
                value = permittedSubtrees;
            }
            break;

        case 1:
            {
                value = excludedSubtrees;
            }
            break;

        default:
            value = null;
        }

        return value;
    }

    /**
     * return name of sequence element designated by index
     * @param index int -- index of sequence element (ASN.1 first is zero)
     * @return String -- name of designated sequence element
     */
    public String getElementName (int index) {
        String name;

        switch (index) {
        case 0:
            {
                name = "permittedSubtrees";
            }
            break;

        case 1:
            {
                name = "excludedSubtrees";
            }
            break;

        default:
            name = null;
        }

        return name;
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

        boolean foundOne = false;
        int startingByteCount;
        int componentBytes = 0; // actual component length
        int len =  explicitTag ? matchTag (buffer, Asn1Tag.SEQUENCE) : expectedLength;

        init ();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
        IntHolder componentLength = new IntHolder ();

        // After the [0] wrapper matches, componentLength holds the wrapper's content length. The
        // inner GeneralSubtrees then reads its own SEQUENCE tag.
        foundOne = context.matchElemTag ((short)128, (short)32,
                                         0, componentLength, true);
        if (foundOne) {
            // Counting starts after the wrapper's tag and length, so componentBytes covers only
            // the wrapper's content. For example, a [0] of length 20 must make the inner decode
            // consume exactly 20 bytes.
            startingByteCount = buffer.getByteCount ();
            {
                buffer.getContext().eventDispatcher.startElement("permittedSubtrees", -1);
            }
            permittedSubtrees = new GeneralSubtrees ();
            permittedSubtrees.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("permittedSubtrees", -1);
            }

            componentBytes = buffer.getByteCount () - startingByteCount;
            // -9999 marks an indefinite length
            if (componentBytes != componentLength.value && componentLength.value != -9999)
                throw new Asn1InvalidLengthException ();
        }

        // decode component 2
        foundOne = context.matchElemTag ((short)128, (short)32,
                                         1, componentLength, true);
        // [1] is tried only after [0], so a [1] before a [0] leaves [0] unread. The order check
        // below then catches it.
        if (foundOne) {
            startingByteCount = buffer.getByteCount ();
            {
                buffer.getContext().eventDispatcher.startElement("excludedSubtrees", -1);
            }
            excludedSubtrees = new GeneralSubtrees ();
            excludedSubtrees.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("excludedSubtrees", -1);
            }

            componentBytes = buffer.getByteCount () - startingByteCount;
            if (componentBytes != componentLength.value && componentLength.value != -9999)
                throw new Asn1InvalidLengthException ();
        }


        // A [0] or [1] still present here is a repeat or is out of order.
        if (! context.expired ()) {
            Asn1Tag nextTagVal = buffer.peekTag ();
            if (nextTagVal.equals ((short)128, (short)32, 0)
             || nextTagVal.equals ((short)128, (short)32, 1))
                throw new Asn1SeqOrderException ();
        }
    }

    /**
     * The buffer is filled backwards, so excludedSubtrees is written first and ends up after
     * permittedSubtrees.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        int thisLength = 0;
        int encodingLength = 0; // tag and length plus length content length

        if (excludedSubtrees != null) {
            {
                buffer.getContext().eventDispatcher.startElement("excludedSubtrees", -1);
            }
            thisLength = excludedSubtrees.encode (buffer, true);
            encodingLength += thisLength;
            // The wrapper's length is the inner encoding's size, and it can only be written after
            // the inner value. For example, a 20-byte inner value plus a 2-byte [1] tag and length
            // adds 22.
            encodingLength += buffer.encodeTagAndLength (
                (short)128, (short)32, 1, thisLength);

            {
                buffer.getContext().eventDispatcher.endElement("excludedSubtrees", -1);
            }
        }

        if (permittedSubtrees != null) {
            {
                buffer.getContext().eventDispatcher.startElement("permittedSubtrees", -1);
            }
            thisLength = permittedSubtrees.encode (buffer, true);
            encodingLength += thisLength;
            encodingLength += buffer.encodeTagAndLength (
                (short)128, (short)32, 0, thisLength);

            {
                buffer.getContext().eventDispatcher.endElement("permittedSubtrees", -1);
            }
        }

        // now encode tag and length, if needed
        if (explicitTag)
            encodingLength += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, encodingLength);

        return encodingLength;
    }
}
