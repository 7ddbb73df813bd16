/*
 * Maps a SEQUENCE with an optional nameAssigner under context tag [0] and a required partyName
 * under context tag [1], both UnboundedDirectoryString, and converts it to and from BER. Each
 * member is explicitly tagged: a constructed context-specific tag wraps the member's own complete
 * encoding, so decode compares the inner length with the outer one and encode adds the wrapper
 * after writing the inner value. Members are decoded as nameAssigner then partyName and encoded in
 * reverse because the encode buffer fills from its end.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

@SuppressWarnings( "all" )
public class EDIPartyName extends Asn1Seq {

  private static final long serialVersionUID = 55L;

  public String getAsn1TypeName() {
    return "EDIPartyName";
  }

  public UnboundedDirectoryString nameAssigner;
  public UnboundedDirectoryString partyName;

  public EDIPartyName() {
    init();
  }

  public EDIPartyName( UnboundedDirectoryString nameAssigner, UnboundedDirectoryString partyName ) {
    this.nameAssigner = nameAssigner;
    this.partyName = partyName;
  }

  /**
   * Sets only partyName; nameAssigner keeps its default null and so is left out of the encoding.
   */
  public EDIPartyName( UnboundedDirectoryString src1 ) {
    this.partyName = src1;
  }

  public void init() {
    nameAssigner = null;
    partyName = null;
  }

  public int getElementCount() {
    return 2;
  }

  public Object getElementValue(int elemindex) {
    switch (elemindex) {
      case 0:
        return this.nameAssigner;
      case 1:
        return this.partyName;
      default:
        return null;
    }
  }

  public String getElementName(int elemindex) {
    switch (elemindex) {
      case 0:
        return "nameAssigner";
      case 1:
        return "partyName";
      default:
        return null;
    }
  }

  public void decode(Asn1BerDecodeBuffer b, boolean explicit, int implLen )
  throws Asn1Exception, IOException {

    int max;

    if( explicit ) {
      max = matchTag( b, Asn1Tag.SEQUENCE );
    } else {
      max = implLen;
    }

    // Resetting means an absent [0] tag leaves nameAssigner null instead of a previous value.
    init();
    Asn1BerDecodeContext context = new Asn1BerDecodeContext( b, max );
    IntHolder lenHolder = new IntHolder();

    /* Member nameAssigner */
    if( context.matchElemTag( (short)128, (short)32, 0, lenHolder, true ) ) {
      // Class 128 with form 32 is a constructed context-specific tag, here [0]; since nameAssigner
      // is optional, a non-matching tag just skips it. The byte count before decoding lets the
      // inner length be checked afterwards.
      int bytesDecoded = b.getByteCount();
      b.getContext().eventDispatcher.startElement( "nameAssigner", -1);
      nameAssigner = new UnboundedDirectoryString();
      nameAssigner.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "nameAssigner", -1);
      // The inner value must use exactly the length given by the outer tag; this check is skipped
      // when lenHolder holds -9999.
      if( b.getByteCount() - bytesDecoded != lenHolder.value && lenHolder.value != -9999 )
        throw new Asn1InvalidLengthException();
    }

    /* Member partyName */
    if( context.matchElemTag( (short)128, (short)32, 1, lenHolder, true ) ) {
      // Unlike nameAssigner, partyName is required, so a missing [1] tag throws.
      int bytesDecoded = b.getByteCount();
      b.getContext().eventDispatcher.startElement( "partyName", -1);
      partyName = new UnboundedDirectoryString();
      partyName.decode( b, true, lenHolder.value );
      b.getContext().eventDispatcher.endElement( "partyName", -1);
      if( b.getByteCount() - bytesDecoded != lenHolder.value && lenHolder.value != -9999 )
        throw new Asn1InvalidLengthException();
    } else {
      throw new Asn1MissingRequiredException( b, "partyName");
    }

    // Another [0] or [1] still inside the sequence means a member repeated or out of order.
    if( !context.expired() ) {
      Asn1Tag peek_tag = b.peekTag();
      if( peek_tag.equals((short)128,(short)32,0) ||
          peek_tag.equals((short)128,(short)32,1) )
      throw new Asn1SeqOrderException();
    }

  }

  public int encode( Asn1BerEncodeBuffer b, boolean explicit )
  throws Asn1Exception {
    int seqlen = 0, totlen = 0;

    if( this.partyName != null ) {
      b.getContext().eventDispatcher.startElement( "partyName", -1);
      seqlen += this.partyName.encode( b, true );
      // seqlen is the inner encoding's size and encodeTagAndLength adds the [1] wrapper; for
      // example a 5-byte inner string plus a 2-byte wrapper adds 7 to totlen.
      totlen += seqlen + b.encodeTagAndLength((short)128, (short)32,1, seqlen );
      b.getContext().eventDispatcher.endElement( "partyName", -1);
    } else
      throw new Asn1MissingRequiredException( "partyName" );

    if( this.nameAssigner != null ) {
      b.getContext().eventDispatcher.startElement( "nameAssigner", -1);
      // seqlen still holds partyName's size here; without this reset the [0] length would include
      // it.
      seqlen = 0;
      seqlen += this.nameAssigner.encode( b, true );
      totlen += seqlen + b.encodeTagAndLength((short)128, (short)32,0, seqlen );
      b.getContext().eventDispatcher.endElement( "nameAssigner", -1);
    }

    // The SEQUENCE header is written last, in front of both wrapped members, and its length is the
    // total so far.
    if (explicit)
    totlen += b.encodeTagAndLength(Asn1Tag.SEQUENCE, totlen);

    return totlen;
  }

}
