/*
 * Reuses ContentInfo for the time-stamp, changing only the reported type name and passing
 * construction, decode and encode straight to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OpenType;

import java.io.IOException;

/**
 * Authenticode time-stamp, encoded as a {@link ContentInfo}.
 */
public class AuthenticodeTimeStamp extends velberen.ContentInfo {
  private static final long serialVersionUID = 55L ;

  public String getAsn1TypeName() {
    return "AuthenticodeTimeStamp";
  }

  public AuthenticodeTimeStamp() {
    super();
  }

  public AuthenticodeTimeStamp(
    ContentType contentType,
    Asn1OpenType content) {
    super(contentType, content);
  }

  /**
   * Hands the int array to ContentInfo's matching constructor.
   */
  public AuthenticodeTimeStamp(
    int[] contentType,
    Asn1OpenType content) {
    super(contentType, content);
  }

  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException {
    super.decode(buf, explicit, implLen);
  }

  public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception {
    // The byte count comes straight from ContentInfo.encode.
    int totLen = 0;
    totLen += super.encode(buf, explicit);
    return totLen;
  }
}
