/*
 * Decode walks a single context over the sequence content and tries each optional element in turn,
 * guarded by a tag match, then rejects leftover content that carries a known element tag. Encode
 * writes the present elements in reverse into a buffer that fills from the end, adding the context
 * headers itself and a SEQUENCE header only when explicit is true. getElementCount,
 * getElementValue and getElementName index the nine fields in the same schema order that decode
 * follows.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * The standard attributes of an ORAddress. Every element is optional, so any field may be null; a
 * null field is left out of the encoding. country-name and administration-domain-name carry their
 * own APPLICATION tags; private-domain-name sits under an EXPLICIT [2] (it is a CHOICE); the other
 * elements are IMPLICIT [0], [1], [3] to [6], whose tag replaces the element's universal one.
 */
public class BuiltInStandardAttributes extends Asn1Seq {

    private static final long serialVersionUID = 55L;

    public CountryName country_name; // optional
    public AdministrationDomainName administration_domain_name; // optional
    public NetworkAddress network_address; // optional
    public TerminalIdentifier terminal_identifier; // optional
    public PrivateDomainName private_domain_name; // optional
    public OrganizationName organization_name; // optional
    public NumericUserIdentifier numeric_user_identifier; // optional
    public PersonalName personal_name; // optional
    public OrganizationalUnitNames organizational_unit_names; // optional

    public String getAsn1TypeName() {
        return "BuiltInStandardAttributes";
    }

    public BuiltInStandardAttributes() {
        init();
    }

    /**
     * decode calls this first, so an element read by an earlier decode does not survive when the
     * new input leaves it out.
     */
    public void init() {
        country_name = null;
        administration_domain_name = null;
        network_address = null;
        terminal_identifier = null;
        private_domain_name = null;
        organization_name = null;
        numeric_user_identifier = null;
        personal_name = null;
        organizational_unit_names = null;
    }

    /**
     * Must agree with the index range 0 to 8 handled by getElementValue and getElementName.
     */
    public int getElementCount() {
        return 9;
    }

    /**
     * Indexes follow schema order, the same order decode tries the elements; any other index gives
     * null.
     */
    public Object getElementValue(int elemIndex) {
        switch (elemIndex) {
        case 0: return country_name;
        case 1: return administration_domain_name;
        case 2: return network_address;
        case 3: return terminal_identifier;
        case 4: return private_domain_name;
        case 5: return organization_name;
        case 6: return numeric_user_identifier;
        case 7: return personal_name;
        case 8: return organizational_unit_names;
        }
        return null;
    }

    /**
     * These are the hyphenated ASN.1 names; the event names passed to eventDispatcher use the
     * underscored field names instead.
     */
    public String getElementName(int elemIndex) {
        switch (elemIndex) {
        case 0: return "country-name";
        case 1: return "administration-domain-name";
        case 2: return "network-address";
        case 3: return "terminal-identifier";
        case 4: return "private-domain-name";
        case 5: return "organization-name";
        case 6: return "numeric-user-identifier";
        case 7: return "personal-name";
        case 8: return "organizational-unit-names";
        }
        return null;
    }

    /**
     * With explicit true, matchTag reads the SEQUENCE header and returns the content length.
     * Otherwise tlen from the caller is already that length, because an enclosing type consumed
     * the header. Absent elements stay null.
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int tlen)
        throws Asn1Exception, IOException
    {
        if (explicit) {
            tlen = matchTag (buf, Asn1Tag.SEQUENCE);
        }
        init();

        // expired() on this context, checked at the end, reports whether all tlen content bytes
        // have been used.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext (buf, tlen);
        IntHolder elemLen = new IntHolder();
        int start;

        // Elements are tried in schema order, each at most once.

        // [APPLICATION 1] is the element's own tag: only peeked here, read by its decode.
        if (context.matchElemTag ((short)64, (short)32, 1, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement ("country_name", -1);
            country_name = new CountryName();
            // Called with true because the APPLICATION tag was only peeked; the element's own
            // decode reads that tag.
            country_name.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("country_name", -1);
        }

        // [APPLICATION 2] is the element's own tag: only peeked here, read by its decode.
        if (context.matchElemTag ((short)64, (short)32, 2, elemLen, false)) {
            buf.getContext().eventDispatcher.startElement ("administration_domain_name", -1);
            administration_domain_name = new AdministrationDomainName();
            administration_domain_name.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("administration_domain_name", -1);
        }

        // Class byte 128 (0x80) is context-specific and form 0 is primitive, so [0] arrives as tag
        // byte 0x80. The true argument consumes the tag and length, so the element decodes content
        // only, with explicit false and elemLen.value as its length.
        if (context.matchElemTag ((short)128, (short)0, 0, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("network_address", -1);
            network_address = new NetworkAddress();
            network_address.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("network_address", -1);
        }

        if (context.matchElemTag ((short)128, (short)0, 1, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("terminal_identifier", -1);
            terminal_identifier = new TerminalIdentifier();
            terminal_identifier.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("terminal_identifier", -1);
        }

        // The [2] wrapper is consumed here; the CHOICE inside reads its own tag and must
        // use up exactly the wrapper's length (-9999 marks an indefinite length).
        if (context.matchElemTag ((short)128, (short)32, 2, elemLen, true)) {
            // Taken after the [2] header is consumed, so the later difference counts only the
            // bytes of the CHOICE inside.
            start = buf.getByteCount();
            buf.getContext().eventDispatcher.startElement ("private_domain_name", -1);
            private_domain_name = new PrivateDomainName();
            private_domain_name.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("private_domain_name", -1);
            // Example: the wrapper declares 7 bytes but the CHOICE reads 9, giving 9 != 7, so
            // decoding fails instead of running into the next element.
            if (elemLen.value != -9999 && buf.getByteCount() - start != elemLen.value)
                throw new Asn1InvalidLengthException();
        }

        if (context.matchElemTag ((short)128, (short)0, 3, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("organization_name", -1);
            organization_name = new OrganizationName();
            organization_name.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("organization_name", -1);
        }

        if (context.matchElemTag ((short)128, (short)0, 4, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("numeric_user_identifier", -1);
            numeric_user_identifier = new NumericUserIdentifier();
            numeric_user_identifier.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("numeric_user_identifier", -1);
        }

        // Form 32 (0x20) marks constructed content, so [5] here is tag byte 0x80|0x20|5 = 0xA5; it
        // is still implicit, so the element decodes with explicit false.
        if (context.matchElemTag ((short)128, (short)32, 5, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("personal_name", -1);
            personal_name = new PersonalName();
            personal_name.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("personal_name", -1);
        }

        if (context.matchElemTag ((short)128, (short)32, 6, elemLen, true)) {
            buf.getContext().eventDispatcher.startElement ("organizational_unit_names", -1);
            organizational_unit_names = new OrganizationalUnitNames();
            organizational_unit_names.decode(buf, false, elemLen.value);
            buf.getContext().eventDispatcher.endElement ("organizational_unit_names", -1);
        }

        // Leftover content carrying one of these tags means an element is repeated or out of
        // order.
        if (!context.expired ()) {
            // peekTag leaves the tag unread. For example, a second [3] after organization_name was
            // read lands here and raises a sequence-order error.
            Asn1Tag tag = buf.peekTag();
            if (tag.equals ((short)64, (short)32, 1) ||
                tag.equals ((short)64, (short)32, 2) ||
                tag.equals ((short)128, (short)0, 0) ||
                tag.equals ((short)128, (short)0, 1) ||
                tag.equals ((short)128, (short)32, 2) ||
                tag.equals ((short)128, (short)0, 3) ||
                tag.equals ((short)128, (short)0, 4) ||
                tag.equals ((short)128, (short)32, 5) ||
                tag.equals ((short)128, (short)32, 6))
                throw new Asn1SeqOrderException ();
        }
    }

    /**
     * The return value counts every byte written, headers included, so a caller can add its own
     * header over it.
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
        throws Asn1Exception
    {
        // Summed over all written elements so that the SEQUENCE header at the end receives the
        // full content length.
        int bytesEncoded = 0;
        int len;

        // Elements are written last to first because the buffer fills from the end; an implicit
        // or explicit context header goes in front of its element's bytes.

        if (organizational_unit_names != null) {
            buf.getContext().eventDispatcher.startElement ("organizational_unit_names", -1);
            len = organizational_unit_names.encode(buf, false);
            // The element wrote only its content, so the [6] header (0xA6) is added here and both
            // sizes are counted. Example: 10 content bytes plus the 2-byte header 0xA6 0x0A adds
            // 12.
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)32, 6, len);
            buf.getContext().eventDispatcher.endElement ("organizational_unit_names", -1);
        }

        if (personal_name != null) {
            buf.getContext().eventDispatcher.startElement ("personal_name", -1);
            len = personal_name.encode(buf, false);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)32, 5, len);
            buf.getContext().eventDispatcher.endElement ("personal_name", -1);
        }

        if (numeric_user_identifier != null) {
            buf.getContext().eventDispatcher.startElement ("numeric_user_identifier", -1);
            len = numeric_user_identifier.encode(buf, false);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)0, 4, len);
            buf.getContext().eventDispatcher.endElement ("numeric_user_identifier", -1);
        }

        if (organization_name != null) {
            buf.getContext().eventDispatcher.startElement ("organization_name", -1);
            len = organization_name.encode(buf, false);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)0, 3, len);
            buf.getContext().eventDispatcher.endElement ("organization_name", -1);
        }

        if (private_domain_name != null) {
            buf.getContext().eventDispatcher.startElement ("private_domain_name", -1);
            // Encoded with true because a CHOICE carries its own tag, and the [2] constructed
            // wrapper (0xA2) then goes in front of it.
            len = private_domain_name.encode(buf, true);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)32, 2, len);
            buf.getContext().eventDispatcher.endElement ("private_domain_name", -1);
        }

        if (terminal_identifier != null) {
            buf.getContext().eventDispatcher.startElement ("terminal_identifier", -1);
            len = terminal_identifier.encode(buf, false);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)0, 1, len);
            buf.getContext().eventDispatcher.endElement ("terminal_identifier", -1);
        }

        if (network_address != null) {
            buf.getContext().eventDispatcher.startElement ("network_address", -1);
            len = network_address.encode(buf, false);
            bytesEncoded += len + buf.encodeTagAndLength ((short)128, (short)0, 0, len);
            buf.getContext().eventDispatcher.endElement ("network_address", -1);
        }

        if (administration_domain_name != null) {
            buf.getContext().eventDispatcher.startElement ("administration_domain_name", -1);
            // With true the element writes its own APPLICATION tag, so no extra header is added.
            bytesEncoded += administration_domain_name.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("administration_domain_name", -1);
        }

        if (country_name != null) {
            buf.getContext().eventDispatcher.startElement ("country_name", -1);
            bytesEncoded += country_name.encode(buf, true);
            buf.getContext().eventDispatcher.endElement ("country_name", -1);
        }

        // When explicit is false, an enclosing type is expected to supply the tag and length
        // itself.
        if (explicit) {
            bytesEncoded += buf.encodeTagAndLength (Asn1Tag.SEQUENCE, bytesEncoded);
        }

        return (bytesEncoded);
    }
}
