/*
 * Represents an ASN.1 SET OF octet strings that must hold at least one member, kept in the public
 * elements array. decode reads an outer context tag 3 when asked and then a universal SET,
 * collecting octet strings until the SET's content is used up. encode checks the minimum count,
 * sorts the members' DER encodings, writes them inside a SET header and adds the tag 3 wrapper
 * when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class PresentationAddress_nAddresses extends Asn1SetOf
{
  private static final long serialVersionUID = 55L;

  public Asn1OctetString[] elements;

  /**
   * Context-specific class (128), constructed form (32), tag number 3; this is the outer wrapper
   * around the SET.
   */
  public static final Asn1Tag TAG = new Asn1Tag ((short) 128, (short) 32, 3);

  public String getAsn1TypeName()
  {
    return "SET OF";
  }

  /**
  * Constructs PresentationAddress_nAddresses with unset members.
  */
  public PresentationAddress_nAddresses()
  {
    elements = null;
  } /* PresentationAddress_nAddresses */

  /**
  * Constructs PresentationAddress_nAddresses with room for the given number of elements.
  */
  public PresentationAddress_nAddresses(int size)
  {
    super();
    // Every slot starts as null and must be filled before encode, which calls encode on each
    // element.
    elements = new Asn1OctetString[size];
  }

  /**
  * Constructs PresentationAddress_nAddresses from the arguments.
  */
  public PresentationAddress_nAddresses (
    Asn1OctetString[] elements
  ) {
    this.elements = elements;
  } /* PresentationAddress_nAddresses */

  public Asn1Type[] getElementValues()
  {
    return elements;
  } /* getElementValues */

  public void decode(
    Asn1BerDecodeBuffer dbuf,
    boolean decodeTag,
    int implLen
  ) throws Asn1Exception, IOException {
    int elmLen;
    int elmLen2;

    if (decodeTag)
    {
      elmLen = matchTag (dbuf, TAG);
    }
    else
    {
      elmLen = implLen;
    }

    elmLen = matchTag (dbuf, Asn1Tag.SET);

    int index = 0;
    LinkedList<Asn1OctetString> list = new LinkedList<>();
    // The context limits the loop to the elmLen bytes of SET content, so decoding stops at the end
    // of this SET rather than at the end of the buffer.
    Asn1BerDecodeContext seqOfContext =
        new Asn1BerDecodeContext(dbuf, elmLen);
    elmLen2 = 0;
    index = 0;

    while (!seqOfContext.expired())
    {
      dbuf.getContext().eventDispatcher.startElement("elements", index++);
      Asn1OctetString o;
      o = new Asn1OctetString();
      o.decode(dbuf, true, elmLen2);
      dbuf.getContext().eventDispatcher.endElement
        ("elements", index);
      list.add(o);
    }
    elements = new Asn1OctetString[list.size()];
    list.toArray(elements);

    // An empty SET gets through the loop without error but is rejected here, the same at-least-one
    // rule that encode enforces.
    if (elements.length < 1)
      throw new Asn1ConsVioException ("elements.length", elements.length);
  } /* decode */

  public int encode(Asn1BerEncodeBuffer ebuf, boolean explicit)
    throws Asn1Exception
  {
    int encodeLength = 0;
    int lenLenelements = 0;

    if (elements.length < 1)
      throw new Asn1ConsVioException ("elements.length", elements.length);

      int lenLenVal3 = 0;
      Asn1BerEncodeBuffer encBuf2;
      encBuf2 = new Asn1DerEncodeBuffer();
      // DER requires SET OF members in sorted order of their encodings
      Asn1OctetString[] elementsDerSorted;
      elementsDerSorted = new Asn1OctetString[elements.length];
      // Each member is encoded alone into a scratch DER buffer and its complete tag-length-value
      // bytes are copied into an octet string, so the sort compares whole encodings; lenLenVal3
      // totals their sizes.
      for (int i = elements.length - 1; i >= 0; i--)
      {
        encBuf2.getContext().eventDispatcher.startElement("elements[" + i + "]",-1);
        lenLenVal3 += elements[i].encode(encBuf2, true);
        encBuf2.getContext().eventDispatcher.endElement("elements[" + i + "]",-1);
        elementsDerSorted[i] =
          new Asn1OctetString(encBuf2.getMsgCopy());
        encBuf2.reset();
      }
      encBuf2 = ebuf;
      Arrays.sort(elementsDerSorted);
      // The sorted copies are written without a tag because they already hold complete encodings.
      // Content goes in before the SET header, so the buffer fills from the back; walking down
      // from the last index leaves the smallest encoding first.
      for (int i = elements.length - 1; i >= 0; i--)
      {
        elementsDerSorted[i].encode(encBuf2, false);
      }
      lenLenelements += lenLenVal3;
      lenLenelements += ebuf.encodeTagAndLength(Asn1Tag.SET, lenLenVal3);

      encodeLength += lenLenelements;

      if (explicit) {
      encodeLength += ebuf.encodeTagAndLength(TAG, encodeLength);
        }

    return (encodeLength);
  } /* encode */

} /* PresentationAddress_nAddresses */
