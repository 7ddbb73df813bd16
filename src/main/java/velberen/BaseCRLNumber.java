/*
 * Reuses CRLNumber for all encoding and decoding and changes only the type name reported by
 * getAsn1TypeName.
 */
package velberen;

public class BaseCRLNumber extends CRLNumber
{
    private static final long serialVersionUID = 55L;

    /**
     *  BaseCRLNumber ::= CRLNumber
     */


    @Override
    public String getAsn1TypeName()
    {
        return "BaseCRLNumber";
    }


    public BaseCRLNumber()
    {
    }


    public BaseCRLNumber(long value)
    {
        super(value);
    }


    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b, boolean explicit, int len)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        // explicit and len pass through to CRLNumber unchanged, so tag handling and any value
        // checks are the parent's.
        super.decode(_b, explicit, len);
    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        int _len = (super.encode(_b, explicit));
        return (_len);
    }

}
