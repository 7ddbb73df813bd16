/*
 * Holds one signer's entry as a seven-element ASN.1 SEQUENCE and converts it to and from BER
 * through the asn1j runtime. Decoding clears all fields and then reads them in a fixed order:
 * version, sid, digestAlgorithm, the optional signedAttrs under context tag [0],
 * signatureAlgorithm, signature, and the optional unsignedAttrs under [1]. Encoding walks the same
 * fields backwards, from unsignedAttrs to version, and finishes with the SEQUENCE header.
 * getElementCount, getElementValue and getElementName expose the fields by index 0 to 6 in
 * sequence order, so all three must stay in step with the field list.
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

public class SignerInfo extends Asn1Seq
{
  public String getAsn1TypeName() {
    return "SignerInfo";
  }

  /**
   * Callers share these public fields. Both decode and encode require version, sid,
   * digestAlgorithm, signatureAlgorithm and signature, while signedAttrs and unsignedAttrs stay
   * null when they are absent.
   */
  public CMSVersion version;
  public SignerIdentifier sid;
  public DigestAlgorithmIdentifier digestAlgorithm;
  public SignedAttributes signedAttrs;
  public SignatureAlgorithmIdentifier signatureAlgorithm;
  public SignatureValue signature;
  public UnsignedAttributes unsignedAttrs;

  /**
   * Leaves every field null through init, so the caller must set the required ones before calling
   * encode.
   */
  public SignerInfo () {
    init();
  }

  public SignerInfo(CMSVersion version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs, SignatureAlgorithmIdentifier signatureAlgorithm, SignatureValue signature, UnsignedAttributes unsignedAttrs) {
    this.version = version;
    this.sid = sid;
    this.digestAlgorithm = digestAlgorithm;
    this.signedAttrs = signedAttrs;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = signature;
    this.unsignedAttrs = unsignedAttrs;
  }

  /**
   * signedAttrs and unsignedAttrs keep their Java default of null here, so encode leaves both out.
   */
  public SignerInfo(CMSVersion version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm, SignatureValue signature) {
    this.version = version;
    this.sid = sid;
    this.digestAlgorithm = digestAlgorithm;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = signature;
  }

  /**
   * Wraps the raw version number in CMSVersion and the signature bytes in SignatureValue, and
   * stores the other arguments as given.
   */
  public SignerInfo(long version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs, SignatureAlgorithmIdentifier signatureAlgorithm, byte[] signature, UnsignedAttributes unsignedAttrs) {
    this.version = new CMSVersion(version);
    this.sid = sid;
    this.digestAlgorithm = digestAlgorithm;
    this.signedAttrs = signedAttrs;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = new SignatureValue(signature);
    this.unsignedAttrs = unsignedAttrs;
  }

  public SignerInfo(long version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm, byte[] signature) {
    this.version = new CMSVersion(version);
    this.sid = sid;
    this.digestAlgorithm = digestAlgorithm;
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = new SignatureValue(signature);
  }

  /**
   * decode calls this first so that an optional element absent from the input does not keep a
   * value from an earlier decode.
   */
  public void init() {
    version = null;
    sid = null;
    digestAlgorithm = null;
    signedAttrs = null;
    signatureAlgorithm = null;
    signature = null;
    unsignedAttrs = null;
  }

  public int getElementCount() {
    return 7;
  }

  /**
   * Index order matches the SEQUENCE order. An index outside 0 to 6 gives null, and so does an
   * unset optional field.
   */
  public Object getElementValue(int elemNo) {
    switch (elemNo) {
      case 0 : return version;
      case 1 : return sid;
      case 2 : return digestAlgorithm;
      case 3 : return signedAttrs;
      case 4 : return signatureAlgorithm;
      case 5 : return signature;
      case 6 : return unsignedAttrs;
    }
    return null;
  }

  public String getElementName(int elemNo) {
    switch (elemNo) {
      case 0 : return "version";
      case 1 : return "sid";
      case 2 : return "digestAlgorithm";
      case 3 : return "signedAttrs";
      case 4 : return "signatureAlgorithm";
      case 5 : return "signature";
      case 6 : return "unsignedAttrs";
    }
    return null;
  }

  private static final long serialVersionUID = 55L;

  /**
   * Elements are matched in a fixed order, and each match nests inside the previous one. The first
   * absent required element therefore ends decoding with Asn1MissingRequiredException naming it.
   * With explicit false, explicitLen is taken as the content length and no SEQUENCE tag is read.
   */
  public void decode(Asn1BerDecodeBuffer __b,
                     boolean explicit,
                     int explicitLen)
  throws Asn1Exception, IOException {
    int seq0_datalen = explicit ? matchTag(__b, Asn1Tag.SEQUENCE) : explicitLen;

    init();
    // The context is bounded by the SEQUENCE content length, so expired() reports when that
    // content has been fully read.
    Asn1BerDecodeContext seq0_context = new Asn1BerDecodeContext(__b, seq0_datalen);
    IntHolder seq0_lenHolder = new IntHolder();

    // version carries the universal primitive INTEGER tag 2, and matchElemTag puts its length into
    // seq0_lenHolder for the decode call.
    if (seq0_context.matchElemTag((short)0, (short)0, 2, seq0_lenHolder, false)) {
      __b.getContext().eventDispatcher.startElement ("version", -1);
      version = new CMSVersion ();
      version.decode(__b,true,seq0_lenHolder.value);
      __b.getContext().eventDispatcher.endElement ("version", -1);

      if (!seq0_context.expired()) {
        // sid may start with either a universal SEQUENCE tag or a constructed context tag [0]. The
        // tag is therefore only peeked at here, and sid's own decode, called with explicit true,
        // reads whichever tag is present.
        Asn1Tag __tag = __b.peekTag();
        if (__tag.equals((short)0, (short)32, 16) || __tag.equals((short)128, (short)32, 0)) {
          __b.getContext().eventDispatcher.startElement ("sid", -1);
          sid = new SignerIdentifier ();
          sid.decode(__b,true,seq0_lenHolder.value);
          __b.getContext().eventDispatcher.endElement ("sid", -1);

          if (seq0_context.matchElemTag((short)0, (short)32, 16, seq0_lenHolder, false)) {
            __b.getContext().eventDispatcher.startElement ("digestAlgorithm", -1);
            digestAlgorithm = new DigestAlgorithmIdentifier ();
            digestAlgorithm.decode(__b,true,seq0_lenHolder.value);
            __b.getContext().eventDispatcher.endElement ("digestAlgorithm", -1);

            // signedAttrs is optional and tagged [0] constructed. It is decoded with explicit
            // false, using the length read with the [0] tag rather than a tag of its own.
            if (seq0_context.matchElemTag((short)128, (short)32, 0, seq0_lenHolder, true)) {
              int __len = __b.getByteCount();
              __b.getContext().eventDispatcher.startElement ("signedAttrs", -1);
              signedAttrs = new SignedAttributes ();
              signedAttrs.decode(__b,false,seq0_lenHolder.value);
              __b.getContext().eventDispatcher.endElement ("signedAttrs", -1);

              // The bytes signedAttrs consumed (the byte count now minus __len) must equal the
              // length from its tag; for example, that is 40 when the [0] tag declared 40. A
              // mismatch throws Asn1InvalidLengthException unless the holder contains -9999.
              if ((__b.getByteCount() - __len) != seq0_lenHolder.value && seq0_lenHolder.value != -9999) {
                throw new Asn1InvalidLengthException ();
              }
            }

            // signatureAlgorithm uses the same SEQUENCE tag as digestAlgorithm, so only position
            // tells them apart; digestAlgorithm has already been consumed at this point.
            if (seq0_context.matchElemTag((short)0, (short)32, 16, seq0_lenHolder, false)) {
              __b.getContext().eventDispatcher.startElement ("signatureAlgorithm", -1);
              signatureAlgorithm = new SignatureAlgorithmIdentifier ();
              signatureAlgorithm.decode(__b,true,seq0_lenHolder.value);
              __b.getContext().eventDispatcher.endElement ("signatureAlgorithm", -1);

              // signature is matched by the universal primitive OCTET STRING tag 4.
              if (seq0_context.matchElemTag((short)0, (short)0, 4, seq0_lenHolder, false)) {
                __b.getContext().eventDispatcher.startElement ("signature", -1);
                signature = new SignatureValue ();
                signature.decode(__b,true,seq0_lenHolder.value);
                __b.getContext().eventDispatcher.endElement ("signature", -1);

                // unsignedAttrs is the optional [1] element and gets the same consumed-length
                // check as signedAttrs.
                if (seq0_context.matchElemTag((short)128, (short)32, 1, seq0_lenHolder, true)) {
                  int __len = __b.getByteCount();
                  __b.getContext().eventDispatcher.startElement ("unsignedAttrs", -1);
                  unsignedAttrs = new UnsignedAttributes ();
                  unsignedAttrs.decode(__b,false,seq0_lenHolder.value);
                  __b.getContext().eventDispatcher.endElement ("unsignedAttrs", -1);

                  if ((__b.getByteCount() - __len) != seq0_lenHolder.value && seq0_lenHolder.value != -9999) {
                    throw new Asn1InvalidLengthException ();
                  }
                }

                // Content left after the last element is rejected only when its next tag is one of
                // the element tags above, which would mean an element out of order or repeated.
                // Any other tag passes, and decode returns.
                if (!seq0_context.expired()) {
                  __tag = __b.peekTag();
                  if (__tag.equals((short)0, (short)0, 2) || __tag.equals((short)0, (short)32, 16) || __tag.equals((short)128, (short)32, 0) || __tag.equals((short)0, (short)0, 4) || __tag.equals((short)128, (short)32, 1)) {
                    throw new Asn1SeqOrderException ();
                  }
                }
                return;
              }
              throw new Asn1MissingRequiredException (__b, "signature");
            }
            throw new Asn1MissingRequiredException (__b, "signatureAlgorithm");
          }
          throw new Asn1MissingRequiredException (__b, "digestAlgorithm");
        }
        // Reached when content remains after version but its tag fits neither form of sid.
        throw new Asn1MissingRequiredException (__b, "sid");
      }
      // Reached when the SEQUENCE content ends right after version.
      throw new Asn1MissingRequiredException (__b, "sid");
    }
    throw new Asn1MissingRequiredException (__b, "version");
  }

  public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
  throws Asn1Exception {
    int __length = 0;

    // Elements are written in reverse order, unsignedAttrs first and version last, with the
    // SEQUENCE header after them. The encode buffer therefore places each write in front of the
    // earlier ones, and the output reads in sequence order.
    if (unsignedAttrs != null) {
      __b.getContext().eventDispatcher.startElement ("unsignedAttrs", -1);
      // unsignedAttrs writes only its content, and the [1] tag and length are added around it; for
      // example, 50 bytes of content with a two-byte header add 52 to __length.
      int __lenpos = unsignedAttrs.encode(__b,false);
      __length += (__lenpos + __b.encodeTagAndLength((short)128, (short)32, 1, __lenpos));
      __b.getContext().eventDispatcher.endElement ("unsignedAttrs", -1);
    }

    // Required elements are checked from signature back to version, and the first null one throws
    // Asn1MissingRequiredException naming it. signedAttrs is skipped when null.
    if (signature != null) {
      __b.getContext().eventDispatcher.startElement ("signature", -1);
      __length += signature.encode(__b, true);
      __b.getContext().eventDispatcher.endElement ("signature", -1);

      if (signatureAlgorithm != null) {
        __b.getContext().eventDispatcher.startElement ("signatureAlgorithm", -1);
        __length += signatureAlgorithm.encode(__b, true);
        __b.getContext().eventDispatcher.endElement ("signatureAlgorithm", -1);

        if (signedAttrs != null) {
          __b.getContext().eventDispatcher.startElement ("signedAttrs", -1);
          // signedAttrs gets its [0] tag and length added around its content in the same way as
          // unsignedAttrs.
          int __lenpos = signedAttrs.encode(__b,false);
          __length += (__lenpos + __b.encodeTagAndLength((short)128, (short)32, 0, __lenpos));
          __b.getContext().eventDispatcher.endElement ("signedAttrs", -1);
        }

        if (digestAlgorithm != null) {
          __b.getContext().eventDispatcher.startElement ("digestAlgorithm", -1);
          __length += digestAlgorithm.encode(__b, true);
          __b.getContext().eventDispatcher.endElement ("digestAlgorithm", -1);

          if (sid != null) {
            __b.getContext().eventDispatcher.startElement ("sid", -1);
            __length += sid.encode(__b, true);
            __b.getContext().eventDispatcher.endElement ("sid", -1);

            if (version != null) {
              __b.getContext().eventDispatcher.startElement ("version", -1);
              __length += version.encode(__b, true);
              __b.getContext().eventDispatcher.endElement ("version", -1);
            }
            else {
              throw new Asn1MissingRequiredException ("version");
            }
          }
          else {
            throw new Asn1MissingRequiredException ("sid");
          }
        }
        else {
          throw new Asn1MissingRequiredException ("digestAlgorithm");
        }
      }
      else {
        throw new Asn1MissingRequiredException ("signatureAlgorithm");
      }
    }
    else {
      throw new Asn1MissingRequiredException ("signature");
    }

    // With explicit false only the content is written, and the caller supplies the tag.
    if (explicit) {
      __length += __b.encodeTagAndLength(Asn1Tag.SEQUENCE, __length);
    }

    return (__length);
  }
}
