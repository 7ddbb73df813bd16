/*
 * Builds a one-line printable form of an X.500 distinguished name. toPrintableName walks the RDN
 * sequence in order and, within each RDN, each attribute in order. It BER-decodes each attribute
 * value with a type-specific decoder, chosen by comparing the attribute's OID against _TLCValues
 * constants. Recognized values are appended as KEY=value pairs joined by semicolons, and
 * unrecognized attribute types are skipped without trace. Any exception during the walk is
 * rethrown as a DecodingException carrying only the original message.
 */
package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1CharString;

import java.util.Arrays;

import velberen.AttributeTypeAndValue;
import velberen.Name;
import velberen.Pkcs9email;
import velberen.RDNSequence;
import velberen.X520CommonName;
import velberen.X520DmdName;
import velberen.X520LocalityName;
import velberen.X520OrganizationName;
import velberen.X520OrganizationalUnitName;
import velberen.X520PostalCode;
import velberen.X520SerialNumber;
import velberen.X520StateOrProvinceName;
import velberen.X520StreetAddress;
import velberen.X520countryName;
import velberen._TLCValues;

/**
 * Package-private stateless helper; its single static method is called without an instance.
 */
class RDNUtil {

    /**
     * Example: RDNs C=US, then O=Example, then CN=Server give "C=US;O=Example;CN=Server". An empty
     * sequence gives the empty string, and a Name whose element is not an RDNSequence fails the
     * cast and surfaces as a DecodingException.
     */
    public static String toPrintableName(Name name) throws DecodingException
    {
        // Accumulator; whether it is empty decides if a separator goes before the next pair.
        String printableName = new String();
        try {
            // The cast is the only check made on which choice the Name holds.
            RDNSequence rdnSeq = (RDNSequence) name.getElement();

            // For each relative distinguished name ...
            for (int i=0; i<rdnSeq.elements.length; i++)
            {
                // For each element in the relative distinguished name ...                       
                for (int j=0; j<rdnSeq.elements[i].elements.length; j++)
                {
                    // Multi-valued RDNs are flattened: each of their attributes becomes its own
                    // pair, with no marker that they shared an RDN.
                    AttributeTypeAndValue rdnAttr = rdnSeq.elements[i].elements[j];

                    // Arrays.equals compares OID component arrays by content, so equal OIDs held
                    // in different arrays still match.
                    if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_commonName))
                    {
                        // common name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        // The value octets hold a complete encoded element, so the decoder is told
                        // to read its tag as well as its contents.
                        X520CommonName rdnValue = new X520CommonName();
                        rdnValue.decode(decBuf, true, 0);
                        // The decoded value is a choice; only character-string alternatives are
                        // printed, and any other alternative drops the attribute silently.
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            // A separator is added only when something precedes it, so the result
                            // never starts with ';'.
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "CN=";
                            // Values go in unescaped, exactly as decoded.
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_organizationName))
                    {
                        // organization name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520OrganizationName rdnValue = new X520OrganizationName();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "O=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_countryName))
                    {
                        // country name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520countryName rdnValue = new X520countryName();
                        rdnValue.decode(decBuf, true, 0);

                        // Country skips the choice check and appends the decoded value field
                        // directly; email and serial number below are handled the same way.
                        if (printableName.length() > 0)
                            printableName += ";";
                        printableName += "C=";
                        printableName += rdnValue.value;
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_organizationalUnitName))
                    {
                        // organizational unit name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520OrganizationalUnitName rdnValue = new X520OrganizationalUnitName();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "OU=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_localityName))
                    {
                        // locality name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520LocalityName rdnValue = new X520LocalityName();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "L=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_stateOrProvinceName))
                    {
                        // state or province name
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520StateOrProvinceName rdnValue = new X520StateOrProvinceName();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "S=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.pkcs_9_at_emailAddress))
                    {
                        // e-mail-Address
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        Pkcs9email rdnValue = new Pkcs9email();
                        rdnValue.decode(decBuf, true, 0);

                        // Like country, the email pair is appended whenever decoding succeeds.
                        if (printableName.length() > 0)
                            printableName += ";";
                        printableName += "E=";
                        printableName += rdnValue.value;
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_streetAddress))
                    {
                        // street-Address 
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        // Street address, postal code and dmd name repeat the common-name pattern,
                        // including the character-string check.
                        X520StreetAddress rdnValue = new X520StreetAddress();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "STREET=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_postalCode))
                    {
                        // postal code 
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520PostalCode rdnValue = new X520PostalCode();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "PostalCode=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_serialNumber))
                    {
                        // serial number 
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        // Serial number takes the value field directly, with no choice check.
                        X520SerialNumber rdnValue = new X520SerialNumber();
                        rdnValue.decode(decBuf, true, 0);
                        if (printableName.length() > 0)
                            printableName += ";";
                        printableName += "SerialNumber=";
                        printableName += rdnValue.value;
                    }
                    else if (Arrays.equals(rdnAttr.type.value, _TLCValues.id_at_dmdName))
                    {
                        // dmd name 
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(rdnAttr.value.value);

                        X520DmdName rdnValue = new X520DmdName();
                        rdnValue.decode(decBuf, true, 0);
                        if (rdnValue.getElement() instanceof Asn1CharString)
                        {
                            if (printableName.length() > 0)
                                printableName += ";";
                            printableName += "DmdName=";
                            printableName += ((Asn1CharString) rdnValue.getElement()).value;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Wrapping keeps only the message, so the cause and stack trace are lost; an exception
            // without a message gives a DecodingException whose message is null.
            throw new DecodingException( e.getMessage() );
        }

        // Reached only when every attribute decoded without throwing; partial output is never
        // returned.
        return printableName;
    }    

}
