/*
 * Represents a SEQUENCE of a required AlgorithmIdentifier followed by a required BIT STRING key,
 * and moves it to and from BER. decode clears both fields with init and matches each component's
 * universal tag in order; if either component is absent it throws a missing-element exception.
 * encode writes the key before the algorithm and then the optional SEQUENCE header, since the
 * buffer is filled from the back. The index methods expose algorithm as 0 and subjectPublicKey as
 * 1.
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

public class SubjectPublicKeyInfo extends Asn1Seq {
//========================================================
	private static final long serialVersionUID = 55L;

		public String getAsn1TypeName() { return "SubjectPublicKeyInfo"; }


/**
 * Default constructor for a SubjectPublicKeyInfo.
 */
public SubjectPublicKeyInfo() {
	init();
}


/**
 * Constructor for a SubjectPublicKeyInfo.
 */
public SubjectPublicKeyInfo(
  AlgorithmIdentifier __algorithm,
  Asn1BitString __subjectPublicKey
) {
	// This constructor does not check for null; a null component is only reported when encode
	// runs.
	this.algorithm = __algorithm;
	this.subjectPublicKey = __subjectPublicKey;
}


public AlgorithmIdentifier algorithm;

public Asn1BitString subjectPublicKey;

//--------------------------------------------------------

public
void init() {
				algorithm = null;
				subjectPublicKey = null;
}

public
int getElementCount () {
	return 2;
}

public
Object getElementValue(int index) {
	// Any index other than 0 or 1 gives null.
	switch (index) {
		case 0:
			return algorithm;
		case 1:
			return subjectPublicKey;
		default:
			break;
	}
	return null;
}

public
String getElementName(int index) {
	switch (index) {
		case 0:
			return "algorithm";
		case 1:
			return "subjectPublicKey";
		default:
			break;
	}
	return null;
}


//----------------------------------------------------------------------

/**
 * Decodes a SubjectPublicKeyInfo from the specified
 * Asn1BerDecodeBuffer.
 * @param valueLen value length of sequence
 */
public void decode(Asn1BerDecodeBuffer __buffer, boolean __explicit, int valueLen)
	throws Asn1Exception, java.io.IOException
{
	int len;
	Asn1BerDecodeContext __seqContext;
	Asn1Tag tag;

	len = valueLen;

	if (__explicit) {
		len = matchTag (__buffer, Asn1Tag.SEQUENCE);
	}

	// Reset all elements before decoding
	init();

	__seqContext = new Asn1BerDecodeContext (__buffer, len);

	IntHolder lenHolder = new IntHolder();

	// -- Process component algorithm
	if (__seqContext.matchElemTag((short)0x00, (short)0x20, 16, lenHolder, false)) {
		__buffer.getContext().eventDispatcher.startElement("algorithm", -1);
		algorithm = new AlgorithmIdentifier();
		algorithm.decode(__buffer, true, lenHolder.value);
		__buffer.getContext().eventDispatcher.endElement("algorithm", -1);
	} else {
		throw new Asn1MissingRequiredException(__buffer, "algorithm");
	}

	// -- Process component subjectPublicKey
	if (__seqContext.matchElemTag((short)0x00, (short)0x00, 3, lenHolder, false)) {
		__buffer.getContext().eventDispatcher.startElement("subjectPublicKey", -1);
		subjectPublicKey = new Asn1BitString();
		subjectPublicKey.decode(__buffer, true, lenHolder.value);
		__buffer.getContext().eventDispatcher.endElement("subjectPublicKey", -1);
	} else {
		throw new Asn1MissingRequiredException(__buffer, "subjectPublicKey");
	}

	// If we have any elements left check to see if they are in
	// the correct order.
	if (! __seqContext.expired()) {
		tag = __buffer.peekTag ();
		// A leftover element with either component's tag means the components are repeated or out
		// of order. Leftover bytes with other tags are not rejected.
		if (tag.equals ((short)0x00, (short)0x20, 16) ||
		tag.equals ((short)0x00, (short)0x00, 3)) {
			throw new Asn1SeqOrderException ();
		}
	}
}

/**
 * Encode a SubjectPublicKeyInfo using the specified
 * Asn1BerEncodeBuffer.
 */
public int encode(Asn1BerEncodeBuffer __buffer, boolean __explicit)
	throws Asn1Exception
{
	int ableLen = 0;


	// -- Encode component subjectPublicKey
	if (subjectPublicKey != null) {
		__buffer.getContext().eventDispatcher.startElement("subjectPublicKey", -1);
		ableLen += subjectPublicKey.encode(__buffer, true);
		__buffer.getContext().eventDispatcher.endElement("subjectPublicKey", -1);
	} else {
		throw new Asn1MissingRequiredException ("subjectPublicKey");
	}

	// -- Encode component algorithm
	if (algorithm != null) {
		__buffer.getContext().eventDispatcher.startElement("algorithm", -1);
		ableLen += algorithm.encode(__buffer, true);
		__buffer.getContext().eventDispatcher.endElement("algorithm", -1);
	} else {
		throw new Asn1MissingRequiredException ("algorithm");
	}

	// ableLen counts both components. With __explicit, the header for that many bytes is added to
	// the result.
	if (__explicit)
		return ableLen + __buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, ableLen);
	else
		return ableLen;
} // encode

//========================================================
} // SubjectPublicKeyInfo
