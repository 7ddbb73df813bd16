/*
 * Gives the AuthenticodeContentInfo structure the type name AuthenticodeReq and passes
 * construction, decoding and encoding straight to the parent, so its BER form is the same.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OpenType;

import java.io.IOException;

/**
 * Represents an ASN.1 <i>SEQUENCE</i> type:
 * <pre>
 *  AuthenticodeReq ::= SEQUENCE
 *  {
 *    contentType         ContentType,
 *    content             ANY DEFINED BY contentType
 *  }
 * </pre>
 */
public class AuthenticodeReq extends velberen.AuthenticodeContentInfo {
  private static final long serialVersionUID = 55L ;

  /**
   * The only value here that differs from the parent.
   */
  public String getAsn1TypeName() {
    return "AuthenticodeReq";
  }

  public AuthenticodeReq() {
    super();
  }

  public AuthenticodeReq(
    ContentType contentType,
    Asn1OpenType content) {
    super(contentType, content);
  }

  public AuthenticodeReq(
    int[] contentType,
    Asn1OpenType content) {
    super(contentType, content);
  }

  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException {
    super.decode(buf, explicit, implLen);
  }

  /**
   * Returns the parent's byte count unchanged, including the header when explicit is true.
   */
  public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception {
    int totLen = 0;
    totLen += super.encode(buf, explicit);
    return totLen;
  }
}
