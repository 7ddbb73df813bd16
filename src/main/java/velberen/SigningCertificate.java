/*
 * Holds a two-element ASN.1 SEQUENCE made of a required certs list and an optional policies list,
 * and converts it to and from BER. Both elements use the universal SEQUENCE tag, so decode tells
 * them apart by position: the first SEQUENCE is certs and a second one is policies. Encoding
 * writes policies before certs and then the header, the reverse of the order decode reads them.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class SigningCertificate extends Asn1Seq
{
  public String getAsn1TypeName() {
    return "SigningCertificate";
  }

  public _SeqOfESSCertID certs;
  public _SeqOfPolicyInformation policies;

  public SigningCertificate () {
    init();
  }

  public SigningCertificate(_SeqOfESSCertID certs, _SeqOfPolicyInformation policies) {
    this.certs = certs;
    this.policies = policies;
  }

  /**
   * policies stays null here, so encode leaves it out.
   */
  public SigningCertificate(_SeqOfESSCertID certs) {
    this.certs = certs;
  }

  /**
   * decode calls this first so that policies becomes null when the input has none.
   */
  public void init() {
    certs = null;
    policies = null;
  }

  public int getElementCount() {
    return 2;
  }

  public Object getElementValue(int elemNo) {
    switch (elemNo) {
      case 0 : return certs;
      case 1 : return policies;
    }
    return null;
  }

  public String getElementName(int elemNo) {
    switch (elemNo) {
      case 0 : return "certs";
      case 1 : return "policies";
    }
    return null;
  }

  private static final long serialVersionUID = 55L;

  public void decode(Asn1BerDecodeBuffer __b,
                     boolean explicit,
                     int explicitLen)
  throws Asn1Exception, IOException {
    int seq0_datalen = explicit ? matchTag(__b, Asn1Tag.SEQUENCE) : explicitLen;

    init();
    Asn1BerDecodeContext seq0_context = new Asn1BerDecodeContext(__b, seq0_datalen);
    IntHolder seq0_lenHolder = new IntHolder();

    // certs is required, so if the content does not start with a SEQUENCE tag,
    // Asn1MissingRequiredException names certs.
    if (seq0_context.matchElemTag((short)0, (short)32, 16, seq0_lenHolder, false)) {
      __b.getContext().eventDispatcher.startElement ("certs", -1);
      certs = new _SeqOfESSCertID ();
      certs.decode(__b,true,seq0_lenHolder.value);
      __b.getContext().eventDispatcher.endElement ("certs", -1);

      // Any SEQUENCE that follows certs is taken as policies; if none follows, policies stays null
      // from init.
      if (seq0_context.matchElemTag((short)0, (short)32, 16, seq0_lenHolder, false)) {
        __b.getContext().eventDispatcher.startElement ("policies", -1);
        policies = new _SeqOfPolicyInformation ();
        policies.decode(__b,true,seq0_lenHolder.value);
        __b.getContext().eventDispatcher.endElement ("policies", -1);
      }

      // A third SEQUENCE tag left in the content throws Asn1SeqOrderException, while content with
      // any other tag is not rejected here.
      if (!seq0_context.expired()) {
        if (__b.peekTag().equals((short)0, (short)32, 16)) {
          throw new Asn1SeqOrderException ();
        }
      }
    }
    else {
      throw new Asn1MissingRequiredException (__b, "certs");
    }
  }

  public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
  throws Asn1Exception {
    int __length = 0;

    // policies is written first because the encode buffer builds the output back to front, which
    // puts certs ahead of it in the result.
    if (policies != null) {
      __b.getContext().eventDispatcher.startElement ("policies", -1);
      __length += policies.encode(__b, true);
      __b.getContext().eventDispatcher.endElement ("policies", -1);
    }

    if (certs != null) {
      __b.getContext().eventDispatcher.startElement ("certs", -1);
      __length += certs.encode(__b, true);
      __b.getContext().eventDispatcher.endElement ("certs", -1);
    }
    else {
      throw new Asn1MissingRequiredException ("certs");
    }

    // Without explicit, only the content is written, and the caller adds the tag.
    if (explicit) {
      __length += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, __length);
    }

    return (__length);
  }
}
