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

/**
 * A sequence of certReqId, certTemplate and an optional controls element. certReqId and
 * certTemplate are required on both decode and encode.
 */
public class CertRequest extends Asn1Seq
{
	private static final long serialVersionUID = 55;

/** Holds the value for the element certReqId */
	public Asn1Integer certReqId; 
/** Holds the value for the element certTemplate */
	public CertTemplate certTemplate; 
/** Holds the value for the element controls */
	public Controls controls; 
	public String getAsn1TypeName() { return "CertRequest"; }

	public CertRequest () 
	{
		init ();
	}

/**
 * Constructs a CertRequest from the elements within it.
 */
	public CertRequest (Asn1Integer value_certReqId,
			CertTemplate value_certTemplate,
			Controls value_controls)
	{
		certReqId = value_certReqId;
		certTemplate = value_certTemplate;
		controls = value_controls;
	}

/**
 * Constructs a CertRequest from the elements within it.
 */
	public CertRequest (Asn1Integer value_certReqId,
			CertTemplate value_certTemplate)
	{
		// controls keeps its default null here, so encode omits it.
		certReqId = value_certReqId;
		certTemplate = value_certTemplate;
	}

/**
 * Constructs a CertRequest from the elements within it.
 */
	public CertRequest (long value_certReqId,
			CertTemplate value_certTemplate,
			Controls value_controls)
	{
		certReqId = new Asn1Integer (value_certReqId);
		certTemplate = value_certTemplate;
		controls = value_controls;
	}

/**
 * Constructs a CertRequest from the elements within it.
 */
	public CertRequest (long value_certReqId,
			CertTemplate value_certTemplate)
	{
		certReqId = new Asn1Integer (value_certReqId);
		certTemplate = value_certTemplate;
	}

	public void init ()
	{
		certReqId = null;
		certTemplate = null;
		controls = null;
	}

	public int getElementCount () { return 3; }
	public Object getElementValue (int index)
	{
		switch (index)
		{
		case 0 : // certReqId
			return certReqId;
		case 1 : // certTemplate
			return certTemplate;
		case 2 : // controls
			return controls;
		default: 
			return null;
		}
	}

	public String getElementName (int index)
	{
		switch (index)
		{
		case 0 : // certReqId
			return "certReqId";
		case 1 : // certTemplate
			return "certTemplate";
		case 2 : // controls
			return "controls";
		default :
			return null;
		}
	}

	/**
	 * With explicit false the caller has already read the SEQUENCE tag and passes the content
	 * length as implicitLength.
	 */
	public void decode (Asn1BerDecodeBuffer _aBuf, boolean explicit,
			int implicitLength) throws Asn1Exception, IOException
	{
		int elemLen;

		if (explicit)
			elemLen = matchTag (_aBuf, Asn1Tag.SEQUENCE);
		else
			elemLen = implicitLength;
		// Every field is cleared first so that an absent controls reads as null instead of keeping
		// a value from an earlier decode.
		init ();

		Asn1BerDecodeContext _decodeCtxt = new Asn1BerDecodeContext (_aBuf, elemLen);
		IntHolder _elemLen = new IntHolder ();

		// universal, primitive, tag 2 (INTEGER)
		if (_decodeCtxt.matchElemTag((short) 0, (short) 0, 2, _elemLen, false)) //certReqId
		{
			_aBuf.getContext ().eventDispatcher.startElement ("certReqId", -1);
			certReqId = new Asn1Integer ();
			certReqId.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("certReqId", -1);
		}
		else 
		{
			throw new Asn1MissingRequiredException(_aBuf, "certReqId");
		}

		// universal, constructed, tag 16 (SEQUENCE)
		if (_decodeCtxt.matchElemTag((short) 0, (short) 32, 16, _elemLen, false)) //certTemplate
		{
			_aBuf.getContext ().eventDispatcher.startElement ("certTemplate", -1);
			certTemplate = new CertTemplate ();
			certTemplate.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("certTemplate", -1);
		}
		else 
		{
			throw new Asn1MissingRequiredException(_aBuf, "certTemplate");
		}

		// controls has the same universal SEQUENCE tag as certTemplate, so only position tells
		// them apart. Any SEQUENCE found after certTemplate is taken as controls.
		if (_decodeCtxt.matchElemTag((short) 0, (short) 32, 16, _elemLen, false)) //controls
		{
			_aBuf.getContext ().eventDispatcher.startElement ("controls", -1);
			controls = new Controls ();
			controls.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("controls", -1);
		}
		// Leftover content that starts with an INTEGER or SEQUENCE tag means an element came twice
		// or out of order, and Asn1SeqOrderException is thrown.
		if (!_decodeCtxt.expired()) {
			Asn1Tag _nextTag = _aBuf.peekTag();
			if (_nextTag.equals((short) 0, (short) 0, 2)
					|| _nextTag.equals((short) 0, (short) 32, 16)
			) throw new Asn1SeqOrderException();
		}
	} //decode


	/**
	 * The buffer fills from the back. Elements are therefore written last to first, and the
	 * SEQUENCE header goes in after its content, once that length is known. The return value is
	 * the number of bytes written. With explicit false the header is left for the caller.
	 */
	public int encode(Asn1BerEncodeBuffer _aBuf, boolean explicit)
	throws Asn1Exception
	{
		int _totalLen = 0;

		// A null controls is skipped. The null checks on the two required elements come after it.
		if (controls != null) //  controls
		{
			_aBuf.getContext ().eventDispatcher.startElement ("controls", -1);
			_totalLen += (controls.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("controls", -1);
		}

		if (certTemplate != null) //  certTemplate
		{
			_aBuf.getContext ().eventDispatcher.startElement ("certTemplate", -1);
			_totalLen += (certTemplate.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("certTemplate", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException("certTemplate");
		}

		if (certReqId != null) //  certReqId
		{
			_aBuf.getContext ().eventDispatcher.startElement ("certReqId", -1);
			_totalLen += (certReqId.encode(_aBuf, true));
			_aBuf.getContext ().eventDispatcher.endElement ("certReqId", -1);
		}
		else
		{
			throw new Asn1MissingRequiredException("certReqId");
		}

		if (explicit)
			_totalLen += _aBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, _totalLen);

		return _totalLen;
	} //encode

} //Sequence CertRequest
