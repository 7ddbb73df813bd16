/*
 * Holds a SET OF RecipientInfo. decode reads elements until the SET content is used up and keeps
 * them in the order they arrive. encode first encodes each element alone into a DER scratch buffer
 * and keeps each result as an octet string. It then writes these encodings sorted, so the output
 * order follows the encoded bytes rather than the array order.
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

public class RecipientInfos extends Asn1SetOf {

  private static final long serialVersionUID = 55L;

  /**
   * This is null after the no-argument constructor, and encode reads its length, so it must be set
   * first.
   */
  public RecipientInfo[] elements;

  public String getAsn1TypeName() {
    return "RecipientInfos";
  }

  public RecipientInfos() {
    elements = null;
  }

  public RecipientInfos(int length) {
    elements = new RecipientInfo[length];
  }

  public RecipientInfos(RecipientInfo[] value) {
    elements = value;
  }

  public Asn1Type[] getElementValues() {
    return elements;
  }

  public void
  decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implictLengthValue) throws Asn1Exception, IOException {

    int total_len = explicit ? matchTag(buffer, Asn1Tag.SET) : implictLengthValue;

    LinkedList collector = new LinkedList();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, total_len);
    RecipientInfo elem = null;
    int idx = 0;
    int elemLen = 0;

    // Zero content ends the loop at once and leaves a zero-length array.
    while (!context.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", idx++);
      elem = new RecipientInfo();
      elem.decode(buffer, true, elemLen);
      buffer.getContext().eventDispatcher.endElement("elements", idx);
      collector.add(elem);
    }
    elements = new RecipientInfo[collector.size()];
    collector.toArray(elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int enc_len = 0;
    // A separate buffer lets each element's bytes be captured alone. Resetting it after each copy
    // empties it for the next element.
    Asn1BerEncodeBuffer derBuffer = new Asn1DerEncodeBuffer();
    Asn1OctetString[] encodings = new Asn1OctetString[elements.length];

    for (int i = elements.length - 1; i >= 0; i--) {
      derBuffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
      // enc_len adds up the sizes of these separate encodings. The same bytes are written to
      // buffer later, so the total still equals the SET content length.
      enc_len += elements[i].encode(derBuffer, true);
      derBuffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
      encodings[i] = new Asn1OctetString(derBuffer.getMsgCopy());
      derBuffer.reset();
    }
    // components of a SET OF are written in sorted order of their encodings
    Arrays.sort(encodings);
    // Writing from the last sorted entry to the first places each one in front of the previous,
    // which leaves ascending order in the output.
    for (int i = elements.length - 1; i >= 0; i--) {
      // explicit is false because each octet string already holds a complete element encoding, so
      // only its bytes are written, with no OCTET STRING header.
      encodings[i].encode(buffer, false);
    }
    if (explicit)
      enc_len += buffer.encodeTagAndLength(Asn1Tag.SET, enc_len);
    return enc_len;
  }
}
