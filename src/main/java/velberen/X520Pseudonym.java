package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

import java.io.IOException;

/**
 * CHOICE among five string types. Every alternative is limited to 1 to 128 by getLength(), checked
 * on both decode and encode.
 */
public class X520Pseudonym extends Asn1Choice {

    private static final long serialVersionUID = 55L;

    /**
     * IDs 1 to 5 select the alternative. getElemName and encode switch on them, and encode rejects
     * any other value.
     */
    public static final byte _UTF8STRING = 1;
    public static final byte _PRINTABLESTRING = 2;
    public static final byte _TELETEXSTRING = 3;
    public static final byte _UNIVERSALSTRING = 4;
    public static final byte _BMPSTRING = 5;


    /**
     * Returns the ASN.1 type name of this class.
     *
     * @return The ASN.1 type name of this class.
     */
    public String getAsn1TypeName () {
        return "X520Pseudonym";
    }


    /**
     * Constructs a default ASN.1 CHOICE type.
     */
    public X520Pseudonym() {
    }


    /**
     * Constructs an ASN.1 CHOICE type from a choice ID and an
     * element value.
     *
     * @param      aChoiceID             The identifier for the chosen
     *                                   element.
     * @param      aValue                The value of the chosen
     *                                   element.
     */
    public X520Pseudonym(byte aChoiceID, Asn1Type aValue) {

        // encode casts getElement() to the class that belongs to aChoiceID. A value of another
        // class makes encode throw ClassCastException.
        setElement(aChoiceID, aValue);
    } // end constructor


    /**
     * Returns the name of the selected element.
     *
     * @return The name of the selected element.
     */
    public String getElemName () {
        switch (choiceID) {
            case _UTF8STRING :
                return "utf8String";
            case _PRINTABLESTRING :
                return "printableString";
            case _TELETEXSTRING :
                return "teletexString";
            case _UNIVERSALSTRING :
                return "universalString";
            case _BMPSTRING :
                return "bmpString";
        } // end switch

        // An unset or unknown choiceID gives this name rather than an exception.
        return "UNDEFINED";
    } // end getElemName


    /**
     * Selects the <VAR>utf8String</VAR> element for this CHOICE type and
     * sets it value.
     *
     * @param      utf8StringValue       The new value for
     *                                   the <VAR>utf8String</VAR> element.
     */
    public void set_utf8String (Asn1UTF8String utf8StringValue) {
        setElement (_UTF8STRING, utf8StringValue);
    } // end set_utf8String


    /**
     * Selects the <VAR>printableString</VAR> element for this CHOICE type and
     * sets it value.
     *
     * @param      printableStringValue  The new value for
     *                                   the <VAR>printableString</VAR> element.
     */
    public void set_printableString (Asn1PrintableString printableStringValue) {
        setElement (_PRINTABLESTRING, printableStringValue);
    } // end set_printableString


    /**
     * Selects the <VAR>teletexString</VAR> element for this CHOICE type and
     * sets it value.
     *
     * @param      teletexStringValue    The new value for
     *                                   the <VAR>teletexString</VAR> element.
     */
    public void set_teletexString (Asn1T61String teletexStringValue) {
        setElement (_TELETEXSTRING, teletexStringValue);
    } // end set_teletexString


    /**
     * Selects the <VAR>universalString</VAR> element for this CHOICE type and
     * sets it value.
     *
     * @param      universalStringValue  The new value for
     *                                   the <VAR>universalString</VAR> element.
     */
    public void set_universalString (Asn1UniversalString universalStringValue) {
        setElement (_UNIVERSALSTRING, universalStringValue);
    } // end set_universalString


    /**
     * Selects the <VAR>bmpString</VAR> element for this CHOICE type and
     * sets it value.
     *
     * @param      bmpStringValue        The new value for
     *                                   the <VAR>bmpString</VAR> element.
     */
    public void set_bmpString (Asn1BMPString bmpStringValue) {
        setElement (_BMPSTRING, bmpStringValue);
    } // end set_bmpString


    /**
     * Decodes an ASN.1 CHOICE type value from the
     * specified BER message buffer.
     *
     * @param      buffer                The decode buffer containing the
     *                                   encoded ASN.1 CHOICE value.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @param      implicitLen           The length of the contents if tagged
     *                                   implicitly.
     * @exception  Asn1Exception         If an ASN.1 error occurred.
     * @exception  java.io.IOException   If an I/O error occurred reading
     *                                   the encode buffer.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicitTag, int implicitLen)
        throws Asn1Exception, IOException {


        int _choiceTagLen;

        // Tag and length are read once to pick the alternative. The buffer is then reset to the
        // mark, so the chosen type reads them again itself.
        Asn1Tag decodingTag = new Asn1Tag();
        Asn1Type newElement;

        // Save pos for tag decoding
        buffer.mark(8);

        // Decode tag
        _choiceTagLen = buffer.decodeTagAndLength(decodingTag);
        // Kept for the length check after decoding. A value of -9999 skips that check.
        int _lenOrIndef = _choiceTagLen;
        // Mark pos so same value can be used for each test below
        int _lenPos = buffer.getByteCount();

        // Universal primitive tags 12, 19, 20, 28 and 30 select UTF8String, PrintableString,
        // TeletexString, UniversalString and BMPString.
        if (decodingTag.equals((short) 0, (short) 0, 12)) {

            // Rewinds to the tag, because the element's decode is called with explicitTag true and
            // matches the tag itself.
            buffer.reset();

            buffer.getContext().eventDispatcher.startElement("utf8String", -1);    // start choice

            newElement = new Asn1UTF8String();
            ((Asn1UTF8String) newElement).decode(buffer, true, _choiceTagLen);

            // Rejects empty or over-long values after the bytes are consumed. setElement is not
            // reached, so the previous selection stays in place.
            if (!((((Asn1UTF8String) newElement).getLength() >= 1) && (((Asn1UTF8String) newElement).getLength() <= 128)))
                throw new Asn1ConsVioException
                    ("utf8String.getLength()", ((Asn1UTF8String) newElement).getLength());

            buffer.getContext().eventDispatcher.endElement("utf8String", -1);    // end choice

            setElement(_UTF8STRING, newElement);

        } else if (decodingTag.equals((short) 0, (short) 0, 19)) {

            buffer.reset();

            buffer.getContext().eventDispatcher.startElement("printableString", -1);    // start choice

            newElement = new Asn1PrintableString();
            ((Asn1PrintableString) newElement).decode(buffer, true, _choiceTagLen);

            if (!((((Asn1PrintableString) newElement).getLength() >= 1) && (((Asn1PrintableString) newElement).getLength() <= 128)))
                throw new Asn1ConsVioException
                    ("printableString.getLength()", ((Asn1PrintableString) newElement).getLength());

            buffer.getContext().eventDispatcher.endElement("printableString", -1);    // end choice

            setElement(_PRINTABLESTRING, newElement);

        } else if (decodingTag.equals((short) 0, (short) 0, 20)) {

            buffer.reset();

            buffer.getContext().eventDispatcher.startElement("teletexString", -1);    // start choice

            newElement = new Asn1T61String();
            ((Asn1T61String) newElement).decode(buffer, true, _choiceTagLen);

            if (!((((Asn1T61String) newElement).getLength() >= 1) && (((Asn1T61String) newElement).getLength() <= 128)))
                throw new Asn1ConsVioException
                    ("teletexString.getLength()", ((Asn1T61String) newElement).getLength());

            buffer.getContext().eventDispatcher.endElement("teletexString", -1);    // end choice

            setElement(_TELETEXSTRING, newElement);

        } else if (decodingTag.equals((short) 0, (short) 0, 28)) {

            buffer.reset();

            buffer.getContext().eventDispatcher.startElement("universalString", -1);    // start choice

            newElement = new Asn1UniversalString();
            ((Asn1UniversalString) newElement).decode(buffer, true, _choiceTagLen);

            if (!((((Asn1UniversalString) newElement).getLength() >= 1) && (((Asn1UniversalString) newElement).getLength() <= 128)))
                throw new Asn1ConsVioException
                    ("universalString.getLength()", ((Asn1UniversalString) newElement).getLength());

            buffer.getContext().eventDispatcher.endElement("universalString", -1);    // end choice

            setElement(_UNIVERSALSTRING, newElement);

        } else if (decodingTag.equals((short) 0, (short) 0, 30)) {

            buffer.reset();

            buffer.getContext().eventDispatcher.startElement("bmpString", -1);    // start choice

            newElement = new Asn1BMPString();
            ((Asn1BMPString) newElement).decode(buffer, true, _choiceTagLen);

            if (!((((Asn1BMPString) newElement).getLength() >= 1) && (((Asn1BMPString) newElement).getLength() <= 128)))
                throw new Asn1ConsVioException
                    ("bmpString.getLength()", ((Asn1BMPString) newElement).getLength());

            buffer.getContext().eventDispatcher.endElement("bmpString", -1);    // end choice

            setElement(_BMPSTRING, newElement);

        } else {
            // An unrecognized tag throws without reset, leaving the buffer just past that tag and
            // length.
            throw new Asn1InvalidChoiceOptionException (buffer, decodingTag);

        } //end if

        // Check for invalid length
        int _newByteCount = buffer.getByteCount();
        // The bytes consumed after the length must equal the decoded length. For example, counting
        // from the tag, _lenPos is 2 after a 1-byte tag and a length of 5; a final count of 7
        // gives 7 - 2 = 5 and passes.
        if (_lenOrIndef != -9999) {
            if (_lenOrIndef != (_newByteCount-_lenPos)) {
                throw new Asn1InvalidLengthException ();
            } // end if
        } // end if
    } // end decode


    /**
     * Encodes an ASN.1 CHOICE type value into the specified
     * encode buffer.  The encoded data is generated using
     * BER rules.
     *
     * @param      buffer                The buffer to which the encoded
     *                                   data will be written.
     * @param      explicitTag           Set to true if tagged explicitly.
     * @return     The number of encoded bytes.
     * @exception  Asn1Exception         If an ASN.1 error occurred.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicitTag)
        throws Asn1Exception {


        int _bytesEncoded = 0;


        // Each alternative writes its own universal tag. No extra tag is put around the CHOICE.
        switch (choiceID) {

            case _UTF8STRING :

                Asn1UTF8String utf8String = (Asn1UTF8String) this.getElement();

                buffer.getContext().eventDispatcher.startElement("utf8String", -1);    // start CHOICE

                // The check runs before any bytes are written, so a rejected value leaves the
                // buffer unchanged.
                if (!((utf8String.getLength() >= 1) && (utf8String.getLength() <= 128)))
                    throw new Asn1ConsVioException
                        ("utf8String.getLength()", utf8String.getLength());

                // encoding utf8String
                _bytesEncoded += utf8String.encode(buffer, true);

                buffer.getContext().eventDispatcher.endElement("utf8String", -1);    // end CHOICE

                break;

            case _PRINTABLESTRING :

                Asn1PrintableString printableString = (Asn1PrintableString) this.getElement();

                buffer.getContext().eventDispatcher.startElement("printableString", -1);    // start CHOICE

                if (!((printableString.getLength() >= 1) && (printableString.getLength() <= 128)))
                    throw new Asn1ConsVioException
                        ("printableString.getLength()", printableString.getLength());

                // encoding printableString
                _bytesEncoded += printableString.encode(buffer, true);

                buffer.getContext().eventDispatcher.endElement("printableString", -1);    // end CHOICE

                break;

            case _TELETEXSTRING :

                Asn1T61String teletexString = (Asn1T61String) this.getElement();

                buffer.getContext().eventDispatcher.startElement("teletexString", -1);    // start CHOICE

                if (!((teletexString.getLength() >= 1) && (teletexString.getLength() <= 128)))
                    throw new Asn1ConsVioException
                        ("teletexString.getLength()", teletexString.getLength());

                // encoding teletexString
                _bytesEncoded += teletexString.encode(buffer, true);

                buffer.getContext().eventDispatcher.endElement("teletexString", -1);    // end CHOICE

                break;

            case _UNIVERSALSTRING :

                Asn1UniversalString universalString = (Asn1UniversalString) this.getElement();

                buffer.getContext().eventDispatcher.startElement("universalString", -1);    // start CHOICE

                if (!((universalString.getLength() >= 1) && (universalString.getLength() <= 128)))
                    throw new Asn1ConsVioException
                        ("universalString.getLength()", universalString.getLength());

                // encoding universalString
                _bytesEncoded += universalString.encode(buffer, true);

                buffer.getContext().eventDispatcher.endElement("universalString", -1);    // end CHOICE

                break;

            case _BMPSTRING :

                Asn1BMPString bmpString = (Asn1BMPString) this.getElement();

                buffer.getContext().eventDispatcher.startElement("bmpString", -1);    // start CHOICE

                if (!((bmpString.getLength() >= 1) && (bmpString.getLength() <= 128)))
                    throw new Asn1ConsVioException
                        ("bmpString.getLength()", bmpString.getLength());

                // encoding bmpString
                _bytesEncoded += bmpString.encode(buffer, true);

                buffer.getContext().eventDispatcher.endElement("bmpString", -1);    // end CHOICE

                break;

            // Reached when no alternative has been selected, or when choiceID holds a value
            // outside 1 to 5.
            default:
                throw new Asn1InvalidChoiceOptionException();
        } // end switch

        return _bytesEncoded;
    } // end encode


} // end ASN.1 CHOICE type X520Pseudonym
