/*
 * Carries an INTEGER as its raw content octets rather than as a number, so values of any size pass
 * through unchanged. decode and encode handle the universal INTEGER tag in TAG themselves and give
 * only the content to the octet string base class.
 */
package velberen;

public class BigIntegerStr extends com.objsys.asn1j.runtime.Asn1OctetString
{
    private static final long serialVersionUID = 55L;

    /**
     *  BigIntegerStr ::=  INTEGERSTR
     */
    public static final com.objsys.asn1j.runtime.Asn1Tag TAG = new com.objsys.asn1j.runtime.Asn1Tag(
        (short)0, (short)0, 2);

    @Override
    public String getAsn1TypeName()
    {
        return "BigIntegerStr";
    }


    public BigIntegerStr()
    {
    }


    public BigIntegerStr(byte[] value)
    {
        super(value);
    }


    public BigIntegerStr(byte[] value, int offset, int length)
    {
        super(value, offset, length);
    }


    public BigIntegerStr(String value) throws com.objsys.asn1j.runtime.Asn1ValueParseException
    {
        super(value);
    }


    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b, boolean explicit, int len)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        int total_len = 0;

        if (explicit)
        {
            total_len = matchTag(_b, TAG);
        }
        else
        {
            total_len = len;
        }

        // Passes false because the INTEGER tag, not an octet string tag, was already matched. For
        // example, 02 02 01 00 leaves value as the two bytes 01 00.
        super.decode(_b, false, total_len);
    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        int _len = (super.encode(_b, false));

        if (explicit)
        {
            _len += _b.encodeTagAndLength(TAG, _len);
        }

        return (_len);
    }

}
