/*
 * A PrintableString reported under the ASN.1 type name AttributeValue; the String constructor
 * passes its text to the parent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1PrintableString;

public class AttributeValue extends Asn1PrintableString {
 
    private static final long serialVersionUID = 55L;

    @Override
    public String getAsn1TypeName() { return "AttributeValue"; }


    public AttributeValue() { }

    public AttributeValue(String value) {
     super(value);
    }

}
