/*
 * Object identifier type for TSAPolicyId, built either empty or from an int array of arc values.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class TSAPolicyId extends Asn1ObjectIdentifier {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "TSAPolicyId";
	}

	public TSAPolicyId() {
	}

	public TSAPolicyId(int[] value) {
		super(value);
	}
}
