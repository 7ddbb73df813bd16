/*
 * Holds the nine fields of an attribute certificate's information block and converts them to and
 * from a BER SEQUENCE through the runtime's encode and decode buffers. decode first clears every
 * field with init. It then reads the elements strictly in order and throws a missing-required
 * exception at the first mandatory one it cannot find. issuerUniqueID and extensions stay null
 * when their tags do not appear. encode writes the same fields last to first and rejects a null
 * mandatory field, while getElementCount, getElementValue and getElementName expose the fields by
 * one shared index from 0 to 8 in declaration order.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * Fields are public and may be set directly; encode needs every field except issuerUniqueID and
 * extensions to be non-null.
 */
public class AttributeCertificateInfo extends Asn1Seq {
	
    private static final long serialVersionUID = 55L;
 

    public AttCertVersion version;
    public Holder holder;
    /**
     * The issuer is a choice, so decode accepts it under either a universal SEQUENCE tag or a
     * context-specific constructed [0] tag.
     */
    public AttCertIssuer issuer;
    public AlgorithmIdentifier signature;
    public CertificateSerialNumber serialNumber;
    public AttCertValidityPeriod attrCertValidityPeriod;
    public _SeqOfAttributeTypeAndValue attributes;
    /**
     * Optional; decoded only when a universal BIT STRING tag follows attributes.
     */
    public UniqueIdentifier issuerUniqueID;
    /**
     * Optional; decoded when a universal SEQUENCE tag follows attributes or issuerUniqueID.
     */
    public Extensions extensions;

    @Override
    public String getAsn1TypeName() { return "AttributeCertificateInfo"; }


    public AttributeCertificateInfo() {
      init ();
    }

    /**
     * Stores each argument as given and checks none for null, so a missing required field only
     * shows up when encode runs.
     */
    public AttributeCertificateInfo
      (AttCertVersion version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature, CertificateSerialNumber serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue attributes, UniqueIdentifier issuerUniqueID, Extensions extensions)
    {
      this.version = version;
      this.holder = holder;
      this.issuer = issuer;
      this.signature = signature;
      this.serialNumber = serialNumber;
      this.attrCertValidityPeriod = attrCertValidityPeriod;
      this.attributes = attributes;
      this.issuerUniqueID = issuerUniqueID;
      this.extensions = extensions;
    }

    /**
     * Leaves issuerUniqueID and extensions at Java's default of null, so encode omits them.
     */
    public AttributeCertificateInfo
      (AttCertVersion version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature, CertificateSerialNumber serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue attributes)
    {
      this.version = version;
      this.holder = holder;
      this.issuer = issuer;
      this.signature = signature;
      this.serialNumber = serialNumber;
      this.attrCertValidityPeriod = attrCertValidityPeriod;
      this.attributes = attributes;
    }

    /**
     * Wraps the numeric version in AttCertVersion and the serial number bytes in
     * CertificateSerialNumber; the other arguments are stored as given.
     */
    public AttributeCertificateInfo
      (long version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature, byte[] serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue attributes, UniqueIdentifier issuerUniqueID, Extensions extensions)
    {
      this.version = new AttCertVersion(version);
      this.holder = holder;
      this.issuer = issuer;
      this.signature = signature;
      this.serialNumber = new CertificateSerialNumber(serialNumber);
      this.attrCertValidityPeriod = attrCertValidityPeriod;
      this.attributes = attributes;
      this.issuerUniqueID = issuerUniqueID;
      this.extensions = extensions;
    }

    /**
     * Same wrapping as the full numeric constructor, with both optional fields left null.
     */
    public AttributeCertificateInfo
      (long version, Holder holder, AttCertIssuer issuer, AlgorithmIdentifier signature, byte[] serialNumber, AttCertValidityPeriod attrCertValidityPeriod, _SeqOfAttributeTypeAndValue attributes)
    {
      this.version = new AttCertVersion(version);
      this.holder = holder;
      this.issuer = issuer;
      this.signature = signature;
      this.serialNumber = new CertificateSerialNumber(serialNumber);
      this.attrCertValidityPeriod = attrCertValidityPeriod;
      this.attributes = attributes;
    }

    /**
     * decode calls this first, so optional fields from an earlier decode into the same object do
     * not survive when the new input lacks them.
     */
    public void init() {
      version = null;
      holder = null;
      issuer = null;
      signature = null;
      serialNumber = null;
      attrCertValidityPeriod = null;
      attributes = null;
      issuerUniqueID = null;
      extensions = null;
    }

    /**
     * Nine matches cases 0 to 8 in getElementValue and getElementName; adding a field means
     * changing all three together.
     */
    public int getElementCount() { return 9; }

    /**
     * An index outside 0 to 8 returns null, the same result an absent optional field gives, so a
     * caller cannot tell the two apart from the value alone.
     */
    public Object getElementValue(int elemNo) {
      switch (elemNo) {
        case 0: return version;
        case 1: return holder;
        case 2: return issuer;
        case 3: return signature;
        case 4: return serialNumber;
        case 5: return attrCertValidityPeriod;
        case 6: return attributes;
        case 7: return issuerUniqueID;
        case 8: return extensions;
        default: return null;
      }
    }

    public String getElementName(int elemNo) {
      switch (elemNo) {
        case 0: return "version";
        case 1: return "holder";
        case 2: return "issuer";
        case 3: return "signature";
        case 4: return "serialNumber";
        case 5: return "attrCertValidityPeriod";
        case 6: return "attributes";
        case 7: return "issuerUniqueID";
        case 8: return "extensions";
        default: return null;
      }
    }

    /**
     * When explicit is true, the outer SEQUENCE tag is read here and its length bounds the
     * contents; otherwise the caller has already consumed the tag and passes the content length in
     * tlvLength.
     */
    public void decode(Asn1BerDecodeBuffer mDecBuf, boolean explicit, int tlvLength) throws Asn1Exception, IOException
    {
      int llen;
      if (explicit)
        llen = matchTag(mDecBuf, Asn1Tag.SEQUENCE);
      else llen = tlvLength;

      init();
      // The context counts down the llen content bytes, so matchElemTag and expired stop at the
      // end of this sequence rather than at the end of the buffer.
      Asn1BerDecodeContext context = new Asn1BerDecodeContext(mDecBuf, llen);
      IntHolder llen1 = new IntHolder();

      // Tag arguments are class, form and number: (0,0,2) is a universal primitive INTEGER,
      // (0,32,16) a universal constructed SEQUENCE and (0,0,3) a universal primitive BIT STRING.
      // Each required element's match is nested inside the one before it, so the else branches at
      // the bottom report the first element not found.
      if ((context.matchElemTag((short)0,(short)0,2,llen1,false))) {
        // Each element is bracketed by startElement and endElement with index -1, which marks it
        // as a named field rather than an array item, so event listeners see balanced pairs.
        mDecBuf.getContext().eventDispatcher.startElement("version", -1);
        version = new AttCertVersion();
        version.decode(mDecBuf, true, llen1.value);
        mDecBuf.getContext().eventDispatcher.endElement("version", -1);

        if ((context.matchElemTag((short)0,(short)32,16,llen1,false))) {
          mDecBuf.getContext().eventDispatcher.startElement("holder", -1);
          holder = new Holder();
          holder.decode(mDecBuf, true, llen1.value);
          mDecBuf.getContext().eventDispatcher.endElement("holder", -1);

          // Because the issuer is a choice, it is matched by peeking at the tag. A universal
          // SEQUENCE or a context-specific constructed [0] (class 128, form 32, number 0) is
          // accepted. Any other tag, or no content left, counts as a missing issuer.
          if ((!context.expired())) {
            Asn1Tag tag = mDecBuf.peekTag();
            if ((!(((tag.equals((short)0,(short)32,16))) || ((tag.equals((short)128,(short)32,0)))))) throw new Asn1MissingRequiredException(mDecBuf, "issuer");
            mDecBuf.getContext().eventDispatcher.startElement("issuer", -1);
            issuer = new AttCertIssuer();
            issuer.decode(mDecBuf, true, llen1.value);
            mDecBuf.getContext().eventDispatcher.endElement("issuer", -1);

            if ((context.matchElemTag((short)0,(short)32,16,llen1,false))) {
              mDecBuf.getContext().eventDispatcher.startElement("signature", -1);
              signature = new AlgorithmIdentifier();
              signature.decode(mDecBuf, true, llen1.value);
              mDecBuf.getContext().eventDispatcher.endElement("signature", -1);

              if ((context.matchElemTag((short)0,(short)0,2,llen1,false))) {
                mDecBuf.getContext().eventDispatcher.startElement("serialNumber", -1);
                serialNumber = new CertificateSerialNumber();
                serialNumber.decode(mDecBuf, true, llen1.value);
                mDecBuf.getContext().eventDispatcher.endElement("serialNumber", -1);

                if ((context.matchElemTag((short)0,(short)32,16,llen1,false))) {
                  mDecBuf.getContext().eventDispatcher.startElement("attrCertValidityPeriod", -1);
                  attrCertValidityPeriod = new AttCertValidityPeriod();
                  attrCertValidityPeriod.decode(mDecBuf, true, llen1.value);
                  mDecBuf.getContext().eventDispatcher.endElement("attrCertValidityPeriod", -1);

                  if ((context.matchElemTag((short)0,(short)32,16,llen1,false))) {
                    mDecBuf.getContext().eventDispatcher.startElement("attributes", -1);
                    attributes = new _SeqOfAttributeTypeAndValue();
                    attributes.decode(mDecBuf, true, llen1.value);
                    mDecBuf.getContext().eventDispatcher.endElement("attributes", -1);

                    // issuerUniqueID is optional: if the next tag is not a BIT STRING, the field
                    // keeps the null set by init and decoding moves on.
                    if ((context.matchElemTag((short)0,(short)0,3,llen1,false))) {
                      mDecBuf.getContext().eventDispatcher.startElement("issuerUniqueID", -1);
                      issuerUniqueID = new UniqueIdentifier();
                      issuerUniqueID.decode(mDecBuf, true, llen1.value);
                      mDecBuf.getContext().eventDispatcher.endElement("issuerUniqueID", -1);
                    }

                    // extensions is matched only by the SEQUENCE tag, so a SEQUENCE right after
                    // attributes is taken as extensions whether or not issuerUniqueID was present.
                    if ((context.matchElemTag((short)0,(short)32,16,llen1,false))) {
                      mDecBuf.getContext().eventDispatcher.startElement("extensions", -1);
                      extensions = new Extensions();
                      extensions.decode(mDecBuf, true, llen1.value);
                      mDecBuf.getContext().eventDispatcher.endElement("extensions", -1);
                    }
                    // If bytes remain and the next tag is INTEGER, SEQUENCE or BIT STRING, one of
                    // this sequence's own element kinds is repeated or out of place, so an order
                    // exception is thrown. A leftover element with any other tag passes this
                    // check.
                    if ((!context.expired())) {
                      Asn1Tag nextTag = mDecBuf.peekTag();
                      if ((((nextTag.equals((short)0,(short)0,2))) || ((nextTag.equals((short)0,(short)32,16))) || ((nextTag.equals((short)0,(short)0,3))))) throw new Asn1SeqOrderException();
                    }
                    return;

                  }
                  else throw new Asn1MissingRequiredException(mDecBuf, "attributes");
                }
                else throw new Asn1MissingRequiredException(mDecBuf, "attrCertValidityPeriod");
              }
              else throw new Asn1MissingRequiredException(mDecBuf, "serialNumber");
            }
            else throw new Asn1MissingRequiredException(mDecBuf, "signature");
          }
          else throw new Asn1MissingRequiredException(mDecBuf, "issuer");
        }
        else throw new Asn1MissingRequiredException(mDecBuf, "holder");
      }
      else throw new Asn1MissingRequiredException(mDecBuf, "version");
    }

    /**
     * Fields are written from last to first because the BER encode buffer fills from its end
     * toward its start, so the finished bytes begin with version. Each call adds its byte count to
     * llen, and the return value is the total written by this call.
     */
    public int encode(Asn1BerEncodeBuffer mEncBuf, boolean explicit)
    throws Asn1Exception
    {
      int llen = 0;

      // Null optional fields are skipped, but a null required field throws. By then the fields
      // after it, including the optional ones, have already been written into the buffer.
      if (extensions != null) {
        mEncBuf.getContext().eventDispatcher.startElement("extensions", -1);
        llen += extensions.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("extensions", -1);
      }

      if (issuerUniqueID != null) {
        mEncBuf.getContext().eventDispatcher.startElement("issuerUniqueID", -1);
        llen += issuerUniqueID.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("issuerUniqueID", -1);
      }

      if (attributes != null) {
        mEncBuf.getContext().eventDispatcher.startElement("attributes", -1);
        llen += attributes.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("attributes", -1);
      } else throw new Asn1MissingRequiredException("attributes");

      if (attrCertValidityPeriod != null) {
        mEncBuf.getContext().eventDispatcher.startElement("attrCertValidityPeriod", -1);
        llen += attrCertValidityPeriod.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("attrCertValidityPeriod", -1);
      } else throw new Asn1MissingRequiredException("attrCertValidityPeriod");

      if (serialNumber != null) {
        mEncBuf.getContext().eventDispatcher.startElement("serialNumber", -1);
        llen += serialNumber.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("serialNumber", -1);
      } else throw new Asn1MissingRequiredException("serialNumber");

      if (signature != null) {
        mEncBuf.getContext().eventDispatcher.startElement("signature", -1);
        llen += signature.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("signature", -1);
      } else throw new Asn1MissingRequiredException("signature");

      if (issuer != null) {
        mEncBuf.getContext().eventDispatcher.startElement("issuer", -1);
        llen += issuer.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("issuer", -1);
      } else throw new Asn1MissingRequiredException("issuer");

      if (holder != null) {
        mEncBuf.getContext().eventDispatcher.startElement("holder", -1);
        llen += holder.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("holder", -1);
      } else throw new Asn1MissingRequiredException("holder");

      if (version != null) {
        mEncBuf.getContext().eventDispatcher.startElement("version", -1);
        llen += version.encode(mEncBuf, true);
        mEncBuf.getContext().eventDispatcher.endElement("version", -1);
      } else throw new Asn1MissingRequiredException("version");

      // With explicit true, the SEQUENCE tag and length go in front of the contents and their size
      // is added. For example, 50 content bytes get a two-byte header (0x30, 0x32), so 52 is
      // returned. With explicit false only the contents are written, for a caller that supplies
      // its own tag.
      if (explicit)
        llen += mEncBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, llen);

      return llen;
    }

}
