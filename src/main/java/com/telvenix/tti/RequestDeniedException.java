/*
 * Checked TTIException describing a denied time-stamp request. The constructor stores status,
 * status text and failure code in public fields and renders them into a multi-line message. Only
 * the FI_ constants change the message wording.
 */
package com.telvenix.tti;

public class RequestDeniedException extends TTIException
{
    /**
     * Status codes a caller can compare against status; the message prints status as a bare
     * number.
     */
    public static final int ST_REJECTION = 2;
    public static final int ST_WAITING = 3;
    public static final int ST_REVOCATIONWARNING = 4;
    public static final int ST_REVOCATIONNOTIFICATION = 5;
    
    /**
     * Sentinel meaning no failure code was supplied; the message then omits the parenthesised
     * number.
     */
    public static final int FI_NOFAILINFO = -1;
    public static final int FI_BADALG = 0;
    public static final int FI_BADREQUEST = 2;
    public static final int FI_BADDATAFORMAT = 5;
    public static final int FI_TIMENOTAVAILABLE = 14;
    public static final int FI_UNACCEPTEDPOLICY = 15;
    public static final int FI_UNACCEPTEDEXTENSION = 16;
    public static final int FI_ADDINFONOTAVAILABLE = 17;
    public static final int FI_SYSTEMFAILURE = 25;

    public int status;
    public String statusString;
    public int failInfo;

    /**
     * Public constructor.
     * @param status status of the time-stamp request.
     * @param statusString the human readable string for status.
     * @param failInfo failure information.
     */
    public RequestDeniedException( int status, String statusString, int failInfo) {
            // The conditional chain maps failInfo to a phrase and then appends the raw code in
            // parentheses: 5 gives "bad data format (5)", 7 gives "unknown fail info (7)", and -1
            // gives "no failure info" alone.
            super( "Time-stamp request denied.\n" +
                            "  status        : " + status + "\n" +
                            "  status string : '" + statusString + "'\n" +
                            "  fail info     : " + 
                            (failInfo == FI_NOFAILINFO ? "no failure info" :
                             failInfo == FI_BADALG ? "bad algorithm" :
                             failInfo == FI_BADREQUEST ? "bad request" :
                             failInfo == FI_BADDATAFORMAT ? "bad data format" :
                             failInfo == FI_TIMENOTAVAILABLE ? "time not available" :
                             failInfo == FI_UNACCEPTEDPOLICY ? "unaccepted policy" :
                             failInfo == FI_UNACCEPTEDEXTENSION ? "unaccepted extension" :
                             failInfo == FI_ADDINFONOTAVAILABLE ? "additional info not available" :
                             failInfo == FI_SYSTEMFAILURE ? "system failure" : "unknown fail info")
                            + (failInfo == FI_NOFAILINFO ? "" : " (" + failInfo + ")") );
            this.status = status;
            this.statusString = statusString;
            this.failInfo = failInfo;
    }
    
}
