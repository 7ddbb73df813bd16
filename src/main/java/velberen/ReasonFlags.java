/*
 * Holds a bit string whose named positions 0 to 6 mark revocation reasons. Every constructor
 * leaves trimZeroBits set, including the byte-array one through the constructor it delegates to.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

public class ReasonFlags extends Asn1BitString {

  private static final long serialVersionUID = 55L;

  public static final int notused = 0;
  public static final int keyCompromise = 1;
  public static final int cACompromise = 2;
  public static final int affiliationChanged = 3;
  public static final int superseded = 4;
  public static final int cessationOfOperation = 5;
  public static final int certificateHold = 6;

  public String getAsn1TypeName() {
    return "ReasonFlags";
  }

  public ReasonFlags() {
    // Starts as a single zero byte, which has room for all seven named bits.
    value = new byte[1];
    trimZeroBits = true;
  }

  public ReasonFlags(byte[] value) {
    // Every bit of the array counts, so a two-byte array gives a 16-bit string.
    this(value.length * 8, value);
  }

  public ReasonFlags(int numbits, byte[] value) {
    super(numbits, value);
    trimZeroBits = true;
  }

  public ReasonFlags(boolean[] bitSet) {
    super(bitSet);
    trimZeroBits = true;
  }

  public ReasonFlags(String bits) throws Asn1ValueParseException {
    super(bits);
    trimZeroBits = true;
  }

  public ReasonFlags(BitSet bits) {
    super(bits);
    trimZeroBits = true;
  }
}
