/*
 * Represents a BasicConstraints SEQUENCE with an optional cA BOOLEAN that defaults to false and an
 * optional non-negative pathLenConstraint INTEGER, and converts it to and from BER. decode matches
 * the universal BOOLEAN tag and then the INTEGER tag. encode writes the two in reverse order and
 * leaves out cA when it holds the default. getElementValue and getElementName expose both parts by
 * index 0 and 1.
 */
package velberen;

public class BasicConstraints extends com.objsys.asn1j.runtime.Asn1Seq
{
    private static final long serialVersionUID = 55L;

    /**
     *  BasicConstraints ::= SEQUENCE {
     *  cA BOOLEAN DEFAULT FALSE,
     *             pathLenConstraint INTEGER OPTIONAL
     *  }
     */
    public com.objsys.asn1j.runtime.Asn1Boolean cA;
    /**
     * A null pathLenConstraint means no path length. The constructor that takes the two runtime
     * objects stores them as given, so cA can be null as well.
     */
    public com.objsys.asn1j.runtime.Asn1Integer pathLenConstraint;


    @Override
    public String getAsn1TypeName()
    {
        return "BasicConstraints";
    }


    public BasicConstraints()
    {
        init();
    }


    public BasicConstraints(com.objsys.asn1j.runtime.Asn1Boolean cA, com.objsys.asn1j.runtime.Asn1Integer pathLenConstraint)
    {
        this.cA = cA;
        this.pathLenConstraint = pathLenConstraint;
    }


    /**
     * Always sets both parts, so this form cannot express an absent pathLenConstraint. A negative
     * pathLen is only rejected when the object is encoded.
     */
    public BasicConstraints(boolean b, long pathLen)
    {
        this.cA = new com.objsys.asn1j.runtime.Asn1Boolean(b);
        this.pathLenConstraint = new com.objsys.asn1j.runtime.Asn1Integer(pathLen);
    }


    @Override
    public void init()
    {
        // cA starts as FALSE rather than null, so decoding input that has no BOOLEAN yields the
        // DEFAULT value.
        this.cA = new com.objsys.asn1j.runtime.Asn1Boolean(false);
        this.pathLenConstraint = null;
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
                return (cA);
            case 1:
                return (pathLenConstraint);
        }
        return (null);
    }


    @Override
    public String getElementName(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return ("cA");
            case 1:
                return ("pathLenConstraint");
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

        com.objsys.asn1j.runtime.Asn1BerDecodeContext _c = new com.objsys.asn1j.runtime.Asn1BerDecodeContext(_b,
            total_len);

        // universal BOOLEAN
        if (_c.matchElemTag((short)0, (short)0, 1, elmLen, false))
        {
            _b.getContext().eventDispatcher.startElement("cA", -1);
            this.cA = new com.objsys.asn1j.runtime.Asn1Boolean();
            this.cA.decode(_b, true, elmLen.value);
            _b.getContext().eventDispatcher.endElement("cA", -1);
        }

        // universal INTEGER
        if (_c.matchElemTag((short)0, (short)0, 2, elmLen, false))
        {
            _b.getContext().eventDispatcher.startElement("pathLenConstraint", -1);
            this.pathLenConstraint = new com.objsys.asn1j.runtime.Asn1Integer();
            this.pathLenConstraint.decode(_b, true, elmLen.value);
            // Negative values are rejected here on decode and again on encode. For example, a
            // pathLenConstraint of -1 raises Asn1ConsVioException carrying that value.
            if (0 > this.pathLenConstraint.value)
            {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("pathLenConstraint.value",
                    this.pathLenConstraint.value);
            }

            _b.getContext().eventDispatcher.endElement("pathLenConstraint", -1);
        }

        // Leftover bytes that start with a BOOLEAN or INTEGER tag mean an element came out of
        // order or twice. For example, with INTEGER followed by BOOLEAN, the BOOLEAN test fails,
        // the INTEGER matches, and the trailing BOOLEAN throws Asn1SeqOrderException.
        if (!_c.expired())
        {
            com.objsys.asn1j.runtime.Asn1Tag _tag = _b.peekTag();
            if (_tag.equals((short)0, (short)0, 1)
                || _tag.equals((short)0, (short)0, 2))
                throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();

        }

    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        // The buffer fills from the back, so pathLenConstraint is written before cA in order to
        // end up after it in the output.
        int _len = 0;

        // pathLenConstraint
        if (pathLenConstraint != null)
        {
            _b.getContext().eventDispatcher.startElement("pathLenConstraint", -1);
            int len;

            if (0 > this.pathLenConstraint.value)
            {
                throw new com.objsys.asn1j.runtime.Asn1ConsVioException("pathLenConstraint.value",
                    this.pathLenConstraint.value);
            }
            len = this.pathLenConstraint.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("pathLenConstraint", -1);
        }


        // cA is left out when it equals the default FALSE
        if ((cA != null) && !cA.equals(false))
        {
            _b.getContext().eventDispatcher.startElement("cA", -1);
            int len;

            len = this.cA.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("cA", -1);
        }

        // For example, an object with the default cA and no path length has 0 content bytes. With
        // explicit set it gets only the 2-byte header 30 00.
        if (explicit)
        {
            _len += _b.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _len);
        }

        return (_len);
    }

}
