/*
 * Holds one TSTInfo record as ten public fields and converts it to and from BER through the ASN.1
 * runtime's Asn1Seq base. Decoding reads the fields strictly in sequence order after resetting
 * every field with init. Encoding writes them back to front, because each tag and length can only
 * be emitted once its value's length is known. Version, policy, messageImprint, serialNumber and
 * genTime are required in both directions; accuracy, ordering, nonce, tsa and extensions are
 * optional, and ordering falls back to false. The element-index methods expose the same ten fields
 * in the same order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class TSTInfo extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    /**
     * Required INTEGER and the first element; decode takes the first universal INTEGER in the
     * sequence as this value.
     */
    public TSTInfo_version version;

    /**
     * Required OBJECT IDENTIFIER (universal tag 6), read right after version.
     */
    public TSAPolicyId policy;

    /**
     * Required SEQUENCE; it shares the universal SEQUENCE tag with accuracy, so only its position
     * tells them apart on decode.
     */
    public MessageImprint messageImprint;

    /**
     * Required INTEGER; it shares its tag with version and nonce and is told apart from them only
     * by position.
     */
    public BigIntegerStr serialNumber;

    public Asn1GeneralizedTime genTime;

    /**
     * Optional; decode takes a SEQUENCE as accuracy only when it comes after genTime.
     */
    public Accuracy accuracy;

    /**
     * Defaults to false: init and the short constructors set it, decode keeps that value when the
     * BOOLEAN is absent, and encode leaves it out while it equals false.
     */
    public Asn1Boolean ordering;

    /**
     * Optional INTEGER; decode reads any INTEGER that follows genTime, accuracy and ordering as
     * the nonce.
     */
    public BigIntegerStr nonce;

    /**
     * Optional, carried inside an explicit context tag [0], so the [0] wrapper encloses the full
     * GeneralName encoding including its own tag.
     */
    public GeneralName tsa;

    /**
     * Optional, carried under an implicit context tag [1] that replaces its own SEQUENCE tag.
     */
    public Extensions extensions;

    public String getAsn1TypeName() { return "TSTInfo"; }

    public TSTInfo () {
        // Starts with every field null except ordering, which is false, ready for decode or for
        // the fields to be set one by one.
        init ();
    }
    
    /**
     * Stores each argument as given, with no checks; null arguments are allowed here, but encode
     * throws if any of the five required fields is still null, and a null ordering is simply not
     * encoded.
     */
    public TSTInfo (TSTInfo_version version,
                    TSAPolicyId policy,
                    MessageImprint messageImprint,
                    BigIntegerStr serialNumber,
                    Asn1GeneralizedTime genTime,
                    Accuracy accuracy,
                    Asn1Boolean ordering,
                    BigIntegerStr nonce,
                    GeneralName tsa,
                    Extensions extensions) {

	this.version = version;
	this.policy = policy;
	this.messageImprint = messageImprint;
	this.serialNumber = serialNumber;
	this.genTime = genTime;
	this.accuracy = accuracy;
	this.ordering = ordering;
	this.nonce = nonce;
	this.tsa = tsa;
	this.extensions = extensions;
    }
    
    /**
     * Covers only the required fields; accuracy, nonce, tsa and extensions stay null, and ordering
     * is set to false so encode leaves it out.
     */
    public TSTInfo (TSTInfo_version version,
		    TSAPolicyId policy,
		    MessageImprint messageImprint,
		    BigIntegerStr serialNumber,
		    Asn1GeneralizedTime genTime) {

	this.version = version;
	this.policy = policy;
	this.messageImprint = messageImprint;
	this.serialNumber = serialNumber;
	this.genTime = genTime;
	this.ordering = new Asn1Boolean (false);
    }
    
    
    /**
     * Wraps raw Java values in their ASN.1 types; for example, version 1 becomes a TSTInfo_version
     * holding 1, and ordering true becomes a BOOLEAN that encode will emit.
     */
    public TSTInfo (long version,
                    int [] policy,
                    MessageImprint messageImprint,
                    byte [] serialNumber,
                    String genTime,
                    Accuracy accuracy,
                    boolean ordering,
                    byte [] nonce,
                    GeneralName tsa,
                    Extensions extensions) {
        this.version = new TSTInfo_version (version);

        this.policy = new TSAPolicyId (policy);

	this.messageImprint = messageImprint;
	
	this.serialNumber = new BigIntegerStr (serialNumber);

        this.genTime = new Asn1GeneralizedTime (genTime);

	this.accuracy = accuracy;

	this.ordering = new Asn1Boolean (ordering);

	// The nonce is always wrapped, so the field is never null after this constructor and encode
	// always writes a nonce element.
	this.nonce = new BigIntegerStr (nonce);

	this.tsa = tsa;

	this.extensions = extensions;
    }

    /**
     * Required-field variant of the raw-value constructor; the optional fields keep Java's null
     * default and ordering is set to false.
     */
    public TSTInfo (long version,
                    int [] policy,
                    MessageImprint messageImprint,
                    byte [] serialNumber,
                    String genTime) {
        this.version = new TSTInfo_version (version);

        this.policy = new TSAPolicyId (policy);

	this.messageImprint = messageImprint;
	
	this.serialNumber = new BigIntegerStr (serialNumber);

        this.genTime = new Asn1GeneralizedTime (genTime);

	this.ordering = new Asn1Boolean (false);
    }

    /**
     * Clears every field before decoding so that optional fields missing from the input don't keep
     * values from an earlier decode; ordering gets false rather than null to match its default.
     */
    public void init () {
        version = null;
        policy = null;
        messageImprint = null;
        serialNumber = null;
        genTime = null;
        accuracy = null;
        ordering = new Asn1Boolean (false);
        nonce = null;
        tsa = null;
        extensions = null;
    }

    /**
     * Must stay equal to the number of cases in getElementValue and getElementName, which are
     * indices 0 through 9.
     */
    public int getElementCount () {
        return 10;
    }

    /**
     * Indices follow the field order used by decode; any index outside 0..9 gives null, and so
     * does an unset optional field.
     */
    public Object getElementValue (int elemIndex) {
        switch (elemIndex) {
        case 0:
            return version;
        case 1:
            return policy;
        case 2:
            return messageImprint;
        case 3:
            return serialNumber;
        case 4:
            return genTime;
        case 5:
            return accuracy;
        case 6:
            return ordering;
        case 7:
            return nonce;
        case 8:
            return tsa;
        case 9:
            return extensions;
        default:
            return null;
        }
    }

    public String getElementName (int elemIndex) {
        switch (elemIndex) {
        case 0:
            return "version";
        case 1:
            return "policy";
        case 2:
            return "messageImprint";
        case 3:
            return "serialNumber";
        case 4:
            return "genTime";
        case 5:
            return "accuracy";
        case 6:
            return "ordering";
        case 7:
            return "nonce";
        case 8:
            return "tsa";
        case 9:
            return "extensions";
        default:
            return null;
        }
    }

    /**
     * Reads the fields in their fixed order and consumes each one only if the next tag matches. A
     * required field with a wrong or absent tag throws Asn1MissingRequiredException, while an
     * optional one is skipped. With explicit true the outer SEQUENCE tag is read here and its
     * length bounds the context; otherwise the caller has already read an implicit tag and passes
     * its length in implicitLen.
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

        // The reset comes after the outer tag is matched, so a reused instance starts clean before
        // any field is read.
        init ();

        // Create Asn1BerDecodeContext for processing constructed type/groups
        Asn1BerDecodeContext gCtxt =
            new Asn1BerDecodeContext (buf, explicitLen);

        // Receives the content length of each matched element and is handed on to that element's
        // decode.
        IntHolder vlen = new IntHolder ();

        /* Decode field version if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 2, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("version", -1);

            this.version = new TSTInfo_version ();

            this.version.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("version", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "version");
        }

        /* Decode field policy if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 6, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("policy", -1);

            this.policy = new TSAPolicyId ();

            this.policy.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("policy", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "policy");
        }

	/* Decode field messageImprint if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)32, 16, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("messageImprint", -1);

            this.messageImprint = new MessageImprint ();

            this.messageImprint.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("messageImprint", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "messageImprint");
        }

	/* Decode field serialNumber if matches tag */
        if (gCtxt.matchElemTag ((short)0, (short)0, 2, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("serialNumber", -1);

            this.serialNumber = new BigIntegerStr ();

            this.serialNumber.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("serialNumber", -1);

        }
        else {
          /* Missing required sequence field */
          throw new Asn1MissingRequiredException(buf, "serialNumber");
        }
	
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

        /* Decode field accuracy if matches tag */
        /* (Optional element, don't throw exception if not found) */
        if (gCtxt.matchElemTag ((short)0, (short)32, 16, vlen, false)) {

            // This check is reached only after messageImprint has been consumed, so a second
            // SEQUENCE here is taken as accuracy.
            buf.getContext ().eventDispatcher.startElement ("accuracy", -1);

            this.accuracy = new Accuracy ();

            this.accuracy.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("accuracy", -1);

        }

        /* Decode default field ordering if matches tag */
        /* (Optional element, don't throw exception if not found) */
        if (gCtxt.matchElemTag ((short)0, (short)0, 1, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("ordering", -1);

            // Replaces the default false object, so the decoded value wins whenever ordering is
            // present.
            this.ordering = new Asn1Boolean ();

            this.ordering.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("ordering", -1);

        }

        /* Decode field nonce if matches tag */
        /* (Optional element, don't throw exception if not found) */
        if (gCtxt.matchElemTag ((short)0, (short)0, 2, vlen, false)) {

            buf.getContext ().eventDispatcher.startElement ("nonce", -1);

            this.nonce = new BigIntegerStr ();

            this.nonce.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("nonce", -1);

        }

        /* Decode field tsa if matches tag */
        /* (Optional element, don't throw exception if not found) */
        if (gCtxt.matchElemTag ((short)128, (short)32, 0, vlen, true)) {

            // Byte position before the inner GeneralName, used below to compare the bytes consumed
            // against the [0] length.
            int startPos = buf.getByteCount ();

            buf.getContext ().eventDispatcher.startElement ("tsa", -1);

            this.tsa = new GeneralName ();

            // true makes GeneralName read its own tag inside the [0] wrapper, which is what
            // explicit tagging requires.
            this.tsa.decode(buf, true, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("tsa", -1);

            // Verify end of field matches expected length (-9999 marks indefinite length)
            int endPos = buf.getByteCount ();
            // For a [0] length of 12, decodeLen must also come out as 12; consuming 10 or 14 bytes
            // throws, unless the length was indefinite.
            int decodeLen = endPos - startPos;
            if (decodeLen != vlen.value && vlen.value != -9999)
                throw new Asn1InvalidLengthException ();

        }

        /* Decode field extensions if matches tag */
        /* (Optional element, don't throw exception if not found) */
        if (gCtxt.matchElemTag ((short)128, (short)32, 1, vlen, true)) {

            int startPos = buf.getByteCount ();

            buf.getContext ().eventDispatcher.startElement ("extensions", -1);

            this.extensions = new Extensions ();

            // false because [1] is implicit: the matched [1] tag stands in for the SEQUENCE tag,
            // so Extensions reads only contents of length vlen.
            this.extensions.decode(buf, false, vlen.value);

            buf.getContext ().eventDispatcher.endElement ("extensions", -1);

            // Verify end of field matches expected length (-9999 marks indefinite length)
            int endPos = buf.getByteCount ();
            int decodeLen = endPos - startPos;
            if (decodeLen != vlen.value && vlen.value != -9999)
                throw new Asn1InvalidLengthException ();

        }

        /* Decoding fields done, make sure out of order fields not present */
        if (!gCtxt.expired ()) {
            // Only tags of this sequence's own fields count as out of order; for example, an
            // INTEGER left here means another version, serialNumber or nonce after later fields
            // were read. Any other tag is not rejected by this check.
            Asn1Tag tag = buf.peekTag ();
            if (tag.equals ((short)0, (short)0, 2) ||
		tag.equals ((short)0, (short)0, 6) ||
                tag.equals ((short)0, (short)32, 16) ||
                tag.equals ((short)0, (short)0, 24) ||
                tag.equals ((short)0, (short)0, 1) ||
                tag.equals ((short)128, (short)32, 0) ||
                tag.equals ((short)128, (short)32, 1)) {
                throw new Asn1SeqOrderException ();
            }
        }
    }

    /**
     * Writes fields from last to first, because each tag and length is placed in front of the
     * content already written, and returns the number of bytes this call added. Null required
     * fields throw Asn1MissingRequiredException, and null optional fields are left out.
     */
    public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception {
        int dataLen = 0;

        /* Encode type or group */

        if (this.extensions != null) {
            buf.getContext ().eventDispatcher.startElement ("extensions", -1);

            // Extensions is encoded without its own tag, and then the constructed context tag [1]
            // is put in front with the value length, giving the implicit tagging that decode
            // expects.
            int valLen = this.extensions.encode (buf, false);
            dataLen += valLen;
            dataLen += buf.encodeTagAndLength ((short)128, (short)32, 1, valLen);

            buf.getContext ().eventDispatcher.endElement ("extensions", -1);

        }

        if (this.tsa != null) {
            buf.getContext ().eventDispatcher.startElement ("tsa", -1);

            // Here GeneralName writes its own tag, and the [0] tag and length then wrap the whole
            // of it.
            int valLen = this.tsa.encode (buf, true);
            dataLen += valLen;
            dataLen += buf.encodeTagAndLength ((short)128, (short)32, 0, valLen);

            buf.getContext ().eventDispatcher.endElement ("tsa", -1);

        }

        if (this.nonce != null) {
            buf.getContext ().eventDispatcher.startElement ("nonce", -1);

            dataLen += this.nonce.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("nonce", -1);

        }

        // A false ordering is left out, and decode restores false when the element is absent, so
        // only true reaches the output.
        if ((this.ordering != null) && (!this.ordering.equals (false))) {
            buf.getContext ().eventDispatcher.startElement ("ordering", -1);

            dataLen += this.ordering.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("ordering", -1);

        }

	if (this.accuracy != null) {
            buf.getContext ().eventDispatcher.startElement ("accuracy", -1);

            dataLen += this.accuracy.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("accuracy", -1);

        }

	if (this.genTime != null) {
            buf.getContext ().eventDispatcher.startElement ("genTime", -1);

            dataLen += this.genTime.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("genTime", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("genTime");
        }
	
	if (this.serialNumber != null) {
            buf.getContext ().eventDispatcher.startElement ("serialNumber", -1);

            dataLen += this.serialNumber.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("serialNumber", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("serialNumber");
        }


	if (this.messageImprint != null) {
            buf.getContext ().eventDispatcher.startElement ("messageImprint", -1);

            dataLen += this.messageImprint.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("messageImprint", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("messageImprint");
        }
	

	if (this.policy != null) {
            buf.getContext ().eventDispatcher.startElement ("policy", -1);

            dataLen += this.policy.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("policy", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("policy");
        }

	if (this.version != null) {
            buf.getContext ().eventDispatcher.startElement ("version", -1);

            dataLen += this.version.encode (buf, true);

            buf.getContext ().eventDispatcher.endElement ("version", -1);

        }
	else {
            throw new Asn1MissingRequiredException ("version");
        }


        // dataLen counts all field bytes so far; with explicit true the SEQUENCE tag and length
        // are prepended and their bytes added, so 200 content bytes get a 3-byte header and the
        // method returns 203.
        if (explicit)
            dataLen += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, dataLen);

        return dataLen;
    }

}
