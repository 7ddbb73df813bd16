/*
 * Immutable holder for a time-stamp accuracy in seconds, milliseconds and microseconds; only
 * same-package or subclass code can construct it.
 */
package com.telvenix.tti;

public class Accuracy {
    private int m_seconds;
    private int m_millis;
    private int m_micros;

    
    protected Accuracy( int secs, int millis, int micros )
    {
        m_seconds = secs;
        m_millis = millis;
        m_micros = micros;
    }
    
    public int getSeconds() { return m_seconds; }
    public int getMilliSeconds() { return m_millis; }
    public int getMicroSeconds() { return m_micros; }
}
