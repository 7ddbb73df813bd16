/*
 * Carries the status byte of a reply frame that was not the expected kind, both in the public
 * field reply and in the message; the constants name the frame type values.
 */
package com.telvenix.tti;

public class UnexpectedReplyException extends TTIException
{
    public final static int TSA_MESSAGE = 0;
    public final static int TSA_POLL_REPLY = 1;
    public final static int TSA_POLL_REQ = 2;
    public final static int TSA_NEG_POLL_REPLY = 3;
    public final static int TSA_PARTIAL_MSG_REPLY = 4;
    public final static int TSA_FINAL_MSG_REPLY = 5;
    public final static int TSA_ERROR_MSG_REPLY = 6;

    public int reply;

    public UnexpectedReplyException(int reply) {
        super("Unexpected reply from TSA: "+reply);
        this.reply=reply;
    }
}
