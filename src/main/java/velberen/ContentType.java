/*
 * Gives an object identifier its own ASN.1 type name; both constructors defer to
 * Asn1ObjectIdentifier.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class ContentType extends Asn1ObjectIdentifier {
	private static final long serialVersionUID = 55L;
	
	public String getAsn1TypeName() {
		return "ContentType";
	}

	public ContentType() {
		super();
	}

	public ContentType(int[] $arcs) {
		super($arcs);
	}
}
