/*
 * Makes a self-signed RSA certificate with BouncyCastle, decodes it into the velberen Certificate,
 * encodes it again and expects the same bytes, then checks the printable subject name.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

import velberen.Certificate;

public class CertificateCodecTest {
    @Test
    public void certificateDecodesEncodesBackAndNamesItsSubject() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name subject = new X500Name("C=DE,O=Telvenix,OU=Time,L=Berlin,CN=tsa.example");
        // Issuer and subject are the same name; the certificate is valid from now for 86400000 ms,
        // one day, and is signed with SHA-256 and RSA by the pair's own key.
        byte[] der = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(4711), new Date(),
                new Date(System.currentTimeMillis() + 86400000L), subject, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())).getEncoded();

        Certificate cert = new Certificate();
        cert.decode(new Asn1BerDecodeBuffer(der));
        Asn1BerEncodeBuffer buf = new Asn1BerEncodeBuffer();
        cert.encode(buf, true);

        // Equal bytes show that decoding keeps every field and that encoding reproduces the DER
        // form.
        assertArrayEquals(der, buf.getMsgCopy());
        // The name keeps the order given above, with semicolons in place of commas.
        assertEquals("C=DE;O=Telvenix;OU=Time;L=Berlin;CN=tsa.example",
                RDNUtil.toPrintableName(cert.tbsCertificate.subject));
    }
}
