/*
 * Gives SignedData a type of its own. decode and encode hand every argument to the parent
 * unchanged, so the wire format is exactly the parent's. The four constructors cover two choices:
 * whether the version is given as a CMSVersion or as a long, and whether certificates and crls are
 * supplied.
 */
package velberen;

/** tstampContentType_SYNTAX ::= SignedData */

public class tstampContentType_SYNTAX extends SignedData
{
  private static final long serialVersionUID = 0x37;

  public tstampContentType_SYNTAX()
  {
  }

  /**
   * Six-argument form: passes all fields, including certificates and crls, to the parent in the
   * same order.
   */
  public tstampContentType_SYNTAX(CMSVersion version, DigestAlgorithmIdentifiers digestAlgorithms, EncapsulatedContentInfo encapContentInfo, CertificateSet certificates, CertificateRevocationLists crls, SignerInfos signerInfos)
  {
    super(version, digestAlgorithms, encapContentInfo, certificates, crls, signerInfos);
  }

  /**
   * Four-argument form: passes only the version, digest algorithms, content info and signer infos
   * to the parent.
   */
  public tstampContentType_SYNTAX(CMSVersion version, DigestAlgorithmIdentifiers digestAlgorithms, EncapsulatedContentInfo encapContentInfo, SignerInfos signerInfos)
  {
    super(version, digestAlgorithms, encapContentInfo, signerInfos);
  }

  /**
   * Same fields as the CMSVersion form above, but the version is a plain long that the parent
   * receives.
   */
  public tstampContentType_SYNTAX(long version, DigestAlgorithmIdentifiers digestAlgorithms, EncapsulatedContentInfo encapContentInfo, CertificateSet certificates, CertificateRevocationLists crls, SignerInfos signerInfos)
  {
    super(version, digestAlgorithms, encapContentInfo, certificates, crls, signerInfos);
  }

  public tstampContentType_SYNTAX(long version, DigestAlgorithmIdentifiers digestAlgorithms, EncapsulatedContentInfo encapContentInfo, SignerInfos signerInfos)
  {
    super(version, digestAlgorithms, encapContentInfo, signerInfos);
  }


  public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer __buf,
                     boolean __explicit,
                     int expectedTagCount)
    throws com.objsys.asn1j.runtime.Asn1Exception,
           java.io.IOException
  {
    super.decode(__buf, __explicit, expectedTagCount);
  }


  public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer __buf,
                    boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    return super.encode(__buf, explicit);
  }


  /**
   * Returns this class's own type name, the one behaviour it adds over the parent.
   */
  public String getAsn1TypeName()
  {
    return "tstampContentType_SYNTAX";
  } /* getAsn1TypeName() */


}
