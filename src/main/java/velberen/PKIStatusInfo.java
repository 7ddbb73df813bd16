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
 * PKIStatusInfo SEQUENCE.
 */



public class PKIStatusInfo extends Asn1Seq {
    private static final long serialVersionUID = 55L;
    /**
     * Required. encode throws if it is null.
     */
    public PKIStatus		 status;
    /**
     * Omitted when null. When present, it must hold at least one string or its own encode throws.
     */
    public PKIFreeText		 statusString; // optional
    /**
     * Omitted when null.
     */
    public PKIFailureInfo		 failInfo; // optional


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
        public String getAsn1TypeName() {
                return "PKIStatusInfo";
        }

    /**
     * Construct an empty PKIStatusInfo type.
     */
    public PKIStatusInfo() {
        init();
    }


    /**
     * Constructor that initializes all members.
     * @param status Initial value, must not be null.
     * @param statusString Initial value.
     * @param failInfo Initial value.
     */
    public PKIStatusInfo(PKIStatus status,
                              PKIFreeText statusString,
                              PKIFailureInfo failInfo) 
    {
        // No null check is made here. A null status surfaces as a failure on encode.
        this.status = status;
        this.statusString = statusString;
        this.failInfo = failInfo;
    }


    /**
     * Constructor that initializes mandatory members only.
     * @param status Initial value, must not be null.
     */
    public PKIStatusInfo(PKIStatus status) 
    {
        // statusString and failInfo stay null, so both are left out of the encoding.
        this.status = status;
    }


    /**
     * Constructor that initializes the status
     * custom type component from a long.
     * Also initializes all other members.
     *
     * @param statusVal Initial value for status.
     * @param statusString Initial value.
     * @param failInfo Initial value.
     *
     */
    public PKIStatusInfo(long statusVal,
                              PKIFreeText statusString,
                              PKIFailureInfo failInfo) 
    {
        this.status = new PKIStatus (statusVal);
        this.statusString = statusString;
        this.failInfo = failInfo;
    }


    /**
     * Constructor that initializes the status
     * custom type component from a long.
     * @param statusVal Initial value for status.
     */
    public PKIStatusInfo(long statusVal) 
    {
        this.status = new PKIStatus (statusVal);
    }


    /**
     * Set elements to initial values.
     */
    public void init ()
    {

        status = null;
        statusString = null;
        failInfo = null;

    }



    /**
     * Get number of elements in this SEQUENCE
     * @return Number of elements in this SEQUENCE
     */
    public int getElementCount()
    {
        // Counts both optional members whether or not they are present.
        return 3;
    }

    /**
     * Get the specified element value in this SEQUENCE
     * @return Element value or null
     * @see #getElementName
     */
    public Object getElementValue(int i)
    {
        Object ret = null;

        // Any index outside 0 to 2 yields null.
        switch (i) {
        case 0:
            ret = status;
            break;

        case 1:
            ret = statusString;
            break;

        case 2:
            ret = failInfo;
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
            ret = "status";
            break;

        case 1:
            ret = "statusString";
            break;

        case 2:
            ret = "failInfo";
            break;

        }

       return (ret);
    }


    /**
     * Decode PKIStatusInfo type from ASN.1 BER encoding.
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

        // init above cleared all fields, so absent optional members read as null rather than
        // values left over from an earlier decode.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buf, explicitLen);
        IntHolder elemLen = new IntHolder();


        // status must come first as a universal primitive INTEGER (tag 2). If it is missing,
        // decoding fails.
        if (context.matchElemTag((short)0x0, (short)0x0, 2, elemLen, false)){
            buf.getContext().eventDispatcher.startElement("status", -1);
            status = new PKIStatus();
            status.decode(buf, true, elemLen.value);
            buf.getContext().eventDispatcher.endElement("status", -1);

            // The optional members are tried in schema order, so failInfo is found whether or not
            // statusString is present.
            if (context.matchElemTag((short)0x0, (short)0x20, 16, elemLen, false)){
                buf.getContext().eventDispatcher.startElement("statusString", -1);
                statusString = new PKIFreeText();
                statusString.decode(buf, true, elemLen.value);
                buf.getContext().eventDispatcher.endElement("statusString", -1);

            }
            // Only the primitive form of BIT STRING (tag 3) is matched here.
            if (context.matchElemTag((short)0x0, (short)0x0, 3, elemLen, false)){
                buf.getContext().eventDispatcher.startElement("failInfo", -1);
                failInfo = new PKIFailureInfo();
                failInfo.decode(buf, true, elemLen.value);
                buf.getContext().eventDispatcher.endElement("failInfo", -1);

            }
        }
        else {
            throw new Asn1MissingRequiredException(buf, "status");
        }

        // Leftover content starting with a known member tag means a repeated or out-of-order
        // member. Leftover content with any other tag is not rejected here.
        if (!context.expired()) {
            Asn1Tag nextTag = buf.peekTag();
            if (nextTag.equals((short)0x0, (short)0x0, 2))
                throw new Asn1SeqOrderException();
            if (nextTag.equals((short)0x0, (short)0x20, 16))
                throw new Asn1SeqOrderException();
            if (nextTag.equals((short)0x0, (short)0x0, 3))
                throw new Asn1SeqOrderException();
        }
    }  // decode


    /**
     * Encode PKIStatusInfo type to ASN.1 BER encoding.
     *
     * @param buf BER Encode buffer to write encoded data.
     * @param explicit true if explicitly tagged
     * @return Number of bytes encoded
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
        // Members are written in reverse (failInfo, statusString, status) because the buffer fills
        // from the end, which yields schema order in the output.
        int numBytes = 0;


        // Encode failInfo
        if (failInfo != null) {
            buf.getContext().eventDispatcher.startElement("failInfo", -1);


            int count = failInfo.encode(buf, true);
            numBytes += count;


            buf.getContext().eventDispatcher.endElement("failInfo", -1);
        }


        // Encode statusString
        if (statusString != null) {
            buf.getContext().eventDispatcher.startElement("statusString", -1);


            int count = statusString.encode(buf, true);
            numBytes += count;


            buf.getContext().eventDispatcher.endElement("statusString", -1);
        }


        // Encode status
        if (status != null) {
            buf.getContext().eventDispatcher.startElement("status", -1);


            int count = status.encode(buf, true);
            numBytes += count;


            buf.getContext().eventDispatcher.endElement("status", -1);
        }
        else {
            // status is required, so encoding stops before any SEQUENCE header is written.
            throw new Asn1MissingRequiredException("status");
        }

        if (explicit) {
            // The SEQUENCE length covers all members written above.
            numBytes += buf.encodeTagAndLength(Asn1Tag.SEQUENCE, numBytes);
        }

        return (numBytes);

    } // encode


}
