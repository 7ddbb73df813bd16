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
 * SEQUENCE of a required organization followed by required noticeNumbers.
 */
public class NoticeReference extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    /**
     * organization -- DisplayText
     */
    public DisplayText organization;

    /**
     * noticeNumbers -- NoticeReference_noticeNumbers
     */
    public NoticeReference_noticeNumbers noticeNumbers;

    /**
     * the SEQUENCE type name of this type
     */
    public String getAsn1TypeName() {
        return "NoticeReference";
    }

    /**
     * Default constructor
     */
    public NoticeReference () {
        init ();
    }

    /**
     * Constructor supplying all sequence elements
     * @param organization DisplayText instance
     * @param noticeNumbers NoticeReference_noticeNumbers instance
     */
    public NoticeReference (DisplayText organization,
                            NoticeReference_noticeNumbers noticeNumbers) {
        this.organization = organization;
        this.noticeNumbers = noticeNumbers;
    }


    /**
     * initialization method for optional sequence elements
     */
    public void init () {
        organization = null;
        noticeNumbers = null;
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
                value = organization;
            }
            break;

        case 1:
            {
                value = noticeNumbers;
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
                name = "organization";
            }
            break;

        case 1:
            {
                name = "noticeNumbers";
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
        int len =  explicitTag ? matchTag (buffer, Asn1Tag.SEQUENCE) : expectedLength;

        init ();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
        IntHolder componentLength = new IntHolder ();

        // organization is a DisplayText choice: UTF8String, VisibleString or BMPString
        if (! context.expired ()
            && (buffer.peekTag ().equals ((short)0, (short)0, 12)
                || buffer.peekTag ().equals ((short)0, (short)0, 26)
                || buffer.peekTag ().equals ((short)0, (short)0, 30))) {
            {
                buffer.getContext().eventDispatcher.startElement("organization", -1);
            }
            organization = new DisplayText ();
            organization.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("organization", -1);
            }
        } else {
            throw new Asn1MissingRequiredException (buffer, "organization");
        }

        // noticeNumbers is recognised by a universal constructed SEQUENCE tag and is required.
        foundOne = context.matchElemTag ((short)0, (short)32,
                                         16, componentLength, false);
        if (foundOne) {
            {
                buffer.getContext().eventDispatcher.startElement("noticeNumbers", -1);
            }
            noticeNumbers = new NoticeReference_noticeNumbers ();
            noticeNumbers.decode (buffer, true, componentLength.value);
            {
                buffer.getContext().eventDispatcher.endElement("noticeNumbers", -1);
            }
        } else {
            throw new Asn1MissingRequiredException (buffer, "noticeNumbers");
        }

        // Only a second SEQUENCE counts as out of order. A trailing string tag is not checked.
        if (! context.expired ()) {
            Asn1Tag nextTagVal = buffer.peekTag ();
            if (nextTagVal.equals ((short)0, (short)32, 16))
                throw new Asn1SeqOrderException ();
        }
    }

    /**
     * The buffer is written from the end, so noticeNumbers is encoded first and appears after
     * organization. Both components must be non-null.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        int encodingLength = 0;

        // encode content, excluding tag and length
        if (noticeNumbers != null) {
            {
                buffer.getContext().eventDispatcher.startElement("noticeNumbers", -1);
            }
            encodingLength += noticeNumbers.encode (buffer, true);
            {
                buffer.getContext().eventDispatcher.endElement("noticeNumbers", -1);
            }
        } else
            throw new Asn1MissingRequiredException ("noticeNumbers");

        if (organization != null) {
            {
                buffer.getContext().eventDispatcher.startElement("organization", -1);
            }
            // organization is a CHOICE, so explicitTag true here still writes only the selected
            // string's own tag.
            encodingLength += organization.encode (buffer, true);
            {
                buffer.getContext().eventDispatcher.endElement("organization", -1);
            }
        } else
            throw new Asn1MissingRequiredException ("organization");

        // now encode tag and length, if needed
        if (explicitTag)
            encodingLength += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, encodingLength);

        return encodingLength;
    }
}
