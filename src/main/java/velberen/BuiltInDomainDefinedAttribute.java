/*
 * Models a SEQUENCE of two required PrintableStrings, type with 1 to 8 characters and value with 1
 * to 128, and converts it to and from BER. Both carry the universal PrintableString tag 19, so
 * decode assigns them by position: the first is type and the second is value. Each length bound is
 * checked after decoding and before encoding. A missing part raises Asn1MissingRequiredException.
 */
package velberen;

public class BuiltInDomainDefinedAttribute extends com.objsys.asn1j.runtime.Asn1Seq
{
    private static final long serialVersionUID = 55L;

    /**
     *  BuiltInDomainDefinedAttribute ::= SEQUENCE {
     *  type PrintableString(SIZE (1..ub-domain-defined-attribute-type-length)),
     *               value PrintableString(SIZE (1.. ub-domain-defined-attribute-value-length))
     *  }
     */
    public com.objsys.asn1j.runtime.Asn1PrintableString type;
    /**
     * Both fields are null after init and must be set before encode is called.
     */
    public com.objsys.asn1j.runtime.Asn1PrintableString value;


    @Override
    public String getAsn1TypeName()
    {
        return "BuiltInDomainDefinedAttribute";
    }


    public BuiltInDomainDefinedAttribute()
    {
        init();
    }


    public BuiltInDomainDefinedAttribute(com.objsys.asn1j.runtime.Asn1PrintableString type,
            com.objsys.asn1j.runtime.Asn1PrintableString value)
    {
        this.type = type;
        this.value = value;
    }


    /**
     * Wraps the strings without checking them; the length bounds are only enforced by encode and
     * decode.
     */
    public BuiltInDomainDefinedAttribute(String type, String value)
    {
        this.type = new com.objsys.asn1j.runtime.Asn1PrintableString(type);
        this.value = new com.objsys.asn1j.runtime.Asn1PrintableString(value);
    }


    @Override
    public void init()
    {
        type = null;
        value = null;
    }


    @Override
    public int getElementCount()
    {
        return (2);
    }


    @Override
    public Object getElementValue(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return (type);
            case 1:
                return (value);
        }
        return (null);
    }


    @Override
    public String getElementName(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return ("type");
            case 1:
                return ("value");
        }
        return (null);
    }


    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b, boolean explicit, int len)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        int total_len = 0;
        com.objsys.asn1j.runtime.IntHolder elmLen = new com.objsys.asn1j.runtime.IntHolder();

        if (explicit)
        {
            total_len = matchTag(_b, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);

        }
        else
        {
            total_len = len;
        }

        // init clears fields left over from an earlier decode on a reused object before any
        // element is read.
        init();

        com.objsys.asn1j.runtime.Asn1BerDecodeContext _c = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(_b,
            total_len);

        // universal PrintableString
        if (_c.matchElemTag((short)0, (short)0, 19, elmLen, false))
        {
            _b.getContext().eventDispatcher.startElement("type", -1);
            this.type = new com.objsys.asn1j.runtime.Asn1PrintableString();
            this.type.decode(_b, true, elmLen.value);
            // The bound is tested on the decoded length. For example, a type of length 9 throws
            // Asn1ConsVioException carrying 9.
            if (!((this.type.getLength() >= 1) && (this.type.getLength() <= 8)))
            {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("type.getLength()", this.type.getLength());
            }

            _b.getContext().eventDispatcher.endElement("type", -1);

            // The second tag-19 element is taken as value. If there is none, the exception names
            // value as missing.
            if (_c.matchElemTag((short)0, (short)0, 19, elmLen, false))
            {
                _b.getContext().eventDispatcher.startElement("value", -1);
                this.value = new com.objsys.asn1j.runtime.Asn1PrintableString();
                this.value.decode(_b, true, elmLen.value);
                // An empty value, with length 0, fails here just as one of length 129 does.
                if (!((this.value.getLength() >= 1) && (this.value.getLength() <= 128)))
                {
                    throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value.getLength()",
                        this.value.getLength());
                }

                _b.getContext().eventDispatcher.endElement("value", -1);
            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(_b, "value");
            }

            // A third PrintableString left inside the SEQUENCE raises Asn1SeqOrderException.
            // Leftover bytes with any other tag are not checked here.
            if (!_c.expired())
            {
                com.objsys.asn1j.runtime.Asn1Tag _tag = _b.peekTag();
                if (_tag.equals((short)0, (short)0, 19))
                    throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();

            }

        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(_b, "type");
        }

    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        // value is written before type because the buffer fills from the back, so type comes first
        // in the output.
        int _len = 0;

        // value

        if (value != null)
        {
            _b.getContext().eventDispatcher.startElement("value", -1);
            int len;
            // The same bound as in decode, checked before writing, so a value out of range never
            // reaches the buffer.
            if (!((this.value.getLength() >= 1) && (this.value.getLength() <= 128)))
            {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("value.getLength()", this.value.getLength());
            }
            len = this.value.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("value", -1);
        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("value");
        }

        // type
        if (type != null)
        {
            _b.getContext().eventDispatcher.startElement("type", -1);
            int len;
            // A type of length 0 or more than 8 fails here, after value has already been written
            // into the buffer.
            if (!((this.type.getLength() >= 1) && (this.type.getLength() <= 8)))
            {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("type.getLength()", this.type.getLength());
            }
            len = this.type.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("type", -1);
        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("type");
        }

        if (explicit)
        {
            // The header is sized from _len, which covers both strings together with their own
            // tags.
            _len += _b.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _len);
        }

        return (_len);
    }

}
