/*
 * Wraps an ASN.1 INTEGER that must not be negative, checking that bound after every decode and
 * before every encode.
 */
package velberen;

public class BaseDistance extends com.objsys.asn1j.runtime.Asn1Integer  {
    private static final long serialVersionUID = 55L;

    /**
     *  BaseDistance ::= INTEGER { 0.. MAX }
     */


    @Override
    public String getAsn1TypeName() {
        return "BaseDistance";
    }


    public BaseDistance() {}


    public BaseDistance(long value) {
        super(value);
    }


    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b, boolean explicit, int len)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException {
        super.decode(_b, explicit, len);

        // The check follows super.decode, so it tests the decoded value. For example, an encoded
        // -1 is read first and then rejected with Asn1ConsVioException.
        if (0 > this.value) {
            throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value", this.value);
        }
    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception {
        // The value is checked before anything is written, so a negative value never reaches the
        // buffer.
        if (0 > this.value) {
            throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value", this.value);
        }

        int _len = (super.encode(_b, explicit));
        return (_len);
    }

}
