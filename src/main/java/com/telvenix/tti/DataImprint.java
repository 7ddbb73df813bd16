/*
 * Mutable pairing of a hash algorithm identifier with hashed bytes; the no-argument constructor
 * leaves both null until the setters fill them.
 */
package com.telvenix.tti;

public class DataImprint {
    private AlgorithmIdentifier m_hashAlgorithm;
    private byte[] m_hashedData;


    /**
     * Public constructor.
     */
    public DataImprint() {}

    public DataImprint(AlgorithmIdentifier hashAlgorithm, byte[] hashedData) {
        m_hashAlgorithm = hashAlgorithm;
        m_hashedData = hashedData;
    }


    public AlgorithmIdentifier getHashAlgorithm() { return m_hashAlgorithm; }
    public void setHashAlgorithm( AlgorithmIdentifier hashAlgorithm ) { m_hashAlgorithm = hashAlgorithm; }
    
    public byte[] getHashedData() { return m_hashedData; }
    /**
     * Stores the caller's array itself, so later changes to it show through getHashedData.
     */
    public void setHashedData( byte[] hashedData ) { m_hashedData = hashedData; }
    
}
