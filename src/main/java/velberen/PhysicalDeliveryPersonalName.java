package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

/**
 * Carries no rules of its own beyond PDSParameter; only getAsn1TypeName is different. Both
 * components and their handling are inherited.
 */
public class PhysicalDeliveryPersonalName extends PDSParameter {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////


	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	@Override
	public String getAsn1TypeName() {
		return "PhysicalDeliveryPersonalName";
	}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryPersonalName() {
		super();
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryPersonalName (
		Asn1PrintableString changeType,
		Asn1T61String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryPersonalName (
		String changeType,
		String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Decodes this PhysicalDeliveryPersonalName from the given decode buffer.
	 */
	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		// Decoding is wholly the parent's, with no added checks.
		super.decode (buffer, explicit, implicitLen);
	}


	/**
	 * Encodes this PhysicalDeliveryPersonalName using the given encode buffer.
	 */
	@Override
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		// Produces the same octets and count as PDSParameter would for the same components.
		return (super.encode (buffer, explicit));
	}

}
