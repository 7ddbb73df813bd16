/*
 * Decode needs certReq first and fails without it. It then takes popo only when the next tag is
 * one of the four it accepts, then takes regInfo when another SEQUENCE follows, and finally
 * rejects leftover member tags. certReq and regInfo both start with the universal SEQUENCE tag
 * (0x30), so only their position tells them apart. Encode writes the members in reverse because
 * the buffer fills from the end.
 */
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
 * CertReqMsg SEQUENCE { certReq, popo OPTIONAL, regInfo OPTIONAL }.
 */
public class CertReqMsg extends Asn1Seq {
    private static final long serialVersionUID = 55L;
    /**
     * Required. encode throws if it is null.
     */
    public CertRequest certReq;
    /**
     * Omitted when null.
     */
    public ProofOfPossession popo; // optional
    /**
     * Omitted when null.
     */
    public CertReqMsg_regInfo regInfo; // optional

    public String getAsn1TypeName() {
        return "CertReqMsg";
    }

    public CertReqMsg() {
        init();
    }

    public void init ()
    {
        certReq = null;
        popo = null;
        regInfo = null;
    }

    public int getElementCount()
    {
        return 3;
    }

    public Object getElementValue(int i)
    {
        switch (i) {
        case 0: return certReq;
        case 1: return popo;
        case 2: return regInfo;
        }
        return null;
    }

    public String getElementName(int i)
    {
        switch (i) {
        case 0: return "certReq";
        case 1: return "popo";
        case 2: return "regInfo";
        }
        return null;
    }

    /**
     * True for the tags ProofOfPossession decodes: constructed context [0] to [3].
     */
    private static boolean isPopoTag(Asn1Tag tag)
    {
        // Class 0x80 with form 0x20 is context-specific constructed, so the accepted tag bytes are
        // 0xA0 through 0xA3.
        return tag.equals((short)0x80, (short)0x20, 0) || tag.equals((short)0x80, (short)0x20, 1) ||
               tag.equals((short)0x80, (short)0x20, 2) || tag.equals((short)0x80, (short)0x20, 3);
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
                           throws Asn1Exception, IOException
    {
        int explicitLen = 0;

        if (explicit) {
            explicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        else {
            explicitLen = implLen;
        }

        // Clears the members left by any earlier decode, so an optional member that is absent now
        // reads as null.
        init();

        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, explicitLen);
        IntHolder elemLen = new IntHolder();

        // Class 0, constructed, number 16 is SEQUENCE (0x30). The false argument only peeks, so
        // CertRequest reads the tag itself with explicit true.
        if (context.matchElemTag((short)0x0, (short)0x20, 16, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement("certReq", -1);
            certReq = new CertRequest();
            certReq.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("certReq", -1);
        }
        else {
            throw new Asn1MissingRequiredException(buf, "certReq");
        }

        // popo is a CHOICE: its tag is only peeked, and ProofOfPossession reads it itself.
        if (!context.expired() && isPopoTag(buf.peekTag())) {
            buf.getContext().eventDispatcher.startElement("popo", -1);
            popo = new ProofOfPossession();
            popo.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("popo", -1);
        }

        // certReq was already consumed, so a SEQUENCE at this point can only be regInfo.
        if (context.matchElemTag((short)0x0, (short)0x20, 16, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement("regInfo", -1);
            regInfo = new CertReqMsg_regInfo();
            regInfo.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("regInfo", -1);
        }

        // Leftover content starting with a member tag means a repeated or out-of-order member.
        if (!context.expired()) {
            Asn1Tag nextTag = buf.peekTag();
            // Example: a second SEQUENCE after regInfo, or a popo tag after regInfo, lands here
            // and raises a sequence-order error.
            if (nextTag.equals((short)0x0, (short)0x20, 16) || isPopoTag(nextTag))
                throw new Asn1SeqOrderException();
        }
    }  // decode

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
        // Members are written in reverse because the buffer fills from the end.
        int numBytes = 0;

        if (regInfo != null) {
            buf.getContext().eventDispatcher.startElement("regInfo", -1);
            numBytes += regInfo.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("regInfo", -1);
        }

        if (popo != null) {
            buf.getContext().eventDispatcher.startElement("popo", -1);
            numBytes += popo.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("popo", -1);
        }

        if (certReq != null) {
            buf.getContext().eventDispatcher.startElement("certReq", -1);
            numBytes += certReq.encode(buf, true);
            buf.getContext().eventDispatcher.endElement("certReq", -1);
        }
        else {
            throw new Asn1MissingRequiredException("certReq");
        }

        // Adds the 0x30 header over numBytes, the total length of the members already written.
        if (explicit) {
            numBytes += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, numBytes);
        }

        return (numBytes);

    } // encode


}
