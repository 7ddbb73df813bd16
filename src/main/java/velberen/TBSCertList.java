/*
 * Holds the body of a certificate revocation list and converts it to and from BER through the
 * runtime's Asn1Seq base. Decoding reads the elements in their fixed order. Signature, issuer and
 * thisUpdate are required, and each missing one raises a named exception. Version, nextUpdate,
 * revokedCertificates and the [0]-tagged crlExtensions are optional. Encoding walks the same
 * elements from last to first and adds the enclosing header only after the content. Both
 * directions report each element's start and end to the buffer context's event dispatcher.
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

public class TBSCertList extends Asn1Seq {

  private static final long serialVersionUID = 55L;
  /**
   * Version, nextUpdate, revokedCertificates and crlExtensions are optional and stay null when
   * absent; signature, issuer and thisUpdate must be set, or encode throws
   * Asn1MissingRequiredException.
   */
  public Version version;
  public AlgorithmIdentifier signature;
  public Name issuer;
  public Time thisUpdate;
  public Time nextUpdate;
  public _SeqOfTBSCertList_revokedCertificates_element revokedCertificates;
  public Extensions crlExtensions;
  
  public String getAsn1TypeName () {
    return "TBSCertList";
  }

  public TBSCertList () {
    init ();
  }

  public TBSCertList
    (
      Version version, 
      AlgorithmIdentifier signature, 
      Name issuer, 
      Time thisUpdate, 
      Time nextUpdate, 
      _SeqOfTBSCertList_revokedCertificates_element revokedCertificates, 
      Extensions crlExtensions
    ) {
    this.version = version;
    this.signature = signature;
    this.issuer = issuer;
    this.thisUpdate = thisUpdate;
    this.nextUpdate = nextUpdate;
    this.revokedCertificates = revokedCertificates;
    this.crlExtensions = crlExtensions;
  } // Full constructor
  
  /**
   * Leaves the optional fields at their Java default of null, so encode omits them.
   */
  public TBSCertList 
    (
      AlgorithmIdentifier signature, 
      Name issuer, 
      Time thisUpdate
    ) {
    this.signature = signature;
    this.issuer = issuer;
    this.thisUpdate = thisUpdate;
  } // Required elements only
  
  /**
   * Same as the full constructor, except that the version number is wrapped in a new Version.
   */
  public TBSCertList
    (
      long version, 
      AlgorithmIdentifier signature, 
      Name issuer, 
      Time thisUpdate, 
      Time nextUpdate, 
      _SeqOfTBSCertList_revokedCertificates_element revokedCertificates, 
      Extensions crlExtensions
    ) {
    this.version = new Version (version);
    this.signature = signature;
    this.issuer = issuer;
    this.thisUpdate = thisUpdate;
    this.nextUpdate = nextUpdate;
    this.revokedCertificates = revokedCertificates;
    this.crlExtensions = crlExtensions;
  } // Alternate full constructor
  
  public void init () {
    version = null;
    signature = null;
    issuer = null;
    thisUpdate = null;
    nextUpdate = null;
    revokedCertificates = null;
    crlExtensions = null;
  }

  /**
   * Indexes 0 to 6 of getElementValue and getElementName follow the declaration order, so all
   * three methods must change together.
   */
  public int getElementCount () {
    return 7;
  }

  public Object getElementValue (int idx) {
    switch (idx) {
      case 0 : return version;
      case 1 : return signature;
      case 2 : return issuer;
      case 3 : return thisUpdate;
      case 4 : return nextUpdate;
      case 5 : return revokedCertificates;
      case 6 : return crlExtensions;
      default : return null;
    }
  }

  public String getElementName (int idx) {
    switch (idx) {
      case 0 : return "version";
      case 1 : return "signature";
      case 2 : return "issuer";
      case 3 : return "thisUpdate";
      case 4 : return "nextUpdate";
      case 5 : return "revokedCertificates";
      case 6 : return "crlExtensions";
      default : return null;
    }
  }

  public void decode (Asn1BerDecodeBuffer decodeBuf, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
    int beforePos;
    int implicitSequenceLength;
    // When explicit, the universal SEQUENCE tag is read here and its length is used; otherwise the
    // caller has already consumed the tag and passes the content length.
    if (explicit) implicitSequenceLength = matchTag (decodeBuf, Asn1Tag.SEQUENCE);
    else implicitSequenceLength = implicitLen;
    // Clears every field so that optional elements missing from this input stay null and keep no
    // values from an earlier decode.
    init ();
    // The context bounds element matching to this sequence's length; expired() turns true once
    // those bytes are consumed.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext (decodeBuf, implicitSequenceLength);
    IntHolder elemLen = new IntHolder ();
    // Version is a universal INTEGER (tag 2); if the next tag differs, decoding moves on to
    // signature without error.
    if (context.matchElemTag((short) 0, (short) 0, 2, elemLen, false)) { // version
      decodeBuf.getContext().eventDispatcher.startElement ("version", -1);
      version = new Version ();
      version.decode (decodeBuf, true, elemLen.value);
      decodeBuf.getContext().eventDispatcher.endElement ("version", -1);
    } // Check tag for element "version"
    if (context.matchElemTag((short) 0, (short) 32, 16, elemLen, false)) { // signature
      decodeBuf.getContext().eventDispatcher.startElement ("signature", -1);
      signature = new AlgorithmIdentifier ();
      signature.decode (decodeBuf, true, elemLen.value);
      decodeBuf.getContext().eventDispatcher.endElement ("signature", -1);
      // Issuer has the same universal SEQUENCE tag as signature, so position alone tells them
      // apart.
      if (context.matchElemTag((short) 0, (short) 32, 16, elemLen, false)) { // issuer
        decodeBuf.getContext().eventDispatcher.startElement ("issuer", -1);
        issuer = new Name ();
        issuer.decode (decodeBuf, true, elemLen.value);
        decodeBuf.getContext().eventDispatcher.endElement ("issuer", -1);
        // Reaching the end of the sequence right after issuer means thisUpdate is absent, which is
        // reported below.
        if (context.expired () == false) {
          Asn1Tag peekTag1 = decodeBuf.peekTag ();
          // thisUpdate may use either of two time encodings, universal tag 23 or 24, so the tag is
          // peeked rather than matched, and Time.decode reads the tag itself.
          if (peekTag1.equals((short) 0, (short) 0, 23) || peekTag1.equals((short) 0, (short) 0, 24)) {
            decodeBuf.getContext().eventDispatcher.startElement ("thisUpdate", -1); 
            thisUpdate = new Time ();
            thisUpdate.decode (decodeBuf, true, elemLen.value);
            decodeBuf.getContext().eventDispatcher.endElement ("thisUpdate", -1);
            if (context.expired () == false) {
              Asn1Tag peekTag2 = decodeBuf.peekTag (); // nextUpdate
              // nextUpdate has the same two possible tags. If the next tag is neither, nextUpdate
              // stays null and decoding tries revokedCertificates.
              if (peekTag2.equals((short) 0, (short) 0, 23) || peekTag2.equals((short) 0, (short) 0, 24)) {
                decodeBuf.getContext().eventDispatcher.startElement ("nextUpdate", -1); 
                nextUpdate = new Time ();
                nextUpdate.decode (decodeBuf, true, elemLen.value);
                decodeBuf.getContext().eventDispatcher.endElement ("nextUpdate", -1);
              } // Check peekTag2
            } // Check nextUpdate
            // An absent revocation list leaves this field null, and decoding goes on to check for
            // extensions.
            if (context.matchElemTag((short) 0, (short) 32, 16, elemLen, false)) { // revokedCertificates
              decodeBuf.getContext().eventDispatcher.startElement ("revokedCertificates", -1);
              revokedCertificates = new _SeqOfTBSCertList_revokedCertificates_element ();
              revokedCertificates.decode (decodeBuf, true, elemLen.value);
              decodeBuf.getContext().eventDispatcher.endElement ("revokedCertificates", -1);
            } // Check revokedCertificates
            // crlExtensions sits inside a context-specific constructed [0] wrapper. The inner
            // Extensions value is then decoded with its own tag.
            if (context.matchElemTag((short) 128, (short) 32, 0, elemLen, true)) {
              beforePos = decodeBuf.getByteCount ();
              decodeBuf.getContext().eventDispatcher.startElement ("crlExtensions", -1);
              crlExtensions = new Extensions ();
              crlExtensions.decode (decodeBuf, true, elemLen.value);
              decodeBuf.getContext().eventDispatcher.endElement ("crlExtensions", -1);
              // The bytes consumed by the inner value must equal the wrapper's length; a wrapper
              // length of 30 requires exactly 30 bytes. The check is skipped when elemLen holds
              // -9999.
              if (((decodeBuf.getByteCount () - beforePos) != elemLen.value) && (elemLen.value != -9999)) throw new Asn1InvalidLengthException ();
            } // crlExtensions
          } else {
            throw new Asn1MissingRequiredException (decodeBuf, "thisUpdate");
          } // Check peekTag1
        } else {
          // This branch covers a sequence that ends after issuer, and the branch above covers a
          // sequence whose next tag is not a time.
          throw new Asn1MissingRequiredException (decodeBuf, "thisUpdate");
        } // Check thisUpdate
      } else {
        throw new Asn1MissingRequiredException (decodeBuf, "issuer");
      }
    } else {
      throw new Asn1MissingRequiredException (decodeBuf, "signature");
    } // Check signature
    // Leftover bytes whose tag matches version, a SEQUENCE element or [0] mean an element is
    // repeated or out of order. Trailing elements with any other tag are left unread without
    // error.
    if (context.expired () == false) {
      Asn1Tag peekTag = decodeBuf.peekTag ();
      if (peekTag.equals((short) 0, (short) 0, 2) || peekTag.equals((short) 0, (short) 32, 16) || peekTag.equals((short) 128, (short) 32, 0)) 
        throw new Asn1SeqOrderException ();
    } // Check unexpected
  }

  /**
   * Returns the number of bytes written. Elements are written in reverse order and each header
   * follows its content, which fits a buffer that is filled from the end.
   */
  public int encode (Asn1BerEncodeBuffer encodeBuf, boolean explicit) throws Asn1Exception {
    int seqSize = 0;
    int totalCount = 0;
    if (crlExtensions != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("crlExtensions", -1);
      seqSize = crlExtensions.encode (encodeBuf, true);
      totalCount += seqSize;
      // The [0] wrapper header is sized from the inner encoding. For 30 bytes of extensions, it
      // adds a one-byte tag and a one-byte short-form length, so the element totals 32 bytes.
      totalCount += encodeBuf.encodeTagAndLength ((short) 128, (short) 32, 0, seqSize);
      encodeBuf.getContext().eventDispatcher.endElement ("crlExtensions", -1);
    } // Encoding of crlExtensions
    if (revokedCertificates != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("revokedCertificates", -1);
      totalCount += revokedCertificates.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("revokedCertificates", -1);
    } // Encoding of revokedCertificates
    if (nextUpdate != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("nextUpdate", -1);
      totalCount += nextUpdate.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("nextUpdate", -1);
    } // Encoding of nextUpdate
    if (thisUpdate != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("thisUpdate", -1);
      totalCount += thisUpdate.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("thisUpdate", -1);
    } else {
      // Optional elements written earlier remain in the buffer when this exception is thrown.
      throw new Asn1MissingRequiredException ("thisUpdate");
    } // Encoding of thisUpdate
    if (issuer != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("issuer", -1);
      totalCount += issuer.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("issuer", -1);
    } else {
      throw new Asn1MissingRequiredException ("issuer");
    } // Encoding of issuer
    if (signature != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("signature", -1);
      totalCount += signature.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("signature", -1);
    } else {
      throw new Asn1MissingRequiredException ("signature");
    } // Encoding of signature
    // A null version is simply left out, which decode accepts because version is optional.
    if (version != null) {
      encodeBuf.getContext().eventDispatcher.startElement ("version", -1);
      totalCount += version.encode (encodeBuf, true);
      encodeBuf.getContext().eventDispatcher.endElement ("version", -1);
    } // Encoding of version
    // With explicit false, the caller must write the SEQUENCE header, matching the implicitLen
    // path in decode.
    if (explicit) {
      totalCount += encodeBuf.encodeTagAndLength (Asn1Tag.SEQUENCE, totalCount);
    } // Encoding of sequence tag and length
    return totalCount;
  }
}
