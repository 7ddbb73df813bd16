package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1SeqOf;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.LinkedList;

/**
 * A SEQUENCE OF SinglePubInfo holding at least one element, kept in array order. Decode and encode both throw Asn1ConsVioException when it is empty.
 */
public class PKIPublicationInfo_pubInfos extends Asn1SeqOf {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "SEQUENCE OF";
	}

	public SinglePubInfo elements[];

	/*
	 *	The null constructor. Initializes the array
	 *	to null
	 */
	public PKIPublicationInfo_pubInfos ()
	{
		elements = null;
	}

	public int getLength ()
	{
		return elements.length;
	}

	public Asn1Type[] getElementValues ()
	{
		return elements;
	}

	public void decode (Asn1BerDecodeBuffer buf, boolean explicit,
			int len)

	throws Asn1Exception, IOException

	{
		if (explicit == true)
			len = matchTag (buf, Asn1Tag.SEQUENCE);

		LinkedList v_elements = new LinkedList ();
		int i = 0;
		Asn1BerDecodeContext dctx = new Asn1BerDecodeContext(buf, len);

		// Reads until the length from the outer tag is used up.
		while (true) {
			if (dctx.expired ())
				break;
			buf.getContext().eventDispatcher.startElement( "elements", i++ );
			SinglePubInfo element = new SinglePubInfo();
			// Each element reads its own tag and length, so the 0 is not used.
			element.decode(buf, true, 0);
			buf.getContext().eventDispatcher.endElement ( "elements", i );
			v_elements.add (element);
		}

		elements = new SinglePubInfo[v_elements.size ()];
		v_elements.toArray (elements);

		// At least one element is required; checked once the whole content is read.
		if (elements.length < 1)
			throw new Asn1ConsVioException ("elements.length", elements.length);
	}


	public int encode (Asn1BerEncodeBuffer buf, boolean explicit)

	throws Asn1Exception

	{
		int encodeLength = 0;

		if (elements.length < 1)
			throw new Asn1ConsVioException ("elements.length", elements.length);

		// Writes the last element first, because the buffer fills from the end.
		for (int i = elements.length - 1; i >= 0; i--) {
			buf.getContext().eventDispatcher.startElement( "elements[" + i + "]", -1 );
			encodeLength += elements[i].encode (buf, true);
			buf.getContext().eventDispatcher.endElement ( "elements[" + i + "]", -1 );
		}

		if (explicit == true)
			encodeLength += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, encodeLength);

		return encodeLength;
	}


}
