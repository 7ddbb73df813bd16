/*
 * A CHOICE among five string types (UTF8, Printable, Teletex, Universal and BMP), each limited to
 * 1 to 128 characters in both directions. The setters and the two-argument constructor store one
 * alternative with its choice ID; encode switches on that ID, checks the length and writes the
 * string with its own universal tag. decode picks the alternative from the universal tag it finds,
 * rewinds so the string reads that tag itself, then checks the length and records the alternative.
 * Start and end events for the chosen alternative go to the buffer context's dispatcher.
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

/**
 *  X520BusinessCategory ::= CHOICE -- DirectoryString-- 
 **/
public class X520BusinessCategory extends Asn1Choice
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "X520BusinessCategory";
    }

    /**
     * Choice IDs kept in choiceID; encode and getElemName switch on them, and any other value is
     * treated as no valid alternative.
     */
    public static final byte _UTF8STRING=1;
    public static final byte _PRINTABLESTRING=2;
    public static final byte _TELETEXSTRING=3;
    public static final byte _UNIVERSALSTRING=4;
    public static final byte _BMPSTRING=5;


    public X520BusinessCategory()
    {
    }

    /**
     * elemVal must have the Java type belonging to choiceId, for example Asn1UTF8String for
     * _UTF8STRING, because encode casts getElement() to that type.
     */
    public X520BusinessCategory(byte choiceId, Asn1Type elemVal)
    {
      setElement(choiceId, elemVal);
    }

    /**
     * Returns the alternative name used in dispatcher events, or UNDEFINED for any ID outside the
     * five constants.
     */
    public String getElemName()
    {
        switch(choiceID)
        {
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

        default:
            return "UNDEFINED";

        }
    }

    /**
     * Each setter pairs its argument with the matching choice ID, so a value stored this way
     * matches the cast in encode.
     */
    public void set_utf8String(Asn1UTF8String value)
    {
        setElement(_UTF8STRING, value);
    }
    public void set_printableString(Asn1PrintableString value)
    {
        setElement(_PRINTABLESTRING, value);
    }
    public void set_teletexString(Asn1T61String value)
    {
        setElement(_TELETEXSTRING, value);
    }
    public void set_universalString(Asn1UniversalString value)
    {
        setElement(_UNIVERSALSTRING, value);
    }
    public void set_bmpString(Asn1BMPString value)
    {
        setElement(_BMPSTRING, value);
    }

    /**
     * The choice has no tag of its own. The alternative is picked by its universal tag, so
     * explicit and implLen do not affect decoding.
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        int sz=implLen;
        Asn1Tag nextTag = new Asn1Tag();
        int bytesDecoded;

        // Marks the position so that, once decodeTagAndLength has read the tag and length to
        // choose an alternative, reset can rewind to the tag.
        buf.mark(8);
        sz = buf.decodeTagAndLength(nextTag);
        bytesDecoded = buf.getByteCount();
        // Universal tag 12 is UTF8String. After reset the string decodes with explicit true,
        // reading the same tag and length again.
        if (nextTag.equals((short)0x00, (short)0x00, (int)12))
        {
            buf.reset();

            buf.getContext().eventDispatcher.startElement("utf8String", -1);
            Asn1UTF8String utf8String = new Asn1UTF8String();
            utf8String.decode(buf, true, sz);
            // The limit is checked after decoding, so an over-long value is read in full before
            // Asn1ConsVioException is thrown; a 129-character string fails, one of 128 passes.
            if ((utf8String.getLength() < 1)  ||
                (utf8String.getLength() > 128))
               throw new Asn1ConsVioException("utf8String.getLength()", utf8String.getLength());

            buf.getContext().eventDispatcher.endElement("utf8String", -1);
            this.setElement(_UTF8STRING, utf8String);
        }
        else if (nextTag.equals((short)0x00, (short)0x00, (int)19))
        {
            buf.reset();

            buf.getContext().eventDispatcher.startElement("printableString", -1);
            Asn1PrintableString printableString = new Asn1PrintableString();
            printableString.decode(buf, true, sz);
            if ((printableString.getLength() < 1)  ||
                (printableString.getLength() > 128))
               throw new Asn1ConsVioException("printableString.getLength()", printableString.getLength());

            buf.getContext().eventDispatcher.endElement("printableString", -1);
            this.setElement(_PRINTABLESTRING, printableString);
        }
        else if (nextTag.equals((short)0x00, (short)0x00, (int)20))
        {
            buf.reset();

            buf.getContext().eventDispatcher.startElement("teletexString", -1);
            Asn1T61String teletexString = new Asn1T61String();
            teletexString.decode(buf, true, sz);
            if ((teletexString.getLength() < 1)  ||
                (teletexString.getLength() > 128))
               throw new Asn1ConsVioException("teletexString.getLength()", teletexString.getLength());

            buf.getContext().eventDispatcher.endElement("teletexString", -1);
            this.setElement(_TELETEXSTRING, teletexString);
        }
        else if (nextTag.equals((short)0x00, (short)0x00, (int)28))
        {
            buf.reset();

            buf.getContext().eventDispatcher.startElement("universalString", -1);
            Asn1UniversalString universalString = new Asn1UniversalString();
            universalString.decode(buf, true, sz);
            if ((universalString.getLength() < 1)  ||
                (universalString.getLength() > 128))
               throw new Asn1ConsVioException("universalString.getLength()", universalString.getLength());

            buf.getContext().eventDispatcher.endElement("universalString", -1);
            this.setElement(_UNIVERSALSTRING, universalString);
        }
        else if (nextTag.equals((short)0x00, (short)0x00, (int)30))
        {
            buf.reset();

            buf.getContext().eventDispatcher.startElement("bmpString", -1);
            Asn1BMPString bmpString = new Asn1BMPString();
            bmpString.decode(buf, true, sz);
            if ((bmpString.getLength() < 1)  ||
                (bmpString.getLength() > 128))
               throw new Asn1ConsVioException("bmpString.getLength()", bmpString.getLength());

            buf.getContext().eventDispatcher.endElement("bmpString", -1);
            this.setElement(_BMPSTRING, bmpString);
        }
        else
        {
            // Any other tag, such as a SEQUENCE or an IA5String, is not an alternative of this
            // choice.
            throw new Asn1InvalidChoiceOptionException(buf, nextTag);
        }
        // When sz is not the -9999 sentinel, the bytes counted from bytesDecoded must equal sz,
        // otherwise Asn1InvalidLengthException is thrown.
        int decodeLen = buf.getByteCount() - bytesDecoded;
        if ((sz != -9999) && (sz != decodeLen))
            throw new Asn1InvalidLengthException();
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int encodeLen = 0;
        // encodeLen is reset in each case, so the result is only the chosen string's tag, length
        // and contents; explicit is not used because the choice has no tag of its own.
        switch(choiceID)
        {
            case _UTF8STRING:
                encodeLen = 0;
                buf.getContext().eventDispatcher.startElement("utf8String", -1);
                // The length is checked before encoding, so nothing is written when it is outside
                // 1 to 128; the cast requires the stored element to be an Asn1UTF8String, and each
                // later case has the same rule for its own type.
                if ((((Asn1UTF8String)this.getElement()).getLength() < 1)  ||
                    (((Asn1UTF8String)this.getElement()).getLength() > 128))
                   throw new Asn1ConsVioException("utf8String.getLength()", ((Asn1UTF8String)this.getElement()).getLength());

                encodeLen += ((Asn1UTF8String)this.getElement()).encode(buf, true);

                buf.getContext().eventDispatcher.endElement("utf8String", -1);
                break;

            case _PRINTABLESTRING:
                encodeLen = 0;
                buf.getContext().eventDispatcher.startElement("printableString", -1);
                if ((((Asn1PrintableString)this.getElement()).getLength() < 1)  ||
                    (((Asn1PrintableString)this.getElement()).getLength() > 128))
                   throw new Asn1ConsVioException("printableString.getLength()", ((Asn1PrintableString)this.getElement()).getLength());

                encodeLen += ((Asn1PrintableString)this.getElement()).encode(buf, true);

                buf.getContext().eventDispatcher.endElement("printableString", -1);
                break;

            case _TELETEXSTRING:
                encodeLen = 0;
                buf.getContext().eventDispatcher.startElement("teletexString", -1);
                if ((((Asn1T61String)this.getElement()).getLength() < 1)  ||
                    (((Asn1T61String)this.getElement()).getLength() > 128))
                   throw new Asn1ConsVioException("teletexString.getLength()", ((Asn1T61String)this.getElement()).getLength());

                encodeLen += ((Asn1T61String)this.getElement()).encode(buf, true);

                buf.getContext().eventDispatcher.endElement("teletexString", -1);
                break;

            case _UNIVERSALSTRING:
                encodeLen = 0;
                buf.getContext().eventDispatcher.startElement("universalString", -1);
                if ((((Asn1UniversalString)this.getElement()).getLength() < 1)  ||
                    (((Asn1UniversalString)this.getElement()).getLength() > 128))
                   throw new Asn1ConsVioException("universalString.getLength()", ((Asn1UniversalString)this.getElement()).getLength());

                encodeLen += ((Asn1UniversalString)this.getElement()).encode(buf, true);

                buf.getContext().eventDispatcher.endElement("universalString", -1);
                break;

            case _BMPSTRING:
                encodeLen = 0;
                buf.getContext().eventDispatcher.startElement("bmpString", -1);
                if ((((Asn1BMPString)this.getElement()).getLength() < 1)  ||
                    (((Asn1BMPString)this.getElement()).getLength() > 128))
                   throw new Asn1ConsVioException("bmpString.getLength()", ((Asn1BMPString)this.getElement()).getLength());

                encodeLen += ((Asn1BMPString)this.getElement()).encode(buf, true);

                buf.getContext().eventDispatcher.endElement("bmpString", -1);
                break;

            default:
                // Reached for any choiceID other than the five constants, such as one outside 1 to
                // 5 passed to the two-argument constructor.
                throw new Asn1InvalidChoiceOptionException();

        }
        return encodeLen;
    }

}
