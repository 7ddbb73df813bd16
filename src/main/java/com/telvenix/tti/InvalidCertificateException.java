/*
 * Checked TTIException for certificate problems; the no-argument form uses an empty message.
 */
package com.telvenix.tti;

public class InvalidCertificateException extends TTIException {
    
    /**
     * Public constructor.
     */
    public InvalidCertificateException() {
        super( "" );
    }
    
    public InvalidCertificateException( String msg ) {
        super( msg );
    }

}
