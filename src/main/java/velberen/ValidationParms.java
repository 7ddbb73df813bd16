/*
 * Holds the two required fields seed (a BIT STRING) and pgenCounter (an INTEGER) and converts them
 * to and from BER. decode reads seed then pgenCounter and throws Asn1MissingRequiredException when
 * either is not next in the data. encode writes pgenCounter first and seed second, because the
 * encode buffer is filled from the end, and throws the same exception when either field is null.
 * Element start and end events go to the buffer context's dispatcher.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 *  ValidationParms ::= SEQUENCE 
 **/
public class ValidationParms extends Asn1Seq
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "ValidationParms";
    }

    public Asn1BitString seed;
    public Asn1Integer pgenCounter;

    /** 
     * Constructors 
     */
    public ValidationParms() 
    {
        init();
    }
    public ValidationParms (Asn1BitString seed,
                            Asn1Integer pgenCounter)
    {
        this.seed = seed;
        this.pgenCounter = pgenCounter;

    }

    /**
     * Wraps the long counter in a new Asn1Integer; seed is stored as given.
     */
    public ValidationParms (Asn1BitString i_seed,
                            long i_pgenCounter)
    {
        seed = i_seed;
        pgenCounter = new Asn1Integer (i_pgenCounter);
    }


    /**
     * decode calls this first, so fields that a failed decode did not reach stay null.
     */
    public void init()
    {
        this.seed = null;
        this.pgenCounter = null;

    }

    public int getElementCount()
    {
        return 2;
    }

    public Object getElementValue(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return this.seed;
            case 1:
                return this.pgenCounter;
            default:
                return null;
        }
    }

    public String getElementName(int elemIndex)
    {
        switch(elemIndex) {
            case 0:
                return "seed";
            case 1:
                return "pgenCounter";
            default:
                return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
        throws Asn1Exception, IOException
    {
        int sz;
        // explicit true reads the outer SEQUENCE tag here; false means the caller consumed it and
        // implLen is the content length.
        if (explicit)
           sz = this.matchTag(buf, Asn1Tag.SEQUENCE);
        else
            sz = implLen;

        this.init();

        Asn1BerDecodeContext ctxt = new Asn1BerDecodeContext(buf, sz);
        IntHolder lenHolder = new IntHolder();

        // Universal tag 3, primitive, is BIT STRING, and the element reads that tag itself
        // (explicit true). Both fields are required, so an unexpected first tag ends decoding with
        // an exception instead of skipping the field.
        if (ctxt.matchElemTag((short)0, (short)0x00, 3, lenHolder, false)) {

            buf.getContext().eventDispatcher.startElement("seed", -1);
            this.seed = new Asn1BitString();
            this.seed.decode(buf, true, lenHolder.value);

            buf.getContext().eventDispatcher.endElement("seed", -1);
        } else
            throw new Asn1MissingRequiredException(buf, "seed");

        if (ctxt.matchElemTag((short)0, (short)0x00, 2, lenHolder, false)) {

            buf.getContext().eventDispatcher.startElement("pgenCounter", -1);
            this.pgenCounter = new Asn1Integer();
            this.pgenCounter.decode(buf, true, lenHolder.value);

            buf.getContext().eventDispatcher.endElement("pgenCounter", -1);
        } else
            throw new Asn1MissingRequiredException(buf, "pgenCounter");
        // Remaining data that begins with another BIT STRING or INTEGER tag is a repeated element:
        // seed, counter and then a second INTEGER raises Asn1SeqOrderException. Any other trailing
        // tag is left in place.
        if (! ctxt.expired()) {

            Asn1Tag tag = buf.peekTag();
            if (tag.equals((short)0x00, (short)0x00, (int)3) ||
                tag.equals((short)0x00, (short)0x00, (int)2))
                throw new Asn1SeqOrderException();
        }
    }

    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        int encodeLen = 0;



        // The null checks run while encoding, so a missing pgenCounter throws before anything is
        // written, while a missing seed throws after the pgenCounter bytes are already in the
        // buffer.
        if (this.pgenCounter != null) {
            buf.getContext().eventDispatcher.startElement("pgenCounter", -1);
            encodeLen += this.pgenCounter.encode(buf, true);

            buf.getContext().eventDispatcher.endElement("pgenCounter", -1);
        } else
            throw new Asn1MissingRequiredException("pgenCounter");
        if (this.seed != null) {
            buf.getContext().eventDispatcher.startElement("seed", -1);
            encodeLen += this.seed.encode(buf, true);

            buf.getContext().eventDispatcher.endElement("seed", -1);
        } else
            throw new Asn1MissingRequiredException("seed");

        if (explicit) {
            encodeLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);
        }

        return encodeLen;
    }


}
