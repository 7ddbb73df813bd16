/*
 * Holds a SET OF SignerInfo and converts it to and from BER. Decoding reads SignerInfo values one
 * after another until the SET content is used up and keeps them in elements in input order.
 * Encoding writes them in DER order by sorting their separate encodings.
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

public class SignerInfos extends Asn1SetOf
{
  public String getAsn1TypeName() {
    return "SignerInfos";
  }

  public SignerInfo elements[];

  public SignerInfos() {
    elements = null;
  }

  /**
   * Creates s empty slots, and every slot must hold a SignerInfo before encode runs, because
   * encode calls encode on each one.
   */
  public SignerInfos(int s) {
    elements = new SignerInfo[s];
  }

  public SignerInfos(SignerInfo elements[]) {
    this.elements = elements;
  }

  public Asn1Type[] getElementValues() {
    return elements;
  }

  private static final long serialVersionUID = 55L;

  public void decode(Asn1BerDecodeBuffer __b,
                     boolean explicit,
                     int explicitLen)
  throws Asn1Exception, IOException {
    int __datalen = explicit ? matchTag(__b, Asn1Tag.SET) : explicitLen;

    LinkedList <Asn1Type> __l_elements = new LinkedList <Asn1Type>();

    Asn1BerDecodeContext __con = new Asn1BerDecodeContext(__b, __datalen);
    int lenExpl = 0;
    int count;
    // Each SignerInfo reads its own SEQUENCE tag because explicit is true, so SignerInfo.decode
    // ignores lenExpl. Empty SET content leaves elements as a zero-length array.
    for (count = 0; !__con.expired(); count++) {
      __b.getContext().eventDispatcher.startElement ("elements", count);
      SignerInfo __tmp = new SignerInfo ();
      __tmp.decode(__b, true, lenExpl);
      __b.getContext().eventDispatcher.endElement ("elements", count + 1);
      __l_elements.add(__tmp);
    }

    elements = new SignerInfo[__l_elements.size()];
    __l_elements.toArray(elements);
  }

  public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
  throws Asn1Exception {
    int __length = 0;

    Asn1BerEncodeBuffer __buffer = __b;
    // Each element is encoded alone into a fresh DER buffer and its bytes are kept as an octet
    // string, because a DER SET OF must list its members sorted by their encodings.
    __b = new Asn1DerEncodeBuffer ();
    Asn1OctetString __element[] = new Asn1OctetString[elements.length];
    int __innerLen = 0;

    for (int i = elements.length - 1; i >= 0; i--) {
      __b.getContext().eventDispatcher.startElement ("elements" + "[" + i + "]", -1);
      int __elementLen = elements[i].encode(__b, true);
      __b.getContext().eventDispatcher.endElement ("elements" + "[" + i + "]", -1);
      __innerLen += __elementLen;
      __element[i] = new Asn1OctetString(__b.getMsgCopy());
      __b.reset();
    }

    __b = __buffer;
    // After sorting, the loop writes from the last index down so that the smallest encoding comes
    // first in the back-to-front buffer. encode with false writes only the raw bytes, without an
    // octet string header.
    Arrays.sort (__element);
    for (int i = elements.length - 1; i >= 0; i--) {
      __element[i].encode(__b, false);
    }
    // For three elements of 10, 20 and 30 bytes, __innerLen is 60. An explicit SET adds a 2-byte
    // tag and length, so 62 is returned.
    __length = __innerLen + (explicit ? __b.encodeTagAndLength(Asn1Tag.SET, __innerLen) : 0);

    return (__length);
  }
}
