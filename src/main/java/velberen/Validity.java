/*
 * Holds the required notBefore and notAfter Time values and converts them to and from BER. decode
 * expects both, in that order, each as a UTCTime or GeneralizedTime. It throws
 * Asn1MissingRequiredException when the sequence ends early or the next tag is neither form.
 * encode writes notAfter before notBefore because the encode buffer is filled from the end, and
 * start and end events for each field go to the dispatcher.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 *  Validity ::= SEQUENCE 
 **/
public class Validity extends Asn1Seq
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "Validity";
    }

    public Time notBefore;
    public Time notAfter;

    /** 
     * Constructors 
     */
    public Validity() 
    {
        init();
    }
    public Validity (Time notBefore,
                     Time notAfter)
    {
        this.notBefore = notBefore;
        this.notAfter = notAfter;

    }


    /**
     * Run at the start of decode so values from an earlier decode are not mixed into a new one.
     */
    public void init()
    {
        this.notBefore = null;
        this.notAfter = null;

    }

    public int getElementCount()
    {
        return 2;
    }

    public Object getElementValue(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return this.notBefore;
            case 1:
                return this.notAfter;
            default:
                return null;
        }
    }

    public String getElementName(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return "notBefore";
            case 1:
                return "notAfter";
            default:
                return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        int sz;
        if (explicit)
           sz = this.matchTag(buf, Asn1Tag.SEQUENCE);
        else
            sz = implLen;

        this.init();

        Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext(buf, sz);
        IntHolder lenHolder = new IntHolder();

        // An expired context means the sequence content is used up, so the required notBefore is
        // missing.
        if (! ctxt.expired()) {

            // peekTag does not consume the tag. Universal tag 23 is UTCTime and 24 is
            // GeneralizedTime, the two forms accepted for Time, which then reads that tag itself
            // with explicit true.
            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short)0x00, (short)0x00, (int)23) ||
                tag.equals((short)0x00, (short)0x00, (int)24)) {
                buf.getContext().eventDispatcher.startElement("notBefore", -1);
                this.notBefore = new Time();
                this.notBefore.decode(buf, true, lenHolder.value);

                buf.getContext().eventDispatcher.endElement("notBefore", -1);
            } else {
                throw new Asn1MissingRequiredException(buf, "notBefore");
            }
        } else
            throw new Asn1MissingRequiredException(buf, "notBefore");
        // The same test repeats for notAfter, so a sequence holding only one time value fails
        // here.
        if (! ctxt.expired()) {

            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short)0x00, (short)0x00, (int)23) ||
                tag.equals((short)0x00, (short)0x00, (int)24)) {
                buf.getContext().eventDispatcher.startElement("notAfter", -1);
                this.notAfter = new Time();
                this.notAfter.decode(buf, true, lenHolder.value);

                buf.getContext().eventDispatcher.endElement("notAfter", -1);
            } else {
                throw new Asn1MissingRequiredException(buf, "notAfter");
            }
        } else
            throw new Asn1MissingRequiredException(buf, "notAfter");
        if (! ctxt.expired()) {

        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int encodeLen = 0;


        // A null in either field throws Asn1MissingRequiredException; a missing notBefore is only
        // noticed after notAfter has already been written.
        if (this.notAfter != null) {
            buf.getContext().eventDispatcher.startElement("notAfter", -1);
            encodeLen += this.notAfter.encode(buf, true);

            buf.getContext().eventDispatcher.endElement("notAfter", -1);
        } else
            throw new Asn1MissingRequiredException("notAfter");
        if (this.notBefore != null) {
            buf.getContext().eventDispatcher.startElement("notBefore", -1);
            encodeLen += this.notBefore.encode(buf, true);

            buf.getContext().eventDispatcher.endElement("notBefore", -1);
        } else
            throw new Asn1MissingRequiredException("notBefore");

        // The outer SEQUENCE tag and length, covering both time values, are added only when
        // explicit is true.
        if (explicit) {
            encodeLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);
        }

        return encodeLen;
    }


}
