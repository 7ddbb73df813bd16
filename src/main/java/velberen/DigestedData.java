/*
 * Codes the CMS DigestedData SEQUENCE of four required fields: version, digest algorithm,
 * encapsulated content and digest. decode reads them in that fixed order through nested tag
 * checks, throwing Asn1MissingRequiredException for the first one absent. It then rejects leftover
 * elements whose tags match a field as out of order. encode writes the fields in reverse, digest
 * first and version last, and then the SEQUENCE tag, so every field must be non-null.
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

public class DigestedData extends Asn1Seq {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    	return "DigestedData";
  	}


	public CMSVersion version;
	public DigestAlgorithmIdentifier digestAlgorithm;
	public EncapsulatedContentInfo encapContentInfo;
	public Digest digest;

	/**
	 * Starts with all four fields null; they must be set before encode.
	 */
	public DigestedData() 
	{ 
		init();
	}

	public DigestedData(CMSVersion version, DigestAlgorithmIdentifier digestAlgorithm, EncapsulatedContentInfo encapContentInfo, Digest digest) 
	{
   		this.version = version;
		this.digestAlgorithm = digestAlgorithm;
		this.encapContentInfo = encapContentInfo;
		this.digest = digest;
	}

	/**
	 * Wraps the long version and raw digest bytes in their ASN.1 types.
	 */
	public DigestedData(long version, DigestAlgorithmIdentifier digestAlgorithm, EncapsulatedContentInfo encapContentInfo, byte[] digest)
	 {
   		this.version = new CMSVersion(version); 
		this.digestAlgorithm = digestAlgorithm;
		this.encapContentInfo = encapContentInfo;
		this.digest = new Digest(digest);
	}
	/**
	 * Clears every field; decode calls it first so fields left from an earlier decode don't mix
	 * with the new ones.
	 */
	public void init()
	{

			this.version = null;
			this.digestAlgorithm = null;
			this.encapContentInfo = null;
			this.digest = null;
	}

	/**
	 * getElementCount, getElementValue and getElementName share the field order 0 to 3; an index
	 * outside it gives null.
	 */
	public int getElementCount()
	{
		return 4;
	}

	public Object getElementValue(int index) 
	{	
		switch(index) {
    	case 0: return version;
		case 1: return digestAlgorithm;
		case 2: return encapContentInfo;
		case 3: return digest;
		default: return null;
		}
	}

	public String getElementName(int index) 
	{
		switch(index) {
    	case 0: return "version";
		case 1: return "digestAlgorithm";
		case 2: return "encapContentInfo";
		case 3: return "digest";
		default: return null;
		}
	}



  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length)
    throws Asn1Exception, IOException
  {
	int total = 0;

	if(explicit)	
		total = matchTag(buffer, Asn1Tag.SEQUENCE);
	else total = length;

    init();
      
	// Bounds the reads to total bytes, so expired() below tells whether content is left.
	Asn1BerDecodeContext con = new Asn1BerDecodeContext(buffer, total);    
	IntHolder elemLen = new IntHolder();
   

	// Tags are tried in order: universal INTEGER (2), constructed SEQUENCE (16) twice, then OCTET
	// STRING (4); e.g. a version followed directly by an OCTET STRING throws missing
	// digestAlgorithm.
	if (con.matchElemTag((short) 0, (short) 0, 2, elemLen, false)) {

	buffer.getContext().eventDispatcher.startElement("version", -1);
      			this.version = new CMSVersion();
	this.version.decode(buffer, true, elemLen.value);
		buffer.getContext().eventDispatcher.endElement("version", -1);
	// Both SEQUENCE fields share one tag, so only their position tells digestAlgorithm from
	// encapContentInfo.
	if (con.matchElemTag((short) 0, (short) 32, 16, elemLen, false)) {

	buffer.getContext().eventDispatcher.startElement("digestAlgorithm", -1);
      			this.digestAlgorithm = new DigestAlgorithmIdentifier();
	this.digestAlgorithm.decode(buffer, true, elemLen.value);
		buffer.getContext().eventDispatcher.endElement("digestAlgorithm", -1);
	if (con.matchElemTag((short) 0, (short) 32, 16, elemLen, false)) {

	buffer.getContext().eventDispatcher.startElement("encapContentInfo", -1);
      			this.encapContentInfo = new EncapsulatedContentInfo();
	this.encapContentInfo.decode(buffer, true, elemLen.value);
		buffer.getContext().eventDispatcher.endElement("encapContentInfo", -1);
	if (con.matchElemTag((short) 0, (short) 0, 4, elemLen, false)) {

	buffer.getContext().eventDispatcher.startElement("digest", -1);
      			this.digest = new Digest();
	this.digest.decode(buffer, true, elemLen.value);
		buffer.getContext().eventDispatcher.endElement("digest", -1);
}
		else {
			throw new Asn1MissingRequiredException(buffer, "digest");
		}
}
		else {
			throw new Asn1MissingRequiredException(buffer, "encapContentInfo");
		}
}
		else {
			throw new Asn1MissingRequiredException(buffer, "digestAlgorithm");
		}
}
		else {
			throw new Asn1MissingRequiredException(buffer, "version");
}

		// Trailing content is allowed only when its tag matches none of the four fields; a
		// repeated INTEGER, SEQUENCE or OCTET STRING throws Asn1SeqOrderException.
		if (!con.expired()) {
			Asn1Tag tag = buffer.peekTag();
			if (tag.equals((short) 0, (short) 0, 2) ||
tag.equals((short) 0, (short) 32, 16) ||
tag.equals((short) 0, (short) 0, 4))
				throw new Asn1SeqOrderException();
		}  

  }


  /**
   * Fields are written from last to first so that, with the buffer filled back to front, they come
   * out in declared order; total is the sum of their lengths.
   */
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception 
  {
	int total = 0;
	int dataLen = 0;

	// Any null field throws Asn1MissingRequiredException naming it.
	if (this.digest != null) {
		buffer.getContext().eventDispatcher.startElement("digest", -1);
			dataLen = this.digest.encode(buffer, true);
	buffer.getContext().eventDispatcher.endElement("digest", -1);
		total += dataLen;
		} else { 
			throw new Asn1MissingRequiredException("digest");
		}
	if (this.encapContentInfo != null) {
		buffer.getContext().eventDispatcher.startElement("encapContentInfo", -1);
			dataLen = this.encapContentInfo.encode(buffer, true);
	buffer.getContext().eventDispatcher.endElement("encapContentInfo", -1);
		total += dataLen;
		} else { 
			throw new Asn1MissingRequiredException("encapContentInfo");
		}
	if (this.digestAlgorithm != null) {
		buffer.getContext().eventDispatcher.startElement("digestAlgorithm", -1);
			dataLen = this.digestAlgorithm.encode(buffer, true);
	buffer.getContext().eventDispatcher.endElement("digestAlgorithm", -1);
		total += dataLen;
		} else { 
			throw new Asn1MissingRequiredException("digestAlgorithm");
		}
	if (this.version != null) {
		buffer.getContext().eventDispatcher.startElement("version", -1);
			dataLen = this.version.encode(buffer, true);
	buffer.getContext().eventDispatcher.endElement("version", -1);
		total += dataLen;
		} else { 
			throw new Asn1MissingRequiredException("version");
		}
    // The SEQUENCE tag and its length go last, wrapping the total of all four fields.
    if (explicit)
      total += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, total);

    return total;
  }
}
