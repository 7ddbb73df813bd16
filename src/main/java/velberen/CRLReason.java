/*
 * Maps the integer codes of an ASN.1 ENUMERATED revocation reason to one shared instance per code,
 * and back again. The static initializer builds eight constants for codes 0 to 6 and 8. The
 * accessor methods return those constants, and valueOf picks one by code. DECODER reads the BER
 * enumerated value and hands it to valueOf, while encode refuses any value outside the same set
 * before delegating to Asn1Enumerated.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecoder;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Enumerated;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidEnumException;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class CRLReason extends Asn1Enumerated
{
    private static final long serialVersionUID = 55;
    public static final int _UNSPECIFIED = 0;
    public static final int _KEYCOMPROMISE = 1;
    public static final int _CACOMPROMISE = 2;
    public static final int _AFFILIATIONCHANGED = 3;
    public static final int _SUPERSEDED = 4;
    public static final int _CESSATIONOFOPERATION = 5;
    public static final int _CERTIFICATEHOLD = 6;
    public static final int _REMOVEFROMCRL = 8;

    public String getAsn1TypeName() {
        return "CRLReason";
    }


    protected static final CRLReason _unspecified;
    protected static final CRLReason _keyCompromise;
    protected static final CRLReason _cACompromise;
    protected static final CRLReason _affiliationChanged;
    protected static final CRLReason _superseded;
    protected static final CRLReason _cessationOfOperation;
    protected static final CRLReason _certificateHold;
    protected static final CRLReason _removeFromCRL;

    /**
     * Protected: outside the package and subclasses, instances come only from the accessors or
     * valueOf, which hand out the shared constants.
     */
    protected CRLReason(int value) {
        super(value);
    }


    public static CRLReason unspecified() { return _unspecified; }
    public static CRLReason keyCompromise() { return _keyCompromise; }
    public static CRLReason cACompromise() { return _cACompromise; }
    public static CRLReason affiliationChanged() { return _affiliationChanged; }
    public static CRLReason superseded() { return _superseded; }
    public static CRLReason cessationOfOperation() { return _cessationOfOperation; }
    public static CRLReason certificateHold() { return _certificateHold; }
    public static CRLReason removeFromCRL() { return _removeFromCRL; }


    public static final Decoder DECODER = new Decoder();

    public static class Decoder implements Asn1BerDecoder {
        public Asn1Type decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
                throws Asn1Exception, IOException {
            // decodeEnumValue reads the raw code. An unknown code such as 7 makes valueOf throw,
            // so decoding fails instead of yielding an unlisted reason.
            return CRLReason.valueOf(buffer.decodeEnumValue(explicit, implicitLength));
        }
    }



    /**
     * Code 7 has no case, so valueOf(7) or valueOf(9) throws Asn1InvalidEnumException, while
     * valueOf(8) returns removeFromCRL(). Two calls with the same code return the same object.
     */
    public static CRLReason valueOf(int value)
            throws Asn1InvalidEnumException
    {
        switch (value) {
            case 0: return unspecified();
            case 1: return keyCompromise();
            case 2: return cACompromise();
            case 3: return affiliationChanged();
            case 4: return superseded();
            case 5: return cessationOfOperation();
            case 6: return certificateHold();
            case 8: return removeFromCRL();
        }
        throw new Asn1InvalidEnumException(value);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception {
        // Accepts exactly the codes valueOf accepts, so a value such as 7 fails before any bytes
        // are written.
        if ((getValue() == 0) || (getValue() == 1) || (getValue() == 2) || (getValue() == 3) || (getValue() == 4) || (getValue() == 5) || (getValue() == 6) || (getValue() == 8)) {
            return super.encode(buffer, explicit);
        }
        throw new Asn1InvalidEnumException(getValue());
    }

    static {
        // Runs once when the class loads, and the accessors above return these objects.
        _unspecified = new CRLReason(0);
        _keyCompromise = new CRLReason(1);
        _cACompromise = new CRLReason(2);
        _affiliationChanged = new CRLReason(3);
        _superseded = new CRLReason(4);
        _cessationOfOperation = new CRLReason(5);
        _certificateHold = new CRLReason(6);
        _removeFromCRL = new CRLReason(8);
    }
}
