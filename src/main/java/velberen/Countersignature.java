/*
 * Gives a SignerInfo structure the ASN.1 type name Countersignature without changing its content.
 * Every constructor, decode and encode passes its arguments straight to the SignerInfo superclass.
 * A countersignature is therefore read and written with exactly the fields and coding of a signer
 * info, and any change made there applies here too.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class Countersignature extends SignerInfo {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "Countersignature";
  }

	public Countersignature() 
	{ 
		super(); 
	}

	/**
	 * Full form with signed and unsigned attributes; the five-argument forms omit both and leave
	 * them to SignerInfo's shorter constructors.
	 */
	public Countersignature(CMSVersion version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs, SignatureAlgorithmIdentifier signatureAlgorithm, SignatureValue signature, UnsignedAttributes unsignedAttrs) {
			super(version, sid, digestAlgorithm,
            signedAttrs, signatureAlgorithm, signature,
            unsignedAttrs);
	}

	public Countersignature(CMSVersion version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm, SignatureValue signature) {
			super(version, sid, digestAlgorithm,
            signatureAlgorithm, signature);
	}

	/**
	 * Same fields as the typed forms, but the version is a plain long and the signature raw bytes,
	 * both handed unchanged to SignerInfo.
	 */
	public Countersignature(long version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignedAttributes signedAttrs, SignatureAlgorithmIdentifier signatureAlgorithm, byte[] signature, UnsignedAttributes unsignedAttrs) {
			super(version, sid, digestAlgorithm,
            signedAttrs, signatureAlgorithm, signature,
            unsignedAttrs);
	}

	public Countersignature(long version, SignerIdentifier sid, DigestAlgorithmIdentifier digestAlgorithm, SignatureAlgorithmIdentifier signatureAlgorithm, byte[] signature) {
			super(version, sid, digestAlgorithm,
            signatureAlgorithm, signature);
	}

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
		super.decode(buffer, explicit, length);
	}
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
		return super.encode(buffer, explicit);
	}

}
