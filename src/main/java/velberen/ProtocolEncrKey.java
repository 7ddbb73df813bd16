package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

/**
 * ASN.1 structure ProtocolEncrKey.
 *
 */
public class ProtocolEncrKey extends SubjectPublicKeyInfo {

   private static final long serialVersionUID = 55L;

    /**
     * Only the type name differs from SubjectPublicKeyInfo. Decode and encode delegate unchanged,
     * so the wire form is the same.
     */
    public String getAsn1TypeName() {return "ProtocolEncrKey";}

    /**
     * Constructor.
     */
    public ProtocolEncrKey () {}

    public ProtocolEncrKey (
        AlgorithmIdentifier algorithm,
        Asn1BitString subjectPublicKey) {
        // Both members are set by the superclass constructor. This class stores nothing of its
        // own.
        super(algorithm,
			subjectPublicKey);
    }

    /**
     * BER decode the ASN.1 data into this ProtocolEncrKey.
     * Overrides the base class method.
     * @param buffer The ASN.1 BER encoded input buffer.
     * @param explicit
     *      Whether the data is explicitly tagged (open type).
     * @param tlvByteCount
     *      The number of bytes in the encoded data including
     *      the tag and length bytes.
     * @exception Asn1Exception
     *      Decoder exception or encoded value does not match definition.
     * @exception java.io.IOException
     *      I/O error from buffer.
     */
    public void decode (
        Asn1BerDecodeBuffer buffer,
        boolean explicit,
        int tlvByteCount)
    throws Asn1Exception, IOException {
        // All arguments pass through, including the handling of the explicit flag.
        super.decode (buffer, explicit, tlvByteCount);
    }

    /**
    * BER encode this ProtocolEncrKey.
    * Overrides the base class method.
    * @param buffer The output buffer to encode this ASN.1 data into.
    * @param explicit
    *       Whether the data should be explicitly tagged (open type).
    * @return The number of bytes encoded.
    * @exception Asn1Exception
    *       An encoding error.
    */
    public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {

        // Returns the superclass count unchanged, and no extra tag is added here.
        int bytesEncoded = super.encode (buffer, explicit);

        return bytesEncoded;
    }

}
