package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * SET OF object identifiers. Encode writes the element encodings in sorted order, so the output
 * does not depend on the order of the array.
 */
public class X520ProtocolInformation_profiles extends Asn1SetOf {

    private static final long serialVersionUID = 55L;

    public Asn1ObjectIdentifier [] elements;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName() {
        return "SET OF";
    }


    /**
     * Constructs an empty ASN.1 SET OF type.
     */
    public X520ProtocolInformation_profiles () {

        // elements stays null until decode or a caller fills it.
        elements = null;

    } // end constructor


    /**
     * Constructs an empty ASN.1 SET OF type.
     */
    public X520ProtocolInformation_profiles (int setsize) {

        // Creates setsize empty slots. Encode calls encode on every slot, so each slot must be set
        // first.
        elements = new Asn1ObjectIdentifier [setsize];

    } // end constructor


    /**
     * Constructs an ASN.1 SET OF type initialized from the
     * specified values.
     *
     * @param      setelements           The initialization value
     *                                   for field <VAR>elements</VAR>.
     */
    public X520ProtocolInformation_profiles (
        Asn1ObjectIdentifier [] setelements) {

        elements = setelements;
    } // end constructor


    /**
     * Returns the top-level set elements.
     *
     * @return    A reference to the Asn1Type representing the set
     * elements.
     */
    public Asn1Type [] getElementValues() {

        return elements;
    } // end getElementValues


    /**
     * Decode an ASN.1 SET OF type value from
     * the specified BER message buffer.
     *
     * @param      buffer                The buffer containing the encoded
     *                                   ASN.1 SET OF value.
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


        int seqofTagLen;
        int i = 0;

        if (explicitTag) {
            seqofTagLen = matchTag (buffer, Asn1Tag.SET);
        }
        else {
            seqofTagLen = implicitLen;
        } // end if

        // Decode a SetOf value
        LinkedList elements__List = new LinkedList ();
        Asn1BerDecodeContext seqofContext =
            new Asn1BerDecodeContext (buffer, seqofTagLen);

        Asn1ObjectIdentifier element_values;

        // Reads elements until the SET contents are used up. Empty contents produce a zero-length
        // array, not null.
        elementsloop: for (i = 0; ; i++) {
            if (seqofContext.expired()) {
                break elementsloop;
            } // end if

            buffer.getContext().eventDispatcher.startElement
                ("elements", i );    // start sequenceof component
            element_values = new Asn1ObjectIdentifier ();
            // Each identifier reads its own tag; the length argument 0 is not used for that.
            element_values.decode (buffer, true, 0);
            buffer.getContext().eventDispatcher.endElement
                ("elements", i + 1);    // end sequenceof component
            elements__List.add (element_values);
        } // end elements for loop

        // The array is replaced only after every element decodes. A failure part way leaves the
        // earlier array unchanged.
        elements = new Asn1ObjectIdentifier [elements__List.size ()];
        elements__List.toArray (elements);

    } // end decode


    /**
     * Encodes an ASN.1 SET OF type value into the specified encode buffer.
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


        int _bytesEncoded = 0;


        // SET OF encoded with DER -- get a DER encode buffer to sort elements.
        Asn1BerEncodeBuffer _setofBuf = buffer;
        // Each element is encoded alone into a fresh DER buffer, so its complete encoding can be
        // captured and compared with the others.
        buffer = new Asn1DerEncodeBuffer ();
        Asn1OctetString[] _tmpEnc = new Asn1OctetString[elements.length];
        for (int _loop = elements.length-1; _loop >= 0; _loop--) {

            buffer.getContext().eventDispatcher.startElement
                ("elements[" + _loop + "]", -1 );
            _bytesEncoded += elements[_loop].encode (buffer, true);
            buffer.getContext().eventDispatcher.endElement
                ("elements[" + _loop + "]", -1 );

            // The encoding is copied before reset, so the next element starts from an empty
            // buffer.
            _tmpEnc[_loop] = new Asn1OctetString(buffer.getMsgCopy());
            buffer.reset();
        }
        // Switches back to the caller's buffer. The byte total was already counted in the first
        // pass, so writing the sorted copies adds nothing to it.
        buffer = _setofBuf;

        // Sort the encoded elements of the SET OF
        Arrays.sort(_tmpEnc);

        // Sorted encodings go last to first because the buffer grows toward the front. For
        // example, two identifiers of 5 and 7 bytes give 12, then the SET tag and length bring the
        // total to 14.
        for (int _i=elements.length-1; _i >=0 ; _i--) {
            _tmpEnc[_i].encode(buffer, false);
        }
        if (explicitTag)
            _bytesEncoded += buffer.encodeTagAndLength (Asn1Tag.SET, _bytesEncoded);

        return _bytesEncoded;
    } // end encode


} // end ASN.1 SET OF type X520ProtocolInformation_profiles
