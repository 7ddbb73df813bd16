/*
 * Represents a TSTTime SEQUENCE of three required fields, a GeneralizedTime, a BIT STRING and an
 * INTEGER, and converts it to and from BER through Asn1Seq. decode reads the fields in that order
 * and throws if any is missing. encode writes them last to first, so each tag goes in front of the
 * content already written. init clears all three fields to null before each decode, and the index
 * methods list them in the same order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class TSTTime extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public Asn1GeneralizedTime genTime;

    /**
     * Required BIT STRING (universal tag 3), read right after genTime.
     */
    public Asn1BitString fractionOfSecond;

    /**
     * Required INTEGER (universal tag 2) and the last element.
     */
    public Asn1Integer precisionFactor;

    public String getAsn1TypeName() { return "TSTTime"; }

    public TSTTime () {
        init ();
    }

    /**
     * Stores the given objects as they are; any field left null here makes encode throw.
     */
    public TSTTime (Asn1GeneralizedTime genTime,
                    Asn1BitString fractionOfSecond,
                    Asn1Integer precisionFactor) {
        this.genTime = genTime;

        this.fractionOfSecond = fractionOfSecond;

	this.precisionFactor = precisionFactor;
    }

    /**
     * Wraps the string and the long in their ASN.1 types, while fractionOfSecond is kept exactly
     * as passed.
     */
    public TSTTime (String genTime,
		    Asn1BitString fractionOfSecond,
		    long precisionFactor) {

        this.genTime = new Asn1GeneralizedTime (genTime);

	this.fractionOfSecond = fractionOfSecond;

	this.precisionFactor = new Asn1Integer (precisionFactor);
    }

    public void init () {
        genTime = null;
        fractionOfSecond = null;
	precisionFactor = null;
    }

    /**
     * Must match the three cases in getElementValue and getElementName.
     */
    public int getElementCount () {
        return 3;
    }

    public Object getElementValue (int elemIndex) {
        switch (elemIndex) {
        case 0:
            return genTime;
        case 1:
            return fractionOfSecond;
        case 2:
            return precisionFactor;
        default:
            return null;
        }
    }

    public String getElementName (int elemIndex) {
        switch (elemIndex) {
        case 0:
            return "genTime";
        case 1:
            return "fractionOfSecond";
        case 2:
            return "precisionFactor";
        default:
            return null;
        }
    }

    /**
     * Every field is required: the tags must come as GeneralizedTime 24, then BIT STRING 3, then
     * INTEGER 2, and the first mismatch throws Asn1MissingRequiredException naming that field.
     * explicit selects whether the outer SEQUENCE tag is read here or its length comes from
     * implicitLen.
     */
    public void decode
        (Asn1BerDecodeBuffer buf, boolean explicit, int implicitLen)
        throws Asn1Exception, IOException {
        int explicitLen = 0;

        if (explicit) {
            explicitLen = this.matchTag (buf, Asn1Tag.SEQUENCE);
        }
        else {
            explicitLen = implicitLen;
        }

        // Cleared only after the outer tag is matched, so stale values from a reused instance
        // never survive a decode.
        init ();

        // Create Asn1BerDecodeContext for processing constructed type/groups
        Asn1BerDecodeContext gCtxt =
            new Asn1BerDecodeContext (buf, explicitLen);

        IntHolder vlen = new IntHolder ();

        /* Decode field genTime if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 24, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("genTime", -1);

            this.genTime = new Asn1GeneralizedTime (true);

            this.genTime.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("genTime", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "genTime");
        }

        /* Decode field fractionOfSecond if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 3, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("fractionOfSecond", -1);

            this.fractionOfSecond = new Asn1BitString ();

            this.fractionOfSecond.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("fractionOfSecond", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "fractionOfSecond");
        }

        /* Decode field precisionFactor if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 2, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("precisionFactor", -1);

            this.precisionFactor = new Asn1Integer ();

            this.precisionFactor.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("precisionFactor", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "precisionFactor");
        }

	/* Decoding fields done, make sure out of order fields not present */
        if (!gCtxt.expired ()) {
            // A leftover tag of one of the three field types means a repeated or misordered
            // element, for example a second INTEGER after precisionFactor; other tags pass this
            // check.
            Asn1Tag tag = buf.peekTag ();
            if (tag.equals ((short)0, (short)0, 24) ||
		tag.equals ((short)0, (short)0, 3) ||
		tag.equals ((short)0, (short)0, 2)) {
                throw new Asn1SeqOrderException ();
            }
        }
    }

    /**
     * Encodes precisionFactor first and genTime last, because each element is put in front of what
     * is already in the buffer. The returned count covers the three elements, plus the SEQUENCE
     * header when explicit is true.
     */
    public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception {
        int dataLen = 0;

        /* Encode type or group */

	if (this.precisionFactor != null) {
            buf.getContext ().eventDispatcher.startElement ("precisionFactor", -1);

            dataLen += this.precisionFactor.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("precisionFactor", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("precisionFactor");
        }
	
	if (this.fractionOfSecond != null) {
            buf.getContext ().eventDispatcher.startElement ("fractionOfSecond", -1);

            dataLen += this.fractionOfSecond.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("fractionOfSecond", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("fractionOfSecond");
        }
        

	if (this.genTime != null) {
            buf.getContext ().eventDispatcher.startElement ("genTime", -1);

            dataLen += this.genTime.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("genTime", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("genTime");
        }
	
        // With explicit false no header is written, and the caller puts its own tag in front using
        // the returned content length.
        if (explicit)
            dataLen += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, dataLen);

        return dataLen;
    }

}
