/*
 * Holds a BER sequence of printable strings and checks its limits both ways: there must be 1 to 6
 * strings, and each string's getLength must be from 1 to 30. decode reads strings until the
 * enclosing length is used up, gathers them in a list, and only then replaces elements. encode
 * checks the same limits and writes the strings from last to first. The SEQUENCE tag and length
 * are written after the contents, so the buffer fills toward the front and the strings come out in
 * array order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.util.LinkedList;

public class UnformattedPostalAddress_printable_address extends Asn1SeqOf
{
    private static final long serialVersionUID = 55L;

    /**
     * Stays null after the no-argument constructor, and getLength and encode both read its length,
     * so it must be assigned before either is called.
     */
    public Asn1PrintableString[] elements;

    @Override
    public String getAsn1TypeName()
    {
        return "SEQUENCE OF";
    }

    public UnformattedPostalAddress_printable_address()
    {
        elements = null;
    }

    /**
     * Every slot starts null, and encode calls getLength on each element, so all n slots must be
     * filled before encoding.
     */
    public UnformattedPostalAddress_printable_address(int n)
    {
        elements = new Asn1PrintableString[n];
    }

    public UnformattedPostalAddress_printable_address(Asn1PrintableString[] elements)
    {
        this.elements = elements;
    }

    @Override
    public int getLength()
    {
        return elements.length;
    }

    @Override
    public Asn1Type[] getElementValues()
    {
        // Array covariance lets the same array be returned as Asn1Type[], so changes made through
        // the result show up in elements.
        return (Asn1Type[]) elements;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int __len) throws Asn1Exception, java.io.IOException
    {
        // When explicit, matchTag consumes the SEQUENCE tag and its returned content length
        // replaces __len; otherwise the caller's __len alone bounds the contents.
        if (__explicit)
            __len = matchTag(__buf, Asn1Tag.SEQUENCE);

        // A list is used because the number of strings is only known once the context has run out.
        LinkedList<Asn1PrintableString> __val = new LinkedList<Asn1PrintableString>();
        Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__buf, __len);

        // Each string decodes with explicit set, so it reads its own tag and length; zero is
        // passed as the length.
        int __il = 0;
        int i = 0;

        while (__ctx.expired() == false)
        {
            // The post-increment means startElement gets the index before the step and endElement
            // gets it after: the first string reports 0, then 1.
            __buf.getContext().eventDispatcher.startElement("elements", i++);
            Asn1PrintableString element = new Asn1PrintableString();

            element.decode(__buf, true, __il);

            // Checked before the string is kept: a 31-character string throws, and elements keeps
            // its earlier value because it is only assigned after the loop.
            if ((element.getLength() < 1) || (element.getLength() > 30))
                throw new Asn1ConsVioException("element.getLength()", element.getLength());

            __buf.getContext().eventDispatcher.endElement("elements", i);
            __val.add(element);
        }
        elements = new Asn1PrintableString[__val.size()];
        __val.toArray(elements);
        // The count is checked after elements is assigned, so a 7-string input throws while
        // elements already holds all 7 strings.
        if ((elements.length < 1) || (elements.length > 6))
            throw new Asn1ConsVioException("elements.length", elements.length);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        int __totlen = 0;

        // Validate arguments

        if ((elements.length < 1) || (elements.length > 6))
            throw new Asn1ConsVioException("elements.length", elements.length);

        for (int i = elements.length - 1; i >= 0; i--)
        {
            __buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);

            // Validate arguments

            if ((elements[i].getLength() < 1) || (elements[i].getLength() > 30))
                throw new Asn1ConsVioException("elements[i].getLength()", elements[i].getLength());

            // Each string's return value covers its own tag, length and contents, so __totlen sums
            // complete element encodings.
            __totlen += elements[i].encode(__buf, true);
            __buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
        }

        // Encode the length and explicit tag.

        if (__explicit)
            __totlen += __buf.encodeTagAndLength(Asn1Tag.SEQUENCE, __totlen);

        // Includes the outer tag and length only when __explicit was set.
        return __totlen;
    }
}
