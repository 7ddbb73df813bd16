/*
 * Holds exactly one of four alternatives, each named by a one-byte choice ID and kept as an
 * Asn1Type element, and converts it to and from BER. The setters, the second constructor and
 * decode all record the selection through setElement, and encode later reads choiceID and
 * getElement to pick a branch, so the ID and the stored element's class must agree. On the wire
 * each alternative is wrapped in a context-specific constructed tag numbered 0 to 3, which maps to
 * choice IDs 1 to 4.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Null;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * ASN.1 structure ProofOfPossession.
 *
 */
public class ProofOfPossession extends Asn1Choice {

   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "ProofOfPossession";}

    /**
     * Empty constructor (for new defined type).
     */
    public ProofOfPossession () {}

    /**
     * Constructor. Sets the passed element to the specified value.
     */
    public ProofOfPossession (byte id, Asn1Type element) {

        setElement (id, element);
    }

    // Choice IDs
    public static final byte _RAVERIFIED = 1;
    public static final byte _SIGNATURE = 2;
    public static final byte _KEYENCIPHERMENT = 3;
    public static final byte _KEYAGREEMENT = 4;

    /**
     * Any choiceID outside 1 to 4 yields "UNDEFINED" rather than an exception.
     */
    public String getElemName() {
       switch(choiceID) {
            case _RAVERIFIED: return "raVerified";
            case _SIGNATURE: return "signature";
            case _KEYENCIPHERMENT: return "keyEncipherment";
            case _KEYAGREEMENT: return "keyAgreement";
            default: return "UNDEFINED";
       }
    }

    /**
     * raVerified carries no content, so the shared NULL_VALUE instance is stored instead of a new
     * object.
     */
    public void set_raVerified () {
          setElement (_RAVERIFIED, Asn1Null.NULL_VALUE);
    }

    public void set_signature (POPOSigningKey value) {
          setElement (_SIGNATURE, value);
    }

    /**
     * keyEncipherment and keyAgreement hold the same class; only the choice ID tells them apart,
     * and it alone decides whether encode writes tag 2 or tag 3.
     */
    public void set_keyEncipherment (POPOPrivKey value) {
          setElement (_KEYENCIPHERMENT, value);
    }

    public void set_keyAgreement (POPOPrivKey value) {
          setElement (_KEYAGREEMENT, value);
    }

    /**
     * BER decode the ASN.1 data into this ProofOfPossession.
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
        int bytesDecoded1 = 0, bytesDecodedDelta = 0;
        Asn1Tag tag = new Asn1Tag ();
        Asn1Type element = null;

        buffer.mark (8);
        // Reads the outer wrapper tag into tag and returns its content length, which is -9999 for
        // an indefinite length.
        int len = buffer.decodeTagAndLength (tag);

            // Taken after the wrapper's tag and length are consumed, so the later delta counts
            // only the alternative's own bytes.
            bytesDecoded1 = buffer.getByteCount();

            // Class 128 is context-specific and form 32 is constructed, so this matches the first
            // byte 0xA0. The inner decode is called with explicit true because the alternative's
            // own universal tag sits inside the wrapper.
            if ((tag.equals (
                    (short) 128, (short) 32, (short)0))) {
                buffer.getContext().eventDispatcher.startElement("raVerified", -1);
                element = new Asn1Null ();
                ((Asn1Null)element).decode
                    (buffer, true, len);
                buffer.getContext().eventDispatcher.endElement("raVerified", -1);
                setElement (_RAVERIFIED, element);
            }
            else if ((tag.equals (
                    (short) 128, (short) 32, (short)1))) {
                buffer.getContext().eventDispatcher.startElement("signature", -1);
                element = new POPOSigningKey ();
                ((POPOSigningKey)element).decode
                    (buffer, true, len);
                buffer.getContext().eventDispatcher.endElement("signature", -1);
                setElement (_SIGNATURE, element);
            }
            else if ((tag.equals (
                    (short) 128, (short) 32, (short)2))) {
                buffer.getContext().eventDispatcher.startElement("keyEncipherment", -1);
                element = new POPOPrivKey ();
                ((POPOPrivKey)element).decode
                    (buffer, true, len);
                buffer.getContext().eventDispatcher.endElement("keyEncipherment", -1);
                setElement (_KEYENCIPHERMENT, element);
            }
            else if ((tag.equals (
                    (short) 128, (short) 32, (short)3))) {
                buffer.getContext().eventDispatcher.startElement("keyAgreement", -1);
                element = new POPOPrivKey ();
                ((POPOPrivKey)element).decode
                    (buffer, true, len);
                buffer.getContext().eventDispatcher.endElement("keyAgreement", -1);
                setElement (_KEYAGREEMENT, element);
            }
            else {
                // An unrecognised tag throws before setElement is reached, so the previous
                // selection, if any, is left unchanged.
                throw new Asn1InvalidChoiceOptionException (buffer, tag);
            }

            // -9999 marks an indefinite length
            bytesDecodedDelta = buffer.getByteCount() - bytesDecoded1;
           // With a wrapper length of 5, an alternative that consumes exactly 5 bytes passes,
           // while one that consumes 4 throws; an indefinite length skips the check.
           if (len != bytesDecodedDelta &&
                len != -9999)
          throw new Asn1InvalidLengthException ();


    } // decode

    /**
    * BER encode this ProofOfPossession.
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
        int bytesEncoded = 0;


        // The explicit argument is not consulted, because this type has no tag of its own and the
        // alternative's context tag is always written.
        switch (choiceID) {
            case _RAVERIFIED:
                // The cast assumes the element matches the choice ID; a mismatched pair set
                // through the generic constructor throws ClassCastException here.
                Asn1Null ch0 = (Asn1Null) getElement ();
                buffer.getContext().eventDispatcher.startElement("raVerified", -1);
                // The content is encoded before its tag and length, because the length written
                // next is the byte count returned here.
                int byteCount0 = ch0.encode (buffer, true);
                bytesEncoded += byteCount0;
                // For raVerified the NULL encodes as 05 00, so byteCount0 is 2; the wrapper adds
                // A0 02, giving a total of 4.
                bytesEncoded += buffer.encodeTagAndLength(
                     (short) 128,(short) 32,(short)0,byteCount0);
                buffer.getContext().eventDispatcher.endElement("raVerified", -1);
                break;
            case _SIGNATURE:
                POPOSigningKey ch1 = (POPOSigningKey) getElement ();
                buffer.getContext().eventDispatcher.startElement("signature", -1);
                int byteCount1 = ch1.encode (buffer, true);
                bytesEncoded += byteCount1;
                bytesEncoded += buffer.encodeTagAndLength(
                     (short) 128,(short) 32,(short)1,byteCount1);
                buffer.getContext().eventDispatcher.endElement("signature", -1);
                break;
            case _KEYENCIPHERMENT:
                POPOPrivKey ch2 = (POPOPrivKey) getElement ();
                buffer.getContext().eventDispatcher.startElement("keyEncipherment", -1);
                int byteCount2 = ch2.encode (buffer, true);
                bytesEncoded += byteCount2;
                bytesEncoded += buffer.encodeTagAndLength(
                     (short) 128,(short) 32,(short)2,byteCount2);
                buffer.getContext().eventDispatcher.endElement("keyEncipherment", -1);
                break;
            case _KEYAGREEMENT:
                POPOPrivKey ch3 = (POPOPrivKey) getElement ();
                buffer.getContext().eventDispatcher.startElement("keyAgreement", -1);
                int byteCount3 = ch3.encode (buffer, true);
                bytesEncoded += byteCount3;
                bytesEncoded += buffer.encodeTagAndLength(
                     (short) 128,(short) 32,(short)3,byteCount3);
                buffer.getContext().eventDispatcher.endElement("keyAgreement", -1);
                break;
            default:
            // Reached when no alternative has been selected or choiceID holds any other value.
            throw new Asn1InvalidChoiceOptionException ();
        } // switch


        // Includes the wrapper tag and length bytes as well as the content.
        return bytesEncoded;
    }



} // ProofOfPossession
