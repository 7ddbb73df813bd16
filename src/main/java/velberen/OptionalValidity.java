/*
 * Holds an ASN.1 SEQUENCE of two optional times and converts it to and from BER. Each time is
 * wrapped in an explicit context-specific tag, [0] for notBefore and [1] for notAfter. decode
 * clears both fields, then for each wrapper present it decodes the inner Time and checks that the
 * Time used exactly the wrapper's length. encode writes notAfter and then notBefore, each inner
 * Time followed by its wrapper header. Either field or both may be null.
 */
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

public class OptionalValidity extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {

        return "OptionalValidity";
    }

    /**
     * Null means the [0] element is absent, and notAfter below works the same way for [1].
     */
    public Time notBefore;
    public Time notAfter;

    /**
     * Default constructor.
     */

    public OptionalValidity() {
        init();
    }

    /**
     * Constructor with arguments.
     */

    public OptionalValidity (
        Time _notBefore
        , Time _notAfter
    ) {
        notBefore = _notBefore;
        notAfter = _notAfter;
    }

    public void init() {
        notBefore = null;
        notAfter = null;
    }

    public int getElementCount() {
        return 2;
    }

    public Object getElementValue(int elemIndex) {
        Object retval = null;

        switch (elemIndex) {

        case 0:
            retval = (Object)notBefore;
            break;

        case 1:
            retval = (Object)notAfter;
            break;
        }
        return retval;
    }

    public String getElementName(int elemIndex) {
        String retval = null;

        switch (elemIndex) {

        case 0:
            retval = "notBefore";
            break;

        case 1:
            retval = "notAfter";
            break;
        }
        return retval;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, java.io.IOException
    {
        if (explicit) {
            tlen = matchTag (buf, Asn1Tag.SEQUENCE);
        }
        init();

        Asn1BerDecodeContext context = 
            new Asn1BerDecodeContext (buf, tlen);
        IntHolder elemTlenHolder = new IntHolder();

        // Class 128 is context-specific and form 32 is constructed, so this matches the [0]
        // wrapper; the Time is then decoded with its own tag inside it.
        if (context.matchElemTag (
                (short)128, (short)32, (int)0,
                elemTlenHolder, true)) {
            // Bytes read so far, taken before the inner decode so that the difference afterwards
            // is the size of the inner Time.
            int tlvByteCount = buf.getByteCount();
            buf.getContext().eventDispatcher.startElement ("notBefore", -1);
            notBefore = new Time();
            notBefore.decode(buf, true, elemTlenHolder.value);
            buf.getContext().eventDispatcher.endElement ("notBefore", -1);
            // -9999 marks an indefinite length, which is not checked
            if ((buf.getByteCount() - tlvByteCount) != elemTlenHolder.value
                && elemTlenHolder.value != -9999) {
                // For example, a wrapper that declares 15 bytes around a Time that consumed 13
                // fails here.
                throw new Asn1InvalidLengthException ();
            };
        }

        if (context.matchElemTag (
                (short)128, (short)32, (int)1,
                elemTlenHolder, true)) {
            int tlvByteCount = buf.getByteCount();
            buf.getContext().eventDispatcher.startElement ("notAfter", -1);
            notAfter = new Time();
            notAfter.decode(buf, true, elemTlenHolder.value);
            buf.getContext().eventDispatcher.endElement ("notAfter", -1);
            // The same length check for the [1] wrapper.
            if ((buf.getByteCount() - tlvByteCount) != elemTlenHolder.value
                && elemTlenHolder.value != -9999) {
                throw new Asn1InvalidLengthException ();
            };
        }

        // A [0] or [1] still present after both slots were tried, such as notBefore after
        // notAfter, is out of order.
        if (!context.expired ()) {
            Asn1Tag tlvTag = buf.peekTag();
            if (tlvTag.equals ((short)128, (short)32, (int)0) ||
                tlvTag.equals ((short)128, (short)32, (int)1)) {
                throw new Asn1SeqOrderException ();
            }
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        if (notAfter != null) {
            buf.getContext().eventDispatcher.startElement ("notAfter", -1);
            // The inner Time is written first and its length sizes the wrapper, which the
            // back-filled buffer then places in front; for example, 15 Time bytes plus the header
            // 0xA1 0x0F add 17.
            int tlvLength = notAfter.encode(buf, true);
            bytesEncoded += tlvLength;
            bytesEncoded += buf.encodeTagAndLength (
                (short)128, (short)32,
                (int)1, tlvLength);
            buf.getContext().eventDispatcher.endElement ("notAfter", -1);
        }
        if (notBefore != null) {
            buf.getContext().eventDispatcher.startElement ("notBefore", -1);
            int tlvLength = notBefore.encode(buf, true);
            bytesEncoded += tlvLength;
            bytesEncoded += buf.encodeTagAndLength (
                (short)128, (short)32,
                (int)0, tlvLength);
            buf.getContext().eventDispatcher.endElement ("notBefore", -1);
        }

        if (explicit) {
            // With both fields null only the header is produced: 0x30 0x00, which is 2 bytes.
            bytesEncoded += buf.encodeTagAndLength (
                Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return (bytesEncoded);
    }
}
