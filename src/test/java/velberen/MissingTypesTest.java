/*
 * Builds a CRL, a rejected time-stamp response and a certificate with BouncyCastle, with one
 * shared 2048-bit RSA key signing them, and decodes each into the velberen types. Decoded fields
 * are compared with what was put in, and for the CRL and the authority key identifier, encoding
 * again must give the same bytes.
 */
package velberen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Decodes BouncyCastle-made structures through the velberen types written for the gaps: CRL
 * entries, PKIStatus, KeyPurposeId and KeyIdentifierPrime.
 */
public class MissingTypesTest {

    /**
     * Issuer of the CRL and of the certificate below.
     */
    private static final X500Name CA = new X500Name("CN=Test CA,O=Telvenix,C=DE");
    private static KeyPair keys;
    private static ContentSigner signer;

    @BeforeClass
    public static void makeKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        keys = gen.generateKeyPair();
        signer = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
    }

    /**
     * Encodes a decoded value back to bytes for comparison with BouncyCastle's DER.
     */
    private static byte[] encode(com.objsys.asn1j.runtime.Asn1Type value) throws Exception {
        Asn1BerEncodeBuffer buf = new Asn1BerEncodeBuffer();
        value.encode(buf, true);
        return buf.getMsgCopy();
    }

    @Test
    public void crlWithRevokedEntriesRoundTrips() throws Exception {
        // Cut to whole seconds, since the CRL's times carry nothing finer: 1700000000123 ms
        // becomes 1700000000000.
        Date now = new Date((System.currentTimeMillis() / 1000) * 1000);
        X509v2CRLBuilder builder = new X509v2CRLBuilder(CA, now);
        builder.setNextUpdate(new Date(now.getTime() + 86400000L));
        // A small serial and one above 2^63, 98765432109876543210, so the second entry's serial
        // can't fit a long.
        builder.addCRLEntry(BigInteger.valueOf(0x1234), now, CRLReason.keyCompromise);
        builder.addCRLEntry(new BigInteger("98765432109876543210"), now, CRLReason.superseded);
        byte[] der = builder.build(signer).getEncoded();

        CertificateList crl = new CertificateList();
        crl.decode(new Asn1BerDecodeBuffer(der));

        // Entries come back in the order they were added.
        TBSCertList_revokedCertificates_element[] entries = crl.tbsCertList.revokedCertificates.elements;
        assertEquals(2, entries.length);
        assertEquals(BigInteger.valueOf(0x1234), new BigInteger(entries[0].userCertificate.value));
        assertEquals(new BigInteger("98765432109876543210"), new BigInteger(entries[1].userCertificate.value));
        assertNotNull(entries[0].revocationDate);
        // The reason code entry extension (2.5.29.21)
        assertArrayEquals(new int[] { 2, 5, 29, 21 }, entries[0].crlEntryExtensions.elements[0].extnID.value);

        // The whole CRL, signature included, re-encodes to BouncyCastle's bytes.
        assertArrayEquals(der, encode(crl));
    }

    @Test
    public void rejectedTimeStampRespGivesStatusAndFailInfo() throws Exception {
        // Status rejection with a free-text reason, badAlg as fail info, and no token.
        byte[] der = new org.bouncycastle.asn1.tsp.TimeStampResp(
            new org.bouncycastle.asn1.cmp.PKIStatusInfo(org.bouncycastle.asn1.cmp.PKIStatus.rejection,
                new PKIFreeText("unsupported hash"),
                new org.bouncycastle.asn1.cmp.PKIFailureInfo(org.bouncycastle.asn1.cmp.PKIFailureInfo.badAlg)),
            null).getEncoded("DER");

        TimeStampResp resp = new TimeStampResp();
        resp.decode(new Asn1BerDecodeBuffer(der));

        // Rejection is 2 in PKIStatus.
        assertEquals(2, resp.status.status.value);
        byte[] bits = resp.status.failInfo.value;
        // Bits count from the top of the first byte: bit n sits in byte n/8 under mask 0x80 >>
        // n%8, so bit 10 would be byte 1, mask 0x20.
        assertTrue((bits[PKIFailureInfo.badAlg / 8] & (0x80 >> (PKIFailureInfo.badAlg % 8))) != 0);
        // The optional token, left out, stays null after decoding.
        assertEquals(null, resp.timeStampToken);
    }

    @Test
    public void extendedKeyUsageAndAuthorityKeyIdentifierDecode() throws Exception {
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        org.bouncycastle.asn1.x509.AuthorityKeyIdentifier bcAki = utils.createAuthorityKeyIdentifier(keys.getPublic());
        Date now = new Date();
        // Subject CN=TSA under the CA name, with a critical extended key usage of two purposes and
        // a non-critical authority key identifier made from the public key.
        X509CertificateHolder cert = new JcaX509v3CertificateBuilder(CA, BigInteger.TEN, now,
                new Date(now.getTime() + 86400000L), new X500Name("CN=TSA"), keys.getPublic())
            .addExtension(org.bouncycastle.asn1.x509.Extension.extendedKeyUsage, true,
                new ExtendedKeyUsage(new KeyPurposeId[] { KeyPurposeId.id_kp_timeStamping, KeyPurposeId.id_kp_codeSigning }))
            .addExtension(org.bouncycastle.asn1.x509.Extension.authorityKeyIdentifier, false, bcAki)
            .build(signer);

        Certificate c = new Certificate();
        c.decode(new Asn1BerDecodeBuffer(cert.getEncoded()));

        ExtKeyUsageSyntax eku = null;
        AuthorityKeyIdentifier aki = null;
        for (Extension e : c.tbsCertificate.extensions.elements) {
            // Each extension's value is an octet string holding the extension's own DER, so it
            // gets a decode buffer of its own.
            Asn1BerDecodeBuffer value = new Asn1BerDecodeBuffer(e.extnValue.value);
            if (Arrays.equals(e.extnID.value, new int[] { 2, 5, 29, 37 })) {
                eku = new ExtKeyUsageSyntax();
                eku.decode(value);
            } else if (Arrays.equals(e.extnID.value, new int[] { 2, 5, 29, 35 })) {
                aki = new AuthorityKeyIdentifier();
                aki.decode(value);
            }
        }

        // Both purposes must come back, in the order given to the builder.
        assertEquals(2, eku.elements.length);
        assertEquals(KeyPurposeId.id_kp_timeStamping.toOID(), new ASN1ObjectIdentifier(dotted(eku.elements[0].value)));
        assertEquals(KeyPurposeId.id_kp_codeSigning.toOID(), new ASN1ObjectIdentifier(dotted(eku.elements[1].value)));
        assertArrayEquals(bcAki.getKeyIdentifier(), aki.keyIdentifier.value);
        // Re-encoding must give BouncyCastle's bytes for the same structure.
        assertArrayEquals(bcAki.getEncoded("DER"), encode(aki));
    }

    private static String dotted(int[] arcs) {
        StringBuilder s = new StringBuilder();
        for (int a : arcs)
            s.append(s.length() == 0 ? "" : ".").append(a);
        return s.toString();
    }
}
