package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

// ###########################################################
// ### ASN.1 SEQUENCE, Sequence name: X520PresentationAddress
/**
X520PresentationAddress ::= 
	SEQUENCE{
	pSelector  [0] OCTET STRING  OPTIONAL,
	sSelector  [1] OCTET STRING  OPTIONAL,
	tSelector  [2] OCTET STRING  OPTIONAL,
	nAddresses [3] X520PresentationAddress_nAddresses
	}
 **/
public class X520PresentationAddress extends Asn1Seq
{
    /**
     * Optional pSelector [0], sSelector [1] and tSelector [2], then required nAddresses [3].
     * Decode expects exactly this order.
     */
    private static final long serialVersionUID = 55;
	/** Item pSelector **/
	public Asn1OctetString pSelector;

	/** Item sSelector **/
	public Asn1OctetString sSelector;

	/** Item tSelector **/
	public Asn1OctetString tSelector;

	/** Item nAddresses **/
	public X520PresentationAddress_nAddresses nAddresses;


	/**
	Get ASN.1 type name
	@return Asn1TypeName 
	**/
        public String getAsn1TypeName() { return "X520PresentationAddress"; }


	/** Constructs a new X520PresentationAddress **/
	public X520PresentationAddress() {
		// All fields start null. Any selector still null at encode time is left out.
		init();
	}


	/** 
	 * Constructs a new X520PresentationAddress 
	 * ASN.1 SEQUENCE type.
 * @param pSelector - optional element of ASN.1 type
 * @param sSelector - optional element of ASN.1 type
 * @param tSelector - optional element of ASN.1 type
 * @param nAddresses - element of ASN.1 type
	**/
	public X520PresentationAddress(
		Asn1OctetString pSelector,
		Asn1OctetString sSelector,
		Asn1OctetString tSelector,
		X520PresentationAddress_nAddresses nAddresses
		)
	{
		this.pSelector  = pSelector;
		this.sSelector  = sSelector;
		this.tSelector  = tSelector;
		this.nAddresses  = nAddresses;

	}


   /**
    * Constructor that assigns initial values to 
    * mandatory fields only.
 * @param nAddresses - mandatory element of ASN.1 type
   */
   public X520PresentationAddress(X520PresentationAddress_nAddresses nAddresses)
   {
	// The selectors stay null here, so an encoding from this constructor holds nAddresses only.
	this.nAddresses = nAddresses;
   }


   /**
    * Constructor that assigns initial values to 
    * mandatory and optional fields.
 * @param pSelectorElmts - octets of pSelector
 * @param sSelectorElmts - octets of sSelector
 * @param tSelectorElmts - octets of tSelector
 * @param nAddresses - element of ASN.1 type
  */
   public X520PresentationAddress(
	byte[] pSelectorElmts,
	byte[] sSelectorElmts,
	byte[] tSelectorElmts,
	X520PresentationAddress_nAddresses nAddresses
   )
   {
	// All three selectors are created here, so encode writes all three. Use another constructor to
	// leave one out.
	pSelector = new Asn1OctetString(pSelectorElmts);
	sSelector = new Asn1OctetString(sSelectorElmts);
	tSelector = new Asn1OctetString(tSelectorElmts);
	this.nAddresses = nAddresses;
   }

   /** 
    * Method that sets all fields to null. 
    **/
   public void init() {
	pSelector = null;
	sSelector = null;
	tSelector = null;
	nAddresses = null;
	
   }

	/**
	 * Must agree with the indexes handled in getElementValue and getElementName.
	 */
	public int getElementCount() {
		return 4;
	}

	/**
	 * Indexes 0 to 3 follow declaration order. Any other index returns null.
	 */
	public Object getElementValue(int index) {
		switch (index) {
			case 0:
				return pSelector;
			case 1:
				return sSelector;
			case 2:
				return tSelector;
			case 3:
				return nAddresses;
		}
		return null; 
	}

	public String getElementName(int index) {
		switch (index) {
			case 0:
				return "pSelector";
			case 1:
				return "sSelector";
			case 2:
				return "tSelector";
			case 3:
				return "nAddresses";
		}
		return null; 
	}


	/**
	* Decodes X520PresentationAddress from the stream.  
	**/
	public void decode(Asn1BerDecodeBuffer __berBuf, boolean __explicit, int __expLen)
		throws Asn1Exception, IOException
	{

		int __expBytes = __expLen;

		if (__explicit)
			__expBytes = matchTag(__berBuf, Asn1Tag.SEQUENCE);

		IntHolder __elmLen = new IntHolder();

		// Clears earlier values so that optional fields absent from this input stay null.
		init();
		Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__berBuf, __expBytes);
		// The constructed context tag [0] (class 0x80, constructed bit 0x20) wraps the OCTET
		// STRING. The string then decodes its own universal tag, and __elmLen holds the wrapper's
		// length.
		if (__ctx.matchElemTag((short)0x80, (short)0x20, 0, __elmLen, true)) { 
			int __totLen = __berBuf.getByteCount();
			__berBuf.getContext().eventDispatcher.startElement("pSelector", -1);
			pSelector = new Asn1OctetString ();
			
			pSelector.decode(__berBuf, true, __elmLen.value);
		
			__berBuf.getContext().eventDispatcher.endElement("pSelector", -1);
			// The inner encoding must fill the [0] wrapper exactly, unless the wrapper length is
			// -9999.
			if (((__berBuf.getByteCount()-__totLen) != __elmLen.value) && (__elmLen.value != -9999))
				throw new Asn1InvalidLengthException();
		} 

		if (__ctx.matchElemTag((short)0x80, (short)0x20, 1, __elmLen, true)) { 
			int __totLen = __berBuf.getByteCount();
			__berBuf.getContext().eventDispatcher.startElement("sSelector", -1);
			sSelector = new Asn1OctetString ();
			
			sSelector.decode(__berBuf, true, __elmLen.value);
		
			__berBuf.getContext().eventDispatcher.endElement("sSelector", -1);
			if (((__berBuf.getByteCount()-__totLen) != __elmLen.value) && (__elmLen.value != -9999))
				throw new Asn1InvalidLengthException();
		} 

		if (__ctx.matchElemTag((short)0x80, (short)0x20, 2, __elmLen, true)) { 
			int __totLen = __berBuf.getByteCount();
			__berBuf.getContext().eventDispatcher.startElement("tSelector", -1);
			tSelector = new Asn1OctetString ();
			
			tSelector.decode(__berBuf, true, __elmLen.value);
		
			__berBuf.getContext().eventDispatcher.endElement("tSelector", -1);
			if (((__berBuf.getByteCount()-__totLen) != __elmLen.value) && (__elmLen.value != -9999))
				throw new Asn1InvalidLengthException();
		} 

		// nAddresses is the only required field. Its absence throws instead of leaving it null.
		if (__ctx.matchElemTag((short)0x80, (short)0x20, 3, __elmLen, false)) { 
			__berBuf.getContext().eventDispatcher.startElement("nAddresses", -1);
			nAddresses = new X520PresentationAddress_nAddresses ();
			
			nAddresses.decode(__berBuf, true, __elmLen.value);
		
			__berBuf.getContext().eventDispatcher.endElement("nAddresses", -1);
		} 
		else {
			throw new Asn1MissingRequiredException(__berBuf, "nAddresses");
		}
		// After nAddresses, a further [0] to [3] tag means a field is repeated or out of order.
		// Other trailing tags are not checked.
		if (!__ctx.expired()) {
			//Check for incorrect order:
			Asn1Tag __tag = __berBuf.peekTag();
			if (__tag.equals((short)0x80, (short)0x20, 0) 
			  || __tag.equals((short)0x80, (short)0x20, 1) 
			  || __tag.equals((short)0x80, (short)0x20, 2) 
			  || __tag.equals((short)0x80, (short)0x20, 3) 
				) throw new Asn1SeqOrderException();
		}
	}// endof decode


	/**
	* Encodes X520PresentationAddress into the stream.
	* @return actual length of ASN.1 encoding.
	**/
	public int encode(Asn1BerEncodeBuffer __berBuf, boolean __explicit)
		throws Asn1Exception
	{
		int __len = 0;
		int __totLen = 0;

		// Fields are written in reverse because the buffer fills from the end, so the bytes come
		// out in declaration order. The required field goes first, so a missing nAddresses throws
		// before anything is written.
		if (nAddresses != null) {
			__berBuf.getContext().eventDispatcher.startElement("nAddresses", -1);
			// No [3] wrapper is added here, because nAddresses writes its own [3] tag.
			__totLen += nAddresses.encode(__berBuf, true);
			__berBuf.getContext().eventDispatcher.endElement("nAddresses", -1);
		} else {
			throw new Asn1MissingRequiredException("nAddresses");
		}
		if (tSelector != null) {
			__berBuf.getContext().eventDispatcher.startElement("tSelector", -1);
			// The selector is encoded with its own OCTET STRING tag, then wrapped in [2]. A 3-byte
			// selector gives 5 bytes (tag, length, 3 octets) plus a 2-byte wrapper header, adding
			// 7 to __totLen.
			__len = tSelector.encode(__berBuf, true);
			__totLen += __len;
			__totLen += __berBuf.encodeTagAndLength((short)0x80, (short)0x20, 2, __len);
			__berBuf.getContext().eventDispatcher.endElement("tSelector", -1);
		}

		if (sSelector != null) {
			__berBuf.getContext().eventDispatcher.startElement("sSelector", -1);
			__len = sSelector.encode(__berBuf, true);
			__totLen += __len;
			__totLen += __berBuf.encodeTagAndLength((short)0x80, (short)0x20, 1, __len);
			__berBuf.getContext().eventDispatcher.endElement("sSelector", -1);
		}

		if (pSelector != null) {
			__berBuf.getContext().eventDispatcher.startElement("pSelector", -1);
			__len = pSelector.encode(__berBuf, true);
			__totLen += __len;
			__totLen += __berBuf.encodeTagAndLength((short)0x80, (short)0x20, 0, __len);
			__berBuf.getContext().eventDispatcher.endElement("pSelector", -1);
		}

		// The outer SEQUENCE header is written only when explicit is true.
		if (__explicit) {
			__len = __totLen;
			__totLen += __berBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, __len);
		}
		return __totLen;
	}

} // endof X520PresentationAddress
