/*
 * Holds a two-part BER SEQUENCE with rid first and encryptedKey second, and both parts are
 * required. decode reads them in that order, creating new part objects and sending start and end
 * events around each one. encode writes them in reverse order and then puts the SEQUENCE header in
 * front when explicit is set. getElementCount, getElementValue and getElementName show the same
 * two parts by index 0 and 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class RecipientEncryptedKey extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public KeyAgreeRecipientIdentifier rid;
  public EncryptedKey encryptedKey;

  public String getAsn1TypeName() {
    return "RecipientEncryptedKey";
  }

  public RecipientEncryptedKey() {
    init();
  }

  public RecipientEncryptedKey(KeyAgreeRecipientIdentifier rid, EncryptedKey encryptedKey) {
    this.rid = rid;
    this.encryptedKey = encryptedKey;
  }

  public void init() {
    rid = null;
    encryptedKey = null;
  }

  public int getElementCount() {
    return 2;
  }

  /**
   * An index other than 0 or 1 returns null instead of raising an error, and getElementName does
   * the same.
   */
  public Object getElementValue(int index) {
    switch (index) {
      case 0:
        return rid;
      case 1:
        return encryptedKey;
    }
    return null;
  }

  public String getElementName(int index) {
    switch (index) {
      case 0:
        return "rid";
      case 1:
        return "encryptedKey";
    }
    return null;
  }

  public void
  decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implictLengthValue) throws Asn1Exception, IOException {

    // When explicit is set, matchTag reads the SEQUENCE tag and returns its content length.
    // Otherwise the caller has already read the header and passes the length in.
    int total_len = explicit ? matchTag(buffer, Asn1Tag.SEQUENCE) : implictLengthValue;

    // Clears both fields first, so a failed decode cannot leave values from an earlier decode.
    init();

    // The context counts down the total_len content bytes, so expired() turns true once the
    // sequence content is used up.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, total_len);
    IntHolder elemLen = new IntHolder();
    Asn1Tag tag;

    if (!context.expired()) {
      tag = buffer.peekTag();
      // Only a universal SEQUENCE tag or a constructed context tag [0] is accepted. Any other tag,
      // or content that has run out, is reported as a missing rid.
      if (tag.equals((short) 0x00, (short) 0x20, 0x10) || tag.equals((short) 0x80, (short) 0x20, 0x00)) {
        buffer.getContext().eventDispatcher.startElement("rid", -1);
        rid = new KeyAgreeRecipientIdentifier();
        // elemLen stays 0, and because explicit is true the part reads its own tag and length.
        rid.decode(buffer, true, elemLen.value);
        buffer.getContext().eventDispatcher.endElement("rid", -1);
      } else
        throw new Asn1MissingRequiredException(buffer, "rid");
    } else
      throw new Asn1MissingRequiredException(buffer, "rid");
    if (!context.expired()) {
      tag = buffer.peekTag();
      if (tag.equals((short) 0x00, (short) 0x20, 0x10) || tag.equals((short) 0x80, (short) 0x20, 0x00)) {
        buffer.getContext().eventDispatcher.startElement("encryptedKey", -1);
        encryptedKey = new EncryptedKey();
        encryptedKey.decode(buffer, true, elemLen.value);
        buffer.getContext().eventDispatcher.endElement("encryptedKey", -1);
      } else
        throw new Asn1MissingRequiredException(buffer, "encryptedKey");
    } else
      throw new Asn1MissingRequiredException(buffer, "encryptedKey");
    if (!context.expired()) {}
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int len = 0;

    // encryptedKey is encoded before rid because each call places its bytes in front of the bytes
    // already written, so rid ends up first in the output.
    if (encryptedKey != null) {
      buffer.getContext().eventDispatcher.startElement("encryptedKey", -1);
      len += encryptedKey.encode(buffer, true);
      buffer.getContext().eventDispatcher.endElement("encryptedKey", -1);
    } else
      throw new Asn1MissingRequiredException("encryptedKey");
    if (rid != null) {
      buffer.getContext().eventDispatcher.startElement("rid", -1);
      len += rid.encode(buffer, true);
      buffer.getContext().eventDispatcher.endElement("rid", -1);
    } else
      throw new Asn1MissingRequiredException("rid");
    // len here is the content length alone. For example, 12 bytes of rid plus 20 bytes of
    // encryptedKey give a header for 32, and the method returns 32 plus the header size.
    if (explicit)
      len += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, len);
    return len;
  }
}
