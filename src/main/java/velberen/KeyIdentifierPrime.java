package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Tag;

import java.io.IOException;

/**
 * The keyIdentifier of AuthorityKeyIdentifier: a KeyIdentifier (OCTET STRING) under the implicit
 * context tag [0]. Unlike a plain KeyIdentifier, its own decode and encode read and write that
 * [0] primitive tag in place of the universal OCTET STRING tag.
 */
public class KeyIdentifierPrime extends KeyIdentifier
{
	private static final long serialVersionUID = 55L;

	/**
	 * Context-specific (128), primitive (0), number 0: the single tag byte 0x80.
	 */
	public static final Asn1Tag TAG = new Asn1Tag((short)128, (short)0, 0);

	public String getAsn1TypeName()
	{
		return "KeyIdentifierPrime";
	}

	public KeyIdentifierPrime()
	{
	}

	public KeyIdentifierPrime(byte[] value)
	{
		super(value);
	}

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int len)
		throws Asn1Exception, IOException
	{
		// With explicit false the caller has already read the [0] header and passes its length.
		if (explicit)
			len = matchTag(buf, TAG);

		// Content only: the [0] tag stands in for the OCTET STRING one.
		super.decode(buf, false, len);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
		throws Asn1Exception
	{
		// The content goes in first because the buffer fills from the end; the [0] header is then
		// put in front of it.
		int len = super.encode(buf, false);

		if (explicit)
			len += buf.encodeTagAndLength(TAG, len);

		return len;
	}
}
