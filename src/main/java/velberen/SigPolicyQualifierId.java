/*
 * OBJECT IDENTIFIER type with its own name. The int-array constructor hands its components to the
 * base type, and the empty form is what decoding fills in.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class SigPolicyQualifierId extends Asn1ObjectIdentifier
{
	public String getAsn1TypeName()
	{
		return "SigPolicyQualifierId";
	}

	public SigPolicyQualifierId() {
	}

	public SigPolicyQualifierId(
		int []value) {
		super(value);
	}

	private static final long serialVersionUID = 55L;
}
