/*
 * Models a BigTime SEQUENCE of two required BigIntegerStr parts, major and fractionalSeconds, plus
 * an optional INTEGER sign, and converts it to and from BER. All three carry the universal INTEGER
 * tag, so decode tells them apart only by position, nesting each tag test inside the one before.
 * encode writes them in reverse order. A missing required part raises Asn1MissingRequiredException
 * in both directions.
 */
package velberen;

public class BigTime extends com.objsys.asn1j.runtime.Asn1Seq
{
    private static final long serialVersionUID = 55L;

    /**
     *  BigTime ::= SEQUENCE {
     *          major             BigIntegerStr,
     *          fractionalSeconds BigIntegerStr,
     *          sign              INTEGER { ahead (+1), behind indicates the sign of the difference local time minus UTC.
     *                                      (-1) } OPTIONAL, -- relationship of locally observed time (-1) } OPTIONAL
     *                                  -- relationship of locally observed time
     *                                  -- and Coordinated Universal Time
     *  }
     */
    public BigIntegerStr major;
    public BigIntegerStr fractionalSeconds;
    /**
     * sign stays null when absent. It is a plain Asn1Integer, and no range is checked on it here.
     */
    public com.objsys.asn1j.runtime.Asn1Integer sign;


    @Override
    public String getAsn1TypeName()
    {
        return "BigTime";
    }


    public BigTime()
    {
        init();
    }


    public BigTime(BigIntegerStr major, BigIntegerStr fractionalSeconds, com.objsys.asn1j.runtime.Asn1Integer sign)
    {
        this.major = major;
        this.fractionalSeconds = fractionalSeconds;
        this.sign = sign;
    }

    /**
     * Leaves sign null, so encode omits it.
     */
    public BigTime(BigIntegerStr major, BigIntegerStr fractionalSeconds)
    {
        this.major = major;
        this.fractionalSeconds = fractionalSeconds;
    }


    /**
     * Wraps each byte array as INTEGER content octets and always sets sign.
     */
    public BigTime(byte[] major, byte[] fractionalSeconds, long sign)
    {
        this.major = new BigIntegerStr(major);
        this.fractionalSeconds = new BigIntegerStr(fractionalSeconds);
        this.sign = new com.objsys.asn1j.runtime.Asn1Integer(sign);
    }


    public BigTime(byte[] major, byte[] fractionalSeconds)
    {
        this.major = new BigIntegerStr(major);
        this.fractionalSeconds = new BigIntegerStr(fractionalSeconds);
    }


    @Override
    public void init()
    {
        major = null;
        fractionalSeconds = null;
        sign = null;
    }


    @Override
    public int getElementCount()
    {
        return (3);
    }


    @Override
    public Object getElementValue(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return (major);
            case 1:
                return (fractionalSeconds);
            case 2:
                return (sign);
        }
        return (null);
    }


    @Override
    public String getElementName(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return ("major");
            case 1:
                return ("fractionalSeconds");
            case 2:
                return ("sign");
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

        init();

        // Because the three tags are identical, the first INTEGER is always taken as major, the
        // second as fractionalSeconds and a third as sign. For example, input with a single
        // INTEGER fails with fractionalSeconds reported missing.
        com.objsys.asn1j.runtime.Asn1BerDecodeContext _c = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(_b,
            total_len);

        // all three elements carry the universal INTEGER tag
        if (_c.matchElemTag((short)0, (short)0, 2, elmLen, false))
        {
            _b.getContext().eventDispatcher.startElement("major", -1);
            this.major = new BigIntegerStr();
            this.major.decode(_b, true, elmLen.value);
            _b.getContext().eventDispatcher.endElement("major", -1);
            if (_c.matchElemTag((short)0, (short)0, 2, elmLen, false))
            {
                _b.getContext().eventDispatcher.startElement("fractionalSeconds", -1);
                this.fractionalSeconds = new BigIntegerStr();
                this.fractionalSeconds.decode(_b, true, elmLen.value);
                _b.getContext().eventDispatcher.endElement("fractionalSeconds", -1);
                // The optional sign is looked for only after both required parts have decoded.
                if (_c.matchElemTag((short)0, (short)0, 2, elmLen, false))
                {
                    _b.getContext().eventDispatcher.startElement("sign", -1);
                    this.sign = new com.objsys.asn1j.runtime.Asn1Integer();
                    this.sign.decode(_b, true, elmLen.value);
                    _b.getContext().eventDispatcher.endElement("sign", -1);
                }
                // Any INTEGER still left after all three parts is out of place and raises
                // Asn1SeqOrderException. Leftover bytes with other tags are not checked.
                if (!_c.expired())
                {
                    com.objsys.asn1j.runtime.Asn1Tag _tag = _b.peekTag();
                    if (_tag.equals((short)0, (short)0, 2))
                        throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();

                }

            }
            else
            {
                throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(_b, "fractionalSeconds");
            }
        }
        else
        {
            // An empty SEQUENCE, or one that starts with a tag other than INTEGER, fails here with
            // every field still null from init.
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException(_b, "major");
        }

    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        // len holds each part's size in turn, and _len accumulates the content length for the
        // SEQUENCE header.
        int _len = 0;
        int len;

        // sign
        if (sign != null)
        {
            // sign is written first because the buffer fills from the back, so it lands last in
            // the output.
            _b.getContext().eventDispatcher.startElement("sign", -1);
            len = this.sign.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("sign", -1);
        }

        // fractionalSeconds
        if (fractionalSeconds != null)
        {
            _b.getContext().eventDispatcher.startElement("fractionalSeconds", -1);
            len = this.fractionalSeconds.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("fractionalSeconds", -1);
        }
        else
        {
            // A required part left null stops encoding with this exception; by then sign may
            // already be in the buffer.
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("fractionalSeconds");
        }

        // major
        if (major != null)
        {
            _b.getContext().eventDispatcher.startElement("major", -1);
            len = this.major.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("major", -1);
        }
        else
        {
            throw new com.objsys.asn1j.runtime.Asn1MissingRequiredException("major");
        }


        if (explicit)
        {
            // The SEQUENCE header goes in after the content so that it lands in front of it, and
            // is sized by _len.
            _len += _b.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _len);
        }

        return (_len);
    }

}
