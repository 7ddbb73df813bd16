/*
 * Holds a choice among three options: ktri, which is a bare SEQUENCE, and kari and kekri, which
 * are wrapped in constructed context tags [1] and [2]. decode reads one header, picks the option
 * from its tag, decodes that type, and stores it with setElement. It then checks that the bytes
 * used match the header length. encode switches on choiceID, which is set by the constructor or
 * the set_ methods, and adds the context wrapper for the two tagged options. An unknown tag or an
 * unset choice raises Asn1InvalidChoiceOptionException.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class RecipientInfo extends Asn1Choice {

  private static final long serialVersionUID = 55L;

  /**
   * These are the choiceID values. getElemName reports any other value as UNDEFINED.
   */
  public static final byte _KTRI = 1;
  public static final byte _KARI = 2;
  public static final byte _KEKRI = 3;

  public String getAsn1TypeName() {
    return "RecipientInfo";
  }

  public RecipientInfo() {}

  public RecipientInfo(byte index, Asn1Type value) {
    setElement(index, value);
  }

  public String getElemName() {
    switch (choiceID) {
      case _KTRI:
        return "ktri";
      case _KARI:
        return "kari";
      case _KEKRI:
        return "kekri";
      default:
        return "UNDEFINED";
    }
  }

  public void set_ktri(KeyTransRecipientInfo value) {
    setElement(_KTRI, value);
  }

  public void set_kari(KeyAgreeRecipientInfo value) {
    setElement(_KARI, value);
  }

  public void set_kekri(KEKRecipientInfo value) {
    setElement(_KEKRI, value);
  }

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implictLengthValue) throws Asn1Exception, IOException {

    Asn1Tag tag = new Asn1Tag();
    int len = implictLengthValue;
    int all_len;
    int blen;

    // Marks the position so the ktri option can be rewound to the start of its own SEQUENCE
    // header.
    buffer.mark(8);
    blen = buffer.decodeTagAndLength(tag);
    all_len = blen;
    int bcnt = buffer.getByteCount();
    if (tag.equals((short) 0x00, (short) 0x20, 0x10)) {
      // Only the untagged option rewinds, because the SEQUENCE tag just read belongs to
      // KeyTransRecipientInfo itself.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("ktri", -1);
      KeyTransRecipientInfo value = new KeyTransRecipientInfo();
      value.decode(buffer, true, blen);
      buffer.getContext().eventDispatcher.endElement("ktri", -1);
      setElement(_KTRI, value);
    } else if (tag.equals((short) 0x80, (short) 0x20, 0x01)) {
      buffer.getContext().eventDispatcher.startElement("kari", -1);
      KeyAgreeRecipientInfo value = new KeyAgreeRecipientInfo();
      value.decode(buffer, true, blen);
      buffer.getContext().eventDispatcher.endElement("kari", -1);
      setElement(_KARI, value);
    } else if (tag.equals((short) 0x80, (short) 0x20, 0x02)) {
      buffer.getContext().eventDispatcher.startElement("kekri", -1);
      KEKRecipientInfo value = new KEKRecipientInfo();
      value.decode(buffer, true, blen);
      buffer.getContext().eventDispatcher.endElement("kekri", -1);
      setElement(_KEKRI, value);
    } else
      throw new Asn1InvalidChoiceOptionException(buffer, tag);

    // Compares the bytes used with the wrapper length. For example, a [1] header with length 40
    // must be followed by exactly 40 bytes, or Asn1InvalidLengthException is raised, unless the
    // length read was -9999.
    int enc_len = buffer.getByteCount() - bcnt;
    if (all_len == -9999 || all_len == enc_len)
      return;
    throw new Asn1InvalidLengthException();
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int enc_len = 0;

    switch (choiceID) {
      case _KTRI: {
        KeyTransRecipientInfo x = (KeyTransRecipientInfo) getElement();
        buffer.getContext().eventDispatcher.startElement("ktri", -1);
        // ktri already writes its own SEQUENCE header, so no wrapper is added.
        enc_len += x.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("ktri", -1);
        break;
      }
      case _KARI: {
        KeyAgreeRecipientInfo x = (KeyAgreeRecipientInfo) getElement();
        buffer.getContext().eventDispatcher.startElement("kari", -1);
        int total_len;
        total_len = x.encode(buffer, true);
        // The inner encoding is written first and the [1] header goes in front of it. For example,
        // 40 inner bytes get a two-byte header, so enc_len grows by 42.
        enc_len += total_len + buffer.encodeTagAndLength((short) (0x80), (short) (0x20), 1, total_len);
        buffer.getContext().eventDispatcher.endElement("kari", -1);
        break;
      }
      case _KEKRI: {
        KEKRecipientInfo x = (KEKRecipientInfo) getElement();
        buffer.getContext().eventDispatcher.startElement("kekri", -1);
        int total_len;
        total_len = x.encode(buffer, true);
        // The same pattern as kari, but with context number 2.
        enc_len += total_len + buffer.encodeTagAndLength((short) (0x80), (short) (0x20), 2, total_len);
        buffer.getContext().eventDispatcher.endElement("kekri", -1);
        break;
      }
      default:
        throw new Asn1InvalidChoiceOptionException();
    }
    return enc_len;
  }
}
