/*
 * Holds a two-element ASN.1 SEQUENCE, leapTime followed by action, both required, and encodes or
 * decodes it in BER. decode matches leapTime as a universal constructed SEQUENCE and then action
 * as an INTEGER, in that order, within the content length. encode writes them back to front and
 * adds the SEQUENCE header when explicit, while the index accessors expose the fields as 0 and 1
 * and return null for other indexes.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

public class LeapData extends Asn1Seq {
	public String getAsn1TypeName() { return "LeapData"; }

	private static final long serialVersionUID = 55L;

	public BigTime leapTime;
	public Asn1Integer action;


	public LeapData() { init(); }

	public LeapData(BigTime leapTime,
	    Asn1Integer action) {
	    this.leapTime = leapTime;
	    this.action = action;
	}

	/**
	 * Wraps a plain number in an Asn1Integer for action.
	 */
	public LeapData(BigTime leapTime,
	    long action) {
	    this.leapTime = leapTime;
		this.action = new Asn1Integer (action);
	}

	public void init() {
		leapTime = null;
		action = null;
	}

	public int getElementCount() { return 2; }

	public Object getElementValue(int elemIndex) {
		switch (elemIndex) {
			case 0: return leapTime;
			case 1: return action;
			default: return null;
		}
	}

	public String getElementName(int elemIndex) {
		switch (elemIndex) {
			case 0: return "leapTime";
			case 1: return "action";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer _bb, boolean _explicit, int _len) throws Asn1Exception, java.io.IOException {
		int len;
		if (_explicit)
			len = matchTag(_bb, Asn1Tag.SEQUENCE);
		else
			len = _len;
		// Fields are reset before reading, so an exception partway through leaves action null
		// instead of holding a value from an earlier decode.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext(_bb, len);

		IntHolder _lh = new IntHolder();

		// leapTime is expected under the universal constructed SEQUENCE tag (16) and action under
		// INTEGER (2). A missing or differently tagged element raises Asn1MissingRequiredException
		// naming it.
		if (context.matchElemTag((short)0, (short)32, 16, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("leapTime", -1);
			leapTime = new BigTime();
			leapTime.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("leapTime", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "leapTime");

		if (context.matchElemTag((short)0, (short)0, 2, _lh, false)) {
			_bb.getContext().eventDispatcher.startElement("action", -1);
			action = new Asn1Integer();
			action.decode(_bb, true, _lh.value);
			_bb.getContext().eventDispatcher.endElement("action", -1);
		}
		else
			throw new Asn1MissingRequiredException(_bb, "action");

		// Leftover content with a SEQUENCE or INTEGER tag means an element is out of order and
		// throws Asn1SeqOrderException; other trailing tags pass.
		if (!context.expired()) {
			Asn1Tag _lt2 = _bb.peekTag();

			if (_lt2.equals((short)0, (short)32, 16) || _lt2.equals((short)0, (short)0, 2))
				throw new Asn1SeqOrderException();

		}
	}

	/**
	 * action is written before leapTime because the buffer fills from the end, which puts leapTime
	 * first in the output. With _explicit, the SEQUENCE header is added to _totallen, so 20
	 * content bytes plus a 2-byte header return 22.
	 */
	public int encode(Asn1BerEncodeBuffer _bb, boolean _explicit) throws Asn1Exception {
		int _totallen = 0;

		if (action == null)
			throw new Asn1MissingRequiredException("action");

		_bb.getContext().eventDispatcher.startElement("action", -1);
		_totallen += action.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("action", -1);

		if (leapTime == null)
			throw new Asn1MissingRequiredException("leapTime");

		_bb.getContext().eventDispatcher.startElement("leapTime", -1);
		_totallen += leapTime.encode(_bb, true);
		_bb.getContext().eventDispatcher.endElement("leapTime", -1);

		if (_explicit) {
			int _taglen;

			_taglen = _bb.encodeTagAndLength(Asn1Tag.SEQUENCE, _totallen);
			return _taglen + _totallen;

		}
		else
			return _totallen;

	}

}
