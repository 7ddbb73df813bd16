/*
 * Models the three-valued ENUMERATED used for ObjectDigestInfo's digestedObjectType, with the
 * values 0, 1 and 2 each backed by one shared instance. valueOf maps a decoded integer to that
 * instance, and both the nested Decoder, through valueOf, and encode reject any other integer with
 * Asn1InvalidEnumException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecoder;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Enumerated;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidEnumException;
import com.objsys.asn1j.runtime.Asn1Type;

public class ObjectDigestInfo_digestedObjectType extends Asn1Enumerated {

    private static final long serialVersionUID = 55L;

    public String getAsn1TypeName() {

        return "ENUMERATED";
    }

    public static final int _PUBLICKEY = 0;
    public static final int _PUBLICKEYCERT = 1;
    public static final int _OTHEROBJECTTYPES = 2;

    /**
     * Code outside the package and its subclasses gets instances only through the accessors or
     * valueOf.
     */
    protected ObjectDigestInfo_digestedObjectType(int value) {
        super(value);
    }

    protected static final ObjectDigestInfo_digestedObjectType _publicKey
        = new ObjectDigestInfo_digestedObjectType (_PUBLICKEY);

    public static ObjectDigestInfo_digestedObjectType publicKey() {
        return _publicKey;
    }

    protected static final ObjectDigestInfo_digestedObjectType _publicKeyCert
        = new ObjectDigestInfo_digestedObjectType (_PUBLICKEYCERT);

    public static ObjectDigestInfo_digestedObjectType publicKeyCert() {
        return _publicKeyCert;
    }

    protected static final ObjectDigestInfo_digestedObjectType _otherObjectTypes
        = new ObjectDigestInfo_digestedObjectType (_OTHEROBJECTTYPES);

    public static ObjectDigestInfo_digestedObjectType otherObjectTypes() {
        return _otherObjectTypes;
    }

    public static class Decoder implements Asn1BerDecoder {

        public Asn1Type decode(Asn1BerDecodeBuffer buf,
                boolean explicit, int tlen)
            throws Asn1Exception, java.io.IOException
        {

            // Reads the integer with the given tag handling and converts it through valueOf, so an
            // out-of-range value such as 3 throws.
            return valueOf(buf.decodeEnumValue(explicit, tlen));
        }

    }

    /**
     * A stateless shared decoder for code that decodes through the Asn1BerDecoder interface.
     */
    public static final Decoder DECODER = new Decoder ();

    /**
     * Returns a shared instance, for example 1 gives publicKeyCert(), so results from here can be
     * compared by identity.
     */
    public static ObjectDigestInfo_digestedObjectType valueOf(int value)
        throws Asn1InvalidEnumException
    {
        ObjectDigestInfo_digestedObjectType retval = null;

        switch (value) {
        case _PUBLICKEY:
            retval = publicKey();
            break;

        case _PUBLICKEYCERT:
            retval = publicKeyCert();
            break;

        case _OTHEROBJECTTYPES:
            retval = otherObjectTypes();
            break;

        default:
            throw new Asn1InvalidEnumException (value);
        }
        return retval;
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        // Checks the stored value before delegating, since the protected constructor accepts any
        // int.
        switch (getValue()) {
        case _PUBLICKEY:
        case _PUBLICKEYCERT:
        case _OTHEROBJECTTYPES:

            break;

        default:
            throw new Asn1InvalidEnumException (getValue());
        }
        return (super.encode (buf, explicit));
    }
}
