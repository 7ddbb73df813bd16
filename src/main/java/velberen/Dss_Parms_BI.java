/*
 * Holds the same three-member SEQUENCE as Dss_Parms, p, q and g, but stores each member as a
 * BigIntegerStr, and converts it to and from BER through the runtime's Asn1Seq base. decode reads
 * p, q and g in that order from a length-bounded context, matching each by the INTEGER tag and
 * throwing if one is absent. encode writes g, q, p because the encode buffer fills from its end,
 * which leaves p first in the output. The index accessors expose the members in wire order for
 * generic traversal, and each member is reported to the buffer's event dispatcher.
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
public class Dss_Parms_BI extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "Dss-Parms-BI";
  }

  public BigIntegerStr p;
  public BigIntegerStr q;
  public BigIntegerStr g;

  /**
   * All members start null; encode throws until each has been assigned.
   */
  public Dss_Parms_BI() {
    init();
  }

  public Dss_Parms_BI( BigIntegerStr p, BigIntegerStr q, BigIntegerStr g ) {
    this.p = p;
    this.q = q;
    this.g = g;
  }

  /**
   * Each array is passed to a new BigIntegerStr, in the order p, q, g.
   */
  public Dss_Parms_BI( byte[] p1, byte[] p2, byte[] p3 ) {
    this.p = new BigIntegerStr( p1 );
    this.q = new BigIntegerStr( p2 );
    this.g = new BigIntegerStr( p3 );
  }

  public void init() {
    p = null;
    q = null;
    g = null;
  }

  public int getElementCount() {
    return 3;
  }

  /**
   * Indices 0 to 2 follow the decode order; anything else returns null.
   */
  public Object getElementValue(int elemindex) {
    switch (elemindex) {
      case 0:
        return this.p;
      case 1:
        return this.q;
      case 2:
        return this.g;
      default:
        return null;
    }
  }

  public String getElementName(int elemindex) {
    switch (elemindex) {
      case 0:
        return "p";
      case 1:
        return "q";
      case 2:
        return "g";
      default:
        return null;
    }
  }

  public void decode(Asn1BerDecodeBuffer b, boolean explicit, int implLen )
  throws Asn1Exception, IOException {

    int max;

    // Explicit decoding reads the SEQUENCE tag itself and takes its length; implicit decoding
    // trusts implLen from the caller, who has read the tag.
    if( explicit ) {
      max = matchTag( b, Asn1Tag.SEQUENCE );
    } else {
      max = implLen;
    }

    // Resetting before matching makes a missing member leave later fields null instead of keeping
    // values from a previous decode.
    init();
    // Matching is bounded by max; each member must carry universal primitive tag 2, the INTEGER
    // tag, and its content length is passed on through lenHolder.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext( b, max );
    IntHolder lenHolder = new IntHolder();

    /* Member p */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "p", -1);
      p = new BigIntegerStr();
      p.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "p", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "p");
    }

    /* Member q */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "q", -1);
      q = new BigIntegerStr();
      q.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "q", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "q");
    }

    /* Member g */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "g", -1);
      g = new BigIntegerStr();
      g.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "g", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "g");
    }

    // An extra INTEGER before the sequence ends is rejected as an ordering error; other tags left
    // in range are not examined.
    if (!context.expired() &&
        b.peekTag().equals((short)0,(short)0,2) )
    throw new Asn1SeqOrderException();

  }

  public int encode( Asn1BerEncodeBuffer b, boolean explicit )
  throws Asn1Exception {
    int encodeLength = 0;

    // Members go in reverse wire order; a null one throws after any later members have already
    // been written.
    if( this.g != null ) {
      b.getContext().eventDispatcher.startElement( "g", -1);
      encodeLength += this.g.encode( b, true );
      b.getContext().eventDispatcher.endElement( "g", -1);
    } else
      throw new Asn1MissingRequiredException( "g" );

    if( this.q != null ) {
      b.getContext().eventDispatcher.startElement( "q", -1);
      encodeLength += this.q.encode( b, true );
      b.getContext().eventDispatcher.endElement( "q", -1);
    } else
      throw new Asn1MissingRequiredException( "q" );

    if( this.p != null ) {
      b.getContext().eventDispatcher.startElement( "p", -1);
      encodeLength += this.p.encode( b, true );
      b.getContext().eventDispatcher.endElement( "p", -1);
    } else
      throw new Asn1MissingRequiredException( "p" );

    // The SEQUENCE tag and length are prepended last; for example a 130-byte content needs a
    // long-form length of 2 bytes plus the tag byte, so 133 is returned.
    if (explicit)
    encodeLength += b.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);

    return encodeLength;
  }

}
