package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

/**
 * Differs from PDSParameter only in the name shown in traces. Both components and the whole
 * encoding come from the parent.
 */
public class PhysicalDeliveryOfficeNumber extends PDSParameter {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////


	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	@Override
	public String getAsn1TypeName() {
		return "PhysicalDeliveryOfficeNumber";
	}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryOfficeNumber() {
		super();
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOfficeNumber (
		Asn1PrintableString changeType,
		Asn1T61String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOfficeNumber (
		String changeType,
		String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Decodes this PhysicalDeliveryOfficeNumber from the given decode buffer.
	 */
	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		// All decoding, including any checks, is done by PDSParameter.
		super.decode (buffer, explicit, implicitLen);
	}


	/**
	 * Encodes this PhysicalDeliveryOfficeNumber using the given encode buffer.
	 */
	@Override
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		// The octet count and output are the parent's; no extra tag or constraint is added here.
		return (super.encode (buffer, explicit));
	}

}
