/*
 * Represents a BIT STRING of named facsimile options, with each constant giving the bit position
 * of one option. The positions are not contiguous, running from 8 up to 71. Every constructor also
 * sets trimZeroBits to true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

import java.util.BitSet;

public class G3FacsimileNonBasicParameters extends Asn1BitString {
  private static final long serialVersionUID = 55L;

public String
getAsn1TypeName ()
{
  return "G3FacsimileNonBasicParameters";
}


  /**
   * These are bit indexes, not masks; for example, full_colour is bit 67, which falls in byte 67 /
   * 8 = 8.
   */
  public static final int two_dimensional = 8;
  public static final int fine_resolution = 9;
  public static final int unlimited_length = 20;
  public static final int b4_length = 21;
  public static final int a3_width = 22;
  public static final int b4_width = 23;
  public static final int t6_coding = 25;
  public static final int uncompressed = 30;
  public static final int width_middle_864_of_1728 = 37;
  public static final int width_middle_1216_of_1728 = 38;
  public static final int resolution_type = 44;
  public static final int resolution_400x400 = 45;
  public static final int resolution_300x300 = 46;
  public static final int resolution_8x15 = 47;
  public static final int edi = 49;
  public static final int dtm = 50;
  public static final int bft = 51;
  public static final int mixed_mode = 58;
  public static final int character_mode = 60;
  public static final int twelve_bits = 65;
  public static final int preferred_huffmann = 66;
  public static final int full_colour = 67;
  public static final int jpeg = 68;
  public static final int processable_mode_26 = 71;

  
  // Default constructor
  public G3FacsimileNonBasicParameters () {
    super ();
  
    // Nine bytes give 72 bits, just enough to hold the highest named position, 71
    // (processable_mode_26), in the last byte.
    value = new byte[9];
    trimZeroBits = true;  
  }

  public G3FacsimileNonBasicParameters (byte[] value) {
    // Treats every bit of the array as significant; for example, 3 bytes give an nbits of 24.
    this (value.length * 8, value);
  }
  
  /**
   * nbits may be smaller than value.length * 8 when the last byte is only partly used.
   */
  public G3FacsimileNonBasicParameters (int nbits, byte []value) {
    super (nbits, value);
    trimZeroBits = true;
  }

  public G3FacsimileNonBasicParameters (boolean[] value) {
    super (value);
  
    trimZeroBits = true;  
  }

  public G3FacsimileNonBasicParameters (String value) throws Asn1ValueParseException {
    super (value);
  
    trimZeroBits = true;  
  }
  
  public G3FacsimileNonBasicParameters (BitSet value) {
    super (value);
  
    trimZeroBits = true;  
  }
}
