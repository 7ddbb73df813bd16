/*
 * Models a BER SEQUENCE with two optional fields, noticeRef and explicitText, and null marks a
 * field as absent. decode clears both fields, takes noticeRef only if a SEQUENCE tag comes first,
 * then takes explicitText only if one of three string tags follows. A further SEQUENCE tag after
 * that is reported as an order error. encode writes explicitText before noticeRef into the
 * front-filling buffer, so noticeRef comes first on the wire. getElementValue and getElementName
 * map index 0 to noticeRef and 1 to explicitText, and return null for any other index.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class UserNotice extends Asn1Seq
{
    private static final long serialVersionUID = 55L;

    /**
     * Null means the field is absent: encode skips it and decode leaves it null when its tag is
     * not found.
     */
    public NoticeReference noticeRef;
    public DisplayText explicitText;

    @Override
    public String getAsn1TypeName()
    {
        return "UserNotice";
    }

    public UserNotice()
    {
        init();
    }

    /**
     * Does not call init; either argument may be null to leave that field out of the encoding.
     */
    public UserNotice(NoticeReference noticeRef, DisplayText explicitText)
    {
        this.noticeRef = noticeRef;
        this.explicitText = explicitText;
    }

    @Override
    public void init()
    {
        noticeRef = null;
        explicitText = null;
    }

    @Override
    public int getElementCount()
    {
        // Always 2, whether or not the fields are present.
        return (2);
    }

    @Override
    public Object getElementValue(int index)
    {
        Object __type;

        switch (index)
        {
            case 0:
                __type = noticeRef;
                break;

            case 1:
                __type = explicitText;
                break;

            default:
                __type = null;
                break;
        }

        return (__type);
    }

    @Override
    public String getElementName(int index)
    {
        String __name;

        switch (index)
        {
            case 0:
                __name = "noticeRef";
                break;

            case 1:
                __name = "explicitText";
                break;

            default:
                __name = null;
                break;
        }

        return (__name);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __buf, boolean __explicit, int __len) throws Asn1Exception, java.io.IOException
    {
        if (__explicit)
            __len = matchTag(__buf, Asn1Tag.SEQUENCE);

        // Clearing first makes sure a field missing from this input ends up null rather than
        // keeping a value from an earlier decode.
        init();

        Asn1BerDecodeContext __ctx = new Asn1BerDecodeContext(__buf, __len);
        Asn1Tag __tag;
        IntHolder __l = new IntHolder();

        // noticeRef (universal, constructed, SEQUENCE)
        if (__ctx.matchElemTag((short) (0), (short) (32), 16, __l, false))
        {
            __buf.getContext().eventDispatcher.startElement("noticeRef", -1);

            noticeRef = new NoticeReference();
            // __l.value is the length filled in by the matchElemTag call above.
            noticeRef.decode(__buf, true, __l.value);
            __buf.getContext().eventDispatcher.endElement("noticeRef", -1);
        }

        // explicitText is only looked for if content bytes remain after the optional noticeRef.
        if (__ctx.expired() == false)
        {
            // explicitText (UTF8String, VisibleString or BMPString)

            __tag = __buf.peekTag();

            // Any other tag leaves explicitText null without an error at this point.
            if (__tag.equals((short) (0), (short) (0), 12) ||
                    __tag.equals((short) (0), (short) (0), 26) ||
                    __tag.equals((short) (0), (short) (0), 30))
            {
                __buf.getContext().eventDispatcher.startElement("explicitText", -1);

                explicitText = new DisplayText();
                explicitText.decode(__buf, true, __l.value);
                __buf.getContext().eventDispatcher.endElement("explicitText", -1);
            }
        }

        if (__ctx.expired() == false)
        {
            __tag = __buf.peekTag();
            // Only a leftover universal constructed SEQUENCE tag is rejected, as in a noticeRef
            // placed after explicitText; other trailing tags are not checked here.
            if (__tag.equals((short) (0), (short) (32), 16))
            {
                throw new Asn1SeqOrderException();
            }

        }
    }

    @Override
    public int encode(Asn1BerEncodeBuffer __buf, boolean __explicit) throws Asn1Exception
    {
        int __totlen = 0;

        // Written first because the buffer fills toward the front, which places explicitText after
        // noticeRef in the output.
        if (explicitText != null)
        {
            __buf.getContext().eventDispatcher.startElement("explicitText", -1);
            __totlen += explicitText.encode(__buf, true);
            __buf.getContext().eventDispatcher.endElement("explicitText", -1);
        }

        if (noticeRef != null)
        {
            __buf.getContext().eventDispatcher.startElement("noticeRef", -1);
            __totlen += noticeRef.encode(__buf, true);
            __buf.getContext().eventDispatcher.endElement("noticeRef", -1);
        }

        // Encode the length and explicit tag.

        if (__explicit)
            __totlen += __buf.encodeTagAndLength(Asn1Tag.SEQUENCE, __totlen);

        // Total bytes written, with the outer SEQUENCE tag and length counted only when __explicit
        // is set.
        return __totlen;
    }
}
