/*
 * Holds a three-element SEQUENCE of a TBSCertificate, an AlgorithmIdentifier and an Asn1BitString,
 * and converts it to and from BER. decode reads the header, or takes the caller's length, clears
 * the fields, and then requires the three elements in that order, throwing
 * Asn1MissingRequiredException at the first one absent. encode writes them in reverse order into
 * the back-filling buffer, throws on any null field, and adds the SEQUENCE header when explicit is
 * true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class Certificate extends Asn1Seq
{
	private static final long serialVersionUID = 55;

/** Holds the value for the element tbsCertificate */
	public TBSCertificate tbsCertificate; 
/** Holds the value for the element signatureAlgorithm */
	public AlgorithmIdentifier signatureAlgorithm; 
/** Holds the value for the element signature */
	public Asn1BitString signature; 
	public String getAsn1TypeName() { return "Certificate"; }

	public Certificate () 
	{
		init ();
	}

/**
 * Constructs a Certificate from the elements within it.
 */
	public Certificate (TBSCertificate value_tbsCertificate,
			AlgorithmIdentifier value_signatureAlgorithm,
			Asn1BitString value_signature)
	{
		tbsCertificate = value_tbsCertificate;
		signatureAlgorithm = value_signatureAlgorithm;
		signature = value_signature;
	}

	public void init ()
	{
		tbsCertificate = null;
		signatureAlgorithm = null;
		signature = null;
	}

	/**
	 * getElementValue and getElementName use the same index order, 0..2, as decode; any other
	 * index yields null.
	 */
	public int getElementCount () { return 3; }
	public Object getElementValue (int index)
	{
		switch (index)
		{
		case 0 : // tbsCertificate
			return tbsCertificate;
		case 1 : // signatureAlgorithm
			return signatureAlgorithm;
		case 2 : // signature
			return signature;
		default: 
			return null;
		}
	}

	public String getElementName (int index)
	{
		switch (index)
		{
		case 0 : // tbsCertificate
			return "tbsCertificate";
		case 1 : // signatureAlgorithm
			return "signatureAlgorithm";
		case 2 : // signature
			return "signature";
		default :
			return null;
		}
	}

	/**
	 * With explicit false the SEQUENCE tag has already been read and implicitLength gives the
	 * content length.
	 */
	public void decode (Asn1BerDecodeBuffer _aBuf, boolean explicit,
			int implicitLength) throws Asn1Exception, IOException
	{
		int elemLen;

		if (explicit)
			elemLen = matchTag (_aBuf, Asn1Tag.SEQUENCE);
		else
			elemLen = implicitLength;
		// Cleared before reading, so if decode throws partway through, the elements not yet
		// reached are null rather than left over from an earlier use of the object.
		init ();

		Asn1BerDecodeContext _decodeCtxt = new Asn1BerDecodeContext (_aBuf, elemLen);
		IntHolder _elemLen = new IntHolder ();

		// universal, constructed, tag 16 (SEQUENCE)
		if (_decodeCtxt.matchElemTag((short) 0, (short) 32, 16, _elemLen, false)) //tbsCertificate
		{
			_aBuf.getContext ().eventDispatcher.startElement ("tbsCertificate", -1);
			tbsCertificate = new TBSCertificate ();
			tbsCertificate.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("tbsCertificate", -1);
		}
		else 
		{
			throw new Asn1MissingRequiredException(_aBuf, "tbsCertificate");
		}

		// This is the same universal SEQUENCE tag as tbsCertificate, so the two elements are told
		// apart only by their position.
		if (_decodeCtxt.matchElemTag((short) 0, (short) 32, 16, _elemLen, false)) //signatureAlgorithm
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signatureAlgorithm", -1);
			signatureAlgorithm = new AlgorithmIdentifier ();
			signatureAlgorithm.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("signatureAlgorithm", -1);
		}
		else 
		{
			throw new Asn1MissingRequiredException(_aBuf, "signatureAlgorithm");
		}

		// universal, primitive, tag 3 (BIT STRING)
		if (_decodeCtxt.matchElemTag((short) 0, (short) 0, 3, _elemLen, false)) //signature
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signature", -1);
			signature = new Asn1BitString ();
			signature.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("signature", -1);
		}
		else 
		{
			throw new Asn1MissingRequiredException(_aBuf, "signature");
		}
		// After the three required elements, any content left that starts with a SEQUENCE or BIT
		// STRING tag is rejected as an extra or out-of-order element. Leftover content with other
		// tags passes this check.
		if (!_decodeCtxt.expired()) {
			Asn1Tag _nextTag = _aBuf.peekTag();
			if (_nextTag.equals((short) 0, (short) 32, 16)
					|| _nextTag.equals((short) 0, (short) 0, 3)
			) throw new Asn1SeqOrderException();
		}
	} //decode


	/**
	 * Example: if signature, signatureAlgorithm and tbsCertificate return 261, 15 and 300 bytes,
	 * the content totals 576. With explicit true, the header 30 82 02 40 adds 4 bytes, so 580 is
	 * returned.
	 */
	public int encode(Asn1BerEncodeBuffer _aBuf, boolean explicit)
	throws Asn1Exception
	{
		int _totalLen = 0;

		if (signature != null) //  signature
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signature", -1);
			_totalLen += (signature.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("signature", -1);
		}
		else
		{
			// signature is encoded first, so a null here throws before this method writes any
			// bytes. A null found by the later checks throws after the earlier elements are
			// already in the buffer.
			throw new Asn1MissingRequiredException("signature");
		}

		if (signatureAlgorithm != null) //  signatureAlgorithm
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signatureAlgorithm", -1);
			_totalLen += (signatureAlgorithm.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("signatureAlgorithm", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException("signatureAlgorithm");
		}

		if (tbsCertificate != null) //  tbsCertificate
		{
			_aBuf.getContext ().eventDispatcher.startElement ("tbsCertificate", -1);
			_totalLen += (tbsCertificate.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("tbsCertificate", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException("tbsCertificate");
		}

		if (explicit)
			_totalLen += _aBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, _totalLen);

		return _totalLen;
	} //encode

} //Sequence Certificate
