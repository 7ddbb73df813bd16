package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * ASN.1 structure RDNSequence.
 *
 */
public class RDNSequence extends Asn1SeqOf {

   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "RDNSequence";}

    /**
     * Constructor.
     */
    public RDNSequence () {
        // elements stays null until set or decoded. getLength and encode dereference it, so it
        // must be set first.
        elements = null;
    }

    /**
     * Constructor.
     */
    public RDNSequence (int numElements) {
        // Every slot starts null and must be filled before encode, which calls encode on each
        // slot.
        elements = new RelativeDistinguishedName[numElements];
    }

    /**
     * Constructor.
     */
    public RDNSequence (RelativeDistinguishedName[] value) {
        // Stores the given array itself, not a copy.
        elements = value;
    }

    /**
     * This method returns the number of RelativeDistinguishedName
         * elements in the sequence.
     * @return Length of 'elements' list.
     */
    public int getLength () {
        return elements.length;
    }

    /**
     * This method returns the element values.
     * @return The list of decoded elements.
     */
    public Asn1Type[] getElementValues () {
        return elements;
    }

    /**
     * BER decode the ASN.1 data into this RDNSequence.
     * Overrides the base class method.
     * @param buffer The ASN.1 BER encoded input buffer.
     * @param explicit
     *      Whether the data is explicitly tagged (open type).
     * @param tlvByteCount
     *      The number of bytes in the encoded data including
     *      the tag and length bytes.
     * @exception Asn1Exception
     *      Decoder exception or encoded value does not match definition.
     * @exception java.io.IOException
     *      I/O error from buffer.
     */
    public void decode (
        Asn1BerDecodeBuffer buffer,
        boolean explicit,
        int tlvByteCount)
    throws Asn1Exception, IOException {
            Asn1BerDecodeContext context;
            RelativeDistinguishedName tmpVal;
            // Elements are gathered in a list because their count is known only once the content
            // is exhausted.
            LinkedList vec = new LinkedList();

            if (explicit) {
                // Get the tag and length
                tlvByteCount = matchTag(buffer, Asn1Tag.SEQUENCE);
            }
            context = new Asn1BerDecodeContext (buffer, tlvByteCount);
            // decode RelativeDistinguishedName
            int idx = 0;
            // The loop stops at the end of the SEQUENCE content. An empty SEQUENCE yields a
            // zero-length array, not null.
            while (!context.expired ()) {
                buffer.getContext().eventDispatcher.startElement ("elements", idx++);
                tmpVal = new RelativeDistinguishedName ();
                // With explicit true and length 0, each element reads its own tag and length.
                tmpVal.decode
                    (buffer, true, 0);
                buffer.getContext().eventDispatcher.endElement ("elements", idx);
                vec.add (tmpVal);
            }
            // convert list to array
            elements = new RelativeDistinguishedName[vec.size()];
            vec.toArray(elements);
    }

    /**
     * BER encode this RDNSequence.
     * Overrides the base class method.
     * @param buffer The output buffer to encode the RDNSequence in.
     * @param explicit
     *      Whether the data should be explicitly tagged (open type).
     * @return The number of bytes encoded.
     * @exception Asn1Exception
     *      An encoding error.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
        throws Asn1Exception {
            int bytesEncoded = 0;

          // Goes from last to first because the buffer fills from the end, which keeps the decoded
          // order. For example, three elements written as 2, 1, 0 appear as 0, 1, 2.
          for (int i = elements.length-1; i >= 0; --i) {
              buffer.getContext().eventDispatcher.startElement("elements" + "[" + i + "]", -1);
              bytesEncoded += elements[i].encode(buffer, true);
              buffer.getContext().eventDispatcher.endElement("elements" + "[" + i + "]", -1);
          }

            // An empty array with explicit set gives a 2-byte empty SEQUENCE.
            if (explicit)
                bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);

            return bytesEncoded;
    }

    /**
     * This variable holds the elements of the SEQUENCE OF.
     */
    public RelativeDistinguishedName[] elements;

}
