package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * PKIPublicationInfo SEQUENCE.
 */



public class PKIPublicationInfo extends Asn1Seq {
    private static final long serialVersionUID = 55L;
    /**
     * Required. encode throws if it is null.
     */
    public PKIPublicationInfo_action		 action;
    /**
     * Omitted from the encoding when null.
     */
    public PKIPublicationInfo_pubInfos		 pubInfos; // optional


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
    public String getAsn1TypeName() {
        return "PKIPublicationInfo";
    }

    /**
     * Construct an empty PKIPublicationInfo type.
     */
    public PKIPublicationInfo() {
        init();
    }


    /**
     * Constructor that initializes all members.
     * @param action Initial value, must not be null.
     * @param pubInfos Initial value.
     */
    public PKIPublicationInfo(PKIPublicationInfo_action action,
                              PKIPublicationInfo_pubInfos pubInfos) 
    {
        // No null check is made here. A null action surfaces as a failure on encode.
        this.action = action;
        this.pubInfos = pubInfos;
    }


    /**
     * Constructor that initializes mandatory members only.
     * @param action Initial value, must not be null.
     */
    public PKIPublicationInfo(PKIPublicationInfo_action action) 
    {
        // pubInfos stays null, so it is left out of the encoding.
        this.action = action;
    }


    /**
     * Constructor that initializes the action
     * custom type component from a long.
     * Also initializes all other members.
     *
     * @param actionVal Initial value for action.
     * @param pubInfos Initial value.
     *
     */
    public PKIPublicationInfo(long actionVal, PKIPublicationInfo_pubInfos pubInfos) 
    {
        this.action = new PKIPublicationInfo_action (actionVal);
        this.pubInfos = pubInfos;
    }


    /**
     * Constructor that initializes the action
     * custom type component from a long.
     * @param actionVal Initial value for action.
     */
    public PKIPublicationInfo(long actionVal) 
    {
        this.action = new PKIPublicationInfo_action (actionVal);
    }


    /**
     * Set elements to initial values.
     */
    public void init ()
    {

        action = null;
        pubInfos = null;

    }



    /**
     * Get number of elements in this SEQUENCE
     * @return Number of elements in this SEQUENCE
     */
    public int getElementCount()
    {
        // Counts the optional pubInfos whether or not it is present.
        return 2;
    }

    /**
     * Get the specified element value in this SEQUENCE
     * @return Element value or null
     * @see #getElementName
     */
    public Object getElementValue(int i)
    {
        Object ret = null;

        // Any index other than 0 or 1 yields null.
        switch (i) {
        case 0:
            ret = action;
            break;

        case 1:
            ret = pubInfos;
            break;

        }

        return (ret);
    }

    /**
     * Get name of nth element in this SEQUENCE
     * @return Name of nth element
     * @see #getElementValue
     */
    public String getElementName(int i)
    {
        String ret = null;

        switch (i) {
        case 0:
            ret = "action";
            break;

        case 1:
            ret = "pubInfos";
            break;

        }

       return (ret);
    }


    /**
     * Decode PKIPublicationInfo type from ASN.1 BER encoding.
     * @param buf BER Decode buffer containing encoded data.
     * @param explicit true if explicitly tagged
     * @param implLen Implicit length (implicit tagging only)
     * @exception com.objsys.asn1j.runtime.Asn1Exception
     * @exception java.io.IOException
     */
    public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
                           throws Asn1Exception, IOException
    {
        int explicitLen = 0;

        if (explicit) {
            // Get and check explicit header tag
            explicitLen = matchTag(buf, Asn1Tag.SEQUENCE);
        }
        else {
            explicitLen = implLen;
        }

        // setup to set all components
        init();

        // init above cleared both fields, so an absent pubInfos reads as null rather than a value
        // left over from an earlier decode.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, explicitLen);
        IntHolder elemLen = new IntHolder();


        // action must come first as a universal primitive INTEGER (tag 2). If it is missing,
        // decoding fails.
        if (context.matchElemTag((short)0x0, (short)0x0, 2, elemLen, false)){
            buf.getContext().eventDispatcher.startElement("action", -1);
            action = new PKIPublicationInfo_action();
            action.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("action", -1);

            // pubInfos is looked for only after action, and only as a constructed universal
            // SEQUENCE (tag 16).
            if (context.matchElemTag((short)0x0, (short)0x20, 16, elemLen, false)){
                buf.getContext().eventDispatcher.startElement("pubInfos", -1);
                pubInfos = new PKIPublicationInfo_pubInfos();
                pubInfos.decode(buf, true, elemLen.value);
                buf.getContext().eventDispatcher.endElement("pubInfos", -1);

            }
        }
        else {
            throw new Asn1MissingRequiredException(buf, "action");
        }

        // Leftover content starting with a known member tag means a repeated or out-of-order
        // member. Leftover content with any other tag is not rejected here.
        if (!context.expired()) {
            Asn1Tag nextTag = buf.peekTag();
            if (nextTag.equals((short)0x0, (short)0x0, 2))
                throw new Asn1SeqOrderException();
            if (nextTag.equals((short)0x0, (short)0x20, 16))
                throw new Asn1SeqOrderException();
        }
    }  // decode


    /**
     * Encode PKIPublicationInfo type to ASN.1 BER encoding.
     *
     * @param buf BER Encode buffer to write encoded data.
     * @param explicit true if explicitly tagged
     * @return Number of bytes encoded
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
        // Members are written last to first because the buffer fills from the end, so action ends
        // up ahead of pubInfos.
        int numBytes = 0;


        // Encode pubInfos
        if (pubInfos != null) {
            buf.getContext().eventDispatcher.startElement("pubInfos", -1);


            int count = pubInfos.encode(buf, true);
            numBytes += count;


            buf.getContext().eventDispatcher.endElement("pubInfos", -1);
        }


        // Encode action
        if (action != null) {
            buf.getContext().eventDispatcher.startElement("action", -1);


            int count = action.encode(buf, true);
            numBytes += count;


            buf.getContext().eventDispatcher.endElement("action", -1);
        }
        else {
            // action is required, so encoding stops before any SEQUENCE header is written.
            throw new Asn1MissingRequiredException("action");
        }

        if (explicit) {
            numBytes += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, numBytes);
        }

        return (numBytes);

    } // encode


}
