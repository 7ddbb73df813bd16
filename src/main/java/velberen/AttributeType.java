/*
 * An ASN.1 object identifier reported under the type name AttributeType; the array constructor
 * passes its integer arcs to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class AttributeType extends Asn1ObjectIdentifier {
 
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName() { return "AttributeType"; }


    public AttributeType() { }

    public AttributeType(int value[]) {
        super(value);
    }

}
