/*
 * Object identifier type that adds only its reported type name; the int array constructor hands
 * the identifier components to the base.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class X520CommunicationsNetwork extends Asn1ObjectIdentifier {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "X520CommunicationsNetwork";
	}
	
	public X520CommunicationsNetwork(){
		super();
	}
	
	public X520CommunicationsNetwork(int[] value) {
		super(value);
	}

}
