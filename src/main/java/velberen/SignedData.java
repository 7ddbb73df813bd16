/*
 * Holds the SignedData SEQUENCE and converts it to and from BER: six public fields hold the
 * components, decode fills them in schema order from an Asn1BerDecodeBuffer, and encode writes
 * them back in reverse order into an Asn1BerEncodeBuffer. The fields version, digestAlgorithms,
 * encapContentInfo and signerInfos are required and raise Asn1MissingRequiredException when absent
 * in either direction. The fields certificates and crls are optional and carry implicit context
 * tags [0] and [1]. Each component is wrapped in startElement/endElement calls on the buffer
 * context's event dispatcher, and getElementCount, getElementValue and getElementName expose the
 * fields by indexes 0 to 5.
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

public class SignedData extends Asn1Seq {
	

private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName ()
	{
		return "SignedData";
	}
	
	public CMSVersion version;
	
	public DigestAlgorithmIdentifiers digestAlgorithms;
	
	public EncapsulatedContentInfo encapContentInfo;
	
	/**
	 * Optional: stays null when the [0] context tag is absent on decode, and is skipped by encode
	 * when null.
	 */
	public CertificateSet certificates;
	
	/**
	 * Optional: stays null when the [1] context tag is absent on decode, and is skipped by encode
	 * when null.
	 */
	public CertificateRevocationLists crls;
	
	public SignerInfos signerInfos;
	
	
	/*
	 *	The null constructor. Simply calls init ()
	 */
	public SignedData ()
	{
		init ();
	}
	
	/*
	 *	A special constructor that is passed one value for 
	 *	each element of this SEQUENCE
	 */
	public SignedData (
			CMSVersion version, 
			DigestAlgorithmIdentifiers digestAlgorithms, 
			EncapsulatedContentInfo encapContentInfo, 
			CertificateSet certificates, 
			CertificateRevocationLists crls, 
			SignerInfos signerInfos) 
	{
		
		this.version = version;
		this.digestAlgorithms = digestAlgorithms;
		this.encapContentInfo = encapContentInfo;
		this.certificates = certificates;
		this.crls = crls;
		this.signerInfos = signerInfos;
	}
	
	/*
	 *	A special constructor that is passed one value for 
	 *	each required element of this SEQUENCE
	 */
	public SignedData (
			CMSVersion version, 
			DigestAlgorithmIdentifiers digestAlgorithms, 
			EncapsulatedContentInfo encapContentInfo, 
			SignerInfos signerInfos) 
	{
		
		// Leaves certificates and crls at their default null, so encode omits them.
		this.version = version;
		this.digestAlgorithms = digestAlgorithms;
		this.encapContentInfo = encapContentInfo;
		this.signerInfos = signerInfos;
	}
	
	
	/*
	 *	A special constructor that is passed one value for 
	 *	each element of this SEQUENCE
	 */
	public SignedData (
			long version, 
			DigestAlgorithmIdentifiers digestAlgorithms, 
			EncapsulatedContentInfo encapContentInfo, 
			CertificateSet certificates, 
			CertificateRevocationLists crls,
			SignerInfos signerInfos) 
	{
		// Wraps the raw number in a CMSVersion and otherwise matches the constructor that takes a
		// CMSVersion.
		this.version = new CMSVersion (version);
		this.digestAlgorithms = digestAlgorithms;
		this.encapContentInfo = encapContentInfo;
		this.certificates = certificates;
		this.crls = crls;
		this.signerInfos = signerInfos;
	}
	
	/*
	 *	A special constructor that is passed one value for 
	 *	each required element of this SEQUENCE
	 */
	public SignedData (
			long version, 
			DigestAlgorithmIdentifiers digestAlgorithms, 
			EncapsulatedContentInfo encapContentInfo, 
			SignerInfos signerInfos) 
	{
		this.version = new CMSVersion (version);
		this.digestAlgorithms = digestAlgorithms;
		this.encapContentInfo = encapContentInfo;
		this.signerInfos = signerInfos;
	}
	
	
	
	/**
	 * Clears every field; decode calls this first, so an instance reused for a second decode keeps
	 * no optional component from the previous message.
	 */
	public void init () 
	{
		version = null;
		
		digestAlgorithms = null;
		
		encapContentInfo = null;
		
		certificates = null;
		
		crls = null;
		
		signerInfos = null;
	}
	
	public int getElementCount ()
	{
		// Must match the six cases in getElementValue and getElementName, which return null for
		// any index outside 0 to 5.
		return 6;
	}
	
	public Object getElementValue (int elemIndex) 
	{
		Object retVal = null;
		
		switch (elemIndex) {
			
		case 0:
			retVal = version;
			break;
		case 1:
			retVal = digestAlgorithms;
			break;
		case 2:
			retVal = encapContentInfo;
			break;
		case 3:
			retVal = certificates;
			break;
		case 4:
			retVal = crls;
			break;
		case 5:
			retVal = signerInfos;
			break;
		default:
			break;
		}
		
		return retVal;
	}
	
	public String getElementName (int elemIndex)
	{
		String retVal = null;
		
		switch (elemIndex) {
			
		case 0:
			retVal = "version";
			break;
		case 1:
			retVal = "digestAlgorithms";
			break;
		case 2:
			retVal = "encapContentInfo";
			break;
		case 3:
			retVal = "certificates";
			break;
		case 4:
			retVal = "crls";
			break;
		case 5:
			retVal = "signerInfos";
			break;
		default:
			break;
		}
		
		return retVal;
	}
	
	/*
	 *	Builds a SignedData instance by decoding
	 *	the body of that instance from the specified 
	 *	Asn1BerDecodeBuffer.
	 */
	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,
			int len)
	
	throws Asn1Exception, IOException
	
	{
		
		// With explicit true, the universal constructed SEQUENCE tag is read here and its length
		// replaces len. With false, the caller has already consumed an implicit tag and len is the
		// body length.
		if (explicit == true)
			len = matchTag (buf, (short)Asn1Tag.UNI,
			(short)Asn1Tag.CNTR, (int)Asn1Tag.SEQ);
		
		
		init ();
		
		// The context bounds every matchElemTag and expired check to the len bytes of this body.
		Asn1BerDecodeContext dctx = new Asn1BerDecodeContext(buf, len);
		IntHolder lenh = new IntHolder();
		
		// Universal primitive tag 2 is INTEGER. Required components are matched strictly in schema
		// order and a mismatch throws at once, so a missing version stops decoding before any
		// later field is read.
		if (dctx.matchElemTag ((short)0, (short)0, 2, lenh, false)) {
			buf.getContext().eventDispatcher.startElement( "version", -1 );
			version = new CMSVersion();
			version.decode(buf, true, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "version", -1 );
		}
		else {
			throw new Asn1MissingRequiredException (buf,
			"version");
		}
		
		// Universal constructed tag 17 is SET. The same tag is matched again for signerInfos, so
		// only position tells the two apart.
		if (dctx.matchElemTag ((short)0, (short)32, 17, lenh, false)) {
			buf.getContext().eventDispatcher.startElement( "digestAlgorithms", -1 );
			digestAlgorithms = new DigestAlgorithmIdentifiers();
			digestAlgorithms.decode(buf, true, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "digestAlgorithms", -1 );
		}
		else {
			throw new Asn1MissingRequiredException (buf,
			"digestAlgorithms");
		}
		
		// Universal constructed tag 16 is SEQUENCE.
		if (dctx.matchElemTag ((short)0, (short)32, 16, lenh, false)) {
			buf.getContext().eventDispatcher.startElement( "encapContentInfo", -1 );
			encapContentInfo = new EncapsulatedContentInfo();
			encapContentInfo.decode(buf, true, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "encapContentInfo", -1 );
		}
		else {
			throw new Asn1MissingRequiredException (buf,
			"encapContentInfo");
		}
		
		// Context constructed [0]: the implicit tag replaces the CertificateSet's own, so the body
		// is decoded with explicit false and the length from this tag. Afterwards the bytes
		// consumed since mark must equal that length unless it is -9999. For example, a [0] header
		// declaring 300 bytes whose body reads only 290 bytes throws Asn1InvalidLengthException.
		if (dctx.matchElemTag ((short)128, (short)32, 0, lenh, true)) {
			int lenh_value = lenh.value;
			int mark = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement( "certificates", -1 );
			certificates = new CertificateSet();
			certificates.decode (buf, false, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "certificates", -1 );
			if ((buf.getByteCount () - mark) != lenh_value &&
			lenh_value != -9999) {
				throw new Asn1InvalidLengthException ();
			}
		}
		
		// Same implicit-tag pattern and length check as certificates, using [1].
		if (dctx.matchElemTag ((short)128, (short)32, 1, lenh, true)) {
			int lenh_value = lenh.value;
			int mark = buf.getByteCount();
			buf.getContext().eventDispatcher.startElement( "crls", -1 );
			crls = new CertificateRevocationLists();
			crls.decode (buf, false, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "crls", -1 );
			if ((buf.getByteCount () - mark) != lenh_value &&
			lenh_value != -9999) {
				throw new Asn1InvalidLengthException ();
			}
		}
		
		if (dctx.matchElemTag ((short)0, (short)32, 17, lenh, false)) {
			buf.getContext().eventDispatcher.startElement( "signerInfos", -1 );
			signerInfos = new SignerInfos();
			signerInfos.decode(buf, true, lenh.value);
			buf.getContext().eventDispatcher.endElement ( "signerInfos", -1 );
		}
		else {
			throw new Asn1MissingRequiredException (buf,
			"signerInfos");
		}
		
		// If bytes remain after signerInfos, a tag that belongs to an earlier component means the
		// sequence was out of order. The check only peeks, so any other trailing tag returns
		// without an exception.
		if (!dctx.expired ()) {
			Asn1Tag peekedTag = buf.peekTag ();
			if (
				peekedTag.equals ((short)0, (short)0, 2) ||
				peekedTag.equals ((short)0, (short)32, 17) ||
				peekedTag.equals ((short)0, (short)32, 16) ||
				peekedTag.equals ((short)128, (short)32, 0) ||
				peekedTag.equals ((short)128, (short)32, 1) 
				) {
				throw new Asn1SeqOrderException ();
			}
		}
	}
	
	
	/**
	 * Components are written from last to first and the SEQUENCE header last, so the buffer fills
	 * from its end toward its start and the output reads in schema order. encodeLength accumulates
	 * every byte written, tags included.
	 */
	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)
	
	throws Asn1Exception
	
	{
		int encodeLength = 0;
		
		// A required field that is null throws only when reached, after any later components have
		// already been written into buf.
		if (signerInfos != null) {
			buf.getContext().eventDispatcher.startElement( "signerInfos", -1 );
			encodeLength += signerInfos.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "signerInfos", -1 );
		}
		else {
			throw new Asn1MissingRequiredException
			("signerInfos");
		}
		
		if (crls != null) {
			buf.getContext().eventDispatcher.startElement( "crls", -1 );
			// The body is encoded without its own tag, then the [1] constructed tag and crls_len
			// are prepended, mirroring the implicit-tag decode.
			int crls_len = crls.encode (buf, false);
			encodeLength += crls_len +
			buf.encodeTagAndLength ((short)128, (short)32, 1,
					crls_len);
			buf.getContext().eventDispatcher.endElement ( "crls", -1 );
		}
		
		if (certificates != null) {
			buf.getContext().eventDispatcher.startElement( "certificates", -1 );
			int certificates_len = certificates.encode (buf, false);
			encodeLength += certificates_len +
			buf.encodeTagAndLength ((short)128, (short)32, 0,
					certificates_len);
			buf.getContext().eventDispatcher.endElement ( "certificates", -1 );
		}
		
		if (encapContentInfo != null) {
			buf.getContext().eventDispatcher.startElement( "encapContentInfo", -1 );
			encodeLength += encapContentInfo.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "encapContentInfo", -1 );
		}
		else {
			throw new Asn1MissingRequiredException
			("encapContentInfo");
		}
		
		if (digestAlgorithms != null) {
			buf.getContext().eventDispatcher.startElement( "digestAlgorithms", -1 );
			encodeLength += digestAlgorithms.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "digestAlgorithms", -1 );
		}
		else {
			throw new Asn1MissingRequiredException
			("digestAlgorithms");
		}
		
		if (version != null) {
			buf.getContext().eventDispatcher.startElement( "version", -1 );
			encodeLength += version.encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "version", -1 );
		}
		else {
			throw new Asn1MissingRequiredException
			("version");
		}
		
		// With explicit false, only the body length is returned, for a caller that adds its own
		// implicit tag.
		if (explicit == true) 		encodeLength += buf.encodeTagAndLength
		(Asn1Tag.UNI, Asn1Tag.CNTR, Asn1Tag.SEQ,
				encodeLength);
		
		return encodeLength;
	}
	
	
}
