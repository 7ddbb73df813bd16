/*
 * Holds the three optional parts of an AuthorityKeyIdentifier SEQUENCE and converts them to and
 * from BER with the ASN.1 runtime. decode tests for the context tags [0], [1] and [2] in that
 * order and leaves any absent part null. encode writes the parts in reverse, because the encode
 * buffer is filled from the back, and sums their sizes so the SEQUENCE header can be written last.
 * Both directions bracket each part with startElement and endElement calls on the context's event
 * dispatcher. getElementValue and getElementName expose the same three slots by index 0 to 2.
 */
package velberen;

public class AuthorityKeyIdentifier extends com.objsys.asn1j.runtime.Asn1Seq
{
    private static final long serialVersionUID = 55L;

    /**
     *  AuthorityKeyIdentifier ::= SEQUENCE {
     *          keyIdentifier [0] KeyIdentifier OPTIONAL, -- ::= KeyIdentifier
     *          authorityCertIssuer [1] GeneralNames OPTIONAL, -- ::= GeneralNames
     *          authorityCertSerialNumber [2] CertificateSerialNumber OPTIONAL
     *  }
     */
    public KeyIdentifierPrime keyIdentifier;
    /**
     * Like keyIdentifier, this field and authorityCertSerialNumber may be null: encode skips a
     * null part, and decode leaves a part null when its tag is missing.
     */
    public GeneralNames authorityCertIssuer;
    public CertificateSerialNumber authorityCertSerialNumber;


    @Override
    public String getAsn1TypeName()
    {
        return "AuthorityKeyIdentifier";
    }


    public AuthorityKeyIdentifier()
    {
        init();
    }


    /**
     * Stores the given objects as they are, so a null argument means that part is absent.
     */
    public AuthorityKeyIdentifier(KeyIdentifierPrime keyIdentifier, GeneralNames authorityCertIssuer,
            CertificateSerialNumber authorityCertSerialNumber)
    {
        this.keyIdentifier = keyIdentifier;
        this.authorityCertIssuer = authorityCertIssuer;
        this.authorityCertSerialNumber = authorityCertSerialNumber;
    }


    /**
     * Wraps the raw byte arrays in KeyIdentifierPrime and CertificateSerialNumber, so only
     * authorityCertIssuer can be left absent this way; even a null array still yields a non-null
     * wrapper.
     */
    public AuthorityKeyIdentifier(byte[] keyIdentifier, GeneralNames authorityCertIssuer,
            byte[] authorityCertSerialNumber)
    {
        this.keyIdentifier = new KeyIdentifierPrime(keyIdentifier);
        this.authorityCertIssuer = authorityCertIssuer;
        this.authorityCertSerialNumber = new CertificateSerialNumber(authorityCertSerialNumber);
    }


    @Override
    public void init()
    {
        // The no-arg constructor and decode both call init, so a reused object never keeps parts
        // from an earlier decode.
        keyIdentifier = null;
        authorityCertIssuer = null;
        authorityCertSerialNumber = null;
    }


    @Override
    public int getElementCount()
    {
        return (3);
    }


    @Override
    public Object getElementValue(int elemNum)
    {
        // Indexes follow the SEQUENCE order, 0 to 2, and any other index gives null.
        switch (elemNum)
        {
            case 0:
                return (keyIdentifier);
            case 1:
                return (authorityCertIssuer);
            case 2:
                return (authorityCertSerialNumber);
        }
        return (null);
    }


    @Override
    public String getElementName(int elemNum)
    {
        switch (elemNum)
        {
            case 0:
                return ("keyIdentifier");
            case 1:
                return ("authorityCertIssuer");
            case 2:
                return ("authorityCertSerialNumber");
        }
        return (null);
    }


    @Override
    public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b, boolean explicit, int len)
        throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
    {
        int total_len = 0;
        com.objsys.asn1j.runtime.IntHolder elmLen = new com.objsys.asn1j.runtime.IntHolder();

        // When explicit is set, the universal SEQUENCE tag is read here and its length bounds the
        // elements. Otherwise the caller has already read a tag and passes the content length in
        // len.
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

        // [0] context-specific, primitive
        if (_c.matchElemTag((short)128, (short)0, 0, elmLen, false))
        {
            // Unlike [1] and [2], this test passes false and then lets KeyIdentifierPrime decode
            // with explicit set, so that type handles the [0] tag itself, matching encode, which
            // adds no outer tag for it.
            _b.getContext().eventDispatcher.startElement("keyIdentifier", -1);
            this.keyIdentifier = new KeyIdentifierPrime();
            this.keyIdentifier.decode(_b, true, elmLen.value);
            _b.getContext().eventDispatcher.endElement("keyIdentifier", -1);
        }

        // [1] context-specific, constructed
        if (_c.matchElemTag((short)128, (short)32, 1, elmLen, true))
        {
            // The byte counts taken before and after the nested decode show how much GeneralNames
            // consumed, and it must equal the [1] length. For example, an outer length of 20 with
            // only 18 bytes read throws Asn1InvalidLengthException.
            int prevLength1 = _b.getByteCount();
            _b.getContext().eventDispatcher.startElement("authorityCertIssuer", -1);
            this.authorityCertIssuer = new GeneralNames();
            this.authorityCertIssuer.decode(_b, true, elmLen.value);
            _b.getContext().eventDispatcher.endElement("authorityCertIssuer", -1);

            // -9999 marks an indefinite length
            int consumedBytes1 = _b.getByteCount() - prevLength1;
            if (!((consumedBytes1 == elmLen.value) || (elmLen.value == -9999)))
                throw new com.objsys.asn1j.runtime.Asn1InvalidLengthException();

        }

        // [2] context-specific, constructed
        if (_c.matchElemTag((short)128, (short)32, 2, elmLen, true))
        {
            // The same length check as for [1]: CertificateSerialNumber must use exactly the
            // length of the [2] wrapper unless that length is indefinite.
            int prevLength2 = _b.getByteCount();
            _b.getContext().eventDispatcher.startElement("authorityCertSerialNumber", -1);
            this.authorityCertSerialNumber = new CertificateSerialNumber();
            this.authorityCertSerialNumber.decode(_b, true, elmLen.value);
            _b.getContext().eventDispatcher.endElement("authorityCertSerialNumber", -1);

            int consumedBytes2 = _b.getByteCount() - prevLength2;
            if (!((consumedBytes2 == elmLen.value) || (elmLen.value == -9999)))
                throw new com.objsys.asn1j.runtime.Asn1InvalidLengthException();

        }

        // If bytes remain and the next tag is [0], [1] or [2], that element came out of order or
        // twice, so Asn1SeqOrderException is thrown. For example, [1] followed by [0]: the [0]
        // test fails first, [1] matches, and the leftover [0] is caught here.
        if (!_c.expired())
        {
            com.objsys.asn1j.runtime.Asn1Tag _tag = _b.peekTag();
            if (_tag.equals((short)128, (short)0, 0)
                || _tag.equals((short)128, (short)32, 1)
                || _tag.equals((short)128, (short)32, 2))
                throw new com.objsys.asn1j.runtime.Asn1SeqOrderException();

        }

    }


    @Override
    public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
        throws com.objsys.asn1j.runtime.Asn1Exception
    {
        // _len sums every byte written, the content of each part plus its tags, so that the
        // SEQUENCE header can be sized at the end.
        int _len = 0;

        if (authorityCertSerialNumber != null)
        {
            _b.getContext().eventDispatcher.startElement("authorityCertSerialNumber", -1);
            int len;
            len = this.authorityCertSerialNumber.encode(_b, true);
            _len += len;
            // The [2] tag and length are written after the content so that they land in front of
            // it. For example, 3 content bytes plus a 2-byte header add 5 to _len.
            _len += _b.encodeTagAndLength((short)128, (short)32, 2, len);
            _b.getContext().eventDispatcher.endElement("authorityCertSerialNumber", -1);
        }

        if (authorityCertIssuer != null)
        {
            _b.getContext().eventDispatcher.startElement("authorityCertIssuer", -1);
            int len;
            len = this.authorityCertIssuer.encode(_b, true);
            _len += len;
            _len += _b.encodeTagAndLength((short)128, (short)32, 1, len);
            _b.getContext().eventDispatcher.endElement("authorityCertIssuer", -1);
        }

        if (keyIdentifier != null)
        {
            _b.getContext().eventDispatcher.startElement("keyIdentifier", -1);
            int len;
            // No outer [0] tag is added here. keyIdentifier's own encode, called with explicit
            // set, supplies the tag that decode expects.
            len = this.keyIdentifier.encode(_b, true);
            _len += len;
            _b.getContext().eventDispatcher.endElement("keyIdentifier", -1);
        }

        // With explicit false no SEQUENCE header is written, so an enclosing type can add its own
        // tag around the content.
        if (explicit)
        {
            _len += _b.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _len);
        }

        return (_len);
    }

}
