package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * PKIArchiveOptions CHOICE.
 */




public class PKIArchiveOptions extends Asn1Choice {
    /**
     * Choice IDs stored in choiceID. Each one is the context tag number plus one:
     * _ENCRYPTEDPRIVKEY (1) is carried as [0], _KEYGENPARAMETERS (2) as [1] and
     * _ARCHIVEREMGENPRIVKEY (3) as [2].
     */
    private static final long serialVersionUID = 55L;
  public static final byte _ENCRYPTEDPRIVKEY = 1;
  public static final byte _KEYGENPARAMETERS = 2;
  public static final byte _ARCHIVEREMGENPRIVKEY = 3;


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
    public String getAsn1TypeName() {
        return "PKIArchiveOptions";
    }

    /**
     * Constructor.
     */
    public PKIArchiveOptions()
    {
        super();
    }

    /**
     * Constructor.
     * @param type Identifies which type in the CHOICE is present
     * @param value Value of the type
     */
    public PKIArchiveOptions(byte type, Asn1Type value) {
        // type must be one of the three IDs and value must be of the matching class. Otherwise
        // encode throws, either from the default case or from the cast in that case.
        setElement(type, value);
    }


    /**
     * Get name of selected CHOICE element
     * @return String containing name of selected CHOICE element
     */
    public String getElemName() {
        // Returns "UNDEFINED" when no alternative has been selected yet or choiceID holds any
        // other value.
        switch (choiceID) {
            case _ENCRYPTEDPRIVKEY:
                return "encryptedPrivKey";
            case _KEYGENPARAMETERS:
                return "keyGenParameters";
            case _ARCHIVEREMGENPRIVKEY:
                return "archiveRemGenPrivKey";
        default:
            return "UNDEFINED";
        }
    }


     /**
     * Set the selected CHOICE value
     * @param value EncryptedKey value to set.
     */
    public void set_encryptedPrivKey(EncryptedKey value)
    {
        setElement(_ENCRYPTEDPRIVKEY, value);
    }



     /**
     * Set the selected CHOICE value
     * @param value KeyGenParameters value to set.
     */
    public void set_keyGenParameters(KeyGenParameters value)
    {
        setElement(_KEYGENPARAMETERS, value);
    }



     /**
     * Set the selected CHOICE value
     * @param value Asn1Boolean value to set.
     */
    public void set_archiveRemGenPrivKey(Asn1Boolean value)
    {
        setElement(_ARCHIVEREMGENPRIVKEY, value);
    }



    /**
     * Decode PKIArchiveOptions type from ASN.1 BER encoding.
     * @param buf BER Decode buffer containing encoded data.
     * @param explicit true if explicitly tagged
     * @param implLen Implicit length (implicit tagging only)
     * @exception com.objsys.asn1j.runtime.Asn1Exception
     * @exception java.io.IOException
     */
  public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int implLen)
    throws Asn1Exception, IOException
  {
    Asn1Tag tag = new Asn1Tag();

    buf.mark(8);    // Max expected tag+length length
    int elemLen = buf.decodeTagAndLength(tag);
    // Taken after the header is read, so the length check below counts only content bytes.
    int startCount = buf.getByteCount(); // Start of content

    // Class 128 is context-specific and 32 is the constructed form, so this matches [0] wrapping a
    // complete inner encoding. The inner type is decoded with explicit true so it reads its own
    // header inside the wrapper.
    if (tag.equals((short) 128,
                   (short) 32,
                   0)) {
      buf.getContext().eventDispatcher.startElement("encryptedPrivKey",-1);
      EncryptedKey elemData = new EncryptedKey();
      elemData.decode(buf, true, elemLen);
      buf.getContext().eventDispatcher.endElement("encryptedPrivKey",-1);
      // The selection changes only after the inner value has decoded. If that decode throws, any
      // earlier selection is kept.
      setElement(_ENCRYPTEDPRIVKEY, elemData);

    }
    else if (tag.equals((short) 128,
                   (short) 32,
                   1)) {
      buf.getContext().eventDispatcher.startElement("keyGenParameters",-1);
      KeyGenParameters elemData = new KeyGenParameters();
      elemData.decode(buf, true, elemLen);
      buf.getContext().eventDispatcher.endElement("keyGenParameters",-1);
      setElement(_KEYGENPARAMETERS, elemData);

    }
    else if (tag.equals((short) 128,
                   (short) 32,
                   2)) {
      buf.getContext().eventDispatcher.startElement("archiveRemGenPrivKey",-1);
      Asn1Boolean elemData = new Asn1Boolean();
      elemData.decode(buf, true, elemLen);
      buf.getContext().eventDispatcher.endElement("archiveRemGenPrivKey",-1);
      setElement(_ARCHIVEREMGENPRIVKEY, elemData);

    }

    else {
      // Any other tag is rejected, including a [0], [1] or [2] sent in primitive form.
      throw new Asn1InvalidChoiceOptionException(buf, tag);
    }

    // Compute the number of bytes decoded and compare against
    // the expected element length (-9999 marks indefinite length)
    int bytesDecoded = buf.getByteCount() - startCount;

    // With a definite length, the alternative must use exactly the wrapper's content bytes.
    // Trailing bytes inside [n] are an error.
    if (elemLen != -9999 && elemLen != bytesDecoded) {
      throw new Asn1InvalidLengthException();
    }

  } // decode


    /**
     * Encode PKIArchiveOptions type to ASN.1 BER encoding.
     *
     * @param buf BER Encode buffer to write encoded data.
     * @param explicit true if explicitly tagged
     * @return Number of bytes encoded
     * @exception Asn1Exception
     */
    public int encode(Asn1BerEncodeBuffer buf, boolean explicit)
                    throws Asn1Exception
    {
        // The encode buffer is filled from the end, so the inner value is written first and the
        // [n] header is then put in front of it using its byte count. Example: a 3-byte BOOLEAN
        // under [2] gets the header A2 03, for 5 bytes in total.
        int numBytes = 0;

        // Process the element based on the choice
        switch (choiceID) {
        case _ENCRYPTEDPRIVKEY:
            {
                // This cast holds only if the element was set through the matching set_ method or
                // constructor pairing.
                EncryptedKey elemData = (EncryptedKey)getElement();
                buf.getContext().eventDispatcher.startElement("encryptedPrivKey",-1);
                int count = elemData.encode(buf, true);
                numBytes += count;
                numBytes += buf.encodeTagAndLength((short) 128,
                                           (short) 32,
                                           0,
                                           count);
                buf.getContext().eventDispatcher.endElement("encryptedPrivKey",-1);

            }
            break;
        case _KEYGENPARAMETERS:
            {
                KeyGenParameters elemData = (KeyGenParameters)getElement();
                buf.getContext().eventDispatcher.startElement("keyGenParameters",-1);
                int count = elemData.encode(buf, true);
                numBytes += count;
                numBytes += buf.encodeTagAndLength((short) 128,
                                           (short) 32,
                                           1,
                                           count);
                buf.getContext().eventDispatcher.endElement("keyGenParameters",-1);

            }
            break;
        case _ARCHIVEREMGENPRIVKEY:
            {
                Asn1Boolean elemData = (Asn1Boolean)getElement();
                buf.getContext().eventDispatcher.startElement("archiveRemGenPrivKey",-1);
                int count = elemData.encode(buf, true);
                numBytes += count;
                numBytes += buf.encodeTagAndLength((short) 128,
                                           (short) 32,
                                           2,
                                           count);
                buf.getContext().eventDispatcher.endElement("archiveRemGenPrivKey",-1);

            }
            break;

        default:
            // Reached when no alternative is selected, so an empty choice cannot be encoded.
            throw new Asn1InvalidChoiceOptionException();
        }

        return (numBytes);

    } // encode


}
