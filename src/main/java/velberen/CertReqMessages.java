/*
 * Represents a BER SEQUENCE OF CertReqMsg that must hold at least one element. decode reads
 * messages until the enclosing length runs out, then stores them in the elements array. encode
 * walks that array from last to first and adds the SEQUENCE header last when explicit is set. Both
 * directions throw Asn1ConsVioException for an empty list.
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

public class CertReqMessages extends Asn1SeqOf
{
    private static final long serialVersionUID = 55;
    public CertReqMsg[] elements;

    public String getAsn1TypeName()
    {
        return "CertReqMessages";
    }

    public CertReqMessages() {
        this.elements = null;
    }

    /**
     * Creates an array of nulls. Every slot must be filled before encode, because encode is called
     * on each element.
     */
    public CertReqMessages(int size) {
        this.elements = new CertReqMsg[size];
    }

    public CertReqMessages(CertReqMsg[] elements) {
        this.elements = elements;
    }

    /**
     * The elements array must be non-null here and in encode, since both read its length directly.
     */
    public int getLength() {
        return this.elements.length;
    }

    public Asn1Type[] getElementValues() {
        return this.elements;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
            throws Asn1Exception, IOException
    {
        int i = explicit ? matchTag(buffer, 
                Asn1Tag.SEQUENCE) : implicitLength;


        LinkedList list = new LinkedList();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, i);

        int j = 0;
        // Each CertReqMsg reads its own tag, so implicitLength 0 is passed; the loop stops when
        // the i content bytes are used up.
        while (!context.expired())
        {
            buffer.getContext().eventDispatcher.startElement("elements", j++);
            CertReqMsg msg = new CertReqMsg();
            msg.decode(buffer, true, 0);
            buffer.getContext().eventDispatcher.endElement("elements", j);
            list.add(msg);
        }

        this.elements = new CertReqMsg[list.size()];
        list.toArray(this.elements);

        // The size check runs after all content is read, so an empty SEQUENCE is consumed and then
        // rejected.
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
