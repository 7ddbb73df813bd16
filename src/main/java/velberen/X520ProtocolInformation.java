package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE with two required members in a fixed order: nAddress (OCTET STRING) first, then
 * profiles (SET OF). Encode and decode both throw if either member is absent.
 */
public class X520ProtocolInformation extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public Asn1OctetString nAddress;
    public X520ProtocolInformation_profiles profiles;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName() {
        return "X520ProtocolInformation";
    }


    /**
     * Constructs an empty ASN.1 SEQUENCE type.
     */
    public X520ProtocolInformation () {

        // Both fields start null, so a default-constructed object cannot be encoded until both
        // members are assigned.
        init ();

    } // end constructor


    /**
     * Constructs an ASN.1 SEQUENCE type initialized from the
     * specified values.
     *
     * @param      setnAddress           The initialization value
     *                                   for field <VAR>nAddress</VAR>.
     * @param      setprofiles           The initialization value
     *                                   for field <VAR>profiles</VAR>.
     */
    public X520ProtocolInformation (
        Asn1OctetString setnAddress,
        X520ProtocolInformation_profiles setprofiles) {

        // The arguments are stored as given. A null here is accepted, but encode will then throw
        // Asn1MissingRequiredException.
        nAddress = setnAddress;
        profiles = setprofiles;
    } // end constructor


    /**
     * Constructs an ASN.1 SEQUENCE type initialized from the
     * specified values.
     *
     * @param      octetbuf              The initialization bytes for sub-field nAddress.
     * @param      setprofiles           The initialization value
     *                                   for field <VAR>profiles</VAR>.
     */
    public X520ProtocolInformation (
        byte[] octetbuf,
        X520ProtocolInformation_profiles setprofiles) {

        // The byte array is wrapped as the nAddress OCTET STRING value.
        nAddress = new Asn1OctetString (octetbuf);
        profiles = setprofiles;
    } // end constructor


    /**
     * Initializes all fields of this ASN.1 type.
     */
    public void init () {

        nAddress = null;
        profiles = null;
    } // end init


    /**
     * Returns the number of top-level
     * elements.
     *
     * @return   The number of top-level fields.
     *
     */
    public int getElementCount () {

        // Must stay equal to the number of cases handled in getElementValue and getElementName.
        return 2;
    } // end getElementCount


    /**
     * Returns the top-level elements.
     *
     * @param     elemNumber            The element number for which to
     *                                  return the value.
     * @return    The value for the specified field.
     *
     */
    public Object getElementValue (int elemNumber) {

        switch (elemNumber) {

            case 0 :
                return nAddress;
            case 1 :
                return profiles;
            default :
                return null;
        } // end switch
    } // end getElementValue


    /**
     * Returns the top-level element name.
     *
     * @param      elemNumber         The number of the element for
     *                                which to get the element name.
     * @return     The element name string.
     */
    public String getElementName (int elemNumber) {

        switch (elemNumber) {

            case 0 :
                return "nAddress";
            case 1 :
                return "profiles";
            default :
                return null;
        } // end switch
    } // end getElementName


    /**
     * Decode an ASN.1 SEQUENCE type value from
     * the specified BER message buffer.
     *
     * @param      buffer                The buffer containing the encoded
     *                                   ASN.1 SEQUENCE value.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @param      implicitLen           The length of the contents if tagged
     *                                   implicitly.  This parameter is ignored
     *                                   if explicitTag is true.
     * @exception  Asn1Exception         If an ASN.1 error occurred.
     * @exception  java.io.IOException   If an I/O error occurred reading
     *                                   the encode buffer.
     */
    public void decode (Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLen)
        throws Asn1Exception, IOException {


        int seqTagLen;

        if (explicitTag) {
            seqTagLen = matchTag (buffer, Asn1Tag.SEQUENCE);
        }
        else {
            seqTagLen = implicitLen;
        }

        // Clears any values left by an earlier decode, so this object never mixes members from two
        // messages.
        init();

        // Decode a Sequence value
        Asn1BerDecodeContext seqContext =
            new Asn1BerDecodeContext (buffer, seqTagLen);

        IntHolder  lenHolder = new IntHolder();
        boolean    memberExists;

        // Universal, primitive, tag 4 (OCTET STRING). nAddress must be the first element, or
        // decode throws.
        memberExists =
            seqContext.matchElemTag (
                (short) 0, (short) 0, 4, lenHolder, false);

        // Decode nAddress
        if (memberExists) {
            buffer.getContext().eventDispatcher.startElement("nAddress", -1 );    // start
            nAddress = new Asn1OctetString ();
            // explicitTag is true, so the member's own decode reads its tag as well as the
            // contents.
            nAddress.decode (buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("nAddress", -1 );
        } else {
            throw new Asn1MissingRequiredException (buffer, "nAddress");
        } // end if

        // Universal, constructed, tag 17 (SET). profiles must follow nAddress directly.
        memberExists =
            seqContext.matchElemTag (
                (short) 0, (short) 32, 17, lenHolder, false);

        // Decode profiles
        if (memberExists) {
            buffer.getContext().eventDispatcher.startElement("profiles", -1 );    // start
            profiles = new X520ProtocolInformation_profiles ();
            profiles.decode (buffer, true, lenHolder.value);
            buffer.getContext().eventDispatcher.endElement("profiles", -1 );
        } else {
            throw new Asn1MissingRequiredException (buffer, "profiles");
        } // end if

        // Only a repeat of a known member's tag is rejected here. Any other trailing element
        // inside the sequence is left unread without error.
        if (!seqContext.expired()) {

            // A repeated member after the last one is out of order
            Asn1Tag nextTag = buffer.peekTag ();

            if (nextTag.equals ((short) 0, (short) 0, 4) ||
                nextTag.equals ((short) 0, (short) 32, 17)) {
                throw new Asn1SeqOrderException ();
            } // end if
        } // end if
    } // end decode


    /**
     * Encodes an ASN.1 SEQUENCE type value into the specified encode buffer.
     * The encoded data is generated using BER rules.
     *
     * @param      buffer                The buffer to which the encoded
     *                                   data will be written.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @return     The number of encoded bytes.
     * @exception  Asn1Exception         If an ASN.1 error occurred.
     */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicitTag)
        throws Asn1Exception {


        // Contents are written last member first because the buffer grows toward the front, as the
        // tag-and-length call after the contents shows. nAddress therefore lands first on the
        // wire, as decode expects.
        int _bytesEncoded = 0;

        // ** Encode Sequence contents (in reverse order)

        // Encode profiles
        if (profiles != null) {
            buffer.getContext().eventDispatcher.startElement("profiles", -1 );    // start
            _bytesEncoded += profiles.encode (buffer, true);
            buffer.getContext().eventDispatcher.endElement("profiles", -1 );
        } else {
            // A null profiles throws before anything is written. A null nAddress throws after the
            // profiles bytes are already in the buffer.
            throw new Asn1MissingRequiredException ("profiles");
        } // end if

        // Encode nAddress
        if (nAddress != null) {
            buffer.getContext().eventDispatcher.startElement("nAddress", -1 );    // start
            _bytesEncoded += nAddress.encode (buffer, true);
            buffer.getContext().eventDispatcher.endElement("nAddress", -1 );
        } else {
            throw new Asn1MissingRequiredException ("nAddress");
        } // end if

        // ** End of encode Sequence contents

        // Encode tag and length
        if (explicitTag) {
            // The length is the content total counted so far. For example, 20 content bytes add a
            // 1-byte SEQUENCE tag and a 1-byte length, so the method returns 22.
            _bytesEncoded += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, _bytesEncoded);
        } // end if

        return _bytesEncoded;
    } // end encode


} // end ASN.1 SEQUENCE type X520ProtocolInformation
