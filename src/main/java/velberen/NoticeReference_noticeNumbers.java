package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * SEQUENCE OF INTEGER. elements stays null after the default constructor, and getLength() and
 * encode() then throw NullPointerException.
 */
public class NoticeReference_noticeNumbers extends Asn1SeqOf {

    private static final long serialVersionUID = 55L;


    /**
     * Sequence of elements
     */
    public Asn1Integer[] elements;

    /**
     * the SEQUENCE OF type name of this type
     */
    public String getAsn1TypeName() {
        return "SEQUENCE OF";
    }

    /**
     * Default constructor
     */
    public NoticeReference_noticeNumbers () {
        elements = null;
    }

    /**
     * Constructor supplying number of elements
     * @param size of sequence
     */
    public NoticeReference_noticeNumbers (int size) {
        // Slots start out null. Every slot must be filled before encode, which calls encode on
        // each one.
        elements = new Asn1Integer [size];
    }

    /**
     * Constructor
     * @param elems sequence elements
     */
    public NoticeReference_noticeNumbers (Asn1Integer[] elems) {
        elements = elems;
    }


    /**
     * return length (size) of Sequence Of
     * @return int -- length (size) of Sequence Of
     */
    public int getLength () {
        return elements.length;
    }

    /**
     * return type elements of Sequence Of
     * @return Asn1Type[] -- value of designated sequence elements
     */
    public Asn1Type[] getElementValues () {
        return elements;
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

        int len =  explicitTag ? matchTag (buffer, Asn1Tag.SEQUENCE) : expectedLength;
        LinkedList vec = new LinkedList ();
        int elemLength = len;
        int seqOfcount = 0;
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, elemLength);

        // Reads INTEGERs until the enclosing length is used up. Empty content gives a zero-length
        // array, not null.
        while (! context.expired ()) {
            {
                buffer.getContext().eventDispatcher.startElement("elements", seqOfcount++);
            }
            Asn1Integer elems = new Asn1Integer ();
            // Each INTEGER reads its own tag and length, so the 0 passed as expectedLength is not
            // used for the size.
            elems.decode (buffer, true, 0);
            {
                buffer.getContext().eventDispatcher.endElement("elements", seqOfcount);
            }
            vec.add (elems);
        }

        elements = new Asn1Integer [vec.size ()];
        vec.toArray (elements);
    }

    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
                throws Asn1Exception {
        int encodingLength = 0;

        // Iterates from the last element to the first because the buffer is filled backwards. This
        // keeps the output in array order.
        for (int count = elements.length - 1; count >= 0; count--) {
            {
                buffer.getContext().eventDispatcher.startElement("elements[" + count + "]", -1);
            }
            encodingLength += elements[count].encode (buffer, true);
            {
                buffer.getContext().eventDispatcher.endElement("elements[" + count + "]", -1);
            }
        }

        if (explicitTag)
            encodingLength += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, encodingLength);

        return encodingLength;
    }

}
