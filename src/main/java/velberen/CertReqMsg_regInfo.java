/*
 * Represents a BER SEQUENCE OF AttributeTypeAndValue that must hold at least one element, and
 * reports the generic name SEQUENCE OF. decode collects elements until the enclosing content
 * length is used up, then fixes them into the elements array. encode writes the array from last to
 * first and adds the SEQUENCE tag and length afterwards when explicit is set. An empty list throws
 * Asn1ConsVioException in both directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class CertReqMsg_regInfo extends Asn1SeqOf
{
    private static final long serialVersionUID = 55;
    public AttributeTypeAndValue[] elements;

    public String getAsn1TypeName()
    {
        return "SEQUENCE OF";
    }

    public CertReqMsg_regInfo() {
        this.elements = null;
    }

    /**
     * Slots start as null and must all be set before encode, which calls encode on every element.
     */
    public CertReqMsg_regInfo(int size) {
        this.elements = new AttributeTypeAndValue[size];
    }

    public CertReqMsg_regInfo(AttributeTypeAndValue[] elements) {
        this.elements = elements;
    }

    public int getLength() {
        return this.elements.length;
    }

    public Asn1Type[] getElementValues() {
        return this.elements;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
            throws Asn1Exception, IOException
    {
        // The content length comes from the SEQUENCE header when explicit is set; otherwise it
        // comes from the caller.
        int i = explicit ? matchTag(buffer, 
                Asn1Tag.SEQUENCE) : implicitLength;


        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, i);

        int j = 0;
        // Elements are decoded with explicit tags and implicitLength 0, because each one carries
        // its own header.
        while (!context.expired())
        {
            buffer.getContext().eventDispatcher.startElement("elements", j++);
            AttributeTypeAndValue value = new AttributeTypeAndValue();
            value.decode(buffer, true, 0);
            buffer.getContext().eventDispatcher.endElement("elements", j);
            list.add(value);
        }

        this.elements = new AttributeTypeAndValue[list.size()];
        list.toArray(this.elements);

        if (this.elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", this.elements.length);
        }
    }


    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception
    {
        int i = 0;

        if (this.elements.length < 1) {
            throw new Asn1ConsVioException("elements.length", this.elements.length);
        }
        // When the buffer is filled from the end, reverse iteration puts elements[0] first in the
        // output, the same order decode rebuilds.
        for (int j = this.elements.length - 1; j >= 0; j--) {
            buffer.getContext().eventDispatcher.startElement("elements[" + j + "]", -1);
            i += this.elements[j].encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("elements[" + j + "]", -1);
        }

        if (explicit) {
            i += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, i);
        }

        return i;
    }
}
