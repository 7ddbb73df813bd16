package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;

import velberen.BigIntegerStr;
import velberen.MessageImprint;
import velberen.TSAPolicyId;
import velberen.TimeStampReq;
import velberen.TimeStampReq_version;
import velberen.TimeStampResp;

/**
 * Base of the transports that carry a time-stamp request to a time-stamp authority (TSA).
 */
public abstract class TimeStampServer
{
    /**
     * Sends the DER-encoded TimeStampReq and returns the DER-encoded TimeStampToken of the reply.
     */
    public abstract byte[] submitRequest(byte[] request, int timeoutSeconds)
            throws IOException, TTIException;


    /**
     * Asks the TSA for a time-stamp token over dataImprint.
     *
     * @param policy the policy to ask for, or <code>null</code> to leave it to the TSA.
     * @param nonce the nonce the token must repeat, or <code>null</code> for none.
     * @param certReq <code>true</code> asks for the TSA's certificate in the token.
     */
    public TimeStampToken requestTimeStamp(DataImprint dataImprint, PolicyIdentifier policy,
            BigInteger nonce, boolean certReq, int timeoutSeconds) throws IOException, TTIException
    {
        TimeStampReq req = new TimeStampReq(new TimeStampReq_version(1), new MessageImprint(
                new velberen.AlgorithmIdentifier(dataImprint.getHashAlgorithm().getValue()),
                dataImprint.getHashedData()));
        if (policy != null)
            req.reqPolicy = new TSAPolicyId(policy.getValue());
        if (nonce != null)
            req.nonce = new BigIntegerStr(nonce.toByteArray());
        req.certReq = new Asn1Boolean(certReq);

        Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
        try {
            req.encode(encBuffer, true);
        } catch (Asn1Exception e) {
            throw new EncodingException(e.getMessage());
        }
        return new TimeStampToken(submitRequest(encBuffer.getMsgCopy(), timeoutSeconds));
    }


    /**
     * Reads one DER-encoded TimeStampResp from in and checks it against the request.
     *
     * @return the DER-encoding of the response's TimeStampToken.
     *
     * @throws ResponseLengthException if the stream ends before the length in its header.
     * @throws RequestDeniedException if the status is neither granted nor grantedWithMods.
     * @throws InvalidNonceException if the token's nonce is not the request's.
     * @throws InvalidDataImprintException if the token's imprint is not the request's.
     */
    protected byte[] processResponse(byte[] request, InputStream in) throws IOException, TTIException
    {
        // The tag and the first length byte come first; a long-form length adds its length
        // bytes, and the length itself adds the content.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int expected = 2;
        int lengthBytes = 0;
        int contentLength = 0;
        while (bos.size() < expected) {
            int b = in.read();
            if (b < 0)
                throw new ResponseLengthException(expected, bos.size());
            bos.write(b);
            if (bos.size() == 2) {
                lengthBytes = b < 0x80 ? 0 : b & 0x7f;
                expected += b < 0x80 ? b : lengthBytes;
            } else if (bos.size() > 2 && bos.size() <= 2 + lengthBytes) {
                contentLength = (contentLength << 8) | b;
                if (bos.size() == 2 + lengthBytes)
                    expected += contentLength;
            }
        }

        try {
            TimeStampResp resp = new TimeStampResp();
            resp.decode(new Asn1BerDecodeBuffer(bos.toByteArray()));

            int status = (int) resp.status.status.value;
            if (status != 0 && status != 1) {
                String statusString = null;
                if (resp.status.statusString != null) {
                    statusString = "";
                    for (int i = 0; i < resp.status.statusString.elements.length; i++)
                        statusString += resp.status.statusString.elements[i].value;
                }
                int failInfo = RequestDeniedException.FI_NOFAILINFO;
                for (int i = resp.status.failInfo == null ? -1 : resp.status.failInfo.numbits - 1; i >= 0; i--) {
                    if (resp.status.failInfo.isSet(i))
                        failInfo = i;
                }
                throw new RequestDeniedException(status, statusString, failInfo);
            }

            Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
            resp.timeStampToken.encode(encBuffer, true);
            byte[] token = encBuffer.getMsgCopy();
            TSTInfo tstInfo = new TimeStampToken(token).getTSTInfo();

            TimeStampReq req = new TimeStampReq();
            req.decode(new Asn1BerDecodeBuffer(request));
            BigInteger nonce = req.nonce == null ? null : new BigInteger(req.nonce.value);
            if (nonce == null ? tstInfo.getNonce() != null : !nonce.equals(tstInfo.getNonce()))
                throw new InvalidNonceException(nonce, tstInfo.getNonce());

            DataImprint imprint = new DataImprint(
                    new AlgorithmIdentifier(req.messageImprint.hashAlgorithm.algorithm.value),
                    req.messageImprint.hashedMessage.value);
            DataImprint tokenImprint = tstInfo.getDataImprint();
            if (!imprint.getHashAlgorithm().equals(tokenImprint.getHashAlgorithm())
                    || !Arrays.equals(imprint.getHashedData(), tokenImprint.getHashedData()))
                throw new InvalidDataImprintException(imprint, tokenImprint);

            return token;
        } catch (Asn1Exception e) {
            throw new DecodingException(e.getMessage());
        }
    }
}
