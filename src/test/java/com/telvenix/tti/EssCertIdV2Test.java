/*
 * Starts one TsaStandIn server for the class with its second argument true and gets a token from
 * it over TCP. It then checks, with TTI_VERIFY_ESSCERTIDV2 set, which certificates the token picks
 * and matches as signer and as time attribute certificate.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import tsastub.TsaStandIn;

/** Runs in a Surefire execution of its own, with TTI_VERIFY_ESSCERTIDV2=1 (see pom.xml). */
public class EssCertIdV2Test {
    private static TsaStandIn tsa;

    @BeforeClass
    public static void start() throws Exception {
        tsa = TsaStandIn.start(0, true);
    }

    @AfterClass
    public static void stop() throws Exception {
        tsa.close();
    }

    @Test
    public void certificatesAreCheckedAgainstEssCertIdV2() throws Exception {
        // Fails at once when the variable is not "1", so the test can't pass while the other check
        // path runs.
        assertEquals("1", System.getenv(TimeStampToken.TTI_VERIFY_ESSCERTIDV2));
        // 32 zero bytes fit a SHA-256 imprint; no policy is given, the nonce is 10, and 10 is the
        // same last argument that silentServerTimesOut lowers to 1 to force a timeout.
        TimeStampToken token = new TimeStampServerTCP("127.0.0.1", tsa.getPort()).requestTimeStamp(
                new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), new byte[32]), null, BigInteger.TEN, true, 10);
        byte[] tsaCert = tsa.getTsaCertificate().getEncoded(), ac = tsa.getAttributeCertificate();

        // The stand-in's ESSCertIDv2 leave hashAlgorithm out: its DEFAULT, SHA-256.
        assertArrayEquals(tsaCert, token.getEncodedSignerCertificate());
        // Each certificate matches only its own entry: the attribute certificate fails as signer,
        // and the TSA certificate fails as time attribute certificate.
        assertTrue(token.isSignerCertificate(tsaCert));
        assertFalse(token.isSignerCertificate(ac));
        assertTrue(token.verifySignature());
        assertTrue(token.verifySignature(tsa.getTsaCertificate()));
        assertArrayEquals(ac, token.getEncodedTimeAttributeCertificate());
        assertTrue(token.isTimeAttributeCertificate(ac));
        assertFalse(token.isTimeAttributeCertificate(tsaCert));
    }
}
