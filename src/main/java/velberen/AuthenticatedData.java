/*
 * Maps the CMS AuthenticatedData SEQUENCE to and from BER, holding each of its nine schema
 * elements in a public field. decode reads the elements in schema order through a nested chain,
 * where each required element must match before the next is tried and optional elements are
 * decoded only when their context tag is present. It throws an exception naming the first required
 * element it cannot find. encode walks the same fields in reverse order, adds context tags around
 * the tagged optional ones and returns the total byte count, so callers must set the fields before
 * encoding.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Represents an ASN.1 <i>SEQUENCE</i> type:
 * <pre>
 *  AuthenticatedData ::= SEQUENCE
 *  {
 *    version CMSVersion,
 *    originatorInfo [0] IMPLICIT OriginatorInfo OPTIONAL,
 *    recipientInfos RecipientInfos,
 *    macAlgorithm MessageAuthenticationCodeAlgorithm,
 *    digestAlgorithm [1] DigestAlgorithmIdentifier OPTIONAL,
 *    encapContentInfo EncapsulatedContentInfo,
 *    authenticatedAttributes [2] IMPLICIT AuthAttributes OPTIONAL,
 *    mac MessageAuthenticationCode,
 *    unauthenticatedAttributes [3] IMPLICIT UnauthAttributes OPTIONAL
 *  }
 * </pre>
 */
public class AuthenticatedData extends Asn1Seq {
  private static final long serialVersionUID = 55L ;

  public CMSVersion version ;

  /**
   * Optional elements such as this one are null when absent: encode writes nothing for them, and
   * decode leaves them null when their tag is not found.
   */
  public OriginatorInfo originatorInfo ;

  public RecipientInfos recipientInfos ;

  public MessageAuthenticationCodeAlgorithm macAlgorithm ;

  /**
   * Unlike the other tagged optional fields, this one keeps its own tag inside the context tag
   * [1], so its encoding carries two tag headers.
   */
  public DigestAlgorithmIdentifier digestAlgorithm ;

  public EncapsulatedContentInfo encapContentInfo ;

  public AuthAttributes authenticatedAttributes ;

  public MessageAuthenticationCode mac ;

  public UnauthAttributes unauthenticatedAttributes ;

  public String getAsn1TypeName() {
    return "AuthenticatedData";
  }

  /**
   * Starts with every field null via init, so a bare instance cannot be encoded until the five
   * required fields are set.
   */
  public AuthenticatedData() {
    init();
  }

  /**
   * Takes all nine elements as given; null for an optional one leaves it out of the encoding,
   * while null for version, recipientInfos, macAlgorithm, encapContentInfo or mac makes encode
   * throw.
   */
  public AuthenticatedData(
    CMSVersion version,
    OriginatorInfo originatorInfo,
    RecipientInfos recipientInfos,
    MessageAuthenticationCodeAlgorithm macAlgorithm,
    DigestAlgorithmIdentifier digestAlgorithm,
    EncapsulatedContentInfo encapContentInfo,
    AuthAttributes authenticatedAttributes,
    MessageAuthenticationCode mac,
    UnauthAttributes unauthenticatedAttributes) {
    this.version = version;
    this.originatorInfo = originatorInfo;
    this.recipientInfos = recipientInfos;
    this.macAlgorithm = macAlgorithm;
    this.digestAlgorithm = digestAlgorithm;
    this.encapContentInfo = encapContentInfo;
    this.authenticatedAttributes = authenticatedAttributes;
    this.mac = mac;
    this.unauthenticatedAttributes = unauthenticatedAttributes;
  }

  /**
   * Sets only the five required elements; the four optional fields keep Java's default null and
   * are omitted when encoding.
   */
  public AuthenticatedData(
    CMSVersion version,
    RecipientInfos recipientInfos,
    MessageAuthenticationCodeAlgorithm macAlgorithm,
    EncapsulatedContentInfo encapContentInfo,
    MessageAuthenticationCode mac) {
    this.version = version;
    this.recipientInfos = recipientInfos;
    this.macAlgorithm = macAlgorithm;
    this.encapContentInfo = encapContentInfo;
    this.mac = mac;
  }

  /**
   * Same as the nine-argument form, but wraps a plain number in a CMSVersion and raw bytes in a
   * MessageAuthenticationCode.
   */
  public AuthenticatedData(
    long version,
    OriginatorInfo originatorInfo,
    RecipientInfos recipientInfos,
    MessageAuthenticationCodeAlgorithm macAlgorithm,
    DigestAlgorithmIdentifier digestAlgorithm,
    EncapsulatedContentInfo encapContentInfo,
    AuthAttributes authenticatedAttributes,
    byte[] mac,
    UnauthAttributes unauthenticatedAttributes) {
    this.version = new CMSVersion(version);
    this.originatorInfo = originatorInfo;
    this.recipientInfos = recipientInfos;
    this.macAlgorithm = macAlgorithm;
    this.digestAlgorithm = digestAlgorithm;
    this.encapContentInfo = encapContentInfo;
    this.authenticatedAttributes = authenticatedAttributes;
    this.mac = new MessageAuthenticationCode(mac);
    this.unauthenticatedAttributes = unauthenticatedAttributes;
  }
  /**
   * Required-only form, with the same wrapping of the number and the MAC bytes as the long-taking
   * constructor.
   */
  public AuthenticatedData(
    long version,
    RecipientInfos recipientInfos,
    MessageAuthenticationCodeAlgorithm macAlgorithm,
    EncapsulatedContentInfo encapContentInfo,
    byte[] mac) {
    this.version = new CMSVersion(version);
    this.recipientInfos = recipientInfos;
    this.macAlgorithm = macAlgorithm;
    this.encapContentInfo = encapContentInfo;
    this.mac = new MessageAuthenticationCode(mac);
  }

  /**
   * Called by the no-argument constructor and at the start of decode, so a decode never keeps
   * values from an earlier message in this object.
   */
  public void init() {
    version = null;
    originatorInfo = null;
    recipientInfos = null;
    macAlgorithm = null;
    digestAlgorithm = null;
    encapContentInfo = null;
    authenticatedAttributes = null;
    mac = null;
    unauthenticatedAttributes = null;
  }

  /**
   * Always nine, matching the index range 0 to 8 used by getElementValue and getElementName.
   */
  public int getElementCount() {
    return 9;
  }

  /**
   * Indexes follow schema order, from version at 0 to unauthenticatedAttributes at 8; an index
   * outside that range yields null, and so does an absent optional element.
   */
  public Object getElementValue(int elemNum) {
    switch (elemNum) {
    case 0 :
      return version;
    case 1 :
      return originatorInfo;
    case 2 :
      return recipientInfos;
    case 3 :
      return macAlgorithm;
    case 4 :
      return digestAlgorithm;
    case 5 :
      return encapContentInfo;
    case 6 :
      return authenticatedAttributes;
    case 7 :
      return mac;
    case 8 :
      return unauthenticatedAttributes;
    default :
      return null;
    }
  }

  /**
   * Uses the same index scheme as getElementValue and returns null outside 0 to 8.
   */
  public String getElementName(int elemNum) {
    switch (elemNum) {
    case 0 :
      return "version";
    case 1 :
      return "originatorInfo";
    case 2 :
      return "recipientInfos";
    case 3 :
      return "macAlgorithm";
    case 4 :
      return "digestAlgorithm";
    case 5 :
      return "encapContentInfo";
    case 6 :
      return "authenticatedAttributes";
    case 7 :
      return "mac";
    case 8 :
      return "unauthenticatedAttributes";
    default :
      return null;
    }
  }

  /**
   * When explicit is true the SEQUENCE tag and length are read from buf; otherwise the caller has
   * already taken the tag and passes the content length in implLen.
   */
  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException {
    int valLen;
    int numLen1;
    int numLen2;
    Asn1Tag lastTag;

    valLen = (explicit) ? matchTag(buf, Asn1Tag.SEQUENCE) : implLen;
    // Clears the fields before reading, so optional elements missing from this input stay null.
    init();

    // Create a decoding context object to parse SEQUENCE elements
    Asn1BerDecodeContext con = new Asn1BerDecodeContext(buf, valLen);
    // Holds the length of the element most recently matched by con.matchElemTag and is reused for
    // every element, so each element's decode uses the value from its own match.
    IntHolder elmLenObj = new IntHolder();

    // Decode element 'version'.
    if (con.matchElemTag((short)0, (short)0, 2, elmLenObj, false)) {
      // version is matched on universal primitive tag 2 (INTEGER) and decoded with explicit true,
      // so CMSVersion reads its own tag and length.
      buf.getContext().eventDispatcher.startElement("version", -1);
      version = new CMSVersion();
      ((CMSVersion)version).decode(buf, true, elmLenObj.value);
      buf.getContext().eventDispatcher.endElement("version", -1);

      // Decode element 'originatorInfo', OPTIONAL.
      if (con.matchElemTag((short)128, (short)32, 0, elmLenObj, true)) {
        // Byte counts taken before and after the inner decode let the code compare the bytes
        // actually consumed with the length from the [0] header.
        numLen1 = buf.getByteCount();
        buf.getContext().eventDispatcher.startElement("originatorInfo", -1);
        // originatorInfo is IMPLICIT [0], so it is decoded with explicit false and the length
        // taken from the context tag.
        originatorInfo = new OriginatorInfo();
        ((OriginatorInfo)originatorInfo).decode(buf, false, elmLenObj.value);
        buf.getContext().eventDispatcher.endElement("originatorInfo", -1);
        numLen2 = buf.getByteCount();
        // A mismatch throws unless elmLenObj.value is -9999; for example, a header declaring 40
        // bytes where the inner decode consumes 38 fails here.
        if ((numLen2 - numLen1) != elmLenObj.value && elmLenObj.value != -9999) {
          throw new Asn1InvalidLengthException();
        }
      }

      // Decode element 'recipientInfos'.
      if (con.matchElemTag((short)0, (short)32, 17, elmLenObj, false)) {
        buf.getContext().eventDispatcher.startElement("recipientInfos", -1);
        // recipientInfos must carry universal constructed tag 17 (SET); without it the matching
        // else branch further down throws naming recipientInfos.
        recipientInfos = new RecipientInfos();
        ((RecipientInfos)recipientInfos).decode(buf, true, elmLenObj.value);
        buf.getContext().eventDispatcher.endElement("recipientInfos", -1);

        // Decode element 'macAlgorithm'.
        if (con.matchElemTag((short)0, (short)32, 16, elmLenObj, false)) {
          buf.getContext().eventDispatcher.startElement("macAlgorithm", -1);
          // macAlgorithm and encapContentInfo both use universal constructed tag 16, so only their
          // position in this nested chain tells them apart.
          macAlgorithm = new MessageAuthenticationCodeAlgorithm();
          ((MessageAuthenticationCodeAlgorithm)macAlgorithm).decode(buf, true, elmLenObj.value);
          buf.getContext().eventDispatcher.endElement("macAlgorithm", -1);

          // Decode element 'digestAlgorithm', OPTIONAL.
          if (con.matchElemTag((short)128, (short)32, 1, elmLenObj, true)) {
            numLen1 = buf.getByteCount();
            buf.getContext().eventDispatcher.startElement("digestAlgorithm", -1);
            // The [1] tag is explicit here: after the context tag matches, the identifier is
            // decoded with explicit true and reads its own header, and the length check then
            // covers that whole inner encoding.
            digestAlgorithm = new DigestAlgorithmIdentifier();
            ((DigestAlgorithmIdentifier)digestAlgorithm).decode(buf, true, elmLenObj.value);
            buf.getContext().eventDispatcher.endElement("digestAlgorithm", -1);
            numLen2 = buf.getByteCount();
            if ((numLen2 - numLen1) != elmLenObj.value && elmLenObj.value !=
                -9999) {
              throw new Asn1InvalidLengthException();
            }
          }

          // Decode element 'encapContentInfo'.
          if (con.matchElemTag((short)0, (short)32, 16, elmLenObj, false)) {
            buf.getContext().eventDispatcher.startElement("encapContentInfo", -1);
            encapContentInfo = new EncapsulatedContentInfo();
            ((EncapsulatedContentInfo)encapContentInfo).decode(buf, true, elmLenObj.value);
            buf.getContext().eventDispatcher.endElement("encapContentInfo", -1);

            // Decode element 'authenticatedAttributes', OPTIONAL.
            if (con.matchElemTag((short)128, (short)32, 2, elmLenObj, true)) {
              numLen1 = buf.getByteCount();
              buf.getContext().eventDispatcher.startElement("authenticatedAttributes", -1);
              // Implicitly tagged [2], so it is decoded with explicit false, like originatorInfo.
              authenticatedAttributes = new AuthAttributes();
              ((AuthAttributes)authenticatedAttributes).decode(buf, false, elmLenObj.value);
              buf.getContext().eventDispatcher.endElement("authenticatedAttributes", -1);
              numLen2 = buf.getByteCount();
              if ((numLen2 - numLen1) != elmLenObj.value && elmLenObj.value !=
                  -9999) {
                throw new Asn1InvalidLengthException();
              }
            }

            // Decode element 'mac'.
            if (con.matchElemTag((short)0, (short)0, 4, elmLenObj, false)) {
              buf.getContext().eventDispatcher.startElement("mac", -1);
              // mac is matched on universal primitive tag 4 (OCTET STRING).
              mac = new MessageAuthenticationCode();
              ((MessageAuthenticationCode)mac).decode(buf, true, elmLenObj.value);
              buf.getContext().eventDispatcher.endElement("mac", -1);

              // Decode element 'unauthenticatedAttributes', OPTIONAL.
              if (con.matchElemTag((short)128, (short)32, 3, elmLenObj, true)) {
                numLen1 = buf.getByteCount();
                buf.getContext().eventDispatcher.startElement("unauthenticatedAttributes", -1);
                // The last optional element, implicit [3]; after it the SEQUENCE content is
                // expected to be used up.
                unauthenticatedAttributes = new UnauthAttributes();
                ((UnauthAttributes)unauthenticatedAttributes).decode(buf,
                    false, elmLenObj.value);
                buf.getContext().eventDispatcher.endElement("unauthenticatedAttributes", -1);
                numLen2 = buf.getByteCount();
                if ((numLen2 - numLen1) != elmLenObj.value && elmLenObj.value
                    != -9999) {
                  throw new Asn1InvalidLengthException();
                }
              }
              // If bytes remain and the next tag is one of this type's own element tags, the
              // elements were misplaced or repeated, so Asn1SeqOrderException is thrown; any other
              // leftover tag raises no error here.
              if (!con.expired()) {
                lastTag = buf.peekTag();
                if (lastTag.equals((short)0, (short)0, 2) ||
                    lastTag.equals((short)128, (short)32, 0) ||
                    lastTag.equals((short)0, (short)32, 17) ||
                    lastTag.equals((short)0, (short)32, 16) ||
                    lastTag.equals((short)128, (short)32, 1) ||
                    lastTag.equals((short)128, (short)32, 2) ||
                    lastTag.equals((short)0, (short)0, 4) ||
                    lastTag.equals((short)128, (short)32, 3)) {
                  throw new Asn1SeqOrderException();
                }
              }
              // Reached only when all five required elements were found.
              return;
            }
            else {
              throw new Asn1MissingRequiredException(buf, "mac");
            }
          }
          else {
            throw new Asn1MissingRequiredException(buf, "encapContentInfo");
          }
        }
        else {
          throw new Asn1MissingRequiredException(buf, "macAlgorithm");
        }
      }
      else {
        throw new Asn1MissingRequiredException(buf, "recipientInfos");
      }
    }
    else {
      // Each required element that fails to match throws from the else branch at its own nesting
      // level, so only the first missing one is reported.
      throw new Asn1MissingRequiredException(buf, "version");
    }
  }

  /**
   * Returns the number of bytes written, including the SEQUENCE header only when explicit is true;
   * with explicit false an outer implicit tag is expected to take the header's place.
   */
  public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
    throws Asn1Exception {
    // Elements are written from last to first and the header after all of them, which gives schema
    // order only because each write lands before the bytes already in buf.
    int totLen = 0;
    // Encode element 'unauthenticatedAttributes'.
    if (unauthenticatedAttributes != null) {
      buf.getContext().eventDispatcher.startElement("unauthenticatedAttributes", -1);
      int len = ( (UnauthAttributes) unauthenticatedAttributes).encode(buf, false);
      // The implicit [3] form: the set is encoded without its own tag, then the context tag and
      // length are written in front, and both counts are added to totLen.
      totLen += len + buf.encodeTagAndLength( (short) 128, (short) 32, 3, len);
      buf.getContext().eventDispatcher.endElement("unauthenticatedAttributes", -1);
    }

    // Encode element 'mac'.
    if (mac != null) {
      buf.getContext().eventDispatcher.startElement("mac", -1);
      totLen += ( (MessageAuthenticationCode) mac).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("mac", -1);
    }
    else {
      // A missing required element throws at its turn in this reverse walk, after any later
      // elements have already been written to buf.
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("mac");
    }

    // Encode element 'authenticatedAttributes'.
    if (authenticatedAttributes != null) {
      buf.getContext().eventDispatcher.startElement("authenticatedAttributes", -1);
      int len = ( (AuthAttributes) authenticatedAttributes).encode(buf, false);
      totLen += len +
          buf.encodeTagAndLength( (short) 128, (short) 32, 2, len);
      buf.getContext().eventDispatcher.endElement("authenticatedAttributes", -1);
    }

    // Encode element 'encapContentInfo'.
    if (encapContentInfo != null) {
      buf.getContext().eventDispatcher.startElement("encapContentInfo", -1);
      totLen += ( (EncapsulatedContentInfo) encapContentInfo).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("encapContentInfo", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("encapContentInfo");
    }

    // Encode element 'digestAlgorithm'.
    if (digestAlgorithm != null) {
      buf.getContext().eventDispatcher.startElement("digestAlgorithm", -1);
      // digestAlgorithm keeps its own tag (encode with true) and then gets the [1] header on top,
      // matching how decode reads it.
      int len = ( (DigestAlgorithmIdentifier) digestAlgorithm).encode(buf, true);
      totLen += len +
          buf.encodeTagAndLength( (short) 128, (short) 32, 1, len);
      buf.getContext().eventDispatcher.endElement("digestAlgorithm", -1);
    }

    // Encode element 'macAlgorithm'.
    if (macAlgorithm != null) {
      buf.getContext().eventDispatcher.startElement("macAlgorithm", -1);
      totLen += ( (MessageAuthenticationCodeAlgorithm) macAlgorithm).encode(buf,
          true);
      buf.getContext().eventDispatcher.endElement("macAlgorithm", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("macAlgorithm");
    }

    // Encode element 'recipientInfos'.
    if (recipientInfos != null) {
      buf.getContext().eventDispatcher.startElement("recipientInfos", -1);
      totLen += ( (RecipientInfos) recipientInfos).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("recipientInfos", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("recipientInfos");
    }

    // Encode element 'originatorInfo'.
    if (originatorInfo != null) {
      buf.getContext().eventDispatcher.startElement("originatorInfo", -1);
      int len = ( (OriginatorInfo) originatorInfo).encode(buf, false);
      totLen += len +
          buf.encodeTagAndLength( (short) 128, (short) 32, 0, len);
      buf.getContext().eventDispatcher.endElement("originatorInfo", -1);
    }

    // Encode element 'version'.
    if (version != null) {
      buf.getContext().eventDispatcher.startElement("version", -1);
      totLen += ( (CMSVersion) version).encode(buf, true);
      buf.getContext().eventDispatcher.endElement("version", -1);
    }
    else {
      throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("version");
    }

    // For example, 300 content bytes get a four-byte definite-length header (tag, 0x82, two length
    // bytes), giving 304.
    if (explicit) {
      totLen += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, totLen);
    }
    return totLen;
  }
}
