/*
 * Holds a SEQUENCE OF X520PostalString entries, one to six of them, in the public elements array,
 * and converts it to and from BER. decode collects entries in a list until the content length is
 * used up, then copies them into elements and checks the count. encode checks the count first,
 * then writes the entries and the optional SEQUENCE tag and length.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.util.LinkedList;

public class X520PostalAddress extends Asn1SeqOf { 
    public X520PostalAddress () { 
   super (); 
    } 

    /**
     * The array is used as given, not copied, so later changes to it show up in this object.
     */
    public X520PostalAddress (X520PostalString[] value) { 
   elements = value; 
    } 

    /**
     * Every slot starts null and must be filled before encode, which calls encode on each entry.
     */
    public X520PostalAddress (int count) { 
   super (); 
   elements = new X520PostalString[count]; 
    } 

    public String getAsn1TypeName () { 
        return "X520PostalAddress"; 
    } 

    public int getLength() { 
        return elements.length; 
    } 

    public com.objsys.asn1j.runtime.Asn1Type[] getElementValues() { 
        return (Asn1Type[])elements; 
    } 

    private static final long serialVersionUID = 55L; 

public X520PostalString[] elements; 


    public void decode (Asn1BerDecodeBuffer bbuf, 
                        boolean explicit, int elemLen) 
           throws com.objsys.asn1j.runtime.Asn1Exception, 
                  java.io.IOException { 
        int decodeLen; 
        // When explicit is set, the SEQUENCE tag is matched here. Otherwise elemLen is taken as
        // the content length already read by the caller.
        if (explicit) { 
            decodeLen = matchTag (bbuf, Asn1Tag.SEQUENCE); 
        } 
        else { 
            decodeLen = elemLen; 
        } 

        LinkedList list = new java.util.LinkedList(); 
        // The context expires once decodeLen bytes are consumed, which ends the loop at the end of
        // the SEQUENCE content.
        Asn1BerDecodeContext context = 
            new Asn1BerDecodeContext (bbuf, decodeLen); 
        int i = 0; 

        while (! context.expired()) { 
            bbuf.getContext().eventDispatcher.startElement ("elements", i++); 
            X520PostalString element = 
                new X520PostalString(); 

            // Each entry decodes with explicit set to true, so it reads its own tag. The elemLen
            // of 0 is passed unchanged.
            element.decode (bbuf, true, 0); 
            bbuf.getContext().eventDispatcher.endElement ("elements", i); 
            list.add (element); 
        } 
         
        elements = 
            new X520PostalString[list.size()]; 
        list.toArray (elements); 

        /* Validate length */ 
        if (( elements.length < 1)
            || ( elements.length > 6)) { 
            throw new Asn1ConsVioException (
                "elements.length", elements.length); 
        } 

    } 

    public int encode (Asn1BerEncodeBuffer bbuf, boolean explicit) 
           throws com.objsys.asn1j.runtime.Asn1Exception { 
        int size = 0; 

        /* Validate length */ 
        if (( elements.length < 1)
            || ( elements.length > 6)) { 
            throw new Asn1ConsVioException (
                "elements.length", elements.length); 
        } 

        // Runs from last to first because the encode buffer fills from the end. The last entry is
        // written first and so ends up last in the output.
        for (int i = elements.length-1; i >= 0; i--) { 
            bbuf.getContext().eventDispatcher.startElement (
                "elements[" + i + "]", -1); 
            size += elements[i].encode (bbuf, true); 
            bbuf.getContext().eventDispatcher.endElement (
                "elements[" + i + "]", -1); 
        } 
        // The tag and length come after the loop because the length is the content size summed
        // above.
        if (explicit) { 
            size += bbuf.encodeTagAndLength (Asn1Tag.SEQUENCE, 
                size); 
        } 
        return size; 
    } 

}
