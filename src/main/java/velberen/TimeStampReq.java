/*
 * Maps a six-element ASN.1 SEQUENCE onto public fields and converts it to and from BER. Decoding
 * resets every field through init, then reads version and messageImprint, which must come first
 * and in that order, followed by whichever of reqPolicy, nonce, certReq and the [0]-tagged
 * extensions are present. Leftover data carrying a known element tag is rejected. Encoding walks
 * the fields in reverse and adds the outer SEQUENCE header only after the content. The getElement
 * methods expose the same six fields by index 0 to 5 for generic runtime code.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
  TimeStampReq asn1j Java class
*/
public class TimeStampReq extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  /**
   *@asn1SeqElement presence=mandatory type=TimeStampReq_version namedNumbers={type=NamedNumber name=tsp_v1 value=1 }
   */
  public TimeStampReq_version version;
  /**
   *@asn1SeqElement presence=mandatory type=MessageImprint
   */
  public MessageImprint messageImprint;
  /**
   *@asn1SeqElement presence=optional type=TSAPolicyId
   */
  public TSAPolicyId reqPolicy; // optional
  /**
   *@asn1SeqElement presence=optional type=BigIntegerStr
   */
  public BigIntegerStr nonce; // optional
  /**
   *@asn1SeqElement presence=optional type=Asn1Boolean
   * defaultValue=false
   */
  public Asn1Boolean certReq; // optional
  /**
   *@asn1SeqElement presence=optional type=Extensions explicitTag=[0]
   */
  public Extensions extensions; // optional

  public java.lang.String getAsn1TypeName() { return "TimeStampReq"; }

  /**
   * Starts from the same state decode relies on: everything null except certReq, which holds false
   * so an absent flag reads as its default.
   */
  public TimeStampReq () {
    init ();
  }

  /**
   * Stores the arguments as given without calling init, so a null certReq stays null, and encode
   * then leaves it out just as it does for false.
   */
  public TimeStampReq (
    TimeStampReq_version p_version,
    MessageImprint p_messageImprint,
    TSAPolicyId p_reqPolicy,
    BigIntegerStr p_nonce,
    Asn1Boolean p_certReq,
    Extensions p_extensions
  ) {
    version = p_version;
    messageImprint = p_messageImprint;
    reqPolicy = p_reqPolicy;
    nonce = p_nonce;
    certReq = p_certReq;
    extensions = p_extensions;
  }

  /**
   * Sets only the two mandatory elements; certReq gets its default false so the object matches
   * what init produces for the optional fields.
   */
  public TimeStampReq (
    TimeStampReq_version p_version,
    MessageImprint p_messageImprint
  ) {
    version = p_version;
    messageImprint = p_messageImprint;
    certReq = new Asn1Boolean (false);
  }

  /**
   * Wraps each primitive argument in its element class, so reqPolicy, nonce and certReq are
   * non-null afterwards, while messageImprint and extensions are stored as passed.
   */
  public TimeStampReq (
    long p_version,
    MessageImprint p_messageImprint,
    int [] p_reqPolicy,
    byte [] p_nonce,
    boolean p_certReq,
    Extensions p_extensions
  ) {
    version = new TimeStampReq_version (p_version);
    messageImprint = p_messageImprint;
    reqPolicy = new TSAPolicyId (p_reqPolicy);
    nonce = new BigIntegerStr (p_nonce);
    certReq = new Asn1Boolean (p_certReq);
    extensions = p_extensions;
  }

  /**
   * Long-typed form of the two-element constructor; certReq again defaults to false.
   */
  public TimeStampReq (
    long p_version,
    MessageImprint p_messageImprint
  ) {
    version = new TimeStampReq_version (p_version);
    messageImprint = p_messageImprint;
    certReq = new Asn1Boolean (false);
  }

  /**
   * Runs at the start of every decode so fields from an earlier message cannot survive into the
   * new one; certReq gets false because DER omits a BOOLEAN equal to its DEFAULT.
   */
  public void init () {
    version = null;
    messageImprint = null;
    reqPolicy = null;
    nonce = null;
    certReq = new Asn1Boolean (false);
    extensions = null;
  }

  /**
   * Must agree with the index cases in getElementValue and getElementName.
   */
  public int getElementCount () { return 6; }

  /**
   * Index follows declaration order; any index outside 0 to 5 yields null, as does an unset
   * optional field.
   */
  public Object getElementValue (int i) {
    switch (i) {
      case 0: return version;
      case 1: return messageImprint;
      case 2: return reqPolicy;
      case 3: return nonce;
      case 4: return certReq;
      case 5: return extensions;
    }
    return null;
  }

  public String getElementName (int idx) {
    switch (idx) {
      case 0: return "version";
      case 1: return "messageImprint";
      case 2: return "reqPolicy";
      case 3: return "nonce";
      case 4: return "certReq";
      case 5: return "extensions";
    }
    return null;
  }

  public void decode (Asn1BerDecodeBuffer buf, boolean explicit, int len)
    throws Asn1Exception, IOException
  {
    // With explicit set, the outer SEQUENCE header is consumed here and its length replaces len;
    // otherwise the caller has already read the header and passes the content length.
    if (explicit) len = matchTag (buf, Asn1Tag.SEQUENCE);
    init ();
    // The context bounds every matchElemTag call to len bytes, so elements past the end of this
    // sequence are never consumed.
    Asn1BerDecodeContext dc = new Asn1BerDecodeContext (buf, len);
    IntHolder lenHolder = new IntHolder();
    // Universal primitive tag 2 is INTEGER; a missing version ends in the exception at the bottom
    // of the outer else.
    if (dc.matchElemTag((short)0, (short)0, 2, lenHolder, false)) { // version
      buf.getContext().eventDispatcher.startElement("version", -1);
      version = new TimeStampReq_version();
      version.decode (buf, true, lenHolder.value);
      buf.getContext().eventDispatcher.endElement("version", -1);
      // Constructed universal tag 16 is SEQUENCE; messageImprint must directly follow version.
      if (dc.matchElemTag((short)0, (short)32, 16, lenHolder, false)) { // messageImprint
        buf.getContext().eventDispatcher.startElement("messageImprint", -1);
        messageImprint = new MessageImprint();
        messageImprint.decode (buf, true, lenHolder.value);
        buf.getContext().eventDispatcher.endElement("messageImprint", -1);
        if (dc.matchElemTag((short)0, (short)0, 6, lenHolder, false)) { // reqPolicy
          buf.getContext().eventDispatcher.startElement("reqPolicy", -1);
          reqPolicy = new TSAPolicyId();
          reqPolicy.decode (buf, true, lenHolder.value);
          buf.getContext().eventDispatcher.endElement("reqPolicy", -1);
        }
        // nonce shares INTEGER tag 2 with version, so it is recognised only by its position after
        // reqPolicy.
        if (dc.matchElemTag((short)0, (short)0, 2, lenHolder, false)) { // nonce
          buf.getContext().eventDispatcher.startElement("nonce", -1);
          nonce = new BigIntegerStr();
          nonce.decode (buf, true, lenHolder.value);
          buf.getContext().eventDispatcher.endElement("nonce", -1);
        }
        // If no BOOLEAN is present, certReq keeps the false set by init.
        if (dc.matchElemTag((short)0, (short)0, 1, lenHolder, false)) { // certReq
          buf.getContext().eventDispatcher.startElement("certReq", -1);
          certReq = new Asn1Boolean();
          certReq.decode (buf, true, lenHolder.value);
          buf.getContext().eventDispatcher.endElement("certReq", -1);
        }
        // Context-specific constructed tag [0]; the check below compares the bytes actually
        // consumed with the [0] header length, so a header of 40 with 38 bytes decoded throws.
        if (dc.matchElemTag((short)128, (short)32, 0, lenHolder, true)) { // extensions
          int bytesDecoded = buf.getByteCount();
          buf.getContext().eventDispatcher.startElement("extensions", -1);
          extensions = new Extensions();
          extensions.decode (buf, false, lenHolder.value);
          buf.getContext().eventDispatcher.endElement("extensions", -1);
          // -9999 marks an indefinite length, which is not checked here
          if ((buf.getByteCount() - bytesDecoded) != lenHolder.value
               && lenHolder.value != -9999) {
            throw new Asn1InvalidLengthException();
          }
        }
        // Bytes still inside the sequence whose tag matches a known element mean a repeated or
        // misplaced element; unknown tags are left unread.
        if (!dc.expired()) {
          Asn1Tag tlvTag = buf.peekTag();
          if (tlvTag.equals ((short)0, (short)0, 2)   // version
               || tlvTag.equals ((short)0, (short)32, 16)    // messageImprint
               || tlvTag.equals ((short)0, (short)0, 6)   // reqPolicy
               || tlvTag.equals ((short)0, (short)0, 1)   // certReq
               || tlvTag.equals ((short)128, (short)32, 0)    // extensions
          ) { throw new Asn1SeqOrderException(); }
        }
      } else {
        throw new Asn1MissingRequiredException (buf, "messageImprint");
      }
    } else {
      throw new Asn1MissingRequiredException (buf, "version");
    }
  }

  public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception
  {
    // Elements are written last-to-first because the SEQUENCE header is added only after its
    // content; the returned count covers everything this call wrote.
    int bytesEncoded = 0;
    if (extensions != null) { // extensions
      buf.getContext().eventDispatcher.startElement("extensions", -1);
      int extensionsLen, tlength;
      tlength = extensions.encode (buf, false);
      extensionsLen = tlength;
      // Wraps the extensions content in the [0] tag and its length, and counts that header in
      // extensionsLen.
      extensionsLen += buf.encodeTagAndLength ((short)128, (short)32, 0, extensionsLen);
      bytesEncoded += extensionsLen;
      buf.getContext().eventDispatcher.endElement("extensions", -1);
    }
    // A false certReq is skipped like a null one, so the DEFAULT value never appears in the
    // output.
    if (certReq != null && !certReq.equals (false)) { // certReq
      buf.getContext().eventDispatcher.startElement("certReq", -1);
      int certReqLen, tlength;
      tlength = certReq.encode (buf, true);
      certReqLen = tlength;
      bytesEncoded += certReqLen;
      buf.getContext().eventDispatcher.endElement("certReq", -1);
    }
    if (nonce != null) { // nonce
      buf.getContext().eventDispatcher.startElement("nonce", -1);
      int nonceLen, tlength;
      tlength = nonce.encode (buf, true);
      nonceLen = tlength;
      bytesEncoded += nonceLen;
      buf.getContext().eventDispatcher.endElement("nonce", -1);
    }
    if (reqPolicy != null) { // reqPolicy
      buf.getContext().eventDispatcher.startElement("reqPolicy", -1);
      int reqPolicyLen, tlength;
      tlength = reqPolicy.encode (buf, true);
      reqPolicyLen = tlength;
      bytesEncoded += reqPolicyLen;
      buf.getContext().eventDispatcher.endElement("reqPolicy", -1);
    }
    // A null messageImprint aborts the encode, though bytes for the optional elements may already
    // be in the buffer.
    if (messageImprint != null) { // messageImprint
      buf.getContext().eventDispatcher.startElement("messageImprint", -1);
      int messageImprintLen, tlength;
      tlength = messageImprint.encode (buf, true);
      messageImprintLen = tlength;
      bytesEncoded += messageImprintLen;
      buf.getContext().eventDispatcher.endElement("messageImprint", -1);
    } else {
      throw new Asn1MissingRequiredException ("messageImprint");
    }
    if (version != null) { // version
      buf.getContext().eventDispatcher.startElement("version", -1);
      int versionLen, tlength;
      tlength = version.encode (buf, true);
      versionLen = tlength;
      bytesEncoded += versionLen;
      buf.getContext().eventDispatcher.endElement("version", -1);
    } else {
      throw new Asn1MissingRequiredException ("version");
    }
    if (explicit) { // Encode the tag and length
      // Example: a 20-byte messageImprint and a 3-byte version give 23 content bytes; the SEQUENCE
      // tag plus a one-byte length add 2, so 25 is returned.
      bytesEncoded += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, bytesEncoded);
    }
    return bytesEncoded;
  }

}
