package com.telvenix.tti;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens a client socket with a limit on the time the connection may take.
 */
public class TimedSocket
{
    /**
     * Returns a socket connected to address and port. A connection not made within timeoutMillis
     * ends in a SocketTimeoutException, which is an InterruptedIOException.
     */
    public static Socket getSocket(InetAddress address, int port, int timeoutMillis) throws IOException
    {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), timeoutMillis);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }
}
