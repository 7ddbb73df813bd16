package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1T61String;

import java.io.IOException;

/**
 * A PDSParameter under another trace name. Components, constructors and encoding rules are
 * inherited without change.
 */
public class PhysicalDeliveryOrganizationName extends PDSParameter {

	private static final long serialVersionUID = 55L;

///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////


	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	@Override
	public String getAsn1TypeName() {
		return "PhysicalDeliveryOrganizationName";
	}


	/**
	 * Constructor.
	 */
	public PhysicalDeliveryOrganizationName() {
		super();
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOrganizationName (
		Asn1PrintableString changeType,
		Asn1T61String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Constructor (parent has 2 elements).
	 */
	public PhysicalDeliveryOrganizationName (
		String changeType,
		String newValue )
	{
		super(changeType, newValue);
	}


	/**
	 * Decodes this PhysicalDeliveryOrganizationName from the given decode buffer.
	 */
	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		// Delegates fully, so input is accepted or rejected exactly as PDSParameter decides.
		super.decode (buffer, explicit, implicitLen);
	}


	/**
	 * Encodes this PhysicalDeliveryOrganizationName using the given encode buffer.
	 */
	@Override
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		// Encoded exactly as the parent encodes it; only the type name in traces differs.
		return (super.encode (buffer, explicit));
	}

}
