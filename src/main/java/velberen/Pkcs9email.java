/*
 * Wraps an IA5String and holds it to 1 to 128 characters in both directions, using the parent's
 * decode and encode for the bytes themselves.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1IA5String;

import java.io.IOException;

public class Pkcs9email extends Asn1IA5String {
	
		private static final long serialVersionUID = 55L;
	
	
	///////////////////////////////////////////////////////////
	//////////////   standard methods   ///////////////////////
	///////////////////////////////////////////////////////////
	
	
		/**
		 * Needed to display the ASN.1 type name in traces.
		 */
		public String getAsn1TypeName() {
			return "Pkcs9email";
		}
	
	
		/**
		 * Constructor.
		 */
		public Pkcs9email () {
			super();
		}
	
	
		/**
		 * Value constructor.
		 */
		public Pkcs9email (String value) {
			super(value);
		}
	
	
		/**
		 * Decodes this Pkcs9email from the given decode buffer.
		 */
		@Override
		public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
			throws Asn1Exception, IOException
		{
			// The parent decodes first, so on a size failure the value read, such as an empty
			// string of length 0, is already held by this object.
			super.decode (buffer, explicit, implicitLen);
			if ((getLength() < 1) ||
				(getLength() > 128))
			{
				throw new Asn1ConsVioException ("getLength()", getLength());
			}
		}
	
		/**
		 * Encodes this Pkcs9email using the given encode buffer.
		 */
		@Override
		public
		int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
			throws Asn1Exception
		{
			int totalLen = 0;
	
			// Checked before super.encode, so a 129-character value throws with nothing written to
			// the buffer.
			if ((getLength() < 1) ||
			(getLength() > 128))
			{
				throw new Asn1ConsVioException ("getLength()", getLength());
			}
			totalLen += super.encode(buffer, explicit);
	
			return totalLen;
		}
	
	}
