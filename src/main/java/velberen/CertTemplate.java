/*
 * Maps a ten-element SEQUENCE in which every element is optional onto public fields, and converts
 * it to and from BER. decode reads the SEQUENCE header, or takes the content length from the
 * caller, and clears every field. It then tries context tags [0] through [9] in ascending order,
 * decodes each element it finds into a new object, and checks that the element exactly fills the
 * length its wrapping tag announced. encode walks the same fields in reverse, writing each present
 * element with its own tag and then wrapping it in its context tag. getElementValue and
 * getElementName expose the fields by an index equal to their tag number.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * No element is required here, so neither decode nor encode throws a missing-element error. A
 * template whose fields are all null decodes from, and encodes to, an empty SEQUENCE.
 */
public class CertTemplate extends Asn1Seq
{
	private static final long serialVersionUID = 55;

/** Holds the value for the element version */
	public Version version; 
/** Holds the value for the element serialNumber */
	public Asn1Integer serialNumber; 
/** Holds the value for the element signingAlg */
	public AlgorithmIdentifier signingAlg; 
/** Holds the value for the element issuer */
	public Name issuer; 
/** Holds the value for the element validity */
	public OptionalValidity validity; 
/** Holds the value for the element subject */
	public Name subject; 
/** Holds the value for the element publicKey */
	public SubjectPublicKeyInfo publicKey; 
/** Holds the value for the element issuerUID */
	public UniqueIdentifier issuerUID; 
/** Holds the value for the element subjectUID */
	public UniqueIdentifier subjectUID; 
/** Holds the value for the element extensions */
	public Extensions extensions; 
	public String getAsn1TypeName() { return "CertTemplate"; }

	/**
	 * Every field starts null through init, so a new object encodes as an empty SEQUENCE until
	 * fields are assigned.
	 */
	public CertTemplate () 
	{
		init ();
	}

/**
 * Constructs a CertTemplate from the elements within it.
 */
	public CertTemplate (Version value_version,
			Asn1Integer value_serialNumber,
			AlgorithmIdentifier value_signingAlg,
			Name value_issuer,
			OptionalValidity value_validity,
			Name value_subject,
			SubjectPublicKeyInfo value_publicKey,
			UniqueIdentifier value_issuerUID,
			UniqueIdentifier value_subjectUID,
			Extensions value_extensions)
	{
		// Arguments are stored by plain assignment. A null argument marks that element as absent,
		// and encode then skips it.
		version = value_version;
		serialNumber = value_serialNumber;
		signingAlg = value_signingAlg;
		issuer = value_issuer;
		validity = value_validity;
		subject = value_subject;
		publicKey = value_publicKey;
		issuerUID = value_issuerUID;
		subjectUID = value_subjectUID;
		extensions = value_extensions;
	}

/**
 * Constructs a CertTemplate from the elements within it.
 */
	public CertTemplate (long value_version,
			long value_serialNumber,
			AlgorithmIdentifier value_signingAlg,
			Name value_issuer,
			OptionalValidity value_validity,
			Name value_subject,
			SubjectPublicKeyInfo value_publicKey,
			UniqueIdentifier value_issuerUID,
			UniqueIdentifier value_subjectUID,
			Extensions value_extensions)
	{
		// Only version and serialNumber are wrapped into new objects from the long values; the
		// other arguments are stored as given.
		version = new Version (value_version);
		serialNumber = new Asn1Integer (value_serialNumber);
		signingAlg = value_signingAlg;
		issuer = value_issuer;
		validity = value_validity;
		subject = value_subject;
		publicKey = value_publicKey;
		issuerUID = value_issuerUID;
		subjectUID = value_subjectUID;
		extensions = value_extensions;
	}

	/**
	 * decode calls this before reading any element. Elements absent from the input therefore end
	 * up null, rather than keeping values from an earlier decode into the same object.
	 */
	public void init ()
	{
		version = null;
		serialNumber = null;
		signingAlg = null;
		issuer = null;
		validity = null;
		subject = null;
		publicKey = null;
		issuerUID = null;
		subjectUID = null;
		extensions = null;
	}

	/**
	 * The count matches the ten cases of getElementValue and getElementName, where index n
	 * corresponds to context tag [n].
	 */
	public int getElementCount () { return 10; }
	/**
	 * Returns null both for an absent element and for an index outside 0..9, so the result alone
	 * does not tell the two apart.
	 */
	public Object getElementValue (int index)
	{
		switch (index)
		{
		case 0 : // version
			return version;
		case 1 : // serialNumber
			return serialNumber;
		case 2 : // signingAlg
			return signingAlg;
		case 3 : // issuer
			return issuer;
		case 4 : // validity
			return validity;
		case 5 : // subject
			return subject;
		case 6 : // publicKey
			return publicKey;
		case 7 : // issuerUID
			return issuerUID;
		case 8 : // subjectUID
			return subjectUID;
		case 9 : // extensions
			return extensions;
		default: 
			return null;
		}
	}

	/**
	 * Returns the same name that decode and encode pass to the event dispatcher, or null for an
	 * index outside 0..9.
	 */
	public String getElementName (int index)
	{
		switch (index)
		{
		case 0 : // version
			return "version";
		case 1 : // serialNumber
			return "serialNumber";
		case 2 : // signingAlg
			return "signingAlg";
		case 3 : // issuer
			return "issuer";
		case 4 : // validity
			return "validity";
		case 5 : // subject
			return "subject";
		case 6 : // publicKey
			return "publicKey";
		case 7 : // issuerUID
			return "issuerUID";
		case 8 : // subjectUID
			return "subjectUID";
		case 9 : // extensions
			return "extensions";
		default :
			return null;
		}
	}

	/**
	 * With explicit false the caller has already consumed the SEQUENCE tag and passes the
	 * content length as implicitLength.
	 */
	public void decode (Asn1BerDecodeBuffer _aBuf, boolean explicit,
			int implicitLength) throws Asn1Exception, IOException
	{
		int elemLen;

		// With explicit true, matchTag consumes the SEQUENCE tag and length from the buffer and
		// yields the content length.
		if (explicit)
			elemLen = matchTag (_aBuf, Asn1Tag.SEQUENCE);
		else
			elemLen = implicitLength;
		init ();

		// The context covers the elemLen content bytes. Each matchElemTag call below tests the
		// next tag against one expected tag and, when it matches, leaves that element's length in
		// _elemLen.
		Asn1BerDecodeContext _decodeCtxt = new Asn1BerDecodeContext (_aBuf, elemLen);
		// One holder is shared by every matchElemTag call, so each branch reads _elemLen.value
		// before the next match overwrites it.
		IntHolder _elemLen = new IntHolder ();

		// all elements are context-specific, constructed, explicitly tagged [0]..[9];
		// a length of -9999 marks an indefinite-length encoding
		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 0, _elemLen, true)) //version
		{
			// startElement and endElement bracket each inner decode, so the event dispatcher sees
			// every element by name.
			_aBuf.getContext ().eventDispatcher.startElement ("version", -1);
			// Records the byte count before the inner decode. The difference afterwards is the
			// number of bytes that version's own tag, length and content took.
			int _eocLen = _aBuf.getByteCount();
			version = new Version ();
			// Passing true makes the inner type read its own universal tag, because the [0]
			// wrapper is an explicit tag around a complete inner encoding.
			version.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("version", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			// The inner encoding must fill the wrapper exactly; if it is shorter or longer, the
			// two length fields disagree. The check is skipped when the wrapper uses indefinite
			// length.
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 1, _elemLen, true)) //serialNumber
		{
			_aBuf.getContext ().eventDispatcher.startElement ("serialNumber", -1);
			// Example: the bytes A1 03 02 01 05 match [1] with length 3. The inner INTEGER 02 01
			// 05 consumes 3 bytes, so the check passes. Had the wrapper read A1 04, 3 would differ
			// from 4 and Asn1InvalidLengthException would be thrown.
			int _eocLen = _aBuf.getByteCount();
			serialNumber = new Asn1Integer ();
			serialNumber.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("serialNumber", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		// Each remaining branch repeats the same pattern with its own tag number and element type.
		// A tag that does not match simply leaves its field null, and the next tag is tried.
		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 2, _elemLen, true)) //signingAlg
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signingAlg", -1);
			int _eocLen = _aBuf.getByteCount();
			signingAlg = new AlgorithmIdentifier ();
			signingAlg.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("signingAlg", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 3, _elemLen, true)) //issuer
		{
			_aBuf.getContext ().eventDispatcher.startElement ("issuer", -1);
			int _eocLen = _aBuf.getByteCount();
			issuer = new Name ();
			issuer.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("issuer", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 4, _elemLen, true)) //validity
		{
			_aBuf.getContext ().eventDispatcher.startElement ("validity", -1);
			int _eocLen = _aBuf.getByteCount();
			validity = new OptionalValidity ();
			validity.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("validity", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		// issuer and subject share the Name type and are told apart only by their tags, [3] and
		// [5].
		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 5, _elemLen, true)) //subject
		{
			_aBuf.getContext ().eventDispatcher.startElement ("subject", -1);
			int _eocLen = _aBuf.getByteCount();
			subject = new Name ();
			subject.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("subject", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 6, _elemLen, true)) //publicKey
		{
			_aBuf.getContext ().eventDispatcher.startElement ("publicKey", -1);
			int _eocLen = _aBuf.getByteCount();
			publicKey = new SubjectPublicKeyInfo ();
			publicKey.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("publicKey", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 7, _elemLen, true)) //issuerUID
		{
			_aBuf.getContext ().eventDispatcher.startElement ("issuerUID", -1);
			int _eocLen = _aBuf.getByteCount();
			issuerUID = new UniqueIdentifier ();
			issuerUID.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("issuerUID", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		// issuerUID and subjectUID likewise share UniqueIdentifier and differ only in their tags,
		// [7] and [8].
		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 8, _elemLen, true)) //subjectUID
		{
			_aBuf.getContext ().eventDispatcher.startElement ("subjectUID", -1);
			int _eocLen = _aBuf.getByteCount();
			subjectUID = new UniqueIdentifier ();
			subjectUID.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("subjectUID", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}

		if (_decodeCtxt.matchElemTag((short) 128, (short) 32, 9, _elemLen, true)) //extensions
		{
			_aBuf.getContext ().eventDispatcher.startElement ("extensions", -1);
			int _eocLen = _aBuf.getByteCount();
			extensions = new Extensions ();
			extensions.decode (_aBuf, true, _elemLen.value);
			_aBuf.getContext ().eventDispatcher.endElement ("extensions", -1);
			_eocLen = _aBuf.getByteCount()- _eocLen;
			if (_eocLen != _elemLen.value && _elemLen.value != -9999)
			{
				throw new Asn1InvalidLengthException();
			}
		}
		// Once all ten tags have been tried, any content left whose next tag is one of [0]..[9]
		// means an element came after a higher-numbered one or appeared twice. For example, [3]
		// followed by [1] leaves [1] unread, and that throws Asn1SeqOrderException. Leftover
		// content with any other tag does not throw here.
		if (!_decodeCtxt.expired()) {
			Asn1Tag _nextTag = _aBuf.peekTag();
			if (_nextTag.equals((short) 128, (short) 32, 0)
					|| _nextTag.equals((short) 128, (short) 32, 1)
					|| _nextTag.equals((short) 128, (short) 32, 2)
					|| _nextTag.equals((short) 128, (short) 32, 3)
					|| _nextTag.equals((short) 128, (short) 32, 4)
					|| _nextTag.equals((short) 128, (short) 32, 5)
					|| _nextTag.equals((short) 128, (short) 32, 6)
					|| _nextTag.equals((short) 128, (short) 32, 7)
					|| _nextTag.equals((short) 128, (short) 32, 8)
					|| _nextTag.equals((short) 128, (short) 32, 9)
			) throw new Asn1SeqOrderException();
		}
	} //decode


	/**
	 * Returns the bytes written for the present elements, counting each context-tag header and,
	 * when explicit is true, the outer SEQUENCE header. Going from [9] down to [0] leaves the
	 * elements in ascending tag order, because the buffer is filled from its end.
	 */
	public int encode(Asn1BerEncodeBuffer _aBuf, boolean explicit)
	throws Asn1Exception
	{
		// Stays 0 when every field is null and explicit is false, in which case nothing is
		// written.
		int _totalLen = 0;

		if (extensions != null) //  [9] extensions
		{
			_aBuf.getContext ().eventDispatcher.startElement ("extensions", -1);
			// The element is first written with its own universal tag. Its returned length then
			// sizes the [9] header written in front of it, and both counts are added to the total.
			int _implTag__len = extensions.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 9, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("extensions", -1);
		}

		if (subjectUID != null) //  [8] subjectUID
		{
			_aBuf.getContext ().eventDispatcher.startElement ("subjectUID", -1);
			int _implTag__len = subjectUID.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 8, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("subjectUID", -1);
		}

		if (issuerUID != null) //  [7] issuerUID
		{
			_aBuf.getContext ().eventDispatcher.startElement ("issuerUID", -1);
			int _implTag__len = issuerUID.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 7, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("issuerUID", -1);
		}

		if (publicKey != null) //  [6] publicKey
		{
			_aBuf.getContext ().eventDispatcher.startElement ("publicKey", -1);
			int _implTag__len = publicKey.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 6, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("publicKey", -1);
		}

		if (subject != null) //  [5] subject
		{
			_aBuf.getContext ().eventDispatcher.startElement ("subject", -1);
			int _implTag__len = subject.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 5, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("subject", -1);
		}

		if (validity != null) //  [4] validity
		{
			_aBuf.getContext ().eventDispatcher.startElement ("validity", -1);
			int _implTag__len = validity.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 4, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("validity", -1);
		}

		if (issuer != null) //  [3] issuer
		{
			_aBuf.getContext ().eventDispatcher.startElement ("issuer", -1);
			int _implTag__len = issuer.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 3, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("issuer", -1);
		}

		if (signingAlg != null) //  [2] signingAlg
		{
			_aBuf.getContext ().eventDispatcher.startElement ("signingAlg", -1);
			int _implTag__len = signingAlg.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 2, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("signingAlg", -1);
		}

		if (serialNumber != null) //  [1] serialNumber
		{
			_aBuf.getContext ().eventDispatcher.startElement ("serialNumber", -1);
			int _implTag__len = serialNumber.encode(_aBuf, true);
			// Example: serialNumber 5 writes 02 01 05 and returns 3. The header A1 03 adds 2, so 5
			// is added to _totalLen.
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 1, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("serialNumber", -1);
		}

		// version is written last so that it ends up first, matching the order in which decode
		// expects the tags.
		if (version != null) //  [0] version
		{
			_aBuf.getContext ().eventDispatcher.startElement ("version", -1);
			int _implTag__len = version.encode(_aBuf, true);
			_totalLen += _implTag__len + _aBuf.encodeTagAndLength((short) 128, (short) 32, 0, _implTag__len);
			_aBuf.getContext ().eventDispatcher.endElement ("version", -1);
		}

		// With explicit false the outer SEQUENCE header is left for the caller, and the return
		// value counts only the content.
		if (explicit)
			_totalLen += _aBuf.encodeTagAndLength(Asn1Tag.SEQUENCE, _totalLen);

		return _totalLen;
	} //encode

} //Sequence CertTemplate
