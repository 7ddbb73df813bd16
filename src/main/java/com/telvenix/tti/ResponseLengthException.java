/*
 * Checked TTIException recording expected and received byte counts in public fields and in the
 * message, for example 100 expected and 80 received.
 */
package com.telvenix.tti;

public class ResponseLengthException extends TTIException
{
    public int bytesExpected;
    public int bytesReceived;

    public ResponseLengthException( int bytesExpected, int bytesReceived) {
        super( "Response length mismatch: " + bytesExpected + " bytes expected, " +
               bytesReceived + " bytes received");
        this.bytesExpected = bytesExpected;
        this.bytesReceived = bytesReceived;
    }   
}
