package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * ASN.1 structure PrivateKeyUsagePeriod.
 *
 */
public class PrivateKeyUsagePeriod extends Asn1Seq {

   /**
    * Changing this value stops instances serialized under the old value from deserializing. Both
    * members are optional, so either may be null.
    */
   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "PrivateKeyUsagePeriod";}

    /**
     * Constructor.
     * Sets all optional members to null.
     */
    public PrivateKeyUsagePeriod () {
        init ();
    }

    /**
     * Stores the given objects themselves. A null argument leaves that member absent, and encode
     * then omits it.
     */
    public PrivateKeyUsagePeriod (
        Asn1GeneralizedTime notBefore,
        Asn1GeneralizedTime notAfter) {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    /**
     * Always sets both members. Use the other constructor to leave one absent.
     */
    public PrivateKeyUsagePeriod (
        String notBefore,
        String notAfter) {
        this.notBefore = new Asn1GeneralizedTime(notBefore);
        this.notAfter = new Asn1GeneralizedTime(notAfter);
    }

    public void init () {
            notBefore = null;
            notAfter = null;
    }

    /**
     * Counts the declared members, not the present ones, so getElementValue can return null for an
     * index in range.
     */
    public int getElementCount() {
        return 2;
    }

    public Object getElementValue(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return notBefore;

            case 1:
                return notAfter;

            default:
                return null;
        }
    }

    public String getElementName(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return "notBefore";

            case 1:
                return "notAfter";

            default:
                return null;
        }
    }

    /**
     * BER decode the ASN.1 data into this PrivateKeyUsagePeriod.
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
        Asn1Tag tag;

        // When false, the caller has already read the SEQUENCE tag and passes its length in
        // tlvByteCount.
        if (explicit) {
            // Get the tag and length
            tlvByteCount = matchTag(buffer, Asn1Tag.SEQUENCE);
        }

        // Clears both members so that a reused object keeps no value from an earlier decode.
        init ();

        // Create decode buffer context for sequence
        context = new Asn1BerDecodeContext(buffer, tlvByteCount);
        IntHolder lenHolder = new IntHolder();

        // Decode each sequence element
        //notBefore
        if (context.matchElemTag(
                (short) 128, (short) 32, (short)0, lenHolder, true)) {

            // Tag [0], class 128 (context-specific) and form 32 (constructed), wraps the time
            // explicitly. The inner decode is therefore called with explicit true and reads its
            // own GeneralizedTime tag. If the tag is absent, notBefore stays null.
            int bytesDecoded1, bytesDecodedDelta=0;

            bytesDecoded1 = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("notBefore", -1);
            notBefore = new Asn1GeneralizedTime(true);
            notBefore.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("notBefore", -1);

            // Check decoded length vs. expect length (-9999: indefinite length)
            bytesDecodedDelta = buffer.getByteCount() - bytesDecoded1;
            // The inner time must fill the [0] wrapper exactly. For example, a wrapper length of
            // 17 holding a 15-byte inner encoding throws.
            if (bytesDecodedDelta != lenHolder.value &&
                lenHolder.value != -9999)
            throw new Asn1InvalidLengthException ();

        }

        //notAfter
        if (context.matchElemTag(
                (short) 128, (short) 32, (short)1, lenHolder, true)) {

            int bytesDecoded1, bytesDecodedDelta=0;

            bytesDecoded1 = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("notAfter", -1);
            notAfter = new Asn1GeneralizedTime(true);
            notAfter.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("notAfter", -1);

            // Check decoded length vs. expect length (-9999: indefinite length)
            bytesDecodedDelta = buffer.getByteCount() - bytesDecoded1;
            if (bytesDecodedDelta != lenHolder.value &&
                lenHolder.value != -9999)
            throw new Asn1InvalidLengthException ();

        }

        // If data remains in the sequence, ensure that no known element
        // follows out of order.
        if (!context.expired()) {
            // Only a repeated or out-of-order [0] or [1] is rejected. Any other trailing tag is
            // only peeked and stays in the buffer.
            tag = buffer.peekTag();
            if (tag.equals (
                    (short) 128, (short) 32, (short)0) ||
                    tag.equals (
                    (short) 128, (short) 32, (short)1) )
                    throw new Asn1SeqOrderException ();
        }
    }

    /**
    * BER encode this PrivateKeyUsagePeriod.
    * Overrides the base class method.
    * @param buffer The output buffer to encode this ASN.1 data into.
    * @param explicit
    *       Whether the data should be explicitly tagged (open type).
    * @return The number of bytes encoded.
    * @exception Asn1Exception
    *       An encoding error.
    */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
        // The buffer fills from the end. Members are therefore written last to first, and each tag
        // and length goes in after its content.
        int bytesEncoded = 0;

         //notAfter
        if (notAfter != null) {
            buffer.getContext().eventDispatcher.startElement("notAfter", -1);
            int tmpLen = notAfter.encode(buffer, true);
            bytesEncoded += tmpLen;
            // For example, if notAfter encodes to 17 bytes, the [1] header adds 2 (short-form
            // length below 128) and bytesEncoded grows by 19.
            bytesEncoded += buffer.encodeTagAndLength(
				(short) 128,(short) 32,(short)1,tmpLen);
            buffer.getContext().eventDispatcher.endElement("notAfter", -1);
        }

         //notBefore
        if (notBefore != null) {
            buffer.getContext().eventDispatcher.startElement("notBefore", -1);
            int tmpLen = notBefore.encode(buffer, true);
            bytesEncoded += tmpLen;
            bytesEncoded += buffer.encodeTagAndLength(
				(short) 128,(short) 32,(short)0,tmpLen);
            buffer.getContext().eventDispatcher.endElement("notBefore", -1);
        }

        // With both members null the result is an empty SEQUENCE: 2 bytes when explicit, 0
        // otherwise.
        if (explicit)
            bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);


        return bytesEncoded;
    }

    public Asn1GeneralizedTime notBefore;
    public Asn1GeneralizedTime notAfter;

}
