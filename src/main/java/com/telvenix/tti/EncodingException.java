/*
 * Checked TTIException for encoding failures, carrying only a message text.
 */
package com.telvenix.tti;

public class EncodingException extends TTIException
{
	public EncodingException( String msg ) {
        super( msg );
    }
}
