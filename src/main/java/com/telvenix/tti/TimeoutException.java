/*
 * A TTIException subtype carrying only a message, thrown on timeouts.
 */
package com.telvenix.tti;

public class TimeoutException extends TTIException
{
    public TimeoutException(String s)
    {
        super(s);
    }
}
