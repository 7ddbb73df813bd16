package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

/**
 * pkiFailureInfo BIT STRING constants.
 */



public class PKIFailureInfo extends Asn1BitString {
    private static final long serialVersionUID = 55L;
  /**
   * These are bit positions, not masks. Bit 0 is the first bit of the string, and unlisted
   * positions are unnamed.
   */
  public static final int badAlg = 0;
  public static final int badRequest = 2;
  public static final int badDataFormat = 5;
  public static final int timeNotAvailable = 14;
  public static final int unacceptedPolicy = 15;
  public static final int unacceptedExtension = 16;
  public static final int addInfoNotAvailable = 17;
  public static final int systemFailure = 25;


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
    public String getAsn1TypeName() {
        return "PKIFailureInfo";
    }

    /**
     * Construct an empty PKIFailureInfo type.
     */
    public PKIFailureInfo()
    {
        super();
        // Four bytes hold bits 0 to 31, which covers the highest named bit (systemFailure, 25).
        value = new byte[4];
        
        // Set in every constructor so trailing zero bits are dropped on encode, as a named-bit
        // list expects.
        trimZeroBits = true;

    }

    /**
     * Constructor for a bit string using all bits of the given bytes.
     * @param bitStr  Array of bytes representing bit string
     */
    public PKIFailureInfo(byte[] bitStr) {
      // Uses every bit of the array. Example: a 2-byte array gives a 16-bit string.
      this (bitStr.length * 8, bitStr);
    }

    /**
     * Constructor for a bit string of the given length.
     * @param numBits Length of bit string in bits
     * @param bitStr  Array of bytes representing bit string
     */
    public PKIFailureInfo(int numBits, byte[] bitStr) {
        super(numBits, bitStr);
        // Set after the superclass constructor runs so this instance trims regardless of the
        // superclass default.
        trimZeroBits = true;
    }

    /**
     * Constructor for bit string.
     * @param bits Array of boolean values to be converted to a bit string
     */
    public PKIFailureInfo(boolean[] bits) {
        super(bits);
        trimZeroBits = true;
    }


    /**
     * Constructor for bit string.
     * @param bits binary string of boolean values to be converted to a bit string
     */
    public PKIFailureInfo(String bits) throws Asn1ValueParseException
    {
      super(bits);
      trimZeroBits = true;
    }

   /**
     * Constructor for bit string.
     * @param bits true for each bit to be set, others false. For example,
     *        for a 5 bit string with bits 1 and 3 set, the BitSet should
     *        have a length of 5 and bits 1 and 3 set to true.
     */
    public PKIFailureInfo(BitSet bits)
    {
      super(bits);
      trimZeroBits = true;
    }

}
