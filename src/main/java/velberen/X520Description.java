/*
 * Holds one of five string alternatives for a description and converts it to and from BER.
 * Decoding reads the outer tag and length once, picks the alternative by universal tag number and
 * rewinds. The matching runtime string then decodes itself, its getLength() must fall in 1 to
 * 1024, and setElement records it. Encoding switches on the stored choice ID, applies the same 1
 * to 1024 rule and delegates to the element. The choice ID and element are the state both
 * directions share; decode, the typed setters or the two-argument constructor set them.
 */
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

public class X520Description extends Asn1Choice {

	private static final long serialVersionUID = 55L;
    /**
     * Choice IDs kept in choiceID: encode and getElemName switch on them, and decode stores the
     * one whose tag it matched.
     */
    static public final byte _UTF8STRING = 1;
    static public final byte _PRINTABLESTRING = 2;
    static public final byte _TELETEXSTRING = 3;
    static public final byte _UNIVERSALSTRING = 4;
    static public final byte _BMPSTRING = 5;

    public String getAsn1TypeName() {
        return "X520Description";
    }

    public X520Description() {
        super();
    }

    /**
     * Stores the pair unchecked; encode casts the element by this ID, so the element must be the
     * string type that ID stands for.
     */
    public X520Description(byte choiceID, Asn1Type element) {
        setElement(choiceID, element);
    }

    /**
     * Returns the alternative's name for the current choice ID, or UNDEFINED for any ID outside 1
     * to 5.
     */
    public String getElemName() {
        switch (choiceID) {
        	case _UTF8STRING:
        		return "utf8String";
        	case _PRINTABLESTRING:
        		return "printableString";
        	case _TELETEXSTRING:
        		return "teletexString";
        	case _UNIVERSALSTRING:
        		return "universalString";
        	case _BMPSTRING:
        		return "bmpString";
        }

        return "UNDEFINED";
    }


    /**
     * Each typed setter stores its value under the matching choice ID, keeping the casts in encode
     * valid.
     */
    public void set_utf8String(Asn1UTF8String value) {
        super.setElement(_UTF8STRING, value);
    }

    public void set_printableString(Asn1PrintableString value) {
        super.setElement(_PRINTABLESTRING, value);
    }

    public void set_teletexString(Asn1T61String value) {
        super.setElement(_TELETEXSTRING, value);
    }

    public void set_universalString(Asn1UniversalString value) {
        super.setElement(_UNIVERSALSTRING, value);
    }

    public void set_bmpString(Asn1BMPString value) {
        super.setElement(_BMPSTRING, value);
    }

    /**
     * An unrecognised tag gives Asn1InvalidChoiceOptionException, and a length outside 1 to 1024
     * gives Asn1ConsVioException. Both are thrown before setElement, so the old choice survives.
     * Asn1InvalidLengthException is thrown after setElement, so the newly decoded element stays
     * stored.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit,
        int explicitLength)
        throws Asn1Exception, IOException {
        int fullLen = -1;
        Asn1Tag tag = new Asn1Tag();
        int len;

        int byte_count1 = 0;

        /* Mark current position so the buffer can be reset after reading the tag */
        int new_byte_count1 = 0;
        // Marks the start of the header so whichever branch matches can rewind to it.
        buffer.mark(8);

        // Reads only the outer tag and length to decide the alternative; len is the declared
        // content length, or -9999 for indefinite length.
        len = buffer.decodeTagAndLength(tag);
        fullLen = len;

        // Count just after the header, the point from which the element's consumption is measured.
        new_byte_count1 = buffer.getByteCount();
        // Universal tag numbers 12, 19, 20, 28 and 30 correspond to UTF8String, PrintableString,
        // TeletexString, UniversalString and BMPString. A match needs class 0 and form 0; all
        // other tags reach the final else.
        if (tag.equals((short) 0, (short) 0, 12)) {
            /* Reset current buffer */
            buffer.reset();
            // The preceding rewind matters because decode(buffer, true, len) reads the tag and
            // length again itself; skipping it would make the element parse content bytes as a
            // header.
            buffer.getContext().eventDispatcher.startElement("utf8String", -1);
            Asn1UTF8String utf8String = new Asn1UTF8String();
            utf8String.decode(buffer, true, len);
            // Checked only after the element is fully decoded. A 1025-long value has thus already
            // been consumed when this throws, and startElement has fired with no matching
            // endElement.
            if (utf8String.getLength() < 1 || utf8String.getLength() > 1024) {
                throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());
            }
            buffer.getContext().eventDispatcher.endElement("utf8String", -1);

            // Stored only after the check passes, so a rejected value never displaces the earlier
            // choice.
            this.setElement(_UTF8STRING, utf8String);
        }
        else if (tag.equals((short) 0, (short) 0, 19)) {
            /* Reset current buffer */
            buffer.reset();
            buffer.getContext().eventDispatcher.startElement("printableString", -1);
            Asn1PrintableString printableString = new Asn1PrintableString();
            printableString.decode(buffer, true, len);
            if (printableString.getLength() < 1 || printableString.getLength() > 1024) {
                throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());
            }
            buffer.getContext().eventDispatcher.endElement("printableString", -1);

            this.setElement(_PRINTABLESTRING, printableString);
        }
        else if (tag.equals((short) 0, (short) 0, 20)) {
            /* Reset current buffer */
            buffer.reset();
            buffer.getContext().eventDispatcher.startElement("teletexString", -1);
            Asn1T61String teletexString = new Asn1T61String();
            teletexString.decode(buffer, true, len);
            if (teletexString.getLength() < 1 || teletexString.getLength() > 1024) {
                throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());
            }
            buffer.getContext().eventDispatcher.endElement("teletexString", -1);

            this.setElement(_TELETEXSTRING, teletexString);
        }
        else if (tag.equals((short) 0, (short) 0, 28)) {
            /* Reset current buffer */
            buffer.reset();
            buffer.getContext().eventDispatcher.startElement("universalString", -1);
            Asn1UniversalString universalString = new Asn1UniversalString();
            universalString.decode(buffer, true, len);
            if (universalString.getLength() < 1 || universalString.getLength() > 1024) {
                throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());
            }
            buffer.getContext().eventDispatcher.endElement("universalString", -1);

            this.setElement(_UNIVERSALSTRING, universalString);
        }
        else if (tag.equals((short) 0, (short) 0, 30)) {
            /* Reset current buffer */
            buffer.reset();
            buffer.getContext().eventDispatcher.startElement("bmpString", -1);
            Asn1BMPString bmpString = new Asn1BMPString();
            bmpString.decode(buffer, true, len);
            if (bmpString.getLength() < 1 || bmpString.getLength() > 1024) {
                throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());
            }
            buffer.getContext().eventDispatcher.endElement("bmpString", -1);

            this.setElement(_BMPSTRING, bmpString);
        }

        else {
            // Taken for any tag outside the five, including those numbers with a nonzero form.
            throw new Asn1InvalidChoiceOptionException(buffer, tag);
        }

        byte_count1 = buffer.getByteCount();
        // Example: with len 200 in the header, the element must leave the count exactly 200 bytes
        // past the post-header position. Stopping at 199 or 201 bytes past it raises
        // Asn1InvalidLengthException.
        int decodedLength = byte_count1 - new_byte_count1;
        /* -9999 marks an indefinite length */
        if (fullLen != -9999 && fullLen != decodedLength) {
            throw new Asn1InvalidLengthException();
        }
    }

    /**
     * Returns the byte count the chosen element reports for its own encoding. Nothing is written
     * if the length rule fails.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
        throws Asn1Exception {
        int encoded = 0; /* Encoded length */

        switch (choiceID) {
            case _UTF8STRING: {
                // Cast by choiceID; an element of another type stored through the two-argument
                // constructor fails here with a ClassCastException.
                Asn1UTF8String utf8String = (Asn1UTF8String) this.getElement();
                buffer.getContext().eventDispatcher.startElement("utf8String", -1);
                // Validated before encoding, so an empty or 1025-long value leaves the buffer
                // untouched.
                if (utf8String.getLength() < 1 || utf8String.getLength() > 1024) {
                    throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());
                }
                // Encodes with explicit true, so the element writes its own universal tag, which
                // is what decode matches on.
                encoded += utf8String.encode(buffer, true);
                buffer.getContext().eventDispatcher.endElement("utf8String", -1);

                break;
            }
            case _PRINTABLESTRING: {
                Asn1PrintableString printableString = (Asn1PrintableString) this.getElement();
                buffer.getContext().eventDispatcher.startElement("printableString", -1);
                if (printableString.getLength() < 1 || printableString.getLength() > 1024) {
                    throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());
                }
                encoded += printableString.encode(buffer, true);
                buffer.getContext().eventDispatcher.endElement("printableString", -1);

                break;
            }
            case _TELETEXSTRING: {
                Asn1T61String teletexString = (Asn1T61String) this.getElement();
                buffer.getContext().eventDispatcher.startElement("teletexString", -1);
                if (teletexString.getLength() < 1 || teletexString.getLength() > 1024) {
                    throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());
                }
                encoded += teletexString.encode(buffer, true);
                buffer.getContext().eventDispatcher.endElement("teletexString", -1);

                break;
            }
            case _UNIVERSALSTRING: {
                Asn1UniversalString universalString = (Asn1UniversalString) this.getElement();
                buffer.getContext().eventDispatcher.startElement("universalString", -1);
                if (universalString.getLength() < 1 || universalString.getLength() > 1024) {
                    throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());
                }
                encoded += universalString.encode(buffer, true);
                buffer.getContext().eventDispatcher.endElement("universalString", -1);

                break;
            }
            case _BMPSTRING: {
                Asn1BMPString bmpString = (Asn1BMPString) this.getElement();
                buffer.getContext().eventDispatcher.startElement("bmpString", -1);
                if (bmpString.getLength() < 1 || bmpString.getLength() > 1024) {
                    throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());
                }
                encoded += bmpString.encode(buffer, true);
                buffer.getContext().eventDispatcher.endElement("bmpString", -1);

                break;
            }
            // Taken whenever choiceID is not one of 1 to 5, such as when no alternative has been
            // set.
            default: {
                throw new Asn1InvalidChoiceOptionException();
            }
        }


        return encoded;
    }

}
