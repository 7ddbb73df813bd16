/*
 * Holds object identifiers as arrays of their arcs, grouped by use: content types and attributes,
 * digest and signature algorithms, and X.520 name attributes. Each field is its own array, so a
 * decoded value matches one only by content, as with Arrays.equals, while == is true only for the
 * very same array object.
 */
package velberen;

/**
 * Object identifier values, each given as its arc numbers, to be compared with
 * Asn1ObjectIdentifier.value.
 */
public class _TLCValues {

	// PKCS #7 content type and PKCS #9 attributes
	public static final int[] id_data = { 1, 2, 840, 113549, 1, 7, 1 };
	/**
	 * Only the last arc tells this apart from the email address attribute below: 4 here, 1 there,
	 * both under 1.2.840.113549.1.9.
	 */
	public static final int[] id_messageDigest = { 1, 2, 840, 113549, 1, 9, 4 };
	public static final int[] pkcs_9_at_emailAddress = { 1, 2, 840, 113549, 1, 9, 1 };

	// S/MIME signed attributes (RFC 2634, RFC 5035, RFC 5126)
	public static final int[] id_aa_signingCertificate = { 1, 2, 840, 113549, 1, 9, 16, 2, 12 };
	/**
	 * Shares the prefix 1.2.840.113549.1.9.16.2 with the entry above; only the last arc, 47
	 * against 12, marks the V2 attribute.
	 */
	public static final int[] id_aa_signingCertificateV2 = { 1, 2, 840, 113549, 1, 9, 16, 2, 47 };
	public static final int[] id_aa_ets_signerAttr = { 1, 2, 840, 113549, 1, 9, 16, 2, 18 };

	// Digest algorithms
	public static final int[] md5 = { 1, 2, 840, 113549, 2, 5 };
	/**
	 * SHA-1 sits under 1.3.14 and the SHA-2 digests below under 2.16.840.1.101.3.4.2, so no common
	 * prefix groups the digests.
	 */
	public static final int[] sha_1 = { 1, 3, 14, 3, 2, 26 };
	public static final int[] id_sha256 = { 2, 16, 840, 1, 101, 3, 4, 2, 1 };
	public static final int[] id_sha384 = { 2, 16, 840, 1, 101, 3, 4, 2, 2 };
	public static final int[] id_sha512 = { 2, 16, 840, 1, 101, 3, 4, 2, 3 };

	// Signature algorithms (PKCS #1, X9.57, NIST)
	public static final int[] rsaEncryption = { 1, 2, 840, 113549, 1, 1, 1 };
	public static final int[] md5WithRSAEncryption = { 1, 2, 840, 113549, 1, 1, 4 };
	public static final int[] sha1WithRSAEncryption = { 1, 2, 840, 113549, 1, 1, 5 };
	public static final int[] sha256WithRSAEncryption = { 1, 2, 840, 113549, 1, 1, 11 };
	public static final int[] sha384WithRSAEncryption = { 1, 2, 840, 113549, 1, 1, 12 };
	public static final int[] sha512WithRSAEncryption = { 1, 2, 840, 113549, 1, 1, 13 };
	public static final int[] id_dsa_with_sha1 = { 1, 2, 840, 10040, 4, 3 };
	/**
	 * Unlike the SHA-1 DSA entry under 1.2.840.10040, this one lies in the same 2.16.840.1.101.3.4
	 * tree as the SHA-2 digests.
	 */
	public static final int[] id_dsa_with_sha256 = { 2, 16, 840, 1, 101, 3, 4, 3, 2 };

	// X.520 attribute types
	public static final int[] id_at_commonName = { 2, 5, 4, 3 };
	public static final int[] id_at_serialNumber = { 2, 5, 4, 5 };
	public static final int[] id_at_countryName = { 2, 5, 4, 6 };
	public static final int[] id_at_localityName = { 2, 5, 4, 7 };
	public static final int[] id_at_stateOrProvinceName = { 2, 5, 4, 8 };
	public static final int[] id_at_streetAddress = { 2, 5, 4, 9 };
	public static final int[] id_at_organizationName = { 2, 5, 4, 10 };
	public static final int[] id_at_organizationalUnitName = { 2, 5, 4, 11 };
	public static final int[] id_at_postalCode = { 2, 5, 4, 17 };
	public static final int[] id_at_dmdName = { 2, 5, 4, 54 };

}
