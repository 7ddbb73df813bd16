/*
 * Maps a two-element SEQUENCE of an object identifier and an arbitrary value to and from BER.
 * decode requires the identifier first, then takes the single encoding that follows as an open
 * type without interpreting it. encode writes the value and then the identifier, in reverse order,
 * before the optional SEQUENCE header. Nothing here checks that content fits contentType.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Represents an ASN.1 <i>SEQUENCE</i> type:
 * <pre>
 *  AuthenticodeContentInfo ::= SEQUENCE
 *  {
 *    contentType         ContentType,
 *    content             ANY DEFINED BY contentType
 *  }
 * </pre>
 */
public class AuthenticodeContentInfo extends Asn1Seq {
  private static final long serialVersionUID = 55L ;

  public ContentType contentType ;

  /**
   * Holds the content element as an open type, so its inner structure is not decoded by this
   * class.
   */
  public Asn1OpenType content ;

  public String getAsn1TypeName() {
    return "AuthenticodeContentInfo";
  }

  public AuthenticodeContentInfo() {
    init();
  }

  public AuthenticodeContentInfo(
    ContentType contentType,
    Asn1OpenType content) {
    this.contentType = contentType;
    this.content = content;
  }

  /**
   * Builds the ContentType from an int array of identifier components.
   */
  public AuthenticodeContentInfo(
    int[] contentType,
    Asn1OpenType content) {
    this.contentType = new ContentType(contentType);
    this.content = content;
  }

  /**
   * Used by the no-argument constructor and by decode to drop earlier values.
   */
  public void init() {
    contentType = null;
    content = null;
  }

  public int getElementCount() {
    return 2;
  }

  public Object getElementValue(int elemNum) {
    switch (elemNum) {
    case 0 :
      return contentType;
    case 1 :
      return content;
    default :
      return null;
    }
  }

  public String getElementName(int elemNum) {
    switch (elemNum) {
    case 0 :
      return "contentType";
    case 1 :
      return "content";
    default :
      return null;
    }
  }

  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException {
    int valLen;
    Asn1Tag lastTag;

    // With explicit false, the caller has already read the tag and passes the content length in
    // implLen.
    valLen = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implLen;
    init();

    // Create a decoding context object to parse SEQUENCE elements
    Asn1BerDecodeContext con = new Asn1BerDecodeContext(buf, valLen);
    IntHolder elmLenObj = new IntHolder();

    // Decode element 'contentType'.
    if (con.matchElemTag((short)0, (short)0, 6, elmLenObj, false)) {
      // contentType must carry universal primitive tag 6 (OBJECT IDENTIFIER); otherwise decode
      // throws naming contentType.
      buf.getContext().eventDispatcher.startElement("contentType", -1);
      contentType = new ContentType();
      ((ContentType)contentType).decode(buf, true, elmLenObj.value);
      buf.getContext().eventDispatcher.endElement("contentType", -1);

      // Decode element 'content'.
      if (!con.expired()) {
        // Runs only while bytes remain in the SEQUENCE; the open type takes the next complete
        // element, whatever its tag.
        buf.getContext().eventDispatcher.startElement("content", -1);
        content = new Asn1OpenType();
        content.decode(buf, true, 0);
        buf.getContext().eventDispatcher.endElement("content", -1);
        if (!con.expired()) {
          // Another OBJECT IDENTIFIER after content means a repeated or misplaced contentType and
          // throws; other trailing elements are not rejected here.
          lastTag = buf.peekTag();
          if (lastTag.equals((short)0, (short)0, 6) ) {
            throw new Asn1SeqOrderException();
          }
        }
      }
      else {
        // The SEQUENCE ended right after contentType, so the required content is missing.
        throw new Asn1MissingRequiredException(buf);
      }
      return;
    }
    else {
      throw new Asn1MissingRequiredException(buf, "contentType");
    }
  }

  public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception {
    // content is written before contentType because each write lands in front of the previous one,
    // so contentType comes out first.
    int totLen = 0;
    // Encode element 'content'.
    if (content != null) {
      buf.getContext().eventDispatcher.startElement("content", -1);
      totLen += ( (Asn1OpenType) content).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("content", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("content");
    }

    // Encode element 'contentType'.
    if (contentType != null) {
      buf.getContext().eventDispatcher.startElement("contentType", -1);
      totLen += ( (ContentType) contentType).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("contentType", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("contentType");
    }

    // Only an explicit encoding gets the SEQUENCE header added to the count.
    if (explicit) {
      totLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
    }
    return totLen;
  }
}
