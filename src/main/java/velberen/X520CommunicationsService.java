/*
 * Object identifier type that adds only its reported type name; the int array constructor hands
 * the identifier components to the base.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class X520CommunicationsService extends Asn1ObjectIdentifier {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() {
		return "X520CommunicationsService";
	}
	
	public X520CommunicationsService(){
		super();
	}
	
	public X520CommunicationsService(int[] value) {
		super(value);
	}

}
