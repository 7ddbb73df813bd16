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
 * ASN.1 structure RSAPublicKey.
 *
 */
public class RSAPublicKey extends Asn1Seq {

   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "RSAPublicKey";}

    /**
     * Constructor.
     * Sets all members to null.
     */
    public RSAPublicKey () {
        init ();
    }

    /**
     * Stores the given objects themselves. Nothing is checked until encode, which throws if either
     * is null.
     */
    public RSAPublicKey (
        BigIntegerStr modulus,
        BigIntegerStr publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    public RSAPublicKey (
        byte[] modulus,
        byte[] publicExponent) {
        this.modulus = new BigIntegerStr(modulus);
        this.publicExponent = new BigIntegerStr(publicExponent);
    }

    public void init () {
            modulus = null;
            publicExponent = null;
    }

    public int getElementCount() {
        return 2;
    }

    public Object getElementValue(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return modulus;

            case 1:
                return publicExponent;

            default:
                return null;
        }
    }

    public String getElementName(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return "modulus";

            case 1:
                return "publicExponent";

            default:
                return null;
        }
    }

    /**
     * BER decode the ASN.1 data into this RSAPublicKey.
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

        if (explicit) {
            // Get the tag and length
            tlvByteCount = matchTag(buffer, Asn1Tag.SEQUENCE);
        }

        // Clears both members so that a failed decode leaves no value from an earlier use.
        init ();

        // Create decode buffer context for sequence
        context = new Asn1BerDecodeContext(buffer, tlvByteCount);
        IntHolder lenHolder = new IntHolder();

        // Decode each sequence element

        //modulus
        if (context.matchElemTag(
                (short) 0, (short) 0, (short)2, lenHolder, false)) {
            // Both members use universal tag 2 (INTEGER), so only their position tells them apart:
            // the first INTEGER is always the modulus.
            buffer.getContext().eventDispatcher.startElement("modulus", -1);
            modulus = new BigIntegerStr();
            modulus.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("modulus", -1);
        }
        else
            throw new Asn1MissingRequiredException (buffer, "modulus");

        //publicExponent
        if (context.matchElemTag(
                (short) 0, (short) 0, (short)2, lenHolder, false)) {
            // A second INTEGER is required, so a SEQUENCE holding only one INTEGER throws here.
            buffer.getContext().eventDispatcher.startElement("publicExponent", -1);
            publicExponent = new BigIntegerStr();
            publicExponent.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("publicExponent", -1);
        }
        else
            throw new Asn1MissingRequiredException (buffer, "publicExponent");

        // If data remains in the sequence, ensure that no known element
        // follows out of order.
        if (!context.expired()) {
            // Since both members carry tag 2, any third INTEGER counts as out of order and is
            // rejected.
            tag = buffer.peekTag();
            if (tag.equals (
                    (short) 0, (short) 0, (short)2) )
                    throw new Asn1SeqOrderException ();
        }
    }

    /**
    * BER encode this RSAPublicKey.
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
        // publicExponent is written first because the buffer fills from the end. The output order,
        // modulus then exponent, must match the decode order.
        int bytesEncoded = 0;

         //publicExponent
        if (publicExponent != null) {
            buffer.getContext().eventDispatcher.startElement("publicExponent", -1);
            bytesEncoded += publicExponent.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("publicExponent", -1);
        }
        else {
            // A null modulus is detected only after the exponent bytes have been written, so the
            // buffer holds partial output when it throws.
            throw new Asn1MissingRequiredException ("publicExponent");
        }

         //modulus
        if (modulus != null) {
            buffer.getContext().eventDispatcher.startElement("modulus", -1);
            bytesEncoded += modulus.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("modulus", -1);
        }
        else {
            throw new Asn1MissingRequiredException ("modulus");
        }

        // For example, a 129-byte modulus needs a 3-byte long-form header (132 bytes) and a 3-byte
        // exponent needs 5 bytes. The 137 content bytes plus a 3-byte SEQUENCE header give 140.
        if (explicit)
            bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);


        return bytesEncoded;
    }

    public BigIntegerStr modulus;
    public BigIntegerStr publicExponent;

}
