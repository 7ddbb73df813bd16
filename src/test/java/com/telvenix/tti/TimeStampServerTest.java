/*
 * Tests the TCP time-stamp client against one TsaStandIn server and one client aimed at it, both
 * set up once for the class. A request goes out in length-prefixed framing, and the reply comes
 * back as a token or as an exception for a denial, an unexpected reply, a timeout, or a mismatch
 * of nonce, imprint or length. exchange talks to the server directly, so processResponse can be
 * fed one genuine reply and checked against altered requests. The last test runs the
 * TimeStampClient example on a temporary file and reads its output.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import tsastub.TsaStandIn;

public class TimeStampServerTest {
    private static TsaStandIn tsa;
    private static TimeStampServerTCP server;
    /**
     * 32 bytes, the SHA-256 of "document", shared so that each imprint check compares with one
     * fixed value.
     */
    private static final byte[] HASH = sha256("document");

    @BeforeClass
    public static void startTsa() throws Exception {
        tsa = TsaStandIn.start(0, false);
        server = new TimeStampServerTCP("127.0.0.1", tsa.getPort());
    }

    @AfterClass
    public static void stopTsa() throws Exception {
        tsa.close();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            // Wrapped as unchecked because the helper runs in a static field initializer, where
            // checked exceptions can't be thrown.
            throw new AssertionError(e);
        }
    }

    private static byte[] request(byte[] hash, long nonce) throws Exception {
        TimeStampRequestGenerator gen = new TimeStampRequestGenerator();
        gen.setCertReq(true);
        return gen.generate(TSPAlgorithms.SHA256, hash, BigInteger.valueOf(nonce)).getEncoded();
    }

    /** Sends a request to the stand-in in the TCP framing and returns the reply's body. */
    private static byte[] exchange(byte[] request) throws Exception {
        try (Socket s = new Socket("127.0.0.1", tsa.getPort())) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            // The length prefix also counts the flag byte: a 60-byte request is sent as 61, then
            // flag 0, then the body.
            out.writeInt(request.length + 1);
            out.writeByte(0);
            out.write(request);
            out.flush();
            DataInputStream in = new DataInputStream(s.getInputStream());
            // The reply's length includes its flag byte, which must be 5, so the body is one byte
            // shorter.
            byte[] body = new byte[in.readInt() - 1];
            assertEquals(5, in.readByte());
            in.readFully(body);
            return body;
        }
    }

    @Test
    public void grantedTokenCarriesTheImprintAndNonce() throws Exception {
        // 30 decimal digits, about 97 bits, is more than a long holds, so the nonce must travel
        // whole as a BigInteger.
        BigInteger nonce = new BigInteger("123456789012345678901234567890");
        TimeStampToken token = server.requestTimeStamp(
                new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), HASH), null, nonce, true, 10);

        DataImprint imprint = token.getTSTInfo().getDataImprint();
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), imprint.getHashAlgorithm());
        assertArrayEquals(HASH, imprint.getHashedData());
        assertEquals(nonce, token.getTSTInfo().getNonce());
    }

    @Test
    public void md5IsDeniedWithBadAlg() throws Exception {
        try {
            server.requestTimeStamp(new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.md5),
                    new byte[16]), null, BigInteger.ONE, false, 10);
            // Reached only if the MD5 request is granted instead of denied.
            fail();
        } catch (RequestDeniedException e) {
            assertEquals(RequestDeniedException.ST_REJECTION, e.status);
            assertEquals(RequestDeniedException.FI_BADALG, e.failInfo);
        }
    }

    @Test
    public void bodyThatIsNoRequestGetsTheErrorReply() throws Exception {
        try {
            // These ASCII bytes are no DER request; the exception carries the reply, which must be
            // the fixed error reply.
            server.submitRequest("no request".getBytes("US-ASCII"), 10);
            fail();
        } catch (UnexpectedReplyException e) {
            assertEquals(UnexpectedReplyException.TSA_ERROR_MSG_REPLY, e.reply);
        }
    }

    @Test(expected = TimeoutException.class)
    public void silentServerTimesOut() throws Exception {
        // Listens on loopback with backlog 1 but never accepts or answers, so only the wait limit
        // of 1 can end submitRequest.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new TimeStampServerTCP("127.0.0.1", silent.getLocalPort()).submitRequest(request(HASH, 1), 1);
        }
    }

    @Test
    public void responseIsCheckedAgainstTheRequest() throws Exception {
        // One real response for nonce 1 and HASH; each check below pairs it with a request that
        // differs in one point.
        byte[] response = exchange(request(HASH, 1));

        try {
            server.processResponse(request(HASH, 2), new ByteArrayInputStream(response));
            fail();
        } catch (InvalidNonceException e) {
            assertEquals(BigInteger.valueOf(2), e.requestNonce);
            assertEquals(BigInteger.ONE, e.responseNonce);
        }
        try {
            server.processResponse(request(sha256("other"), 1), new ByteArrayInputStream(response));
            fail();
        } catch (InvalidDataImprintException e) {
            assertArrayEquals(HASH, e.responseImprint.getHashedData());
        }
        try {
            // Cut by 10 bytes: a 1200-byte response then reads as 1200 bytes expected and 1190
            // received.
            server.processResponse(request(HASH, 1),
                    new ByteArrayInputStream(Arrays.copyOf(response, response.length - 10)));
            fail();
        } catch (ResponseLengthException e) {
            assertEquals(response.length, e.bytesExpected);
            assertEquals(response.length - 10, e.bytesReceived);
        }
    }

    @Test
    public void exampleStampsAFileAndVerifiesTheSignature() throws Exception {
        File file = File.createTempFile("tti", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "some text".getBytes("UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // TimeStampClient is in the unnamed package and can't be imported here, so it is
            // loaded by name; the cast passes the array as the one argument rather than spreading
            // it as varargs.
            Class.forName("TimeStampClient").getMethod("main", String[].class).invoke(null,
                    (Object) new String[] { "127.0.0.1", String.valueOf(tsa.getPort()), file.getPath() });
        } finally {
            System.setOut(saved);
        }
        String printed = out.toString("UTF-8");
        // Passing the output as the message shows all of it when a check fails.
        assertTrue(printed, printed.contains("TSA name  : C=DE;L=Teststadt;O=Telvenix Test;OU=Time-Stamping;CN=TSA stand-in"));
        assertTrue(printed, printed.contains("signature : verified"));
    }
}
