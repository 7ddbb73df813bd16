/*
 * Models a sequence of a required GeneralName base followed by optional minimum and maximum
 * BaseDistance values, each explicitly wrapped in context tags [0] and [1]. init sets the
 * defaults, minimum 0 and the other fields null, and decode calls it first so absent fields take
 * those defaults. decode checks that base starts with one of the nine GeneralName tags, reads the
 * optional fields in order, and rejects negative values and misordered trailing tags; encode
 * writes the fields from last to first and leaves out a zero minimum.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class GeneralSubtree extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public GeneralName base;
	public BaseDistance minimum;
	public BaseDistance maximum;
	public String getAsn1TypeName()
	{
		return "GeneralSubtree";
	}
	
    public GeneralSubtree()
    {
        init();
    }

    /**
     * Stores the arguments as given, without init, so a null minimum or maximum means that field
     * is left out when encoding.
     */
    public GeneralSubtree(GeneralName tbase, BaseDistance tminimum, BaseDistance tmaximum)
    {
        base = tbase;
        minimum = tminimum;
        maximum = tmaximum;
    }

    /**
     * maximum stays null here, so this subtree carries no upper bound when encoded.
     */
    public GeneralSubtree(GeneralName tbase)
    {
        base = tbase;
        minimum = new BaseDistance(0L);
    }
    
    public GeneralSubtree(GeneralName tbase, long tminimum, long tmaximum)
    {
        base = tbase;
        minimum = new BaseDistance(tminimum);
        maximum = new BaseDistance(tmaximum);
    }

    public void init()
    {
        base = null;
        minimum = new BaseDistance(0L);
        maximum = null;
    }

    /**
     * Fixed at three: base, minimum and maximum, in the index order used by getElementValue and
     * getElementName; any other index yields null from both.
     */
    public int getElementCount()
    {
        return 3;
    }

    public Object getElementValue(int index)
    {
        switch (index)
        {
            case 0 : return base;
            case 1 : return minimum;
            case 2 : return maximum;
            default: return null;
        }
    }

    public String getElementName(int index)
    {
        switch (index)
        {
            case 0 : return "base";
            case 1 : return "minimum";
            case 2 : return "maximum";
            default: return null;
        }
    }

    public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLen) 
    	throws Asn1Exception, IOException
    {
        int len = implicitLen;
        if (explicit)
        {
            len = matchTag(binBuf, Asn1Tag.SEQUENCE);
        }
        // Reset before reading so a reused object does not keep an old minimum or maximum when
        // those fields are absent from the input.
        init();
        
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(binBuf, len);
        
        // ih receives the content length from matchElemTag for each optional field; when base is
        // decoded it still holds 0.
        IntHolder ih = new IntHolder();

        // Decode base
        if (!context.expired())
        {
            Asn1Tag tag = binBuf.peekTag();
            // These nine tags are exactly the alternatives GeneralName.decode accepts, so any
            // other tag means base is absent rather than malformed.
            if (tag.equals ((short)128, (short)32, 0) == false  &&
                tag.equals ((short)128, (short)0, 1) == false  &&
                tag.equals ((short)128, (short)0, 2) == false  &&
                tag.equals ((short)128, (short)32, 3) == false  &&
                tag.equals ((short)128, (short)32, 4) == false  &&
                tag.equals ((short)128, (short)32, 5) == false  &&
                tag.equals ((short)128, (short)0, 6) == false  &&
                tag.equals ((short)128, (short)0, 7) == false  &&
                tag.equals ((short)128, (short)0, 8) == false)
            {
                throw new Asn1MissingRequiredException(binBuf, "base");
            }
            binBuf.getContext().eventDispatcher.startElement("base", -1);
            base = new GeneralName();
            base.decode(binBuf, true, ih.value);
            binBuf.getContext().eventDispatcher.endElement("base", -1);
        }
        else
        {
            throw new Asn1MissingRequiredException(binBuf, "base");
        }

        // Decode minimum
        if (context.matchElemTag((short)128, (short)32, 0, ih, true) == true)
        {
            int realLen = binBuf.getByteCount();
            binBuf.getContext().eventDispatcher.startElement("minimum", -1);
            minimum = new BaseDistance ();
            // explicit=true makes BaseDistance read its own INTEGER tag inside the [0] wrapper,
            // matching how encode writes it.
            minimum.decode(binBuf, true, ih.value);
            // Distances must be non-negative; a minimum of -1, for example, fails here.
            if (minimum.value < 0)
                throw new Asn1ConsVioException("minimum.value", minimum.value);
            binBuf.getContext().eventDispatcher.endElement("minimum", -1);
            // realLen becomes the number of bytes the wrapped value took, which must equal the [0]
            // length held in ih.value.
            realLen = binBuf.getByteCount() - realLen;
            // -9999 marks an indefinite length
            if (ih.value != realLen && ih.value != -9999)
            {
                throw new Asn1InvalidLengthException();
            }
        }

        // Decode maximum
        if (context.matchElemTag((short)128, (short)32, 1, ih, true) == true)
        {
            int realLen = binBuf.getByteCount();
            binBuf.getContext().eventDispatcher.startElement("maximum", -1);
            maximum = new BaseDistance ();
            maximum.decode(binBuf, true, ih.value);
            if (maximum.value < 0)
                throw new Asn1ConsVioException("maximum.value", maximum.value);
            binBuf.getContext().eventDispatcher.endElement("maximum", -1);
            realLen = binBuf.getByteCount() - realLen;
            if (ih.value != realLen && ih.value != -9999)
            {
                throw new Asn1InvalidLengthException();
            }
        }
        // peek ahead and make sure the tag is not member of the set
        if (!context.expired())
        {
            // Example: for base, [1], [0], the minimum test sees [1] and skips, [1] is read as
            // maximum, and the leftover [0] tag triggers the order error here.
            Asn1Tag tag = binBuf.peekTag();
            if (tag.equals ((short)128, (short)32, 0) ||
                tag.equals ((short)128, (short)32, 1))
            {
                throw new Asn1SeqOrderException();
            }
        }
    }

    public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
    {
        // Fields are written in reverse, maximum, minimum, then base, so they come out in sequence
        // order once the buffer is filled back to front.
        int encodeLen = 0;
        if (maximum != null)
        {
            binBuf.getContext().eventDispatcher.startElement("maximum", -1);
            int len = maximum.encode(binBuf, true);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 1, len);
            binBuf.getContext().eventDispatcher.endElement("maximum", -1);
        }
        // It is ok to ommit the minimum if it is zero
        if(minimum != null && minimum.equals(0L) == false)
        {
            binBuf.getContext().eventDispatcher.startElement("minimum", -1);
            int len = minimum.encode(binBuf, true);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 0, len);
            binBuf.getContext().eventDispatcher.endElement("minimum", -1);
        }
        // base is required; the SEQUENCE tag is added only on this path, wrapping everything
        // written above it.
        if(base != null)
        {
            binBuf.getContext().eventDispatcher.startElement("base", -1);
            encodeLen += base.encode(binBuf, true);
            binBuf.getContext().eventDispatcher.endElement("base", -1);
            if (explicit)
            {
                encodeLen += binBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLen);
            }
        }
        else
        {
            throw new Asn1MissingRequiredException("base");
        }
        return encodeLen;
    }
}
