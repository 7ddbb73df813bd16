/*
 * Models a choice between five ASN.1 string types and converts it to and from BER, each type
 * limited to a length from 1 to 40. decode reads the tag and length once to pick the alternative,
 * then rewinds the buffer. The matching runtime string type then decodes the value, its length is
 * checked, and setElement records it. encode uses choiceID to pick the stored value and writes it
 * with its own universal tag. Both directions send start and end events through the buffer
 * context's event dispatcher, named after the alternative.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BMPString;
import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;
import com.objsys.asn1j.runtime.Asn1UniversalString;

/**
 * choiceID is inherited from Asn1Choice and holds one of the five byte codes below once an
 * alternative is set. It selects the branch in getElemName and encode.
 */
public class X520PostOfficeBox extends Asn1Choice { 
    public X520PostOfficeBox () { 
        super(); 
    } 

    /**
     * Sets the alternative directly. choiceId should be one of the five codes below and value
     * should be of the matching runtime type, because encode casts getElement() to the type its
     * case expects.
     */
    public X520PostOfficeBox (byte choiceId, com.objsys.asn1j.runtime.Asn1Type value) { 
        setElement(choiceId, value); 
    } 

    /**
     * Maps choiceID to the name used in dispatcher events. Any other value, including a choice
     * that was never set, gives UNDEFINED.
     */
    public String getElemName () { 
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

    public String getAsn1TypeName () { 
        return "X520PostOfficeBox"; 
    } 

    private static final long serialVersionUID = 55L; 

    /**
     * These codes are stored as choiceID. decode maps universal tags 12, 19, 20, 28 and 30 to
     * codes 1 to 5 in that order.
     */
    public static final byte _UTF8STRING = 1; 
     
    public static final byte _PRINTABLESTRING = 2; 
     
    public static final byte _TELETEXSTRING = 3; 
     
    public static final byte _UNIVERSALSTRING = 4; 
     
    public static final byte _BMPSTRING = 5; 
     

    /**
     * The setters record the code with the value and do not check length. The 1 to 40 rule is
     * applied only by decode and encode.
     */
    public void set_utf8String (com.objsys.asn1j.runtime.Asn1UTF8String value) { 
        setElement (_UTF8STRING, value); 
    } 

    public void set_printableString (com.objsys.asn1j.runtime.Asn1PrintableString value) { 
        setElement (_PRINTABLESTRING, value); 
    } 

    public void set_teletexString (com.objsys.asn1j.runtime.Asn1T61String value) { 
        setElement (_TELETEXSTRING, value); 
    } 

    public void set_universalString (com.objsys.asn1j.runtime.Asn1UniversalString value) { 
        setElement (_UNIVERSALSTRING, value); 
    } 

    public void set_bmpString (com.objsys.asn1j.runtime.Asn1BMPString value) { 
        setElement (_BMPSTRING, value); 
    } 

    /**
     * Only the tag picks the branch. The chosen string type then decodes with explicit set to
     * true, so it reads the tag and length again itself.
     */
    public void decode (Asn1BerDecodeBuffer bbuf, 
                        boolean explicit, int elemLen) 
           throws com.objsys.asn1j.runtime.Asn1Exception, 
                  java.io.IOException { 
        int begin; 
        int decodeLen; 
        int contentLen; 
        Asn1Tag tag = new Asn1Tag(); 
        // Marks the position before the tag so that each branch can reset() back to it. 8 is the
        // read limit, so the tag and length read before reset must fit within that many bytes.
        bbuf.mark (8); 
        // The tag is always read here, whatever explicit and elemLen say, because the alternative
        // is selected by the tag it carries.
        contentLen = bbuf.decodeTagAndLength (tag); 
        decodeLen = contentLen; 
        // begin is the byte count just after the tag and length. It is paired with the count after
        // the branch finishes to measure the bytes consumed.
        begin = bbuf.getByteCount(); 

        // Class 0, form 0, number 12 is a primitive universal UTF8String. A constructed encoding
        // with the same number matches no branch and falls through to the invalid-choice
        // exception.
        if (tag.equals ((short)0,(short)0,12)) { 
            // Without this rewind, the explicit decode below would read the content bytes as if
            // they were a tag.
            bbuf.reset(); 

            bbuf.getContext().eventDispatcher.startElement ("utf8String", -1); 
            Asn1UTF8String utf8String = new Asn1UTF8String(); 
            utf8String.decode (bbuf, true, contentLen); 

            /* Validate length */ 
            if ((utf8String.getLength() < 1)
                || (utf8String.getLength() > 40)) { 
                // Thrown before endElement and setElement. A string of length 0 or 41 therefore
                // fails with the previous alternative still in place and no end event sent.
                throw new Asn1ConsVioException ("utf8String.getLength()", utf8String.getLength()); 
            } 

            bbuf.getContext().eventDispatcher.endElement ("utf8String", -1); 
            setElement (_UTF8STRING, utf8String); 
        } 
        else if (tag.equals ((short)0,(short)0,19)) { 
            bbuf.reset(); 

            bbuf.getContext().eventDispatcher.startElement ("printableString", -1); 
            Asn1PrintableString printableString = new Asn1PrintableString(); 
            printableString.decode (bbuf, true, contentLen); 

            /* Validate length */ 
            if ((printableString.getLength() < 1)
                || (printableString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("printableString.getLength()", printableString.getLength()); 
            } 

            bbuf.getContext().eventDispatcher.endElement ("printableString", -1); 
            setElement (_PRINTABLESTRING, printableString); 
        } 
        else if (tag.equals ((short)0,(short)0,20)) { 
            bbuf.reset(); 

            bbuf.getContext().eventDispatcher.startElement ("teletexString", -1); 
            Asn1T61String teletexString = new Asn1T61String(); 
            teletexString.decode (bbuf, true, contentLen); 

            /* Validate length */ 
            if ((teletexString.getLength() < 1)
                || (teletexString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("teletexString.getLength()", teletexString.getLength()); 
            } 

            bbuf.getContext().eventDispatcher.endElement ("teletexString", -1); 
            setElement (_TELETEXSTRING, teletexString); 
        } 
        else if (tag.equals ((short)0,(short)0,28)) { 
            bbuf.reset(); 

            bbuf.getContext().eventDispatcher.startElement ("universalString", -1); 
            Asn1UniversalString universalString = new Asn1UniversalString(); 
            universalString.decode (bbuf, true, contentLen); 

            /* Validate length */ 
            if ((universalString.getLength() < 1)
                || (universalString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("universalString.getLength()", universalString.getLength()); 
            } 

            bbuf.getContext().eventDispatcher.endElement ("universalString", -1); 
            setElement (_UNIVERSALSTRING, universalString); 
        } 
        else if (tag.equals ((short)0,(short)0,30)) { 
            bbuf.reset(); 

            bbuf.getContext().eventDispatcher.startElement ("bmpString", -1); 
            Asn1BMPString bmpString = new Asn1BMPString(); 
            bmpString.decode (bbuf, true, contentLen); 

            /* Validate length */ 
            if ((bmpString.getLength() < 1)
                || (bmpString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("bmpString.getLength()", bmpString.getLength()); 
            } 

            bbuf.getContext().eventDispatcher.endElement ("bmpString", -1); 
            setElement (_BMPSTRING, bmpString); 
        } 
        else { 
            // Any other tag ends up here, including context-specific or constructed ones. The
            // exception is given the buffer and the tag that was read.
            throw new com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException (bbuf, tag); 
        } 
        int actualLen = bbuf.getByteCount() - begin; 

        // For a definite length, the bytes the branch consumed since begin must equal the length
        // that was read. An indefinite length skips this comparison.
        if (decodeLen != Asn1Type.INDEFINITE_LENGTH
            && decodeLen != actualLen) { 
            throw new com.objsys.asn1j.runtime.Asn1InvalidLengthException(); 
        } 
    } 

    /**
     * Writes only the stored alternative with its own universal tag, and returns the bytes
     * written. explicit is ignored because the choice itself adds no tag.
     */
    public int encode (Asn1BerEncodeBuffer bbuf, boolean explicit) 
           throws com.objsys.asn1j.runtime.Asn1Exception { 
        int size = 0; 

        switch (choiceID) { 
        case _UTF8STRING: {
            // The cast depends on choiceID matching the stored value's type. A mismatched pair
            // given to the two-argument constructor fails here with ClassCastException.
            Asn1UTF8String utf8String = (Asn1UTF8String)getElement(); 

            bbuf.getContext().eventDispatcher.startElement ("utf8String", -1); 
            // Applies the same 1 to 40 rule as decode. It runs after startElement but before any
            // bytes are written, so a failing value adds nothing to the buffer.
            if ((utf8String.getLength() < 1)
                || (utf8String.getLength() > 40)) { 
                throw new Asn1ConsVioException ("utf8String.getLength()", utf8String.getLength()); 
            } 

            // Passing true makes the string write its own tag and length, and the returned count
            // includes them.
            size += utf8String.encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement ("utf8String", -1); 
            break; 
        } 
        case _PRINTABLESTRING: {
            Asn1PrintableString printableString = (Asn1PrintableString)getElement(); 

            bbuf.getContext().eventDispatcher.startElement ("printableString", -1); 
            if ((printableString.getLength() < 1)
                || (printableString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("printableString.getLength()", printableString.getLength()); 
            } 

            size += printableString.encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement ("printableString", -1); 
            break; 
        } 
        case _TELETEXSTRING: {
            Asn1T61String teletexString = (Asn1T61String)getElement(); 

            bbuf.getContext().eventDispatcher.startElement ("teletexString", -1); 
            if ((teletexString.getLength() < 1)
                || (teletexString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("teletexString.getLength()", teletexString.getLength()); 
            } 

            size += teletexString.encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement ("teletexString", -1); 
            break; 
        } 
        case _UNIVERSALSTRING: {
            Asn1UniversalString universalString = (Asn1UniversalString)getElement(); 

            bbuf.getContext().eventDispatcher.startElement ("universalString", -1); 
            if ((universalString.getLength() < 1)
                || (universalString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("universalString.getLength()", universalString.getLength()); 
            } 

            size += universalString.encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement ("universalString", -1); 
            break; 
        } 
        case _BMPSTRING: {
            Asn1BMPString bmpString = (Asn1BMPString)getElement(); 

            bbuf.getContext().eventDispatcher.startElement ("bmpString", -1); 
            if ((bmpString.getLength() < 1)
                || (bmpString.getLength() > 40)) { 
                throw new Asn1ConsVioException ("bmpString.getLength()", bmpString.getLength()); 
            } 

            size += bmpString.encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement ("bmpString", -1); 
            break; 
        } 
        // Reached when choiceID is not 1 to 5, for example on a choice that was never set.
        default: 
            throw new Asn1InvalidChoiceOptionException (); 
        } 
        return size; 
    } 

}
