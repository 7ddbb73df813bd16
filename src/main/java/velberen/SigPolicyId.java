/*
 * Gives an OBJECT IDENTIFIER its own type name; the int-array constructor passes its components
 * straight through.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class SigPolicyId extends Asn1ObjectIdentifier
{
	public String getAsn1TypeName()
	{
		return "SigPolicyId";
	}

	public SigPolicyId() {
	}

	public SigPolicyId(
		int []value) {
		super(value);
	}

	private static final long serialVersionUID = 55L;
}
