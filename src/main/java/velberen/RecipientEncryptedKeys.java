/*
 * Holds a SEQUENCE OF RecipientEncryptedKey in the elements array. decode keeps reading elements
 * until the enclosing length is used up, gathers them in a list, and then copies them into a new
 * array of the right size. encode goes through the array backward so the output keeps the array
 * order, then adds the SEQUENCE header when explicit is set.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

public class RecipientEncryptedKeys extends Asn1SeqOf {

  private static final long serialVersionUID = 55L;

  /**
   * This is null after the no-argument constructor. getLength and encode both read
   * elements.length, so the array must be set before either is called.
   */
  public RecipientEncryptedKey[] elements;

  public String getAsn1TypeName() {
    return "RecipientEncryptedKeys";
  }

  public RecipientEncryptedKeys() {
    elements = null;
  }

  public RecipientEncryptedKeys(int length) {
    elements = new RecipientEncryptedKey[length];
  }

  public RecipientEncryptedKeys(RecipientEncryptedKey[] value) {
    elements = value;
  }

  public int getLength() {
    return elements.length;
  }

  public Asn1Type[] getElementValues() {
    return elements;
  }

  public void
  decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implictLengthValue) throws Asn1Exception, IOException {

    int total_len = explicit ? matchTag(buffer, Asn1Tag.SEQUENCE) : implictLengthValue;

    LinkedList collector = new LinkedList();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, total_len);
    RecipientEncryptedKey elem = null;
    int idx = 0;
    int elemLen = 0;

    // If the content length is zero, the loop does not run and elements becomes a zero-length
    // array, not null.
    while (!context.expired()) {
      buffer.getContext().eventDispatcher.startElement("elements", idx++);
      elem = new RecipientEncryptedKey();
      elem.decode(buffer, true, elemLen);
      buffer.getContext().eventDispatcher.endElement("elements", idx);
      collector.add(elem);
    }
    elements = new RecipientEncryptedKey[collector.size()];
    collector.toArray(elements);
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int enc_len = 0;

    // The loop runs from last to first because each encode call places its bytes in front of those
    // already written. The result is that element 0 comes first in the output.
    for (int i = elements.length - 1; i >= 0; i--) {
      buffer.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
      enc_len += elements[i].encode(buffer, true);
      buffer.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
    }
    if (explicit)
      enc_len += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, enc_len);
    return enc_len;
  }
}
