/*
 * Holds an ASN.1 SEQUENCE describing a digest over an object and converts it to and from BER. It
 * has four elements: an ENUMERATED type selector, an optional object identifier, a SEQUENCE
 * algorithm and a BIT STRING digest, and only the identifier may be absent. decode checks them in
 * that order through nested tag matches, with each missing required element raising
 * Asn1MissingRequiredException, and turns the enumerated integer into an instance through
 * ObjectDigestInfo_digestedObjectType.valueOf. encode runs the list backwards into the buffer and
 * wraps it in a SEQUENCE header when asked.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class ObjectDigestInfo extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {

        return "ObjectDigestInfo";
    }

    /**
     * Required; after decode it holds one of the shared instances returned by valueOf.
     */
    public ObjectDigestInfo_digestedObjectType digestedObjectType = null;
    /**
     * Optional, and the only element that may be null when encoding.
     */
    public Asn1ObjectIdentifier otherObjectTypeID;
    public AlgorithmIdentifier digestAlgorithm;
    public Asn1BitString objectDigest;

    /**
     * Default constructor.
     */

    public ObjectDigestInfo() {
        init();
    }

    /**
     * Constructor with arguments.
     */

    public ObjectDigestInfo (
        ObjectDigestInfo_digestedObjectType _digestedObjectType
        , Asn1ObjectIdentifier _otherObjectTypeID
        , AlgorithmIdentifier _digestAlgorithm
        , Asn1BitString _objectDigest
    ) {
        digestedObjectType = _digestedObjectType;
        otherObjectTypeID = _otherObjectTypeID;
        digestAlgorithm = _digestAlgorithm;
        objectDigest = _objectDigest;
    }

    /**
     * Constructor with arguments (required elements only)
     */

    public ObjectDigestInfo (
        ObjectDigestInfo_digestedObjectType _digestedObjectType
        , AlgorithmIdentifier _digestAlgorithm
        , Asn1BitString _objectDigest
    ) {
        // otherObjectTypeID stays null, so encode leaves it out.
        digestedObjectType = _digestedObjectType;
        digestAlgorithm = _digestAlgorithm;
        objectDigest = _objectDigest;
    }

    /**
     * Constructor with arguments.
     */

    public ObjectDigestInfo (
        ObjectDigestInfo_digestedObjectType _digestedObjectType
        , int [] _otherObjectTypeID
        , AlgorithmIdentifier _digestAlgorithm
        , Asn1BitString _objectDigest
    ) {
        digestedObjectType = _digestedObjectType;
        // Builds the identifier from its arc values, for example {1, 2, 3} for 1.2.3.
        otherObjectTypeID = new Asn1ObjectIdentifier(_otherObjectTypeID);
        digestAlgorithm = _digestAlgorithm;
        objectDigest = _objectDigest;
    }

    /**
     * Also called at the start of decode, so no field keeps a value from an earlier decode.
     */
    public void init() {
        digestedObjectType = null;
        otherObjectTypeID = null;
        digestAlgorithm = null;
        objectDigest = null;
    }

    public int getElementCount() {
        return 4;
    }

    /**
     * Any index outside 0 to 3 returns null; the cases must match getElementCount and
     * getElementName.
     */
    public Object getElementValue(int elemIndex) {
        Object retval = null;

        switch (elemIndex) {

        case 0:
            retval = (Object)digestedObjectType;
            break;

        case 1:
            retval = (Object)otherObjectTypeID;
            break;

        case 2:
            retval = (Object)digestAlgorithm;
            break;

        case 3:
            retval = (Object)objectDigest;
            break;
        }
        return retval;
    }

    public String getElementName(int elemIndex) {
        String retval = null;

        switch (elemIndex) {

        case 0:
            retval = "digestedObjectType";
            break;

        case 1:
            retval = "otherObjectTypeID";
            break;

        case 2:
            retval = "digestAlgorithm";
            break;

        case 3:
            retval = "objectDigest";
            break;
        }
        return retval;
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, java.io.IOException
    {
        if (explicit) {
            // Reads the outer SEQUENCE tag and takes its length as tlen when the tag is explicit.
            tlen = matchTag (buf, Asn1Tag.SEQUENCE);
        }
        init();

        Asn1BerDecodeContext context = 
            new Asn1BerDecodeContext (buf, tlen);
        IntHolder elemTlenHolder = new IntHolder();

        // Universal primitive tag 10 is ENUMERATED; if it is absent, the outermost else reports a
        // missing digestedObjectType.
        if (context.matchElemTag (
                (short)0, (short)0, (int)10,
                elemTlenHolder, false)) {
            buf.getContext().eventDispatcher.startElement ("digestedObjectType", -1);
            // decodeEnumValue reads the integer under the tag already matched, and valueOf throws
            // Asn1InvalidEnumException for anything outside 0 to 2.
            digestedObjectType = ObjectDigestInfo_digestedObjectType.valueOf(buf.decodeEnumValue(ObjectDigestInfo_digestedObjectType.TAG, true, elemTlenHolder.value));
            buf.getContext().eventDispatcher.endElement ("digestedObjectType", -1);

            // Tag 6 is OBJECT IDENTIFIER; when it does not match, decoding moves on to the
            // algorithm without error.
            if (context.matchElemTag (
                (short)0, (short)0, (int)6,
                elemTlenHolder, false)) {
                buf.getContext().eventDispatcher.startElement ("otherObjectTypeID", -1);
                otherObjectTypeID = new Asn1ObjectIdentifier();
                otherObjectTypeID.decode(buf, true, elemTlenHolder.value);
                buf.getContext().eventDispatcher.endElement ("otherObjectTypeID", -1);
            }

            // Tag 16 in constructed form is SEQUENCE; the rest of the decode sits inside this
            // branch, so objectDigest is only looked for after an algorithm has been found.
            if (context.matchElemTag (
                (short)0, (short)32, (int)16,
                elemTlenHolder, false)) {
                buf.getContext().eventDispatcher.startElement ("digestAlgorithm", -1);
                digestAlgorithm = new AlgorithmIdentifier();
                digestAlgorithm.decode(buf, true, elemTlenHolder.value);
                buf.getContext().eventDispatcher.endElement ("digestAlgorithm", -1);

                // Tag 3 is BIT STRING, the final element.
                if (context.matchElemTag (
                    (short)0, (short)0, (int)3,
                    elemTlenHolder, false)) {
                    buf.getContext().eventDispatcher.startElement ("objectDigest", -1);
                    objectDigest = new Asn1BitString();
                    objectDigest.decode(buf, true, elemTlenHolder.value);
                    buf.getContext().eventDispatcher.endElement ("objectDigest", -1);
                } 
                else {
                    throw new Asn1MissingRequiredException (buf, 
                        "objectDigest");
                }

                // Any of the four element tags still present here means a repeated or misplaced
                // element, for example a second BIT STRING after the digest.
                if (!context.expired ()) {
                    Asn1Tag tlvTag = buf.peekTag();
                    if (tlvTag.equals ((short)0, (short)0, (int)10) ||
                        tlvTag.equals ((short)0, (short)0, (int)6) ||
                        tlvTag.equals ((short)0, (short)32, (int)16) ||
                        tlvTag.equals ((short)0, (short)0, (int)3)) {
                        throw new Asn1SeqOrderException ();
                    }
                }
            } 
            else {
                throw new Asn1MissingRequiredException (buf, 
                    "digestAlgorithm");
            }
        } 
        else {
            throw new Asn1MissingRequiredException (buf, 
                "digestedObjectType");
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int bytesEncoded = 0;

        // Written first because the buffer fills from the back, which puts the digest last in the
        // output; each required null throws before the later elements are written.
        if (objectDigest != null) {
            buf.getContext().eventDispatcher.startElement ("objectDigest", -1);
            bytesEncoded += objectDigest.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("objectDigest", -1);
        } 
        else {
            throw new Asn1MissingRequiredException ("objectDigest");
        }
        if (digestAlgorithm != null) {
            buf.getContext().eventDispatcher.startElement ("digestAlgorithm", -1);
            bytesEncoded += digestAlgorithm.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("digestAlgorithm", -1);
        } 
        else {
            throw new Asn1MissingRequiredException ("digestAlgorithm");
        }
        // Optional, so a null identifier is skipped rather than thrown.
        if (otherObjectTypeID != null) {
            buf.getContext().eventDispatcher.startElement ("otherObjectTypeID", -1);
            bytesEncoded += otherObjectTypeID.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("otherObjectTypeID", -1);
        }
        if (digestedObjectType != null) {
            buf.getContext().eventDispatcher.startElement ("digestedObjectType", -1);
            // The enumerated's own encode checks again that the value is 0 to 2.
            bytesEncoded += digestedObjectType.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("digestedObjectType", -1);
        } 
        else {
            throw new Asn1MissingRequiredException ("digestedObjectType");
        }

        if (explicit) {
            // Adds the SEQUENCE tag and a length equal to the summed element bytes.
            bytesEncoded += buf.encodeTagAndLength (
                Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return (bytesEncoded);
    }
}
