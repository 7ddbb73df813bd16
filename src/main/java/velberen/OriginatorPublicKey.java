/*
 * Maps a SEQUENCE of two required fields, an AlgorithmIdentifier and a BIT STRING public key, to
 * and from BER. decode requires both fields in that order and throws Asn1MissingRequiredException
 * naming the first one that is absent. encode writes publicKey and then algorithm, throwing the
 * same exception when either is null, and adds the SEQUENCE tag when explicit is true. The index
 * accessors expose the fields as 0 and 1.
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

public class OriginatorPublicKey extends Asn1Seq
{
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName ()
	{
		return "OriginatorPublicKey";
	}

	public
	AlgorithmIdentifier algorithm;
	public
	Asn1BitString publicKey;

	public OriginatorPublicKey ()
	{
		super();
		
		
		
		init();
	}

	public OriginatorPublicKey (
		AlgorithmIdentifier v0,
		Asn1BitString v1)
	{
		super();
		
		this.algorithm = v0;
		this.publicKey = v1;
	}

	/**
	 * Both fields start null, so a default instance cannot be encoded until both are set.
	 */
	public void init ()
	{
		algorithm = null;
		publicKey = null;
	}

	public int getElementCount ()
	{
		return 2;
	}

	public Object getElementValue (int elemNum)
	{
		Object value = null;

		switch (elemNum) {
			case 0:
				value = algorithm;
				break;
			case 1:
				value = publicKey;
				break;
		}

		return value;
	}

	public String getElementName (int elemNum)
	{
		String name = null;

		switch (elemNum) {
			case 0:
				name = "algorithm";
				break;
			case 1:
				name = "publicKey";
				break;
		}

		return name;
	}

	public void decode (Asn1BerDecodeBuffer buffer,
						boolean explicit, int implicitLen) throws Asn1Exception, IOException
	{
		int totalLen = implicitLen;

		if (explicit) {
			totalLen = matchTag (buffer, Asn1Tag.SEQUENCE);
		}

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext
			(buffer, totalLen);

		IntHolder lenHolder = new IntHolder();

		// Universal constructed tag 16 is a SEQUENCE, and the element is decoded with explicit
		// true so that it reads that tag and its length itself.
		if (context.matchElemTag ((short)0, 
				(short)32, 16, lenHolder, false)) {
			
				buffer.getContext().eventDispatcher.startElement ("algorithm", -1);
				
			algorithm = new AlgorithmIdentifier();
			algorithm.decode (buffer, true, lenHolder.value);
			
				buffer.getContext().eventDispatcher.endElement ("algorithm", -1);
				
		} else {
			throw new Asn1MissingRequiredException (buffer, "algorithm");
		}

		// Universal primitive tag 3 is a BIT STRING, the second required field.
		if (context.matchElemTag ((short)0, 
				(short)0, 3, lenHolder, false)) {
			
				buffer.getContext().eventDispatcher.startElement ("publicKey", -1);
				
			publicKey = new Asn1BitString();
			publicKey.decode (buffer, true, lenHolder.value);
			
				buffer.getContext().eventDispatcher.endElement ("publicKey", -1);
				
		} else {
			throw new Asn1MissingRequiredException (buffer, "publicKey");
		}

		// A further SEQUENCE or BIT STRING left inside the length means a field was repeated, and
		// it is reported as a sequence order error.
		if (!context.expired()) {
			Asn1Tag tag = buffer.peekTag();
			if (tag.equals((short)0, 
					(short)32, 16) || 
				tag.equals((short)0, 
					(short)0, 3))  {
				throw new Asn1SeqOrderException();
			}
		}
	}

	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception
	{
		int bufferLen = 0;

		int len_publicKey = 0;
		int len_algorithm = 0;

		// publicKey is checked first because it is encoded first, so when both fields are null the
		// exception names publicKey.
		if (publicKey != null) {
			
				buffer.getContext().eventDispatcher.startElement ("publicKey", -1);
				
			len_publicKey = publicKey.encode (buffer, true);
			bufferLen += len_publicKey;
			
				buffer.getContext().eventDispatcher.endElement ("publicKey", -1);
				
		} else {
			throw new Asn1MissingRequiredException ("publicKey");
		}
		if (algorithm != null) {
			
				buffer.getContext().eventDispatcher.startElement ("algorithm", -1);
				
			len_algorithm = algorithm.encode (buffer, true);
			bufferLen += len_algorithm;
			
				buffer.getContext().eventDispatcher.endElement ("algorithm", -1);
				
		} else {
			throw new Asn1MissingRequiredException ("algorithm");
		}

		// When explicit is false the caller writes its own tag around this content.
		if (explicit) {
			bufferLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, bufferLen);
		}

		return bufferLen;
	}

}
