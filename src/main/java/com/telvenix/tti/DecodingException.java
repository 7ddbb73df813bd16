/*
 * Checked TTIException thrown when decoding fails, carrying only a message.
 */
package com.telvenix.tti;

public class DecodingException extends TTIException
{
	public DecodingException( String msg ) {
        super( msg );
    }
}
