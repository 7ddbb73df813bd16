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

import java.io.IOException;

/**
 * SEQUENCE of a required dn followed by an optional uid, in that order.
 */
public class NameAndOptionalUID extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    /**
     * dn -- DistinguishedName
     */
    public DistinguishedName dn;

    /**
     * uid -- UniqueIdentifier (OPTIONAL)
     */
    public UniqueIdentifier uid;

    /**
     * the SEQUENCE type name of this type
     */
    public String getAsn1TypeName() {
        return "NameAndOptionalUID";
    }

    /**
     * Default constructor
     */
    public NameAndOptionalUID () {
        init ();
    }

    /**
     * Constructor supplying all sequence elements
     * @param dn DistinguishedName instance
     * @param uid UniqueIdentifier (OPTIONAL) instance
     */
    public NameAndOptionalUID (DistinguishedName dn,
                               UniqueIdentifier uid) {
        this.dn = dn;
        this.uid = uid;
    }

    /**
     * Constructor supplying only required sequence elements
     * @param dn DistinguishedName instance
     */
    public NameAndOptionalUID (DistinguishedName dn) {
        this.dn = dn;
    }


    /**
     * initialization method for optional sequence elements
     */
    public void init () {
        // Clears both fields so a reused instance does not keep a uid from an earlier decode.
        dn = null;
        uid = null;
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
                value = dn;
            }
            break;

        case 1:
            {
                value = uid;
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
                name = "dn";
            }
            break;

        case 1:
            {
                name = "uid";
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
        // When explicitTag is false, the caller has already consumed the SEQUENCE tag and passes
        // the content length.
        int len =  explicitTag ? matchTag (buffer, Asn1Tag.SEQUENCE) : expectedLength;

        init ();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
        IntHolder componentLength = new IntHolder ();

        // dn is matched by a universal constructed SEQUENCE tag. Since dn is required, its absence
        // throws instead of leaving the field null.
        foundOne = context.matchElemTag ((short)0, (short)32,
                                         16, componentLength, false);
        if (foundOne) {
            {
                buffer.getContext().eventDispatcher.startElement("dn", -1);
            }
            dn = new DistinguishedName ();
            dn.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("dn", -1);
            }
        } else {
            throw new Asn1MissingRequiredException (buffer, "dn");
        }

        // uid is matched by universal primitive tag 3 (BIT STRING). It is optional, so when it is
        // absent uid stays null from init().
        foundOne = context.matchElemTag ((short)0, (short)0,
                                         3, componentLength, false);
        if (foundOne) {
            {
                buffer.getContext().eventDispatcher.startElement("uid", -1);
            }
            uid = new UniqueIdentifier ();
            uid.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("uid", -1);
            }
        }

        // Leftover content that starts with a dn or uid tag is a repeated or out-of-order
        // component. Other trailing tags are not rejected here.
        if (! context.expired ()) {
            Asn1Tag nextTagVal = buffer.peekTag ();
            if (nextTagVal.equals ((short)0, (short)32, 16)
             || nextTagVal.equals ((short)0, (short)0, 3))
                throw new Asn1SeqOrderException ();
        }
    }

    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        // The encode buffer is filled from the end backwards. Components are therefore written
        // last to first, uid before dn, and the sequence tag and length come after the content.
        int encodingLength = 0;

        // encode content, excluding tag and length
        if (uid != null) {
            {
                buffer.getContext().eventDispatcher.startElement("uid", -1);
            }
            encodingLength += uid.encode (buffer, true);
            {
                buffer.getContext().eventDispatcher.endElement("uid", -1);
            }
        }

        // dn is required; a null dn stops encoding with Asn1MissingRequiredException.
        if (dn != null) {
            {
                buffer.getContext().eventDispatcher.startElement("dn", -1);
            }
            encodingLength += dn.encode (buffer, true);
            {
                buffer.getContext().eventDispatcher.endElement("dn", -1);
            }
        } else
            throw new Asn1MissingRequiredException ("dn");

        // now encode tag and length, if needed
        if (explicitTag)
            encodingLength += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, encodingLength);

        return encodingLength;
    }
}
