/*
 * Represents a SEQUENCE with a required telephoneNumber, carried under universal tag 19, followed
 * by optional parameters, carried under universal tag 3. decode reads them in that order inside a
 * context bounded by the SEQUENCE length and rejects a repeated or misordered element. encode
 * writes them in reverse order into a buffer filled from the back, then prepends the SEQUENCE
 * header. getElementCount, getElementValue and getElementName expose both fields by index for
 * generic traversal.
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

public class X520FacsimileTelephoneNumber extends Asn1Seq
{
  private static final long serialVersionUID = 55L;

  /**
   * Required: encode throws Asn1MissingRequiredException when this is null.
   */
  public X520TelephoneNumber telephoneNumber;
  /**
   * Optional: null means the element is omitted on encode, and it stays null after decode when tag
   * 3 does not follow the telephone number.
   */
  public G3FacsimileNonBasicParameters parameters;

  /**
   * This method gets the name of the ASN.1 type corresponding
   * to this class.
   */
  public String getAsn1TypeName () {
    return "X520FacsimileTelephoneNumber";
  }

  public X520FacsimileTelephoneNumber () {
    init();

  }  //  end of constructor

  public X520FacsimileTelephoneNumber (X520TelephoneNumber telephoneNumber, G3FacsimileNonBasicParameters parameters) {
    this.telephoneNumber = telephoneNumber;
    this.parameters = parameters;

  } //  end of constructor

  /**
   * Constructors without a parameters argument leave it null, so the optional element is not
   * encoded.
   */
  public X520FacsimileTelephoneNumber (X520TelephoneNumber telephoneNumber) {
    this.telephoneNumber = telephoneNumber;

  } //  end of constructor

  /**
   * The string is wrapped in a new X520TelephoneNumber.
   */
  public X520FacsimileTelephoneNumber (String TelephoneNumber, G3FacsimileNonBasicParameters parameters) {
    this.telephoneNumber = new X520TelephoneNumber(TelephoneNumber);
    this.parameters = parameters;

  } //  end of constructor

  public X520FacsimileTelephoneNumber (String TelephoneNumber) {
    this.telephoneNumber = new X520TelephoneNumber(TelephoneNumber);

  } //  end of constructor

  /**
   * decode calls this first, so a reused object does not keep a parameters value from an earlier
   * decode.
   */
  public void init () {
    telephoneNumber = null;
    parameters = null;
  }

  public int getElementCount () {
    return (2);
  }

  /**
   * Index 0 and 1 follow the element order of the SEQUENCE; any other index returns null, as
   * getElementName does.
   */
  public Object getElementValue (int index) {
    switch (index) {
    case 0:
      return (telephoneNumber);
    case 1:
      return (parameters);
    default:
      return null;
    }
  }

  public String getElementName (int index) {
    switch (index) {
    case 0:
      return ("telephoneNumber");
    case 1:
      return ("parameters");
    default:
      return null;
    }
  }

  //--- decode ---
  public void decode (Asn1BerDecodeBuffer __b, boolean __explicitTag, int __tagLen)
    throws Asn1Exception, IOException
  {
    Asn1BerDecodeContext tContext;
    Asn1Tag tTag;
    int len;
    IntHolder lenHolder = new IntHolder();

    len = __tagLen;

    // With an explicit tag the SEQUENCE header is read here, and its length replaces __tagLen as
    // the content bound.
    if (__explicitTag != false) { 
      len = matchTag (__b, Asn1Tag.SEQUENCE);
    }

    init(); // initialize optional value placeholders
    // The context limits element matching to the len bytes of this SEQUENCE, so data after its end
    // is not taken as a member.
    tContext = new Asn1BerDecodeContext (__b, len);

    if (tContext.matchElemTag ((short) 0, (short) 0, 19,  lenHolder ,false)) {
      __b.getContext().eventDispatcher.startElement ("telephoneNumber", -1);
      telephoneNumber = new X520TelephoneNumber ();
      telephoneNumber.decode (__b, true, lenHolder.value);
       __b.getContext().eventDispatcher.endElement ("telephoneNumber", -1);
      // parameters is looked for only after telephoneNumber has been decoded, which enforces the
      // element order.
      if (tContext.matchElemTag ((short) 0, (short) 0, 3, lenHolder, false)) {
	__b.getContext().eventDispatcher.startElement ("parameters", -1);
	parameters = new G3FacsimileNonBasicParameters ();
	parameters.decode (__b, true, lenHolder.value);
	 __b.getContext().eventDispatcher.endElement ("parameters", -1);
      }
    }

    else {
      throw new Asn1MissingRequiredException (__b, "telephoneNumber");

    }

    // If bytes remain, a second tag 19 or 3 is a duplicate or misordered element and throws
    // Asn1SeqOrderException; decode returns without consuming any other remaining tag.
    if (!tContext.expired()) {
      tTag = __b.peekTag();
      if (tTag.equals ((short) 0, (short) 0, 19))
	throw new Asn1SeqOrderException();
      if (tTag.equals ((short) 0, (short) 0, 3))
	throw new Asn1SeqOrderException();
    }

  }  //  end of decode


  //--- encode ---
  public int encode (Asn1BerEncodeBuffer __b, boolean __explicitTag)
    throws Asn1Exception
  {
    int __len = 0;

    // Because the buffer is filled from the back, the last element, parameters, is encoded first;
    // swapping these blocks would reverse the element order in the output.
    if (parameters != null) {
      __b.getContext().eventDispatcher.startElement ("parameters", -1);
      __len += parameters.encode (__b, true);
       __b.getContext().eventDispatcher.endElement ("parameters", -1);
    }

    if (telephoneNumber != null) {
      __b.getContext().eventDispatcher.startElement ("telephoneNumber", -1);
      __len += telephoneNumber.encode (__b, true);
       __b.getContext().eventDispatcher.endElement ("telephoneNumber", -1);
    }
    else {
      throw new Asn1MissingRequiredException ("telephoneNumber");
    }


    // __len holds only the content length here; the header goes on after it so its length field
    // covers both elements, e.g. 12 content bytes plus a 2-byte header returns 14.
    if (__explicitTag != false) {
      __len += __b.encodeTagAndLength (Asn1Tag.SEQUENCE, __len);
    }

    return (__len);
  }  //  end of encode


}  //  end of class X520FacsimileTelephoneNumber
