/*
 * Wraps a decoded velberen.TSTInfo and converts its ASN.1 fields into this package's types,
 * BigInteger, String and Date. Each getter reads the wrapped object on every call, with no
 * caching. getTsaName hands a directory name to RDNUtil for its printable form. getDate and
 * getGenTime both strip the final character of the generalized time string.
 */
package com.telvenix.tti;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import velberen.GeneralName;
import velberen.Name;

public class TSTInfo
{
    protected velberen.TSTInfo m_tstInfo;

    
    protected TSTInfo( velberen.TSTInfo tstInfo )
    {
        m_tstInfo = tstInfo;
    }
        

    public int getVersion() 
    {
        return (int) m_tstInfo.version.value;
    }
    
    public PolicyIdentifier getPolicy() 
    {
        // The returned identifier holds the same int array as the wrapped policy field.
        return new PolicyIdentifier( m_tstInfo.policy.value );
    }
    
    public DataImprint getDataImprint() 
    {
        return new DataImprint( new AlgorithmIdentifier( m_tstInfo.messageImprint.hashAlgorithm.algorithm.value ),
                                m_tstInfo.messageImprint.hashedMessage.value );
    }
    
    public BigInteger getSerialNumber() 
    {
        // BigInteger reads the bytes as big-endian two's complement, so a first byte of 0x80 or
        // above yields a negative number.
        return new BigInteger( m_tstInfo.serialNumber.value );
    }
    
    public String getGenTime() 
    {
        // Drop the last character of the generalized time string.
        StringBuffer sb = new StringBuffer( m_tstInfo.genTime.toString() );
        sb.deleteCharAt( sb.length()-1 );
        return sb.toString();
    }

    public Date getDate()
    {
        // Drop the last character of the generalized time string.
        StringBuffer sb = new StringBuffer( m_tstInfo.genTime.toString() );
        sb.deleteCharAt( sb.length()-1 );
        
        // The fixed positions assume the string starts yyyyMMddHHmmss; a shorter string throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int year = Integer.parseInt( sb.substring( 0, 4 ) );
        // Calendar months count from zero, so 12 becomes 11.
        int month = Integer.parseInt( sb.substring( 4, 6 ) ) - 1;
        int day = Integer.parseInt( sb.substring( 6, 8 ) );
        int hour = Integer.parseInt( sb.substring( 8, 10 ) );
        int minute = Integer.parseInt( sb.substring( 10, 12 ) );
        int second = Integer.parseInt( sb.substring( 12, 14 ) );
        
        // The fields are interpreted as UTC, whatever the JVM's default zone.
        Calendar cal = Calendar.getInstance( new SimpleTimeZone( 0, "UTC" ) );
        cal.set( year, month, day, hour, minute, second );
        // Without this line, the current time's milliseconds from getInstance would carry into the
        // result.
        cal.clear( Calendar.MILLISECOND );

        Date genTime = cal.getTime();

        // milliseconds may be present in the genTime string, e.g., ".5", ".67", or ".075",
        // which is interpreted as 0.5 seconds, 0.67 seconds, or 0.075 seconds respectively.
        if( sb.length() > 15 )
        {
            // Index 14 is skipped; digits at 15, 16 and 17 weigh 100, 10 and 1 ms, so "125" there
            // gives 125 ms, "4" gives 400 ms, and any later digits are ignored.
            int milliseconds = 100 * Integer.parseInt( String.valueOf( sb.charAt( 15 ) ) );
            if( sb.length() > 16 )
            {
                milliseconds += 10 * Integer.parseInt( String.valueOf( sb.charAt( 16 ) ) );
                if( sb.length() > 17 )
                    milliseconds += Integer.parseInt( String.valueOf( sb.charAt( 17 ) ) );
            }
            
            genTime.setTime( genTime.getTime() + milliseconds );
        }
        
        return genTime;
    }

    
    public Accuracy getAccuracy()
    {
        // An absent accuracy gives null; each absent accuracy part reads as 0.
        if( m_tstInfo.accuracy == null )
            return null;
        return new Accuracy( (int) (m_tstInfo.accuracy.seconds != null ? m_tstInfo.accuracy.seconds.value : 0),
                             (int) (m_tstInfo.accuracy.millis != null ? m_tstInfo.accuracy.millis.value : 0),
                             (int) (m_tstInfo.accuracy.micros != null ? m_tstInfo.accuracy.micros.value : 0) );
    }


    public boolean getOrdering() 
    {
        return m_tstInfo.ordering.value;
    }

    public BigInteger getNonce()
    {
        // An absent or zero-length nonce gives null, since BigInteger rejects an empty array.
        return (m_tstInfo.nonce == null || m_tstInfo.nonce.value.length == 0 ? null : new BigInteger( m_tstInfo.nonce.value ));
    }
    
    
    public String getTsaName() throws DecodingException
    {
        // Only a directoryName choice yields text; any other GeneralName choice, or a missing tsa,
        // returns an empty string.
        if( m_tstInfo.tsa != null && m_tstInfo.tsa.getChoiceID() == GeneralName._DIRECTORYNAME )
        {
            return RDNUtil.toPrintableName( (Name) m_tstInfo.tsa.getElement() );
        }
        
        return "";
    }
    
}
