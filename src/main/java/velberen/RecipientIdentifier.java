/*
 * Holds a choice between two options: issuerAndSerialNumber, which appears as a plain SEQUENCE,
 * and subjectKeyIdentifier, which is wrapped in a constructed context tag [0]. decode picks the
 * option from the first tag it reads and stores it with setElement. encode switches on choiceID,
 * which is set by the constructor or the set_ methods, and writes the [0] wrapper itself. An
 * unknown tag or an unset choice raises Asn1InvalidChoiceOptionException.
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

public class RecipientIdentifier extends Asn1Choice {

  private static final long serialVersionUID = 55L;

  /**
   * These are the choiceID values. getElemName reports any other value as UNDEFINED.
   */
  public static final byte _ISSUERANDSERIALNUMBER = 1;
  public static final byte _SUBJECTKEYIDENTIFIER = 2;

  public String getAsn1TypeName() {
    return "RecipientIdentifier";
  }

  public RecipientIdentifier() {}

  public RecipientIdentifier(byte index, Asn1Type value) {
    setElement(index, value);
  }

  public String getElemName() {
    switch (choiceID) {
      case _ISSUERANDSERIALNUMBER:
        return "issuerAndSerialNumber";
      case _SUBJECTKEYIDENTIFIER:
        return "subjectKeyIdentifier";
      default:
        return "UNDEFINED";
    }
  }

  public void set_issuerAndSerialNumber(IssuerAndSerialNumber value) {
    setElement(_ISSUERANDSERIALNUMBER, value);
  }

  public void set_subjectKeyIdentifier(SubjectKeyIdentifier value) {
    setElement(_SUBJECTKEYIDENTIFIER, value);
  }

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implictLengthValue) throws Asn1Exception, IOException {

    Asn1Tag tag = new Asn1Tag();
    int len = implictLengthValue;
    int all_len;
    int blen;

    // Marks the position so the tag just read can be handed back if the chosen option has to read
    // its own header.
    buffer.mark(8);
    blen = buffer.decodeTagAndLength(tag);
    all_len = blen;
    // The byte count after the outer header is the starting point for measuring how much the
    // chosen option uses.
    int bcnt = buffer.getByteCount();
    if (tag.equals((short) 0x00, (short) 0x20, 0x10)) {
      // A SEQUENCE tag belongs to IssuerAndSerialNumber itself, so the buffer is rewound and that
      // type reads the tag again.
      buffer.reset();
      buffer.getContext().eventDispatcher.startElement("issuerAndSerialNumber", -1);
      IssuerAndSerialNumber value = new IssuerAndSerialNumber();
      value.decode(buffer, true, blen);
      buffer.getContext().eventDispatcher.endElement("issuerAndSerialNumber", -1);
      setElement(_ISSUERANDSERIALNUMBER, value);
    } else if (tag.equals((short) 0x80, (short) 0x20, 0x00)) {
      // For [0] the outer header stays consumed, and the value then reads its own inner tag and
      // length.
      buffer.getContext().eventDispatcher.startElement("subjectKeyIdentifier", -1);
      SubjectKeyIdentifier value = new SubjectKeyIdentifier();
      value.decode(buffer, true, blen);
      buffer.getContext().eventDispatcher.endElement("subjectKeyIdentifier", -1);
      setElement(_SUBJECTKEYIDENTIFIER, value);
    } else
      throw new Asn1InvalidChoiceOptionException(buffer, tag);

    int enc_len = buffer.getByteCount() - bcnt;
    // The bytes used must equal the length in the outer header; for example, a header with length
    // 22 followed by exactly 22 bytes passes. A length of -9999 skips this check.
    if (all_len == -9999 || all_len == enc_len)
      return;
    throw new Asn1InvalidLengthException();
  }

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    int enc_len = 0;

    switch (choiceID) {
      case _ISSUERANDSERIALNUMBER: {
        IssuerAndSerialNumber x = (IssuerAndSerialNumber) getElement();
        buffer.getContext().eventDispatcher.startElement("issuerAndSerialNumber", -1);
        enc_len += x.encode(buffer, true);
        buffer.getContext().eventDispatcher.endElement("issuerAndSerialNumber", -1);
        break;
      }
      case _SUBJECTKEYIDENTIFIER: {
        SubjectKeyIdentifier x = (SubjectKeyIdentifier) getElement();
        buffer.getContext().eventDispatcher.startElement("subjectKeyIdentifier", -1);
        int total_len;
        total_len = x.encode(buffer, true);
        // The [0] header is written after the inner value so that it lands in front of it, and its
        // length is the inner encoding's size.
        enc_len += total_len + buffer.encodeTagAndLength((short) (0x80), (short) (0x20), 0, total_len);
        buffer.getContext().eventDispatcher.endElement("subjectKeyIdentifier", -1);
        break;
      }
      default:
        throw new Asn1InvalidChoiceOptionException();
    }
    return enc_len;
  }
}
