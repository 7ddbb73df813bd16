/*
 * Maps a SEQUENCE OF AccessDescription to and from BER, held as a public array. decode reads
 * entries until the enclosing length is used up, collects them in a list, then copies them to the
 * array. encode writes them last to first so they come out in array order. Both directions reject
 * an empty sequence with Asn1ConsVioException.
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

/**
 * Represents an ASN.1 <i>SEQUENCE OF</i> type:
 * <pre>
 *  AuthorityInfoAccessSyntax ::= SEQUENCE OF AccessDescription
 * </pre>
 */
public class AuthorityInfoAccessSyntax extends Asn1SeqOf {
  private static final long serialVersionUID = 55L ;

  // Class Members:
  public AccessDescription[] elements;


  public String getAsn1TypeName() {
    return "AuthorityInfoAccessSyntax";
  }

  /** Default constructor */
  public AuthorityInfoAccessSyntax() {
    // Leaves elements null, so it must be assigned before getLength or encode, which read
    // elements.length.
    elements = null;
  }

  /**
   * Creates an array of elemCount null slots that the caller must fill before encode.
   */
  public AuthorityInfoAccessSyntax(int elemCount) {
    elements = new AccessDescription[elemCount];
  }

  public AuthorityInfoAccessSyntax(AccessDescription[] elems) {
    elements = elems;
  }

  public int getLength() {
    return elements.length;
  }

  public Asn1Type[] getElementValues() {
    return elements;
  }

  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException {
    int valLen;
    int elmLen;
    int idx = 0;
    // Entries go into a list first because their count is known only after the content is used up.
    java.util.List list = new LinkedList();

    valLen = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implLen;

    // Create a decoding context object.
    Asn1BerDecodeContext con = new Asn1BerDecodeContext(buf, valLen);

    // Decode the list of SEQUENCE OF elements.
    elmLen = 0;
    // Each pass decodes one complete AccessDescription that reads its own SEQUENCE tag, so elmLen
    // stays 0.
    while (!con.expired()) {
      buf.getContext().eventDispatcher.startElement("elements", idx++);
      list.add(new AccessDescription());
      ( (AccessDescription) list.get(list.size() - 1)).decode(buf, true, elmLen);
      buf.getContext().eventDispatcher.endElement("elements", idx);
    }
    elements = new AccessDescription[list.size()];
    list.toArray(elements);
    // An empty SEQUENCE OF decodes to a zero-length array and fails this check, so a decode that
    // returns normally always yields at least one entry.
    if (elements.length < 1) {
      throw new Asn1ConsVioException("elements.length", elements.length);
    }
  }

  public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception {
    int i, totLen = 0;

    if (elements.length < 1) {
      throw new Asn1ConsVioException("elements.length", elements.length);
    }
    // Encode the members in reverse order.
    for (i = elements.length - 1; i >= 0; i--) {
      buf.getContext().eventDispatcher.startElement("elements[" + i + "]", -1);
      // With three entries, index 2 is written first and index 0 last, so index 0 ends up first in
      // the output.
      totLen += ( (AccessDescription) elements[i]).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("elements[" + i + "]", -1);
    }

    if (explicit) {
      totLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
    }
    return totLen;
  }
}
