/*
 * Codes an ASN.1 SET OF DigestAlgorithmIdentifier held in a public array. decode collects elements
 * until the set's length is used up. encode DER-encodes each element apart, sorts the encodings
 * and writes them in ascending order ahead of the SET tag, as DER requires for SET OF.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SetOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class DigestAlgorithmIdentifiers extends Asn1SetOf { 

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "DigestAlgorithmIdentifiers";
  }


  public DigestAlgorithmIdentifier[] elements;


	public DigestAlgorithmIdentifiers() 
	{
    elements = null;
	}

	public DigestAlgorithmIdentifiers(int n) 
	{
    elements = new DigestAlgorithmIdentifier[n];
	}

	public DigestAlgorithmIdentifiers(DigestAlgorithmIdentifier[] elements) 
	{
    this.elements = elements;
	}

  public Asn1Type[] getElementValues() 
	{
    return (Asn1Type[])elements;
  }




  public void decode(Asn1BerDecodeBuffer buffer, boolean expl, int length)
    throws Asn1Exception, IOException
  {
    int total = 0;
    if (expl) {
      total = matchTag(buffer, Asn1Tag.SET);
    }
    else total = length;

    LinkedList v;
    v = new LinkedList();
    Asn1BerDecodeContext con = new Asn1BerDecodeContext(buffer, total); 

  int indx = 0;
    while (!con.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", indx++);
      DigestAlgorithmIdentifier elm = new DigestAlgorithmIdentifier();
      // Each element is decoded with explicit true so it reads its own tag and length.
      elm.decode(buffer, true, 0);
      buffer.getContext().eventDispatcher.endElement("elements", indx);
      v.add(elm);
    }
    // An empty set yields a zero-length array, not null.
    elements = new DigestAlgorithmIdentifier[v.size()];
    v.toArray(elements);
  }


  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception 
  {
    int total = 0;
    int elemLen = 0;
Asn1BerEncodeBuffer __buf = buffer;
Asn1BerEncodeBuffer __tmp = buffer;
// each element is DER-encoded separately so the encodings can be sorted
buffer = new Asn1DerEncodeBuffer();
Asn1OctetString []__v = new Asn1OctetString[elements.length];

    for (int i0 = elements.length - 1; i0 >= 0; i0--) {
        buffer.getContext().eventDispatcher.startElement("elements" + "[" + i0 + "]", -1);
      elemLen = elements[i0].encode(buffer, true);
      total += elemLen;
      buffer.getContext().eventDispatcher.endElement("elements" + "[" + i0 + "]", -1);
// getMsgCopy takes this element's bytes alone, and reset empties the scratch buffer for the next
// one.
__v[i0] = new Asn1OctetString(buffer.getMsgCopy());
buffer.reset();
    }
// Restored so the sorted bytes and the SET tag go to the caller's buffer, not the scratch one.
buffer = __buf;
Arrays.sort(__v);
    // explicit false copies each encoding's raw bytes with no octet-string tag; going from the
    // last index down suits a buffer filled back to front, leaving the smallest encoding first.
    for (int i0 = elements.length - 1; i0 >= 0; i0--)
__v[i0].encode(__tmp, false);

    if (explicit)
      total += buffer.encodeTagAndLength(Asn1Tag.SET, total);
    return total;
  }
}
