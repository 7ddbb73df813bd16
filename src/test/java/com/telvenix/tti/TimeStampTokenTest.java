/*
 * Fetches one token from TsaStandIn before the tests, under OTHER_POLICY and a fixed nonce, and
 * keeps its bytes so the tests can decode them anew. A second, self-signed time-stamping
 * certificate and its key serve both as the wrong certificate in negative checks and as the signer
 * of tokens made locally with BouncyCastle's generator. The tests compare TSTInfo fields with
 * BouncyCastle's own parse, check signature and certificate matching, and trace how the two
 * rewriting helpers set the SignedData version.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.objsys.asn1j.runtime.Asn1GeneralizedTime;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.esf.SignerAttribute;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import tsastub.TsaStandIn;

public class TimeStampTokenTest {
    /**
     * The first byte, 0x9f, has its top bit set, so as a positive DER INTEGER these 8 bytes need a
     * leading zero, 9 in all, which checks that the sign is kept.
     */
    private static final BigInteger NONCE = new BigInteger("9f0e1d2c3b4a5968", 16);
    private static TsaStandIn tsa;
    /**
     * tokenBytes is shared; the tests that alter it work on clones, so the others see it
     * unchanged.
     */
    private static byte[] hash, tokenBytes;
    private static TimeStampToken token;
    /** Not the stand-in's: a self-signed time-stamping certificate, and its key. */
    private static X509Certificate other;
    private static ContentSigner otherSigner;

    @BeforeClass
    public static void start() throws Exception {
        tsa = TsaStandIn.start(0, false);
        hash = MessageDigest.getInstance("SHA-256").digest("document".getBytes("UTF-8"));
        token = new TimeStampServerTCP("127.0.0.1", tsa.getPort()).requestTimeStamp(
                new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), hash),
                new PolicyIdentifier(TsaStandIn.OTHER_POLICY), NONCE, true, 10);
        // Tests decode these bytes again through new TimeStampToken, so the decoder is tested
        // apart from the request path.
        tokenBytes = token.getEncodedTST();

        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        otherSigner = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
        X500Name name = new X500Name("CN=other TSA");
        // Valid from a minute back to a day ahead, so it is already valid when tokens are made
        // right after.
        JcaX509v3CertificateBuilder cb = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                new Date(System.currentTimeMillis() - 60000L), new Date(System.currentTimeMillis() + 86400000L), name, keys.getPublic());
        // BouncyCastle's TimeStampTokenGenerator takes a signer certificate only with extended key
        // usage marked critical and holding timeStamping alone.
        cb.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        other = new JcaX509CertificateConverter().getCertificate(cb.build(otherSigner));
    }

    @AfterClass
    public static void stop() throws Exception {
        tsa.close();
    }

    /**
     * Reads a token's SignedData with BouncyCastle, as an outside view of the version and
     * certificates that the rewriters produce.
     */
    private static SignedData signedData(byte[] token) {
        return SignedData.getInstance(ContentInfo.getInstance(token).getContent());
    }

    @Test
    public void tstInfoReadsEveryField() throws Exception {
        TSTInfo info = new TimeStampToken(tokenBytes).getTSTInfo();
        // BouncyCastle's parse is the reference for serial number and generation time, which are
        // not fixed values in this test.
        org.bouncycastle.tsp.TimeStampTokenInfo bc =
                new org.bouncycastle.tsp.TimeStampToken(ContentInfo.getInstance(tokenBytes)).getTimeStampInfo();

        assertEquals(1, info.getVersion());
        assertEquals(new PolicyIdentifier(TsaStandIn.OTHER_POLICY), info.getPolicy());
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256),
                info.getDataImprint().getHashAlgorithm());
        assertArrayEquals(hash, info.getDataImprint().getHashedData());
        assertEquals(bc.getSerialNumber(), info.getSerialNumber());
        String genTime = bc.toASN1Structure().getGenTime().getTimeString();
        // getGenTime gives the string without its trailing Z, so "20240229235958.5Z" is expected
        // as "20240229235958.5".
        assertEquals(genTime.substring(0, genTime.length() - 1), info.getGenTime());
        assertEquals(bc.getGenTime(), info.getDate());
        // 1 s, 500 ms and 100 µs, the accuracy TsaStandIn puts in; ordering true likewise.
        assertEquals(1, info.getAccuracy().getSeconds());
        assertEquals(500, info.getAccuracy().getMilliSeconds());
        assertEquals(100, info.getAccuracy().getMicroSeconds());
        assertTrue(info.getOrdering());
        assertEquals(NONCE, info.getNonce());
        assertEquals("C=DE;L=Teststadt;O=Telvenix Test;OU=Time-Stamping;CN=TSA stand-in", info.getTsaName());
    }

    @Test
    public void getDateReadsAFractionAsMilliseconds() {
        // 1709251198000 ms is 2024-02-29T23:59:58Z, a leap day. Each fraction is read as decimals
        // of a second, so ".05" adds 50 ms, not 5, ".5" adds 500, and no fraction adds 0.
        String[] times = { "20240229235958Z", "20240229235958.5Z", "20240229235958.05Z", "20240229235958.075Z" };
        long[] millis = { 0, 500, 50, 75 };
        for (int i = 0; i < times.length; i++) {
            // Only genTime is set, so getDate needs no other field of the raw structure.
            velberen.TSTInfo raw = new velberen.TSTInfo();
            raw.genTime = new Asn1GeneralizedTime(times[i]);
            assertEquals(times[i], 1709251198000L + millis[i], new TSTInfo(raw).getDate().getTime());
        }
    }

    @Test
    public void signerCertificateIsTheTsaCertificateCheckedAgainstEssCertId() throws Exception {
        byte[] tsaCert = tsa.getTsaCertificate().getEncoded();
        assertArrayEquals(tsaCert, token.getEncodedSignerCertificate());
        assertEquals(tsa.getTsaCertificate(), token.getSignerCertificate());
        assertTrue(token.isSignerCertificate(tsaCert));
        // The other certificate's hash is in no ESSCertID of the token, so it is not taken as
        // signer.
        assertFalse(token.isSignerCertificate(other.getEncoded()));
    }

    @Test
    public void signatureVerifiesOnlyWithTheTsaCertificateAndUnalteredContent() throws Exception {
        assertTrue(token.verifySignature());
        assertTrue(token.verifySignature(tsa.getTsaCertificate()));
        // The other key didn't sign the token, so verification against it must come out false.
        assertFalse(token.verifySignature(other));

        // A byte of the imprint inside the signed TSTInfo, then the last byte of the signature.
        byte[] content = tokenBytes.clone();
        int at = 0;
        // Scans for the first place where the imprint's bytes occur, which lies in the signed
        // TSTInfo; flipping its low bit changes the content that the signature covers.
        while (!Arrays.equals(hash, Arrays.copyOfRange(content, at, at + hash.length)))
            at++;
        content[at] ^= 1;
        assertFalse(new TimeStampToken(content).verifySignature());
        byte[] signature = tokenBytes.clone();
        signature[signature.length - 1] ^= 1;
        assertFalse(new TimeStampToken(signature).verifySignature());
    }

    @Test
    public void timeAttributeCertificateComesBackAsTheStandInsBytes() throws Exception {
        byte[] ac = tsa.getAttributeCertificate();
        TimeStampToken t = new TimeStampToken(tokenBytes);
        assertArrayEquals(ac, t.getEncodedTimeAttributeCertificate());
        // A second call must return the same bytes, so the first read leaves nothing changed.
        assertArrayEquals("a second call", ac, t.getEncodedTimeAttributeCertificate());
        assertTrue(t.isTimeAttributeCertificate(ac));
        assertFalse(t.isTimeAttributeCertificate(tsa.getTsaCertificate().getEncoded()));
    }

    @Test
    public void timeAttributeCertificateIsFoundInTheSignerAttrAttribute() throws Exception {
        byte[] ac = tsa.getAttributeCertificate();
        // The attribute certificate is placed only in a signed signerAttr attribute of a token
        // that the other key signs, not among its certificates, and the lookup must still find it
        // there.
        Attribute signerAttr = new Attribute(PKCSObjectIdentifiers.id_aa_ets_signerAttr,
                new DERSet(new SignerAttribute(AttributeCertificate.getInstance(ac))));
        DigestCalculatorProvider digests = new JcaDigestCalculatorProviderBuilder().build();
        // SHA-1 is the digest for the signing certificate's ESSCertID, and 1.2.3 is the policy.
        TimeStampTokenGenerator gen = new TimeStampTokenGenerator(new JcaSignerInfoGeneratorBuilder(digests)
                .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(signerAttr)))
                .build(otherSigner, other),
                digests.get(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1)), new ASN1ObjectIdentifier("1.2.3"));
        // Puts the other certificate in the store that the generator draws from.
        gen.addCertificates(new JcaCertStore(Collections.singletonList(other)));
        TimeStampRequestGenerator request = new TimeStampRequestGenerator();
        request.setCertReq(true); // certificates then holds the signer's certificate only
        // No nonce is requested here; the token gets serial number 1 and the current time.
        TimeStampToken t = new TimeStampToken(gen.generate(
                request.generate(TSPAlgorithms.SHA256, hash), BigInteger.ONE, new Date()).getEncoded());

        assertArrayEquals(ac, t.getEncodedTimeAttributeCertificate());
        assertTrue(t.isTimeAttributeCertificate(ac));
    }

    @Test
    public void tokenWithoutCertificatesAccuracyOrTsaNameReadsThemAsAbsent() throws Exception {
        DigestCalculatorProvider digests = new JcaDigestCalculatorProviderBuilder().build();
        // This generator is given no certificates, accuracy or TSA name, and the request below
        // asks for no certificates.
        TimeStampTokenGenerator gen = new TimeStampTokenGenerator(new JcaSignerInfoGeneratorBuilder(digests).build(otherSigner, other),
                digests.get(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1)), new ASN1ObjectIdentifier("1.2.3"));
        byte[] bare = gen.generate(new TimeStampRequestGenerator().generate(TSPAlgorithms.SHA256, hash), BigInteger.ONE, new Date()).getEncoded();
        TimeStampToken t = new TimeStampToken(bare);

        assertNull(t.getTSTInfo().getAccuracy());
        // An absent TSA name reads as the empty string, not null, while absent accuracy and
        // certificates read as null.
        assertEquals("", t.getTSTInfo().getTsaName());
        assertNull(t.getEncodedSignerCertificate());
        assertNull(t.getEncodedTimeAttributeCertificate());
        assertTrue(t.verifySignature(other));
        // Removing an attribute certificate that the token never had still leaves a token that
        // verifies.
        assertTrue(new TimeStampToken(TimeStampToken.removeTimeAttributeCertificate(bare)).verifySignature(other));
    }

    @Test
    public void rewrittenTokensDecodeAndTakeTheirSignedDataVersion() throws Exception {
        // SignedData's version follows its content: 4 while a version 2 attribute certificate is
        // present, else 3 if eContentType is not id-data, else 1. Each rewrite must recompute it,
        // and the three asserts trace 4, 3 and 1.
        byte[] data = TimeStampToken.changeEncapContentTypeToData(tokenBytes);
        // Decoding the rewritten bytes must not throw.
        new TimeStampToken(data);
        assertEquals(CMSObjectIdentifiers.data, signedData(data).getEncapContentInfo().getContentType());
        assertEquals(4, signedData(data).getVersion().intValueExact()); // v2AttrCert present

        byte[] removed = TimeStampToken.removeTimeAttributeCertificate(tokenBytes);
        assertEquals(3, signedData(removed).getVersion().intValueExact()); // eContentType is not id-data
        assertEquals(1, signedData(TimeStampToken.changeEncapContentTypeToData(removed)).getVersion().intValueExact());
    }

    @Test
    public void removingTheTimeAttributeCertificateKeepsTheRestVerifiable() throws Exception {
        byte[] removed = TimeStampToken.removeTimeAttributeCertificate(tokenBytes);
        assertEquals(1, signedData(removed).getCertificates().size()); // the TSA certificate, below
        TimeStampToken t = new TimeStampToken(removed);
        assertNull(t.getEncodedTimeAttributeCertificate());
        assertArrayEquals(tsa.getTsaCertificate().getEncoded(), t.getEncodedSignerCertificate());
        // Certificates lie outside what a CMS signature covers, so dropping one keeps the
        // signature valid.
        assertTrue(t.verifySignature());
    }

    @Test
    public void smallClasses() throws Exception {
        // Two lowercase digits per byte, with bytes read unsigned: 0 gives 00, 15 gives 0f, 16
        // gives 10 and -1 gives ff.
        assertEquals("000f10ff", TimeStampToken.toHexString(new byte[] { 0, 15, 16, -1 }));

        // The dotted string parses to the same arcs as the constant, and toString gives it back
        // unchanged.
        ObjectIdentifier sha256 = new AlgorithmIdentifier("2.16.840.1.101.3.4.2.1");
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), sha256);
        assertEquals("2.16.840.1.101.3.4.2.1", sha256.toString());
        assertEquals(new PolicyIdentifier(PolicyIdentifier.serviceClass), new PolicyIdentifier("1.3.6.1.4.1.601.10.3.1"));
        assertNotEquals(new PolicyIdentifier(PolicyIdentifier.serviceClass), sha256);
        try {
            // A non-numeric arc is refused with a message that names the whole string.
            new PolicyIdentifier("1.3.x");
            fail();
        } catch (Exception e) {
            assertEquals("Malformed object identifier string: 1.3.x", e.getMessage());
        }

        // The message lists the status, the status string in quotes, and the fail info's name with
        // its number; badAlg is 0.
        assertEquals("Time-stamp request denied.\n  status        : 2\n  status string : 'no'\n  fail info     : bad algorithm (0)",
                new RequestDeniedException(2, "no", RequestDeniedException.FI_BADALG).getMessage());
        // A code with no known name, 7 here, falls back to unknown fail info, and a null status
        // string is accepted.
        assertTrue(new RequestDeniedException(2, null, 7).getMessage().endsWith("fail info     : unknown fail info (7)"));
    }
}
