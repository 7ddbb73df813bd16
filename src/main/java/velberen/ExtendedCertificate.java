/*
 * Converts a three-field SEQUENCE to and from BER: an ExtendedCertificateInfo, a signature
 * algorithm identifier and a BIT STRING signature. decode walks the fields in order against one
 * decode context and fails on the first one that is missing. encode writes them in reverse,
 * because content comes before its tag and length in the output buffer. All three fields are
 * required in both directions, and the work on each field is wrapped in start and end events on
 * the buffer's dispatcher.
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
 * CMS data type. Класс генерируется из ASN.1-типа ExtendedCertificate
 */
public class ExtendedCertificate extends Asn1Seq
{
    private static final long serialVersionUID = 0x37L;


    /**
     * Leaves all fields null, and encode throws until each one is set.
     */
    public ExtendedCertificate ()
    {
        init ();
    }


    /**
     * Stores the three references as given; a null here is accepted and only fails when encode
     * runs.
     */
    public ExtendedCertificate (ExtendedCertificateInfo extendedCertificateInfo,
                                SignatureAlgorithmIdentifier signatureAlgorithm,
                                Signature signature)
    {
        this.extendedCertificateInfo = extendedCertificateInfo;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = signature;
    }


    /**
     * decode calls this before reading, so after a partial decode every field not yet reached is
     * null rather than left from earlier data.
     */
    public void init ()
    {
        extendedCertificateInfo = null;
        signatureAlgorithm = null;
        signature = null;
    }


    /**
     * Always three, matching indexes 0 to 2 in the two lookups below.
     */
    public int getElementCount() { return 3; }


    /**
     * An index outside 0 to 2 gives null.
     */
    public Object getElementValue(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return extendedCertificateInfo;
        case 1:
            return signatureAlgorithm;
        case 2:
            return signature;
        default:
            return null;
        }
    }


    public String getElementName(int elemNum)
    {
        switch (elemNum) {
        case 0:
            return "extendedCertificateInfo";
        case 1:
            return "signatureAlgorithm";
        case 2:
            return "signature";
        default:
            return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implLen) throws Asn1Exception, IOException {
        if (explicit) implLen = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        Asn1BerDecodeContext ctx = new Asn1BerDecodeContext(buffer, implLen);
        IntHolder h = new IntHolder();

        // Both the first and second fields carry the universal constructed SEQUENCE tag (16), so
        // only their position tells them apart; the first SEQUENCE found is taken as
        // extendedCertificateInfo.
        if (ctx.matchElemTag((short) 0, (short) 32, 16, h, false)) {
            buffer.getContext().eventDispatcher.startElement("extendedCertificateInfo", -1);
            extendedCertificateInfo = new ExtendedCertificateInfo();
            extendedCertificateInfo.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("extendedCertificateInfo", -1);
        } else throw new Asn1MissingRequiredException(buffer, "extendedCertificateInfo");

        // The second SEQUENCE becomes signatureAlgorithm; if only one SEQUENCE comes before the
        // BIT STRING, this match fails and decode throws for signatureAlgorithm.
        if (ctx.matchElemTag((short) 0, (short) 32, 16, h, false)) {
            buffer.getContext().eventDispatcher.startElement("signatureAlgorithm", -1);
            signatureAlgorithm = new SignatureAlgorithmIdentifier();
            signatureAlgorithm.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("signatureAlgorithm", -1);
        } else throw new Asn1MissingRequiredException(buffer, "signatureAlgorithm");

        // Universal primitive tag 3 is BIT STRING, which holds the required signature.
        if (ctx.matchElemTag((short) 0, (short) 0, 3, h, false)) {
            buffer.getContext().eventDispatcher.startElement("signature", -1);
            signature = new Signature();
            signature.decode(buffer, true, h.value);
            buffer.getContext().eventDispatcher.endElement("signature", -1);
        } else throw new Asn1MissingRequiredException(buffer, "signature");


        // Leftover bytes that start with a SEQUENCE or BIT STRING tag mean an extra or repeated
        // field and raise Asn1SeqOrderException; any other leftover tag is not rejected here.
        if (!ctx.expired())
        {
            Asn1Tag  next = buffer.peekTag();
            if ( next.equals((short) 0, (short) 32, 16)  ||
                    next.equals((short) 0, (short) 0, 3))
                throw new Asn1SeqOrderException();
        }

    }


    public int encode (Asn1BerEncodeBuffer enc, boolean explicit) throws Asn1Exception
    {
        // Adds up each field's byte count, including that field's own tag and length, since each
        // field is encoded with explicit true.
        int totBytes = 0;
        // signature
        {
            // signature goes into the buffer first, so it ends up last in the output.
            if (signature != null) {
                {
                    enc.getContext().eventDispatcher.startElement("signature", -1);
                    totBytes += signature.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("signature", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("signature");
        }
        // signatureAlgorithm
        {
            if (signatureAlgorithm != null) {
                {
                    enc.getContext().eventDispatcher.startElement("signatureAlgorithm", -1);
                    totBytes += signatureAlgorithm.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("signatureAlgorithm", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("signatureAlgorithm");
        }
        // extendedCertificateInfo
        {
            if (extendedCertificateInfo != null) {
                {
                    enc.getContext().eventDispatcher.startElement("extendedCertificateInfo", -1);
                    totBytes += extendedCertificateInfo.encode(enc, true);
                    enc.getContext().eventDispatcher.endElement("extendedCertificateInfo", -1);
                }
            } else throw new Asn1MissingRequiredException
                    ("extendedCertificateInfo");
        }
        // Adds the outer SEQUENCE header only when explicit is true; a caller that wraps this type
        // in its own implicit tag passes false and writes that tag itself.
        if (explicit)
            totBytes += enc.encodeTagAndLength(Asn1Tag.SEQUENCE, totBytes);

        return totBytes;

    }

    // Обязательные
    public  ExtendedCertificateInfo extendedCertificateInfo;
    public  SignatureAlgorithmIdentifier signatureAlgorithm;
    public  Signature signature;

    public String getAsn1TypeName() { return "ExtendedCertificate"; }

}
