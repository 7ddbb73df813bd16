/*
 * Holds a country code as an ASN.1 CHOICE between a three-character NumericString and a
 * two-character PrintableString, wrapped in an [APPLICATION 1] constructed tag when coded
 * explicitly. decode peeks at the inner element's tag to pick the alternative and decodes that
 * element. It then enforces the fixed length and checks that the element used exactly as many
 * bytes as its length said. encode writes the chosen element with its own tag, applying the same
 * length rule, and adds the outer tag last.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class CountryName extends Asn1Choice {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "CountryName";
  }


  /**
   * Class 64 and form 32 are the BER application class and constructed form, so this is
   * [APPLICATION 1].
   */
  public static final Asn1Tag TAG = new Asn1Tag((short) 64, (short) 32, 1);

	/**
	 * Choice IDs kept in choiceID; decode and encode use the literals 1 and 2 for these same
	 * values.
	 */
	public static final byte 
		_X121_DCC_CODE = (byte)1,
		_ISO_3166_ALPHA2_CODE = (byte)2;

	public CountryName() 
	{
		super(); 
	}

  public String getElemName()
  {
		switch(choiceID) {
      case _X121_DCC_CODE: return "x121_dcc_code";
      case _ISO_3166_ALPHA2_CODE: return "iso_3166_alpha2_code";
      default: return "UNDEFINED";
			}
  } 

	/**
	 * choiceID must match the element's type, since encode casts the element according to the ID.
	 */
	public CountryName(byte choiceID, Asn1Type element) 
	{ 
		setElement(choiceID, element); 
	}

	public void set_x121_dcc_code(Asn1NumericString aValue) 
	{
		this.setElement(_X121_DCC_CODE, (Asn1Type)aValue);
	}
	
	public void set_iso_3166_alpha2_code(Asn1PrintableString aValue) 
	{
		this.setElement(_ISO_3166_ALPHA2_CODE, (Asn1Type)aValue);
	}
	

  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
    int total = 0;
		if(explicit)
			total = matchTag(buffer, TAG);
		else total = length;

		Asn1Tag elemTag = new Asn1Tag();
		// The tag and length are read only to choose the alternative; reset returns to this mark
		// so the chosen element decodes its own tag again.
		buffer.mark(8);
		int elemLen = buffer.decodeTagAndLength(elemTag);
		int lenVal = elemLen, lenSize = (int)buffer.getByteCount();

	// Universal tag 18 is NumericString and 19 is PrintableString; any other tag is not a valid
	// alternative.
	if(elemTag.equals((short) 0, (short) 0, 18)) {
			buffer.reset();
			buffer.getContext().eventDispatcher.startElement("x121_dcc_code", -1);
			Asn1NumericString tmp_x121_dcc_code = new Asn1NumericString();
			tmp_x121_dcc_code.decode(buffer, true, elemLen);
			// The value must be exactly three characters, e.g. a two-digit value is decoded fully
			// and then rejected.
			if (tmp_x121_dcc_code.getLength() != 3)
												throw new Asn1ConsVioException("x121_dcc_code.getLength()", tmp_x121_dcc_code.getLength());		

			buffer.getContext().eventDispatcher.endElement("x121_dcc_code", -1);
			this.setElement(1, (Asn1Type)tmp_x121_dcc_code);
												}
				else
	if(elemTag.equals((short) 0, (short) 0, 19)) {
			buffer.reset();
			buffer.getContext().eventDispatcher.startElement("iso_3166_alpha2_code", -1);
			Asn1PrintableString tmp_iso_3166_alpha2_code = new Asn1PrintableString();
			tmp_iso_3166_alpha2_code.decode(buffer, true, elemLen);
			if (tmp_iso_3166_alpha2_code.getLength() != 2)
												throw new Asn1ConsVioException("iso_3166_alpha2_code.getLength()", tmp_iso_3166_alpha2_code.getLength());		

			buffer.getContext().eventDispatcher.endElement("iso_3166_alpha2_code", -1);
			this.setElement(2, (Asn1Type)tmp_iso_3166_alpha2_code);
												}
				else throw new Asn1InvalidChoiceOptionException(buffer, elemTag);

		// the consumed byte count is checked against the chosen element's length
		lenSize = (int)buffer.getByteCount()-lenSize;
		if(lenVal != -9999 && lenVal != lenSize)
			throw new Asn1InvalidLengthException();
    
	}

  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
		int total = 0;

		// Each branch checks the same fixed length as decode before writing, so a value that
		// decode would reject is never written.
		switch(choiceID) {
			case 1: {
				Asn1NumericString tmp_x121_dcc_code = (Asn1NumericString)this.getElement();
				buffer.getContext().eventDispatcher.startElement("x121_dcc_code", -1);
	if (tmp_x121_dcc_code.getLength() != 3)
												throw new Asn1ConsVioException("x121_dcc_code.getLength()", tmp_x121_dcc_code.getLength());		
			total += tmp_x121_dcc_code.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("x121_dcc_code", -1);
								}
								break;
			case 2: {
				Asn1PrintableString tmp_iso_3166_alpha2_code = (Asn1PrintableString)this.getElement();
				buffer.getContext().eventDispatcher.startElement("iso_3166_alpha2_code", -1);
	if (tmp_iso_3166_alpha2_code.getLength() != 2)
												throw new Asn1ConsVioException("iso_3166_alpha2_code.getLength()", tmp_iso_3166_alpha2_code.getLength());		
			total += tmp_iso_3166_alpha2_code.encode(buffer, true);
			buffer.getContext().eventDispatcher.endElement("iso_3166_alpha2_code", -1);
								}
								break;
			default:
				throw new Asn1InvalidChoiceOptionException();
		}
    
		// The outer tag is added after the element because its length is the total just encoded.
		if(explicit)
			total += buffer.encodeTagAndLength(TAG, total);

    return total;
	}

}
