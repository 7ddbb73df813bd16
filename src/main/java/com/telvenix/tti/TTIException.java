/*
 * Base checked exception for this package; its subclasses pass only a message.
 */
package com.telvenix.tti;

public class TTIException extends Exception
{
	public TTIException( String msg ) {
        super( msg );
    }
}
