package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * A SEQUENCE OF 1 to 4 TeletexDomainDefinedAttribute elements, with the count checked on both
 * decode and encode.
 */
public class TeletexDomainDefinedAttributes extends Asn1SeqOf {
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName() {
        return "TeletexDomainDefinedAttributes";
    }

    // SEQUENCE OF;
    public TeletexDomainDefinedAttribute elements[];

    /**
     * Constructor.
     */
    public TeletexDomainDefinedAttributes() {
        // While elements is null, getLength and encode cannot run until an array is assigned or
        // decode fills it.
        elements = null;
    }

    /**
     * Constructor with the ability to preset the array size.
     *
     * @param size Size of elements array.
     */
    public TeletexDomainDefinedAttributes(int size) {
        // Every slot starts null and must be filled before encode.
        elements = new TeletexDomainDefinedAttribute[size];
    }

    /**
     * Constructor with an array of existing elements.
     *
     * @param elements Array of elements.
     */
    public TeletexDomainDefinedAttributes (TeletexDomainDefinedAttribute elements[]) {
        this.elements = elements;
    }

    /**
     * Return the number of elements.
     *
     * @return Return the number of elements.
     */
    public int getLength() {
        return elements.length;
    }

    /**
     * Return the elements of the sequence.
     *
     * @return Array containing the elements of the sequence.
     */
    public Asn1Type[] getElementValues() {
        return elements;
    }

    /**
     * Decode the data from the buffer.
     * @param buf Buffer containing BER data.
     * @param explicit Explicitly tagged.
     * @param totalLength Number of bytes encoded.
     * @exception Asn1Exception
     * @exception IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int totalLength)
            throws Asn1Exception, IOException {
        if (explicit) {
            totalLength = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, totalLength);
        int idx=0;
        // Elements are read until the enclosing length is used up. An empty SEQUENCE gives a
        // zero-length array, which the size check then rejects.
        while (!context.expired()) {
            buf.getContext().eventDispatcher.startElement("elements", idx++);
            TeletexDomainDefinedAttribute elem = new TeletexDomainDefinedAttribute();
            // Passing true makes each element read its own SEQUENCE tag and length, which replaces
            // the 0 given here.
            elem.decode(buf, true, 0);
            buf.getContext().eventDispatcher.endElement("elements", idx);
            list.add(elem);
        }
        elements = new TeletexDomainDefinedAttribute[list.size()];
        list.toArray(elements);
        // The count is checked only after every element has been decoded, so five valid elements
        // are all read before the exception.
        if (!(elements.length >= 1 && elements.length <= 4)) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
    }

    /**
     * Encode the data into the buffer.
     *
     * @param buf Buffer to encode sequence into.
     * @param explicitTag Explicitly tagged.
     * @return Number of bytes encoded.
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicitTag)
            throws Asn1Exception {
        int totalLength = 0;
        if (!(elements.length >= 1 && elements.length <= 4)) {
            throw new Asn1ConsVioException("elements.length", elements.length);
        }
        // Elements are written from last to first because the buffer is filled from the end. The
        // wire keeps the array order.
        for (int i = elements.length - 1; i >= 0; i--) {
            buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
            int sublen = elements[i].encode(buf, true);
            totalLength += sublen;
            buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
        }
        if (explicitTag) {
            totalLength += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLength);
        }
        return totalLength;
    }
}
