/*
 * Reads the whole file into memory, hashes it with SHA-256 and sends the hash through the
 * TimeStampServerTCP transport along with a fresh random nonce. It then prints the fields of the
 * returned token's TSTInfo, the signer's subject and the result of the signature check.
 */
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;

import com.telvenix.tti.Accuracy;
import com.telvenix.tti.AlgorithmIdentifier;
import com.telvenix.tti.DataImprint;
import com.telvenix.tti.TSTInfo;
import com.telvenix.tti.TimeStampServerTCP;
import com.telvenix.tti.TimeStampToken;

/**
 * Asks a TSA for a time-stamp token over a file's SHA-256 hash, and prints what the token says.
 * Usage: TimeStampClient HOST PORT FILE
 */
public class TimeStampClient
{
    public static void main(String[] args) throws Exception
    {
        if (args.length != 3) {
            System.err.println("usage: TimeStampClient HOST PORT FILE");
            // Exit status 2 signals wrong usage; nothing has been read or sent at this point.
            System.exit(2);
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Paths.get(args[2])));
        // A null policy leaves the choice to the TSA, and true asks for the TSA certificate in the
        // token. The last argument is timeoutSeconds. BigInteger(64, ...) yields a non-negative
        // nonce from 0 to 2^64-1.
        TimeStampToken token = new TimeStampServerTCP(args[0], Integer.parseInt(args[1])).requestTimeStamp(
                new DataImprint(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), hash), null,
                new BigInteger(64, new SecureRandom()), true, 30);

        TSTInfo info = token.getTSTInfo();
        Accuracy accuracy = info.getAccuracy();
        System.out.println("time      : " + info.getGenTime());
        System.out.println("serial    : " + info.getSerialNumber());
        System.out.println("policy    : " + info.getPolicy());
        // Accuracy is optional in the token, so a null value is printed as "not given" rather than
        // dereferenced.
        System.out.println("accuracy  : " + (accuracy == null ? "not given"
                : accuracy.getSeconds() + " s " + accuracy.getMilliSeconds() + " ms "
                + accuracy.getMicroSeconds() + " us"));
        System.out.println("nonce     : " + info.getNonce());
        System.out.println("TSA name  : " + info.getTsaName());
        System.out.println("signer    : " + token.getSignerCertificate().getSubjectX500Principal());
        // A failed check is only reported as "NOT verified"; the program still finishes printing
        // and ends normally.
        System.out.println("signature : " + (token.verifySignature() ? "verified" : "NOT verified"));
    }
}
