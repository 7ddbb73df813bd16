package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

/**
 * Class for "X520SupportedApplicationContext" ASN.1 type.
 */

public class X520SupportedApplicationContext extends Asn1ObjectIdentifier {
	private static final long serialVersionUID = 55L;


	public String getAsn1TypeName() {
		return "X520SupportedApplicationContext";
	}


	/**
	 * Default constructor.
	 */
	public X520SupportedApplicationContext() {
	}


	/**
	 * Constructor taking a 1-dimensional integer array.
	 *
	 * @param	val	an integer array to use for setting the object id value.
	 */
	public X520SupportedApplicationContext(int[] val) {
		super (val);
	}
}
