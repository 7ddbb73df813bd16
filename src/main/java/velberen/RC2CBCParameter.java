package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * ASN.1 structure RC2CBCParameter.
 *
 */
public class RC2CBCParameter extends Asn1Seq {

   private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {return "RC2CBCParameter";}

    /**
     * Constructor.
     * Sets all members to null.
     */
    public RC2CBCParameter () {
        // Both members start null, and encode throws Asn1MissingRequiredException until both are
        // set.
        init ();
    }

    public RC2CBCParameter (
        Asn1Integer rc2ParameterVersion,
        Asn1OctetString iv) {
        // Stores the given objects themselves, so later changes to them show up in the encoding.
        this.rc2ParameterVersion = rc2ParameterVersion;
        this.iv = iv;
    }

    public RC2CBCParameter (
        long rc2ParameterVersion,
        byte[] iv) {
        this.rc2ParameterVersion = new Asn1Integer(rc2ParameterVersion);
        this.iv = new Asn1OctetString(iv);
    }

    public void init () {
            rc2ParameterVersion = null;
            iv = null;
    }

    public int getElementCount() {
        return 2;
    }

    public Object getElementValue(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return rc2ParameterVersion;

            case 1:
                return iv;

            default:
                return null;
        }
    }

    public String getElementName(int elemIndex) {
        switch (elemIndex) {
            case 0:
                return "rc2ParameterVersion";

            case 1:
                return "iv";

            default:
                return null;
        }
    }

    /**
     * BER decode the ASN.1 data into this RC2CBCParameter.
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

        //rc2ParameterVersion
        if (context.matchElemTag(
                (short) 0, (short) 0, (short)2, lenHolder, false)) {
            // Matched on universal tag 2 (INTEGER, primitive). The member is required, so its
            // absence throws instead of leaving it null.
            buffer.getContext().eventDispatcher.startElement("rc2ParameterVersion", -1);
            rc2ParameterVersion = new Asn1Integer();
            rc2ParameterVersion.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("rc2ParameterVersion", -1);
        }
        else
            throw new Asn1MissingRequiredException (buffer, "rc2ParameterVersion");

        //iv
        if (context.matchElemTag(
                (short) 0, (short) 0, (short)4, lenHolder, false)) {
            // Matched on universal tag 4 (OCTET STRING). It must come after the version because
            // the elements are matched in this order.
            buffer.getContext().eventDispatcher.startElement("iv", -1);
            iv = new Asn1OctetString();
            iv.decode(buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("iv", -1);
        }
        else
            throw new Asn1MissingRequiredException (buffer, "iv");

        // If data remains in the sequence, ensure that no known element
        // follows out of order.
        if (!context.expired()) {
            // For example, a second INTEGER or OCTET STRING after iv is rejected. Other trailing
            // tags are tolerated.
            tag = buffer.peekTag();
            if (tag.equals (
                    (short) 0, (short) 0, (short)2) ||
                    tag.equals (
                    (short) 0, (short) 0, (short)4) )
                    throw new Asn1SeqOrderException ();
        }
    }

    /**
    * BER encode this RC2CBCParameter.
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
        // The buffer fills from the end, so iv is written first and the version ends up in front
        // of it.
        int bytesEncoded = 0;

         //iv
        if (iv != null) {
            buffer.getContext().eventDispatcher.startElement("iv", -1);
            bytesEncoded += iv.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("iv", -1);
        }
        else {
            // A missing version is detected only after iv has been written, so the buffer holds
            // partial output when that exception is thrown.
            throw new Asn1MissingRequiredException ("iv");
        }

         //rc2ParameterVersion
        if (rc2ParameterVersion != null) {
            buffer.getContext().eventDispatcher.startElement("rc2ParameterVersion", -1);
            bytesEncoded += rc2ParameterVersion.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("rc2ParameterVersion", -1);
        }
        else {
            throw new Asn1MissingRequiredException ("rc2ParameterVersion");
        }

        // For example, version 0 takes 3 bytes and an 8-byte iv takes 10. The 13 content bytes
        // plus a 2-byte SEQUENCE header give 15 when explicit.
        if (explicit)
            bytesEncoded += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, bytesEncoded);


        return bytesEncoded;
    }

    public Asn1Integer rc2ParameterVersion;
    public Asn1OctetString iv;

}
