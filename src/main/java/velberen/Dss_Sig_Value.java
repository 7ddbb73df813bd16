/*
 * Maps a two-member SEQUENCE of INTEGERs named r and s to Asn1Integer fields and converts it to
 * and from BER through the runtime's Asn1Seq base. decode reads r then s from a context bounded by
 * the sequence length and throws if either is missing. encode writes s before r because the encode
 * buffer fills from its end, so r comes first in the bytes. The index accessors expose r and s as
 * members 0 and 1.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

@SuppressWarnings( "all" )
public class Dss_Sig_Value extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "Dss-Sig-Value";
  }

  public Asn1Integer r;
  public Asn1Integer s;

  /**
   * Both members start null, so encode throws until r and s are set.
   */
  public Dss_Sig_Value() {
    init();
  }

  public Dss_Sig_Value( Asn1Integer r, Asn1Integer s ) {
    this.r = r;
    this.s = s;
  }

  /**
   * Wraps each long in a new Asn1Integer, limiting this form to values within a signed 64-bit
   * long.
   */
  public Dss_Sig_Value( long src1, long src2 ) {
    this.r = new Asn1Integer( src1 );
    this.s = new Asn1Integer( src2 );
  }

  public void init() {
    r = null;
    s = null;
  }

  public int getElementCount() {
    return 2;
  }

  /**
   * Index 0 is r and 1 is s, matching wire order; other indices return null.
   */
  public Object getElementValue(int elemindex) {
    switch (elemindex) {
      case 0:
        return this.r;
      case 1:
        return this.s;
      default:
        return null;
    }
  }

  public String getElementName(int elemindex) {
    switch (elemindex) {
      case 0:
        return "r";
      case 1:
        return "s";
      default:
        return null;
    }
  }

  public void decode(Asn1BerDecodeBuffer b, boolean explicit, int implLen )
  throws Asn1Exception, IOException {

    int max;

    // Explicit mode consumes the SEQUENCE header and uses its length; implicit mode relies on the
    // caller's implLen.
    if( explicit ) {
      max = matchTag( b, Asn1Tag.SEQUENCE );
    } else {
      max = implLen;
    }

    // After a failed match on s, r holds the new value and s stays null rather than stale.
    init();
    // Each member must carry universal primitive tag 2, the INTEGER tag, within max bytes;
    // lenHolder carries its content length to decode.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext( b, max );
    IntHolder lenHolder = new IntHolder();

    /* Member r */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "r", -1);
      r = new Asn1Integer();
      r.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "r", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "r");
    }

    /* Member s */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "s", -1);
      s = new Asn1Integer();
      s.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "s", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "s");
    }

    // A third INTEGER still inside the sequence is rejected as a surplus member.
    if (!context.expired() &&
        b.peekTag().equals((short)0,(short)0,2) )
    throw new Asn1SeqOrderException();

  }

  public int encode( Asn1BerEncodeBuffer b, boolean explicit )
  throws Asn1Exception {
    int encodeLength = 0;

    // s is written before r; a null member throws Asn1MissingRequiredException.
    if( this.s != null ) {
      b.getContext().eventDispatcher.startElement( "s", -1);
      encodeLength += this.s.encode( b, true );
      b.getContext().eventDispatcher.endElement( "s", -1);
    } else
      throw new Asn1MissingRequiredException( "s" );

    if( this.r != null ) {
      b.getContext().eventDispatcher.startElement( "r", -1);
      encodeLength += this.r.encode( b, true );
      b.getContext().eventDispatcher.endElement( "r", -1);
    } else
      throw new Asn1MissingRequiredException( "r" );

    // Header comes after the content because its length field depends on it; for example r and s
    // of 4 bytes each give 8, plus 2 for the header is 10.
    if (explicit)
    encodeLength += b.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);

    return encodeLength;
  }

}
