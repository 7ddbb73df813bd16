/*
 * Holds one of nine alternative name forms as a BER choice, kept as a choice ID plus the stored
 * element. The setters and the two-argument constructor store the element through setElement, and
 * getElemName maps the ID back to a field name. decode reads one context-specific tag, picks the
 * matching alternative class, decodes its body and checks the bytes consumed against the declared
 * length; encode does the reverse for the stored ID. Both report each alternative to the buffer
 * context's event dispatcher between a start call and an end call.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1IA5String;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class GeneralName extends Asn1Choice
{
	private static final long serialVersionUID = 55L;

	/**
	 * Choice IDs run from 1 to 9 in the same order as the context tags 0 to 8 that encode and
	 * decode use, so each ID is its tag number plus one; for example registeredID is ID 9 and tag
	 * 8.
	 */
	public static final byte _OTHERNAME = 1;
	public static final byte _RFC822NAME = 2;
	public static final byte _DNSNAME = 3;
	public static final byte _X400ADDRESS = 4;
	public static final byte _DIRECTORYNAME = 5;
	public static final byte _EDIPARTYNAME = 6;
	public static final byte _UNIFORMRESOURCEIDENTIFIER = 7;
	public static final byte _IPADDRESS = 8;
	public static final byte _REGISTEREDID = 9;

	public String getAsn1TypeName()
	{
		return "GeneralName";
	}
	
    public GeneralName()
    {
    }

    /**
     * identifier should be one of the constants above and element an instance of the class that
     * alternative's setter takes, because encode casts getElement() to that class.
     */
    public GeneralName(byte identifier, Asn1Type element)
    {
        setElement(identifier, element);
    }

    /**
     * Any choice ID outside 1 to 9, such as 0 or 10, leaves the name at UNDEFINED.
     */
    public String getElemName()
    {
        // The default is kept when no case of the switch matches.
        String name = "UNDEFINED";
        switch (choiceID)
        {
            case _OTHERNAME :
                name = "otherName";
                break;
            case _RFC822NAME :
                name = "rfc822Name";
                break;
            case _DNSNAME :
                name = "dNSName";
                break;
            case _X400ADDRESS :
                name = "x400Address";
                break;
            case _DIRECTORYNAME :
                name = "directoryName";
                break;
            case _EDIPARTYNAME :
                name = "ediPartyName";
                break;
            case _UNIFORMRESOURCEIDENTIFIER :
                name = "uniformResourceIdentifier";
                break;
            case _IPADDRESS :
                name = "iPAddress";
                break;
            case _REGISTEREDID :
                name = "registeredID";
                break;
        }
        return name;
    }

    /**
     * Each setter replaces whatever alternative was held before, since the choice keeps a single
     * element.
     */
    public void set_otherName(AnotherName value)
    {
        setElement(_OTHERNAME, value);
    }

    public void set_rfc822Name(Asn1IA5String value)
    {
        setElement(_RFC822NAME, value);
    }

    public void set_dNSName(Asn1IA5String value)
    {
        setElement(_DNSNAME, value);
    }

    public void set_x400Address(ORAddress value)
    {
        setElement(_X400ADDRESS, value);
    }

    public void set_directoryName(Name value)
    {
        setElement(_DIRECTORYNAME, value);
    }

    public void set_ediPartyName(EDIPartyName value)
    {
        setElement(_EDIPARTYNAME, value);
    }

    public void set_uniformResourceIdentifier(Asn1IA5String value)
    {
        setElement(_UNIFORMRESOURCEIDENTIFIER, value);
    }

    public void set_iPAddress(Asn1OctetString value)
    {
        setElement(_IPADDRESS, value);
    }

    public void set_registeredID(Asn1ObjectIdentifier value)
    {
        setElement(_REGISTEREDID, value);
    }

    /**
     * Neither explicit nor implicitLen changes the result: the choice has no tag of its own, so
     * the first tag read always belongs to the alternative and len is overwritten by that tag's
     * length.
     */
    public void decode(Asn1BerDecodeBuffer binBuf, boolean explicit, int implicitLen) 
    	throws Asn1Exception, IOException
    {
        int len = implicitLen;
        Asn1Tag tag = new Asn1Tag();
        binBuf.mark(8);
        // Reads the alternative's tag into tag and returns its content length, which each branch
        // passes on to the element as an implicit length.
        len = binBuf.decodeTagAndLength(tag);
        int lenLen = len;
        // Byte count right after the tag and length, the start point for measuring how many
        // content bytes the alternative consumed.
        int numLenBytes = binBuf.getByteCount();
        // Class 128 is context-specific and form 32 is constructed; otherName, x400Address,
        // directoryName and ediPartyName are structured and carry the constructed bit, while the
        // string, octet and identifier alternatives are primitive.
        if (tag.equals ((short)128, (short)32, 0))
        {
            // Start and end events bracket each alternative so a listener on the buffer's context
            // sees the alternative's name around its content.
            binBuf.getContext().eventDispatcher.startElement("otherName", -1);
            AnotherName element = new AnotherName ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("otherName", -1);
            setElement(_OTHERNAME, element);
        }
        else if (tag.equals ((short)128, (short)0, 1))
        {
            binBuf.getContext().eventDispatcher.startElement("rfc822Name", -1);
            Asn1IA5String element = new Asn1IA5String ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("rfc822Name", -1);
            setElement(_RFC822NAME, element);
        }
        else if (tag.equals ((short)128, (short)0, 2))
        {
            binBuf.getContext().eventDispatcher.startElement("dNSName", -1);
            Asn1IA5String element = new Asn1IA5String ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("dNSName", -1);
            setElement(_DNSNAME, element);
        }
        else if (tag.equals ((short)128, (short)32, 3))
        {
            binBuf.getContext().eventDispatcher.startElement("x400Address", -1);
            ORAddress element = new ORAddress ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("x400Address", -1);
            setElement(_X400ADDRESS, element);
        }
        else if (tag.equals ((short)128, (short)32, 4))
        {
            binBuf.getContext().eventDispatcher.startElement("directoryName", -1);
            Name element = new Name ();
            // Unlike the other alternatives, Name is decoded with explicit=true, so it reads its
            // own universal tag nested inside the [4] wrapper, which is why tag 4 is matched as
            // constructed.
            element.decode(binBuf, true, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("directoryName", -1);
            setElement(_DIRECTORYNAME, element);
        }
        else if (tag.equals ((short)128, (short)32, 5))
        {
            binBuf.getContext().eventDispatcher.startElement("ediPartyName", -1);
            EDIPartyName element = new EDIPartyName ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("ediPartyName", -1);
            setElement(_EDIPARTYNAME, element);
        }
        else if (tag.equals ((short)128, (short)0, 6))
        {
            binBuf.getContext().eventDispatcher.startElement("uniformResourceIdentifier", -1);
            Asn1IA5String element = new Asn1IA5String ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("uniformResourceIdentifier", -1);
            setElement(_UNIFORMRESOURCEIDENTIFIER, element);
        }
        else if (tag.equals ((short)128, (short)0, 7))
        {
            binBuf.getContext().eventDispatcher.startElement("iPAddress", -1);
            Asn1OctetString element = new Asn1OctetString ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("iPAddress", -1);
            setElement(_IPADDRESS, element);
        }
        else if (tag.equals ((short)128, (short)0, 8))
        {
            binBuf.getContext().eventDispatcher.startElement("registeredID", -1);
            Asn1ObjectIdentifier element = new Asn1ObjectIdentifier ();
            element.decode(binBuf, false, len);
            len = lenLen;
            binBuf.getContext().eventDispatcher.endElement("registeredID", -1);
            setElement(_REGISTEREDID, element);
        }
        else
        {
            // Any tag outside the nine listed, a universal tag included, ends decoding with an
            // invalid-choice error.
            throw new Asn1InvalidChoiceOptionException(binBuf, tag);
        }
        // Example: a dNSName with one tag byte, a length byte of 11 and 11 content bytes leaves
        // realLen at 11 after the element decodes, which matches len; a mismatch means the element
        // read more or fewer bytes than its tag declared.
        int realLen = binBuf.getByteCount() - numLenBytes;
        // -9999 marks an indefinite length
        if (len != -9999  &&   len != realLen)
        {
            throw new Asn1InvalidLengthException();
        }
    }

    /**
     * The element is encoded first and only then is its length passed to encodeTagAndLength, so
     * the buffer is filled back to front and the tag lands in front of the content. The return
     * value is the total written, content plus tag and length.
     */
    public int encode(Asn1BerEncodeBuffer binBuf, boolean explicit) throws Asn1Exception
    {
        int encodeLen = 0;
        switch (choiceID)
        {
        case _OTHERNAME :
        {
            // The cast throws ClassCastException if setElement stored a different class under this
            // ID.
            AnotherName element = (AnotherName)getElement();
            binBuf.getContext().eventDispatcher.startElement("otherName", -1);
            int len = element.encode(binBuf, false);
            // Example: 11 content bytes plus a one-byte tag and a one-byte length give encodeLen
            // 13.
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 0, len);
            binBuf.getContext().eventDispatcher.endElement("otherName", -1);
            break;
        }
        case _RFC822NAME :
        {
            Asn1IA5String element = (Asn1IA5String)getElement();
            binBuf.getContext().eventDispatcher.startElement("rfc822Name", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)0, 1, len);
            binBuf.getContext().eventDispatcher.endElement("rfc822Name", -1);
            break;
        }
        case _DNSNAME :
        {
            Asn1IA5String element = (Asn1IA5String)getElement();
            binBuf.getContext().eventDispatcher.startElement("dNSName", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)0, 2, len);
            binBuf.getContext().eventDispatcher.endElement("dNSName", -1);
            break;
        }
        case _X400ADDRESS :
        {
            ORAddress element = (ORAddress)getElement();
            binBuf.getContext().eventDispatcher.startElement("x400Address", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 3, len);
            binBuf.getContext().eventDispatcher.endElement("x400Address", -1);
            break;
        }
        case _DIRECTORYNAME :
        {
            Name element = (Name)getElement();
            binBuf.getContext().eventDispatcher.startElement("directoryName", -1);
            // Name writes its own tag here (explicit=true), so the [4] length len covers that
            // inner tag as well; decode mirrors this by decoding Name explicitly.
            int len = element.encode(binBuf, true);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 4, len);
            binBuf.getContext().eventDispatcher.endElement("directoryName", -1);
            break;
        }
        case _EDIPARTYNAME :
        {
            EDIPartyName element = (EDIPartyName)getElement();
            binBuf.getContext().eventDispatcher.startElement("ediPartyName", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)32, 5, len);
            binBuf.getContext().eventDispatcher.endElement("ediPartyName", -1);
            break;
        }
        case _UNIFORMRESOURCEIDENTIFIER :
        {
            Asn1IA5String element = (Asn1IA5String)getElement();
            binBuf.getContext().eventDispatcher.startElement("uniformResourceIdentifier", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)0, 6, len);
            binBuf.getContext().eventDispatcher.endElement("uniformResourceIdentifier", -1);
            break;
        }
        case _IPADDRESS :
        {
            Asn1OctetString element = (Asn1OctetString)getElement();
            binBuf.getContext().eventDispatcher.startElement("iPAddress", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)0, 7, len);
            binBuf.getContext().eventDispatcher.endElement("iPAddress", -1);
            break;
        }
        case _REGISTEREDID :
        {
            Asn1ObjectIdentifier element = (Asn1ObjectIdentifier)getElement();
            binBuf.getContext().eventDispatcher.startElement("registeredID", -1);
            int len = element.encode(binBuf, false);
            encodeLen += len + binBuf.encodeTagAndLength((short)128, (short)0, 8, len);
            binBuf.getContext().eventDispatcher.endElement("registeredID", -1);
            break;
        }
        default:
            // Reached when the choice ID is outside 1 to 9.
            throw new Asn1InvalidChoiceOptionException();
        }
        return encodeLen;
    }
}
