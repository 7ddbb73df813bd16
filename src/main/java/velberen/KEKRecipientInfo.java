/*
 * Maps an ASN.1 SEQUENCE of four required elements, a version number, a KEKIdentifier, a key
 * encryption algorithm identifier and an encrypted key, to fields, and converts it to and from
 * BER. decode checks each element in turn inside nested branches, so the first one that is missing
 * or wrongly tagged decides which name Asn1MissingRequiredException carries. kekid and
 * keyEncryptionAlgorithm are both matched by the SEQUENCE tag, so only their position tells them
 * apart. encode runs the same required checks in reverse order while writing the elements back to
 * front.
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

public class KEKRecipientInfo extends Asn1Seq {

    private static final long serialVersionUID = 55L;
    /**
     * Required like the other three fields. init sets all four to null, so an object made with the
     * no-argument constructor cannot be encoded until every field is set.
     */
    public CMSVersion version;
    public KEKIdentifier kekid;
    public KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm;
    public EncryptedKey encryptedKey;

    public String getAsn1TypeName() {
        return "KEKRecipientInfo";
    }

    public KEKRecipientInfo() {
        init();
    }

    public KEKRecipientInfo(CMSVersion version, KEKIdentifier kekid, KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm, EncryptedKey encryptedKey) {
        this.version = version;
        this.kekid = kekid;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = encryptedKey;
    }

    /**
     * Wraps the number in a CMSVersion. The other arguments are stored as given, null included,
     * and a null one only shows up as an exception at encode.
     */
    public KEKRecipientInfo(long version, KEKIdentifier kekid, KeyEncryptionAlgorithmIdentifier keyEncryptionAlgorithm, EncryptedKey encryptedKey) {
        this.version = new CMSVersion(version);
        this.kekid = kekid;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = encryptedKey;
    }

    /**
     * decode calls this before reading, so after a failed decode the elements read so far are set
     * and the rest are null.
     */
    public void init() {
        version = null;
        kekid = null;
        keyEncryptionAlgorithm = null;
        encryptedKey = null;
    }

    public int getElementCount() {
        return 4;
    }

    /**
     * Index order 0 to 3 is the order in which decode reads the elements and in which encode's
     * backward writing leaves them.
     */
    public Object getElementValue(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = version;
                break;

            case 1:
                value = kekid;
                break;

            case 2:
                value = keyEncryptionAlgorithm;
                break;

            case 3:
                value = encryptedKey;
                break;
        }
        return value;
    }

    public String getElementName(int index) {
        String name = null;
        switch (index) {
            case 0:
                name = "version";
                break;

            case 1:
                name = "kekid";
                break;

            case 2:
                name = "keyEncryptionAlgorithm";
                break;

            case 3:
                name = "encryptedKey";
                break;
        }
        return name;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit)
            length = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
        IntHolder holder = new IntHolder();
        // Version must carry the INTEGER tag. With any other first tag, decode stops at once and
        // names version as missing.
        if (context.matchElemTag((short) 0, (short) 0, 2, holder, false)) {
            buffer.getContext().eventDispatcher.startElement("version", -1);
            version = new CMSVersion();
            version.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("version", -1);
            // This check and the next use the same SEQUENCE tag, so the first SEQUENCE after
            // version is always taken as kekid.
            if (context.matchElemTag((short) 0, (short) 32, 16, holder, false)) {
                buffer.getContext().eventDispatcher.startElement("kekid", -1);
                kekid = new KEKIdentifier();
                kekid.decode(buffer, true, holder.value);
                buffer.getContext().eventDispatcher.endElement("kekid", -1);
                if (context.matchElemTag((short) 0, (short) 32, 16, holder, false)) {
                    buffer.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
                    keyEncryptionAlgorithm = new KeyEncryptionAlgorithmIdentifier();
                    keyEncryptionAlgorithm.decode(buffer, true, holder.value);
                    buffer.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);
                    // An expired context here means the input ended after the algorithm
                    // identifier. That is reported as encryptedKey missing, not as an order error.
                    if (!context.expired()) {
                        Asn1Tag tag = buffer.peekTag();
                        // Either a universal SEQUENCE tag or a constructed context tag [0] is
                        // accepted as the start of the encrypted key; any other tag is reported as
                        // missing.
                        if ((tag.equals((short) 0, (short) 32, 16) || tag.equals((short) 128, (short) 32, 0))) {
                            buffer.getContext().eventDispatcher.startElement("encryptedKey", -1);
                            encryptedKey = new EncryptedKey();
                            encryptedKey.decode(buffer, true, holder.value);
                            buffer.getContext().eventDispatcher.endElement("encryptedKey", -1);
                            // A leftover INTEGER or SEQUENCE tag after the last element, such as a
                            // second version, raises Asn1SeqOrderException; other trailing tags
                            // are not checked here.
                            if (!context.expired()) {
                                Asn1Tag nextTag = buffer.peekTag();
                                if (nextTag.equals((short) 0, (short) 0, 2) || nextTag.equals((short) 0, (short) 32, 16))
                                    throw new Asn1SeqOrderException();
                            }
                        } else {
                            throw new Asn1MissingRequiredException(buffer, "encryptedKey");
                        }
                    } else {
                        throw new Asn1MissingRequiredException(buffer, "encryptedKey");
                    }
                } else {
                    throw new Asn1MissingRequiredException(buffer, "keyEncryptionAlgorithm");
                }
            } else {
                throw new Asn1MissingRequiredException(buffer, "kekid");
            }
        } else {
            throw new Asn1MissingRequiredException(buffer, "version");
        }
    }

    /**
     * The null checks run from the last element to the first, so when several fields are null the
     * exception names the one latest in the sequence. With version and encryptedKey both null, it
     * names encryptedKey.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        // The encode buffer is filled from the end, so elements are written in reverse order
        int length = 0;
        if (encryptedKey != null) {
            buffer.getContext().eventDispatcher.startElement("encryptedKey", -1);
            length += encryptedKey.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("encryptedKey", -1);
        } else {
            throw new Asn1MissingRequiredException("encryptedKey");
        }
        if (keyEncryptionAlgorithm != null) {
            buffer.getContext().eventDispatcher.startElement("keyEncryptionAlgorithm", -1);
            length += keyEncryptionAlgorithm.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("keyEncryptionAlgorithm", -1);
        } else {
            throw new Asn1MissingRequiredException("keyEncryptionAlgorithm");
        }
        if (kekid != null) {
            buffer.getContext().eventDispatcher.startElement("kekid", -1);
            length += kekid.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("kekid", -1);
        } else {
            throw new Asn1MissingRequiredException("kekid");
        }
        if (version != null) {
            buffer.getContext().eventDispatcher.startElement("version", -1);
            length += version.encode(buffer, true);
            buffer.getContext().eventDispatcher.endElement("version", -1);
        } else {
            throw new Asn1MissingRequiredException("version");
        }
        // The SEQUENCE header is added only when explicit is true, after all four element lengths
        // have been summed.
        if (explicit)
            length += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, length);
        return length;
    }
}
