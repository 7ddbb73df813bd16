package com.telvenix.tti;

import java.util.Arrays;
import java.util.StringTokenizer;

public class ObjectIdentifier {
    
    private int m_value[];

   /**
     * Public constructor.
     */
    public ObjectIdentifier() {
    }


    /**
     * Public constructor.
     * @param value the object identifier (sequence of integers).
     */
    public ObjectIdentifier( int value[] ) {
    	m_value = value;
    }


    /**
     * Public constructor.
     * @param value the object identifier string.
     */
    public ObjectIdentifier( String value ) throws Exception {

        try 
        {
            // Slot count is one more than the number of '.' characters, e.g. "1.2.840" needs
            // three.
            int numPeriods = 1;
            int idx = value.indexOf( '.' );
        
            while (idx != -1)
            {
                numPeriods++;
                idx = value.indexOf( '.', idx+1 );
            }
            
            m_value = new int[numPeriods];
            // Spaces also split tokens. A token that is not an int, or more tokens than slots,
            // ends in the catch below.
            StringTokenizer st = new StringTokenizer( value, " ." );
            int i=0;
            while (st.hasMoreTokens()) 
            {
                m_value[i++] = Integer.valueOf( st.nextToken() ).intValue();
            }
        }

        catch( Exception ex )
        {
            // Every parse failure, including a null string, becomes this plain Exception.
            throw new Exception( "Malformed object identifier string: " + value );
        }
    }



    public int[] getValue() { return m_value; }
    public void setValue( int[] value ) { m_value = value; }


    /**
     * Returns the sequence of integers that comprise this object identifier as a string.
     * @return the object identifier string.
     */
    public String toString()
    {
        String value = new String();
        
        if (m_value.length > 0)
        {
            // An empty array yields ""; {1, 2, 840} yields "1.2.840".
            value = "" + m_value[0];
            for (int i=1; i<m_value.length; i++)
            {
                value = value + "." + m_value[i];
            }
        }

        return value;
    }


    public boolean equals( Object o )
    {
        if (o == null)
            return false;

        if (!(o instanceof ObjectIdentifier))
            return false;

        // Only the int arrays are compared, so different subclasses with the same values count as
        // equal.
        return Arrays.equals(this.m_value, ((ObjectIdentifier)o).getValue());
    }

}
