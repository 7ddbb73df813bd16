package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

/**
 * Adds nothing to PDSParameter but its trace name. The two components, decoding and encoding are
 * all inherited unchanged.
 */
public class PhysicalDeliveryOfficeName extends PDSParameter {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////


	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	@Override
	public String getAsn1TypeName() {
		return "PhysicalDeliveryOfficeName";
	}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryOfficeName() {
		super();
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOfficeName (
		Asn1PrintableString changeType,
		Asn1T61String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOfficeName (
		String changeType,
		String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Decodes this PhysicalDeliveryOfficeName from the given decode buffer.
	 */
	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		// Delegates entirely, so the wire format and any checks are exactly those of PDSParameter.
		super.decode (buffer, explicit, implicitLen);
	}


	/**
	 * Encodes this PhysicalDeliveryOfficeName using the given encode buffer.
	 */
	@Override
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		// Returns the parent's octet count unchanged; only traces show a different type name.
		return (super.encode (buffer, explicit));
	}

}
