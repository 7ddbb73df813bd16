package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.Asn1UTF8String;

import java.io.IOException;
import java.util.LinkedList;

/**
 * PKIFreeText SEQUENCE OF UTF8String.
 */



public class PKIFreeText extends Asn1SeqOf {
    private static final long serialVersionUID = 55L;

    /**
     * Public and may be null. getLength and encode dereference it, so it must be set before either
     * is called.
     */
    public Asn1UTF8String elements[];


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
        public String getAsn1TypeName() {
                return "PKIFreeText";
        }


    /**
    * Constructor. Sets elements to null
    * which needs to be allocated later.
    */
    public PKIFreeText()
    {
        // Until elements is assigned, getLength and encode throw NullPointerException.
        elements = null;
    }

    /**
     * Constructor that initializes elements array
     * to the specified number of Asn1UTF8String objects
     * @param nelem Number of elements to allocate
     */
    public PKIFreeText(int nelem)
    {
        // The array slots start as null, and each one must be filled before encode.
        elements = new Asn1UTF8String[nelem];
    }

    /**
     * Constructor that initializes elements array
     * to the specified number of Asn1UTF8String objects
     * @param newVal array of Asn1UTF8String objects
     */
    public PKIFreeText(Asn1UTF8String newVal[])
    {
        // The given array is stored directly, so later changes by the caller show up here.
        elements = newVal;
    }

    /**
     * getLength() method returns the number of elements in the
     * PKIFreeText at runtime
     * @return Number of elements in this sequence of
     */
    public int getLength() {
        return elements.length;
    }

    /**
     * Get the element values in the sequence.
     * @return Array of Asn1Type objects
     */
    public Asn1Type[] getElementValues() {
        return elements;
    }


    /**
     * Decode PKIFreeText type from ASN.1 BER encoding.
     * @param buf BER Decode buffer containing encoded data.
     * @param explicit true if explicitly tagged
     * @param implLen Implicit length (implicit tagging only)
     * @exception com.objsys.asn1j.runtime.Asn1Exception
     * @exception java.io.IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
                           throws Asn1Exception, IOException
    {
        int explicitLen = 0;

        if (explicit) {
            // Get and check explicit header tag
            explicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        else {
            // When not explicitly tagged, implLen is used as the content length.
            explicitLen = implLen;
        }

        // Use a LinkedList as buffer to cache elements. Once we finish the
        // loop, we create the array of all elements.
        LinkedList list = new LinkedList();
        // The context bounds the loop to this sequence's content, whether that is a definite
        // length or up to end-of-contents.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, explicitLen);
        int idx = 0;

        // Decode the variable number of elements in the sequence of
        while (!context.expired()) {
          buf.getContext().eventDispatcher.startElement("elements", idx++);
          Asn1UTF8String elem = new Asn1UTF8String();
          // Each element carries its own UTF8String tag, hence explicit true.
          elem.decode(buf, true, 0);
          buf.getContext().eventDispatcher.endElement("elements", idx);
          list.add(elem);
        }

        // Create the array
        elements = new Asn1UTF8String[list.size()];

        // Copy the elements from the list to the array
        list.toArray(elements);

        // At least one string is required. The check runs after elements has been replaced, so on
        // failure the field holds an empty array.
        if (elements.length < 1)
           throw new Asn1ConsVioException("elements.length",elements.length);

    }  // decode


    /**
     * Encode PKIFreeText type to ASN.1 BER encoding.
     * @param buf BER Encode buffer to write encoded data.
     * @param explicit true if explicitly tagged
     * @return Number of bytes encoded
     * @exception Asn1Exception
     */
      public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
      int numBytes = 0;

      // The same SIZE (1..MAX) rule applies on encode, so an empty array is refused before
      // anything is written.
      if (elements.length < 1)
			 throw new Asn1ConsVioException("elements.length",elements.length);

			// Encode elements in reverse order
			for (int i=elements.length-1; i >= 0; i--) {
				buf.getContext().eventDispatcher.startElement("elements["+i+"]", -1);
				int count = elements[i].encode(buf, true);
				numBytes += count;
				buf.getContext().eventDispatcher.endElement("elements["+i+"]", -1);

			}

        if (explicit) {
            // The SEQUENCE length is the sum of all element encodings. Example: strings of 4 and 6
            // encoded bytes give the header 30 0A.
            numBytes += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, numBytes);
        }

        return (numBytes);

    } // encode


}  // PKIFreeText
