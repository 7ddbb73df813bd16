/*
 * Holds a certificate identifier made of an issuer GeneralName and an INTEGER serial number, and
 * converts it to and from a BER SEQUENCE. decode requires issuer first, then serialNumber, and
 * rejects a second INTEGER after it. encode requires both fields to be non-null; it writes
 * serialNumber before issuer and the SEQUENCE header last, which matches a buffer filled from the
 * end. init clears both fields and runs at the start of every decode.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class CertId extends Asn1Seq
{
    private static final long serialVersionUID = 55;
    public GeneralName issuer;
    public Asn1Integer serialNumber;

    public String getAsn1TypeName() {
        return "CertId";
    }

    public CertId() {
        init();
    }

    public CertId(GeneralName issuer, Asn1Integer serialNumber) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
    }

    public CertId(GeneralName issuer, long serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new Asn1Integer(serialNumber);
    }

    public void init() {
        this.issuer = null;
        this.serialNumber = null;
    }

    public int getElementCount() {
        return 2;
    }

    /**
     * Index 0 is issuer and index 1 is serialNumber, the same order getElementName uses; any other
     * index gives null.
     */
    public Object getElementValue(int index) {
        switch (index) {
            case 0: return this.issuer;
            case 1: return this.serialNumber;
        }
        return null;
    }

    public String getElementName(int index)
    {
        switch (index) {
            case 0: return "issuer";
            case 1: return "serialNumber";
        }
        return null;
    }


    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
            throws Asn1Exception, IOException
    {
        // With explicit set, matchTag consumes the SEQUENCE tag and yields its content length;
        // otherwise the caller's implicitLength is the content length.
        int i = explicit ? matchTag(buffer, 
                Asn1Tag.SEQUENCE) : implicitLength;


        // Clearing first means a decode that fails part-way leaves null fields rather than values
        // left from an earlier decode.
        init();
        // The context limits reading to i bytes. If the content is already used up at this point,
        // the required issuer is absent.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, i);
        IntHolder holder = new IntHolder();

        if (!context.expired())
        {
            Asn1Tag tag = buffer.peekTag();
            // issuer is a GeneralName CHOICE: accept any of its context-specific alternatives
            if ((!tag.equals((short)128, (short)32, 0)) && 
                    (!tag.equals((short)128, (short)0, 1)) && 
                    (!tag.equals((short)128, (short)0, 2)) && 
                    (!tag.equals((short)128, (short)32, 3)) && 
                    (!tag.equals((short)128, (short)32, 4)) && 
                    (!tag.equals((short)128, (short)32, 5)) && 
                    (!tag.equals((short)128, (short)0, 6)) && 
                    (!tag.equals((short)128, (short)0, 7)) && 
                    (!tag.equals((short)128, (short)0, 8))) {
                throw new Asn1MissingRequiredException(buffer, "issuer");
            }
            buffer.getContext().eventDispatcher.startElement("issuer", -1);
            this.issuer = new GeneralName();
            this.issuer.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("issuer", -1);

            // serialNumber must be a universal INTEGER (tag 2) directly after issuer; anything
            // else throws Asn1MissingRequiredException.
            if (context.matchElemTag((short)0, (short)0, 2, holder, false))
            {
                buffer.getContext().eventDispatcher.startElement("serialNumber", -1);
                this.serialNumber = new Asn1Integer();
                this.serialNumber.decode(buffer, true, holder.value);
                buffer.getContext().eventDispatcher.endElement("serialNumber", -1);
            } else { throw new Asn1MissingRequiredException(buffer, "serialNumber"); }

            // Leftover content that starts with another INTEGER counts as an element out of order.
            // Other leftover bytes are not checked here.
            if (!context.expired())
            {
                tag = buffer.peekTag();
                if (tag.equals((short)0, 
                        (short)0, 2)) {
                    throw new Asn1SeqOrderException();
                }
            }
        }
        else
            throw new Asn1MissingRequiredException(buffer, "issuer");
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception
    {
        // i accumulates the bytes written, so the return value is the full encoded length, with
        // the header included when explicit is set.
        int i = 0;

        if (this.serialNumber != null)
        {
            buffer.getContext().eventDispatcher.startElement("serialNumber", -1);
            i += this.serialNumber.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("serialNumber", -1);
        } else { throw new Asn1MissingRequiredException("serialNumber");
        }

        // A null issuer throws only after serialNumber has already been written into the buffer.
        if (this.issuer != null)
        {
            buffer.getContext().eventDispatcher.startElement("issuer", -1);
            i += this.issuer.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("issuer", -1);
        } else { throw new Asn1MissingRequiredException("issuer");
        }
        if (explicit) {
            i += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, i);
        }

        return i;
    }
}
