/*
 * Maps an ASN.1 SEQUENCE of five optional elements onto public fields and converts it to and from
 * BER through the runtime's buffers. Each element goes under a context-specific tag numbered by
 * its position, 0 to 4, wrapped explicitly around the element's own encoding. The three
 * Asn1Boolean fields default to false: init sets them so on construction and before each decode,
 * and encode leaves out any that still hold false. decode reads the elements in tag order and
 * rejects leftovers that came out of place. encode writes them last to first because the buffer
 * grows backwards, and getElementValue and getElementName expose the same positions to generic
 * runtime code.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class IssuingDistributionPoint extends Asn1Seq {

    private static final long serialVersionUID = 55L;
    /**
     * Null means absent: encode skips it, and decode leaves it null unless tag [0] is found.
     */
    public DistributionPointName distributionPoint;
    /**
     * The three flags are set by init, but the Asn1Boolean constructor stores whatever reference
     * it gets, and encode skips a null flag just as it skips a false one.
     */
    public Asn1Boolean onlyContainsUserCerts;
    public Asn1Boolean onlyContainsCACerts;
    /**
     * Optional with no default, so it stays null when tag [3] is not in the input.
     */
    public ReasonFlags onlySomeReasons;
    public Asn1Boolean indirectCRL;

    public String getAsn1TypeName() {
        return "IssuingDistributionPoint";
    }

    /**
     * Starts in the same state as a decode of an empty sequence: no distribution point, no reason
     * flags, and all three flags false.
     */
    public IssuingDistributionPoint() {
        init();
    }

    public IssuingDistributionPoint(DistributionPointName distributionPoint, Asn1Boolean onlyContainsUserCerts, Asn1Boolean onlyContainsCACerts, ReasonFlags onlySomeReasons, Asn1Boolean indirectCRL) {
        this.distributionPoint = distributionPoint;
        this.onlyContainsUserCerts = onlyContainsUserCerts;
        this.onlyContainsCACerts = onlyContainsCACerts;
        this.onlySomeReasons = onlySomeReasons;
        this.indirectCRL = indirectCRL;
    }

    /**
     * Wraps each primitive in a new Asn1Boolean. Passing false gives the same encoding as leaving
     * the element out, since encode omits false flags.
     */
    public IssuingDistributionPoint(DistributionPointName distributionPoint, boolean onlyContainsUserCerts, boolean onlyContainsCACerts, ReasonFlags onlySomeReasons, boolean indirectCRL) {
        this.distributionPoint = distributionPoint;
        this.onlyContainsUserCerts = new Asn1Boolean(onlyContainsUserCerts);
        this.onlyContainsCACerts = new Asn1Boolean(onlyContainsCACerts);
        this.onlySomeReasons = onlySomeReasons;
        this.indirectCRL = new Asn1Boolean(indirectCRL);
    }

    /**
     * Also called at the start of decode, so values from an earlier decode never survive into a
     * new result when an element is absent.
     */
    public void init() {
        distributionPoint = null;
        onlyContainsUserCerts = new Asn1Boolean(false);
        onlyContainsCACerts = new Asn1Boolean(false);
        onlySomeReasons = null;
        indirectCRL = new Asn1Boolean(false);
    }

    /**
     * Matches the cases in getElementValue and getElementName; indexes 0 to 4 follow the tag
     * numbers used in decode and encode.
     */
    public int getElementCount() {
        return 5;
    }

    /**
     * Returns null both for an index outside 0 to 4 and for an absent optional element, so the
     * result alone does not tell the two apart.
     */
    public Object getElementValue(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = distributionPoint;
                break;

            case 1:
                value = onlyContainsUserCerts;
                break;

            case 2:
                value = onlyContainsCACerts;
                break;

            case 3:
                value = onlySomeReasons;
                break;

            case 4:
                value = indirectCRL;
                break;
        }
        return value;
    }

    public String getElementName(int index) {
        String name = null;
        switch (index) {
            case 0:
                name = "distributionPoint";
                break;

            case 1:
                name = "onlyContainsUserCerts";
                break;

            case 2:
                name = "onlyContainsCACerts";
                break;

            case 3:
                name = "onlySomeReasons";
                break;

            case 4:
                name = "indirectCRL";
                break;
        }
        return name;
    }

    /**
     * When explicit is true, the outer SEQUENCE header is read here and its length replaces the
     * one passed in. When false, the caller has already read the header and length gives the
     * content size.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int length) throws Asn1Exception, IOException {
        if (explicit)
            length = matchTag(buffer, Asn1Tag.SEQUENCE);
        init();
        // The context bounds every match below to length bytes, so an element after the end of
        // this sequence is never taken as one of its elements.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
        IntHolder holder = new IntHolder();
        // -9999 marks an indefinite length, for which the consumed byte count is not checked
        if (context.matchElemTag((short)128, (short)32, 0, holder, true)) {
            // The byte count taken before the element is compared afterwards with the length from
            // the wrapper header, so an element that reads too few or too many bytes raises
            // Asn1InvalidLengthException.
            int startCount = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("distributionPoint", -1);
            distributionPoint = new DistributionPointName();
            // The true argument makes the inner type read its own tag and length inside the [0]
            // wrapper.
            distributionPoint.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("distributionPoint", -1);
            if (buffer.getByteCount() - startCount != holder.value && holder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (context.matchElemTag((short)128, (short)32, 1, holder, true)) {
            int startCount = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("onlyContainsUserCerts", -1);
            onlyContainsUserCerts = new Asn1Boolean();
            onlyContainsUserCerts.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("onlyContainsUserCerts", -1);
            if (buffer.getByteCount() - startCount != holder.value && holder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (context.matchElemTag((short)128, (short)32, 2, holder, true)) {
            int startCount = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("onlyContainsCACerts", -1);
            onlyContainsCACerts = new Asn1Boolean();
            onlyContainsCACerts.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("onlyContainsCACerts", -1);
            if (buffer.getByteCount() - startCount != holder.value && holder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (context.matchElemTag((short)128, (short)32, 3, holder, true)) {
            int startCount = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("onlySomeReasons", -1);
            onlySomeReasons = new ReasonFlags();
            onlySomeReasons.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("onlySomeReasons", -1);
            if (buffer.getByteCount() - startCount != holder.value && holder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (context.matchElemTag((short)128, (short)32, 4, holder, true)) {
            int startCount = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("indirectCRL", -1);
            indirectCRL = new Asn1Boolean();
            indirectCRL.decode(buffer, true, holder.value);
            buffer.getContext().eventDispatcher.endElement("indirectCRL", -1);
            if (buffer.getByteCount() - startCount != holder.value && holder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        // Bytes left after the last check mean an element was out of place. For input [0], [2],
        // [1], checks 0 and 2 match and checks 3 and 4 miss, so the remaining [1] tag reaches this
        // test and Asn1SeqOrderException is thrown. Only tags 0 to 4 raise the error here.
        if (!context.expired()) {
            Asn1Tag tag = buffer.peekTag();
            if (tag.equals((short)128, (short)32, 0) || tag.equals((short)128, (short)32, 1) || tag.equals((short)128, (short)32, 2) || tag.equals((short)128, (short)32, 3) || tag.equals((short)128, (short)32, 4))
                throw new Asn1SeqOrderException();
        }
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        // The encode buffer is filled from the end, so elements are written in reverse order
        int length = 0;
        // equals(false) compares the stored value, so a false flag, the default, is left out. An
        // input that carried an explicit false element therefore encodes back without it.
        if (indirectCRL != null && !indirectCRL.equals(false)) {
            buffer.getContext().eventDispatcher.startElement("indirectCRL", -1);
            // elementLength counts the inner encoding with its own header. The wrapper header is
            // then written in front of it and its size added, so length grows by both.
            int elementLength = indirectCRL.encode(buffer, true);
            length += elementLength;
            length += buffer.encodeTagAndLength((short)128, (short)32, 4, elementLength);
            buffer.getContext().eventDispatcher.endElement("indirectCRL", -1);
        }
        if (onlySomeReasons != null) {
            buffer.getContext().eventDispatcher.startElement("onlySomeReasons", -1);
            int elementLength = onlySomeReasons.encode(buffer, true);
            length += elementLength;
            length += buffer.encodeTagAndLength((short)128, (short)32, 3, elementLength);
            buffer.getContext().eventDispatcher.endElement("onlySomeReasons", -1);
        }
        if (onlyContainsCACerts != null && !onlyContainsCACerts.equals(false)) {
            buffer.getContext().eventDispatcher.startElement("onlyContainsCACerts", -1);
            int elementLength = onlyContainsCACerts.encode(buffer, true);
            length += elementLength;
            length += buffer.encodeTagAndLength((short)128, (short)32, 2, elementLength);
            buffer.getContext().eventDispatcher.endElement("onlyContainsCACerts", -1);
        }
        if (onlyContainsUserCerts != null && !onlyContainsUserCerts.equals(false)) {
            buffer.getContext().eventDispatcher.startElement("onlyContainsUserCerts", -1);
            int elementLength = onlyContainsUserCerts.encode(buffer, true);
            length += elementLength;
            length += buffer.encodeTagAndLength((short)128, (short)32, 1, elementLength);
            buffer.getContext().eventDispatcher.endElement("onlyContainsUserCerts", -1);
        }
        // Written last so it ends up first in the buffer, in the tag order decode expects.
        if (distributionPoint != null) {
            buffer.getContext().eventDispatcher.startElement("distributionPoint", -1);
            int elementLength = distributionPoint.encode(buffer, true);
            length += elementLength;
            length += buffer.encodeTagAndLength((short)128, (short)32, 0, elementLength);
            buffer.getContext().eventDispatcher.endElement("distributionPoint", -1);
        }
        // The returned length covers only the bytes this call wrote: the content alone when
        // explicit is false, and the content plus the SEQUENCE header when it is true.
        if (explicit)
            length += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, length);
        return length;
    }
}
