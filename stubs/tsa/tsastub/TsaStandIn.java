// Stand-in for a real time-stamp authority (TSA), for development and tests only: it answers
// RFC 3161 time-stamp requests over the TCP framing the client uses, and leaves all the TSA work
// (certificates, tokens, refusals) to BouncyCastle. Its key and certificates live only in memory.
package tsastub;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.ess.ESSCertID;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.tsp.TimeStampResp;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.RoleSyntax;
import org.bouncycastle.asn1.x509.X509AttributeIdentifiers;
import org.bouncycastle.cert.AttributeCertificateHolder;
import org.bouncycastle.cert.AttributeCertificateIssuer;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2AttributeCertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;
import org.bouncycastle.util.CollectionStore;

/**
 * Stands in for a time-stamp server. The constructor makes a new RSA key, a self-signed
 * certificate marked for time-stamping, and an attribute certificate for it. It also builds a
 * BouncyCastle token generator whose signed attributes carry a SigningCertificate (V1 or V2) over
 * both certificates, then binds to the loopback address. start runs serve on a daemon thread, and
 * serve starts a daemon thread for each connection. handle reads one frame (4-byte length, type
 * byte, body) and passes a type-0 body to reply. It answers with type 5 and the DER TimeStampResp,
 * or with type 6 and ASCII error text. reply is synchronized, so each request gets the next serial
 * number, starting at 1. main runs serve on the calling thread instead of a daemon thread.
 */
public final class TsaStandIn implements AutoCloseable
{
    /** Policy used when the request names none; the other accepted one is {@link #OTHER_POLICY}. */
    public static final String DEFAULT_POLICY = "1.3.6.1.4.1.601.10.3.1";
    public static final String OTHER_POLICY = "1.3.6.1.4.1.601.10.3.2";

    private static final int TYPE_REQUEST = 0, TYPE_FINAL = 5, TYPE_ERROR = 6;
    private static final Set<ASN1ObjectIdentifier> ALGORITHMS = new HashSet<ASN1ObjectIdentifier>(Arrays.asList(
            TSPAlgorithms.SHA1, TSPAlgorithms.SHA256, TSPAlgorithms.SHA384, TSPAlgorithms.SHA512));
    private static final Set<ASN1ObjectIdentifier> POLICIES = new HashSet<ASN1ObjectIdentifier>(Arrays.asList(
            new ASN1ObjectIdentifier(DEFAULT_POLICY), new ASN1ObjectIdentifier(OTHER_POLICY)));

    private final ServerSocket server;
    private final X509Certificate tsaCert;
    private final X509AttributeCertificateHolder attrCert;
    private final CollectionStore<X509AttributeCertificateHolder> attrCerts;
    private final TimeStampTokenGenerator tokens;
    private BigInteger serial = BigInteger.ZERO;
    private Thread acceptor;

    private TsaStandIn(int port, boolean essCertIdV2) throws Exception
    {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair keys = kpg.generateKeyPair();
        X500Name name = new X500NameBuilder(BCStyle.INSTANCE)
                .addRDN(BCStyle.C, "DE").addRDN(BCStyle.L, "Teststadt")
                .addRDN(BCStyle.O, "Telvenix Test").addRDN(BCStyle.OU, "Time-Stamping")
                .addRDN(BCStyle.CN, "TSA stand-in").build();
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());

        // Whole minutes (no seconds, no milliseconds), so the times encode as YYYYMMDDHHMM00Z.
        long minute = System.currentTimeMillis() / 60000L * 60000L;
        Date notBefore = new Date(minute - 60L * 60000L);
        Date notAfter = new Date(minute + 365L * 24 * 60 * 60000L);

        JcaX509v3CertificateBuilder cb = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(System.currentTimeMillis()), notBefore, notAfter, name, keys.getPublic());
        cb.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        X509CertificateHolder certHolder = cb.build(signer);
        tsaCert = new JcaX509CertificateConverter().getCertificate(certHolder);

        X509v2AttributeCertificateBuilder ab = new X509v2AttributeCertificateBuilder(
                new AttributeCertificateHolder(certHolder.getIssuer(), certHolder.getSerialNumber()),
                new AttributeCertificateIssuer(name), BigInteger.ONE, notBefore, notAfter);
        ab.addAttribute(X509AttributeIdentifiers.id_at_role, new RoleSyntax("time-stamping"));
        attrCert = ab.build(signer);

        // The signing-certificate attribute lists the TSA certificate first, then the attribute
        // certificate; each hash is over the certificate's full DER encoding.
        byte[] certDer = certHolder.getEncoded(), acDer = attrCert.getEncoded();
        ASN1Encodable[] ids = essCertIdV2
                ? new ASN1Encodable[] { new ESSCertIDv2(hash("SHA-256", certDer)), new ESSCertIDv2(hash("SHA-256", acDer)) }
                : new ASN1Encodable[] { new ESSCertID(hash("SHA-1", certDer)), new ESSCertID(hash("SHA-1", acDer)) };
        Attribute signingCert = new Attribute(essCertIdV2 ? PKCSObjectIdentifiers.id_aa_signingCertificateV2
                : PKCSObjectIdentifiers.id_aa_signingCertificate,
                new DERSet(new DERSequence(new DERSequence(ids)))); // SigningCertificate(V2) { certs }
        DigestCalculatorProvider digests = new JcaDigestCalculatorProviderBuilder().build();
        SignerInfoGenerator sig = new JcaSignerInfoGeneratorBuilder(digests)
                .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(
                        new AttributeTable(signingCert)))
                .build(signer, tsaCert);

        tokens = new TimeStampTokenGenerator(sig,
                digests.get(new AlgorithmIdentifier(essCertIdV2 ? NISTObjectIdentifiers.id_sha256
                        : OIWObjectIdentifiers.idSHA1)),
                new ASN1ObjectIdentifier(DEFAULT_POLICY));
        tokens.setAccuracySeconds(1);
        tokens.setAccuracyMillis(500);
        tokens.setAccuracyMicros(100);
        tokens.setResolution(TimeStampTokenGenerator.R_MILLISECONDS);
        tokens.setOrdering(true);
        tokens.setTSA(new GeneralName(name));
        tokens.addCertificates(new JcaCertStore(Collections.singletonList(tsaCert)));
        attrCerts = new CollectionStore<X509AttributeCertificateHolder>(Collections.singletonList(attrCert));
        tokens.addAttributeCertificates(attrCerts);

        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    private static byte[] hash(String alg, byte[] data) throws Exception
    {
        return MessageDigest.getInstance(alg).digest(data);
    }

    /** Starts a stand-in on 127.0.0.1:port (0 for a free port), serving in a daemon thread. */
    public static TsaStandIn start(int port, boolean essCertIdV2) throws Exception
    {
        final TsaStandIn tsa = new TsaStandIn(port, essCertIdV2);
        tsa.acceptor = new Thread(new Runnable() {
            public void run() { tsa.serve(); }
        }, "tsa-stand-in");
        tsa.acceptor.setDaemon(true);
        tsa.acceptor.start();
        return tsa;
    }

    public int getPort() { return server.getLocalPort(); }

    public X509Certificate getTsaCertificate() { return tsaCert; }

    public byte[] getAttributeCertificate() throws IOException { return attrCert.getEncoded(); }

    /** Stops listening; once it returns, new connections are refused. */
    public void close() throws IOException
    {
        server.close();
        try {
            if (acceptor != null) acceptor.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve()
    {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                Thread t = new Thread(new Runnable() {
                    public void run() { handle(s); }
                }, "tsa-stand-in-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed, or a failed accept: the loop condition decides
            }
        }
    }

    private void handle(Socket s)
    {
        try {
            s.setSoTimeout(30000);
            DataInputStream in = new DataInputStream(s.getInputStream());
            int len = in.readInt();
            int type = TYPE_ERROR;
            byte[] body;
            if (len < 1 || len > (1 << 20)) {
                body = "bad frame length".getBytes(StandardCharsets.US_ASCII);
            } else {
                byte[] frame = new byte[len];
                in.readFully(frame);
                body = "not a TimeStampReq".getBytes(StandardCharsets.US_ASCII);
                if (frame[0] == TYPE_REQUEST) {
                    try {
                        TimeStampRequest req = new TimeStampRequest(Arrays.copyOfRange(frame, 1, len));
                        body = "time-stamping failed".getBytes(StandardCharsets.US_ASCII);
                        body = reply(req);
                        type = TYPE_FINAL;
                    } catch (Exception e) {
                        // error reply with the text set above
                    }
                }
            }
            DataOutputStream out = new DataOutputStream(
                    new BufferedOutputStream(s.getOutputStream(), body.length + 5));
            out.writeInt(body.length + 1);
            out.writeByte(type);
            out.write(body);
            out.flush();
            // Keep the connection until the client has read the reply and closed it.
            while (in.read() >= 0) {
                // discard
            }
        } catch (IOException e) {
            // the client went away or timed out; nothing to do
        } finally {
            try { s.close(); } catch (IOException e) { /* ignore */ }
        }
    }

    private synchronized byte[] reply(TimeStampRequest req) throws Exception
    {
        serial = serial.add(BigInteger.ONE);
        // A new response generator each time: one keeps the failure bits of earlier refusals.
        TimeStampResponse resp = new TimeStampResponseGenerator(tokens, ALGORITHMS, POLICIES)
                .generate(req, serial, new Date());
        if (resp.getTimeStampToken() == null || req.getCertReq()) {
            return resp.getEncoded(ASN1Encoding.DER);
        }
        // Without certReq BC leaves out every certificate; the attribute certificate goes in anyway.
        CMSSignedData sd = CMSSignedData.replaceCertificatesAndCRLs(resp.getTimeStampToken().toCMSSignedData(),
                new CollectionStore<X509CertificateHolder>(Collections.<X509CertificateHolder>emptyList()),
                attrCerts, null);
        return new TimeStampResp(TimeStampResp.getInstance(resp.getEncoded()).getStatus(), sd.toASN1Structure())
                .getEncoded(ASN1Encoding.DER);
    }

    /** Usage: PORT [--ess-cert-id-v2] */
    public static void main(String[] args) throws Exception
    {
        if (args.length < 1 || args.length > 2 || (args.length == 2 && !args[1].equals("--ess-cert-id-v2"))) {
            System.err.println("usage: TsaStandIn PORT [--ess-cert-id-v2]");
            System.exit(2);
        }
        TsaStandIn tsa = new TsaStandIn(Integer.parseInt(args[0]), args.length == 2);
        System.out.println("TSA stand-in listening on 127.0.0.1:" + tsa.getPort());
        System.out.flush();
        tsa.serve();
    }
}
