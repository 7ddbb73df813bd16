/*
 * Sends a request to a time-stamp server over TCP and returns the server's reply stream.
 * submitRequest opens a socket with a connect timeout, send writes one framed message, recv waits
 * for a framed reply and checks its status byte, and the rest of the stream goes to
 * processResponse from the superclass. The socket is closed on every path out. Each frame is a
 * 4-byte big-endian length that counts one type byte plus the body, followed by that type byte.
 */
package com.telvenix.tti;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class TimeStampServerTCP extends TimeStampServer
{
    /**
     * Port used when no port is given, or when -1 is passed as the port.
     */
    private final static int DEFAULT_PORT=318;

    /**
     * Frame type bytes: only TSA_MESSAGE is ever sent, and only TSA_FINAL_MSG_REPLY is accepted
     * back.
     */
    private final static int TSA_MESSAGE = 0;
    private final static int TSA_POLL_REPLY = 1;
    private final static int TSA_POLL_REQ = 2;
    private final static int TSA_NEG_POLL_REPLY = 3;
    private final static int TSA_PARTIAL_MSG_REPLY = 4;
    private final static int TSA_FINAL_MSG_REPLY = 5;
    private final static int TSA_ERROR_MSG_REPLY = 6;

    private Socket m_socket;
    private InetAddress m_address;
    private int m_port;

    public TimeStampServerTCP(InetAddress address) throws IOException
    {
        m_address= address;
        m_port= DEFAULT_PORT;
    }

    public TimeStampServerTCP(String host) throws IOException, UnknownHostException
    {
        m_address=InetAddress.getByName(host);
        m_port= DEFAULT_PORT;
    }

    public TimeStampServerTCP(String host, int port) throws IOException, UnknownHostException
    {
        m_address=InetAddress.getByName(host);
        m_port=port;
        if(m_port==-1)
            m_port=DEFAULT_PORT;
    }

    public byte[] submitRequest(byte[] request, int timeoutSeconds)
            throws IOException, TTIException
    {
        Socket socket=null;
        try {
            // The connect timeout is in milliseconds; a connect that runs out of time surfaces as
            // InterruptedIOException and is rethrown as TimeoutException.
            socket=TimedSocket.getSocket(m_address, m_port, timeoutSeconds*1000);
        } catch(InterruptedIOException e) {
            throw new TimeoutException(
                    "Failed to connect to server within "+
                    timeoutSeconds+" seconds.");
        }

        // The finally closes the socket whether sending, receiving or response processing succeeds
        // or throws.
        try {
            send(socket, request, timeoutSeconds);
            InputStream in=recv(socket, timeoutSeconds);

            return processResponse(request, in);
        } finally {
            socket.close();
        }
    }

    private void send(Socket socket, byte[] data, int timeoutSeconds)
    throws IOException, TimeoutException
    {
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        // The length counts the type byte too: a 100-byte request gives len 101, written as 00 00
        // 00 65, then type byte 00 and the 100 data bytes.
        int len=data.length+1;
        bos.write((len&0xff000000)>>24);
        bos.write((len&0x00ff0000)>>16);
        bos.write((len&0x0000ff00)>>8);
        bos.write((len&0x000000ff));
        bos.write(TSA_MESSAGE);
        bos.write(data);

        byte []buf=bos.toByteArray();

        BufferedOutputStream out=
            new BufferedOutputStream(socket.getOutputStream());
        // flush pushes the whole buffered frame onto the socket before recv starts waiting for the
        // reply.
        out.write(buf, 0, buf.length);
        out.flush();
    }

    private InputStream recv(Socket socket, int timeoutSeconds)
    throws IOException, TimeoutException, UnexpectedReplyException
    {
        int len;
        BufferedInputStream in=new BufferedInputStream(socket.getInputStream());

        // A fresh deadline starts here, so receiving gets its own full timeout window after the
        // connect.
        long t=System.currentTimeMillis()+timeoutSeconds*1000;
        // Polls every millisecond instead of blocking on read, so the deadline can be checked; an
        // interrupt restores the flag and becomes InterruptedIOException.
        while(in.available()<4 && System.currentTimeMillis()<t) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("Interrupted while waiting for server reply.");
            }
        }

        if(System.currentTimeMillis()<t) {
            len=0;
            // Rebuilds the 4-byte big-endian length, e.g. bytes 00 00 01 2C give 300.
            for(int shift=24; shift>=0; shift-=8) {
                len+=in.read() << shift;
            }

            // Waits until the status byte and body, len bytes in all, are buffered.
            while(in.available()<len && System.currentTimeMillis()<t) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted while waiting for server reply.");
                }
            }

            if(System.currentTimeMillis()<t) {
                int status=in.read();
                // Any status other than the final reply, including partial or error replies,
                // becomes UnexpectedReplyException carrying that value.
                switch(status) {
                    case TSA_FINAL_MSG_REPLY: return in;
                    default: throw new UnexpectedReplyException(status);
                }
            } else {
                // The reported counts add back the 4 length bytes already read.
                throw new TimeoutException(
                        "Received only "+(in.available()+4)+
                        " bytes of "+(len+4)+
                        " expected from server within "+timeoutSeconds+
                        " seconds.");
            }
        } else {
            throw new TimeoutException(
                    "Received no response from server within "+timeoutSeconds+
                    " seconds.");
        }
    }
}
