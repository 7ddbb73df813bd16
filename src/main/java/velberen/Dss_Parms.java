/*
 * Maps a three-member SEQUENCE of INTEGERs named p, q and g to public Asn1Integer fields and
 * converts it to and from BER through the runtime's Asn1Seq base. decode reads the members in the
 * order p, q, g from a length-bounded context and throws if any is missing. encode writes them in
 * reverse, g then q then p, because the encode buffer fills from its end, so the bytes still
 * appear as p, q, g. getElementCount, getElementValue and getElementName expose the same members
 * by index 0 to 2, and both directions report each member to the buffer's event dispatcher.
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
public class Dss_Parms extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "Dss-Parms";
  }

  public Asn1Integer p;
  public Asn1Integer q;
  public Asn1Integer g;

  /**
   * Leaves every member null, so encode throws until all three are set; decode fills them itself.
   */
  public Dss_Parms() {
    init();
  }

  public Dss_Parms( Asn1Integer p, Asn1Integer q, Asn1Integer g ) {
    this.p = p;
    this.q = q;
    this.g = g;
  }

  /**
   * Each long is wrapped in a new Asn1Integer, so this form only covers values that fit a signed
   * 64-bit long.
   */
  public Dss_Parms( long src1, long src2, long src3 ) {
    this.p = new Asn1Integer( src1 );
    this.q = new Asn1Integer( src2 );
    this.g = new Asn1Integer( src3 );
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
   * Index order 0, 1, 2 matches the wire order p, q, g; any other index yields null rather than an
   * exception.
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

    // With explicit set, matchTag consumes the SEQUENCE tag and length and returns that length;
    // otherwise the caller has already read the tag and passes the content length in implLen.
    if( explicit ) {
      max = matchTag( b, Asn1Tag.SEQUENCE );
    } else {
      max = implLen;
    }

    // Clearing first means that if a member is missing, the members after it are null rather than
    // left over from an earlier decode.
    init();
    // The context stops member matching at max bytes; each matchElemTag below looks for universal
    // primitive tag number 2, the INTEGER tag, and puts the member's content length in lenHolder
    // for the decode that follows.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext( b, max );
    IntHolder lenHolder = new IntHolder();

    /* Member p */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "p", -1);
      p = new Asn1Integer();
      p.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "p", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "p");
    }

    /* Member q */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "q", -1);
      q = new Asn1Integer();
      q.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "q", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "q");
    }

    /* Member g */
    if( context.matchElemTag( (short)0, (short)0, 2, lenHolder, false ) ) {
      b.getContext().eventDispatcher.startElement( "g", -1);
      g = new Asn1Integer();
      g.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "g", -1);
    } else {
      throw new Asn1MissingRequiredException( b, "g");
    }

    // A further INTEGER still inside the sequence after g counts as a surplus or out-of-order
    // member; other trailing tags are not checked here.
    if (!context.expired() &&
        b.peekTag().equals((short)0,(short)0,2) )
    throw new Asn1SeqOrderException();

  }

  public int encode( Asn1BerEncodeBuffer b, boolean explicit )
  throws Asn1Exception {
    int encodeLength = 0;

    // A null member throws Asn1MissingRequiredException, possibly after later members have already
    // been written into the buffer.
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

    // The SEQUENCE header can only be written once the content length is known; for example three
    // INTEGERs of 3 bytes each give 9, and a 2-byte short-form header makes 11 returned.
    if (explicit)
    encodeLength += b.encodeTagAndLength(Asn1Tag.SEQUENCE, encodeLength);

    return encodeLength;
  }

}
