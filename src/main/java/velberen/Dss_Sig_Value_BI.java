/*
 * Holds the same two-member SEQUENCE as Dss_Sig_Value, r and s, but with BigIntegerStr fields, and
 * converts it to and from BER through the runtime's Asn1Seq base. decode reads r then s, matching
 * each by the INTEGER tag within the sequence length, and throws when either is absent. encode
 * writes s first and r second because the encode buffer fills from its end, so the output starts
 * with r. Members are also reachable by index 0 and 1 for generic traversal.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

@SuppressWarnings( "all" )
public class Dss_Sig_Value_BI extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "Dss-Sig-Value-BI";
  }

  public BigIntegerStr r;
  public BigIntegerStr s;

  /**
   * Starts with both members null; encode refuses to run until both are set.
   */
  public Dss_Sig_Value_BI() {
    init();
  }

  public Dss_Sig_Value_BI( BigIntegerStr r, BigIntegerStr s ) {
    this.r = r;
    this.s = s;
  }

  /**
   * p1 becomes r and p2 becomes s, each passed to a new BigIntegerStr.
   */
  public Dss_Sig_Value_BI( byte[] p1, byte[] p2 ) {
    this.r = new BigIntegerStr( p1 );
    this.s = new BigIntegerStr( p2 );
  }

  public void init() {
    r = null;
    s = null;
  }

  public int getElementCount() {
    return 2;
  }

  /**
   * Order 0 then 1 mirrors the decode order; other indices give null.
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

    // matchTag reads the SEQUENCE tag and returns its length when explicit; otherwise implLen
    // supplies it.
    if( explicit ) {
      max = matchTag( b, Asn1Tag.SEQUENCE );
    } else {
      max = implLen;
    }

    // Resetting ensures a missing s leaves s null rather than a previous value.
    init();
    // Both members are matched by universal primitive tag 2, the INTEGER tag, inside the max-byte
    // window, with their lengths passed via lenHolder.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext( b, max );
    IntHolder lenHolder = new IntHolder();

    /* Member r */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "r", -1);
      r = new BigIntegerStr();
      r.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "r", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "r");
    }

    /* Member s */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "s", -1);
      s = new BigIntegerStr();
      s.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "s", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "s");
    }

    // A further INTEGER left in the sequence means too many members and raises an ordering error.
    if (!context.expired() &&
        b.peekTag().equals((short)0,(short)0,2) )
    throw new Asn1SeqOrderException();

  }

  public int encode( Asn1BerEncodeBuffer b, boolean explicit )
  throws Asn1Exception {
    int encodeLength = 0;

    // Reverse order: s is encoded before r, and a null member throws.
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

    // Returns content length plus header length when explicit, or the content length alone when
    // not.
    if (explicit)
    encodeLength += b.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);

    return encodeLength;
  }

}
