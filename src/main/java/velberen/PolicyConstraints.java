/*
 * Holds two optional non-negative SkipCerts counts as a BER SEQUENCE, the first under context tag
 * [0] and the second under [1], each wrapping the count's own encoding. decode takes them in that
 * order, checking each value and each wrapper length, then rejects a [0] or [1] left over, which
 * signals wrong order or a repeat. encode writes [1] before [0] because the buffer is filled from
 * the end, then adds the SEQUENCE header when explicit is true.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class PolicyConstraints extends Asn1Seq {

	private static final long serialVersionUID = 55L;


///////////////////////////////////////////////////////////
//////////////   defined variables   //////////////////////
///////////////////////////////////////////////////////////

	public SkipCerts requireExplicitPolicy;

	/**
	 * Either field may be null, meaning the element is absent; encode skips null fields.
	 */
	public SkipCerts inhibitPolicyMapping;


///////////////////////////////////////////////////////////
//////////////   standard methods   ///////////////////////
///////////////////////////////////////////////////////////

	/**
	 * Needed to display the ASN.1 type name in traces.
	 */
	public String getAsn1TypeName() {
		return "PolicyConstraints";
	}


	/**
	 * Constructor.
	 */
	public PolicyConstraints() {
		init();
	}


	/**
	 * All components constructor.
	 */
	public PolicyConstraints (
		SkipCerts new_requireExplicitPolicy,
		SkipCerts new_inhibitPolicyMapping )
	{
		this.requireExplicitPolicy = new_requireExplicitPolicy;
		this.inhibitPolicyMapping = new_inhibitPolicyMapping;
	}


	/**
	 * All components constructor from plain values.
	 */
	public PolicyConstraints (
		long requireExplicitPolicy,
		long inhibitPolicyMapping )
	{
		// Values are wrapped as given; the non-negative check runs only in decode.
		this.requireExplicitPolicy = new SkipCerts (requireExplicitPolicy);
		this.inhibitPolicyMapping = new SkipCerts (inhibitPolicyMapping);
	}


	/**
	 * Initialize the fields of this object.
	 */
	public void init() {
		this.requireExplicitPolicy = null;
		this.inhibitPolicyMapping = null;
	}


	/**
	 * Returns the number of elements in the SEQUENCE.
	 */
	public int getElementCount() {
		return 2;
	}


	/**
	 * Returns the value of the specified component (by index).
	 */
	public Object getElementValue(int index) {
		switch (index) {
			case 0: return this.requireExplicitPolicy;
			case 1: return this.inhibitPolicyMapping;
		}
		return null;
	}


	/**
	 * Returns the name of the specified element
	 * or null if the element does not exist.
	 */
	public String getElementName(int index) {
		switch (index) {
			case 0: return "requireExplicitPolicy";
			case 1: return "inhibitPolicyMapping";
		}
		return null;
	}


	/**
	 * Decodes this PolicyConstraints from the given decode buffer.
	 */
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
		throws Asn1Exception, IOException
	{
		int len;

		
		if (explicit) {
			len = matchTag(buffer,Asn1Tag.SEQUENCE);
		}
		else {
			len = implicitLen;
		}

		// Clears both fields so an element absent from this input ends null instead of keeping a
		// value from an earlier decode.
		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, len);
		
		IntHolder componentLen = new IntHolder();

		// 0x80 is the context class and 0x20 the constructed flag, so this tests for an explicit
		// [0] wrapper; on a match componentLen holds the wrapper's content length.
		if (context.matchElemTag ((short) 0x80, (short) 0x20, 0, componentLen, true)) {
			int ValueOfLength = buffer.getByteCount();

			buffer.getContext().eventDispatcher.startElement("requireExplicitPolicy", -1);
			this.requireExplicitPolicy = new SkipCerts();
			// Passing true makes SkipCerts read its own tag inside the wrapper, so the bytes it
			// consumes should equal componentLen.
			this.requireExplicitPolicy.decode (buffer, true, componentLen.value);
			// Counts below zero, such as -1, throw; zero passes.
			if (this.requireExplicitPolicy.value < 0) {
				throw new Asn1ConsVioException ("requireExplicitPolicy.value", this.requireExplicitPolicy.value);
			}
			buffer.getContext().eventDispatcher.endElement("requireExplicitPolicy", -1);
			int ProcessedElementLength = buffer.getByteCount() - ValueOfLength;
			// A wrapper whose length disagrees with the inner element, for instance 5 against 3
			// bytes read, throws, except when componentLen is -9999, where the check is skipped.
			if ((ProcessedElementLength != componentLen.value) && (componentLen.value != -9999)) {
				throw new Asn1InvalidLengthException();
			}
		}

		if (context.matchElemTag ((short) 0x80, (short) 0x20, 1, componentLen, true)) {
			int ValueOfLength = buffer.getByteCount();

			buffer.getContext().eventDispatcher.startElement("inhibitPolicyMapping", -1);
			this.inhibitPolicyMapping = new SkipCerts();
			this.inhibitPolicyMapping.decode (buffer, true, componentLen.value);
			if (this.inhibitPolicyMapping.value < 0) {
				throw new Asn1ConsVioException ("inhibitPolicyMapping.value", this.inhibitPolicyMapping.value);
			}
			buffer.getContext().eventDispatcher.endElement("inhibitPolicyMapping", -1);
			int ProcessedElementLength = buffer.getByteCount() - ValueOfLength;
			if ((ProcessedElementLength != componentLen.value) && (componentLen.value != -9999)) {
				throw new Asn1InvalidLengthException();
			}
		}

		// Trace for input [1] then [0]: the [0] test fails on the first element, [1] decodes, and
		// the [0] left here raises Asn1SeqOrderException; a repeated [1] is caught the same way.
		// Other trailing tags raise nothing here.
		if (!context.expired()) {
			Asn1Tag next_tag;
			next_tag = buffer.peekTag ();
			if (false
				|| next_tag.equals ((short) 0x80, (short) 0x20, 0)
				|| next_tag.equals ((short) 0x80, (short) 0x20, 1)
			) {
				throw new Asn1SeqOrderException ();
			}
		}
	}


	/**
	 * Encodes this PolicyConstraints using the given encode buffer.
	 */
	public
	int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int totalLen = 0;
		int len;

		// The buffer grows from the end, so the later element is written first; each value is
		// followed by its [n] header, which thus lands in front of it.
		if (null != this.inhibitPolicyMapping) {
			buffer.getContext().eventDispatcher.startElement("inhibitPolicyMapping", -1);
			len = this.inhibitPolicyMapping.encode (buffer, true);
			totalLen += len + buffer.encodeTagAndLength((short) 0x80, (short) 0x20, 1, len);
			buffer.getContext().eventDispatcher.endElement("inhibitPolicyMapping", -1);
		}

		if (null != this.requireExplicitPolicy) {
			buffer.getContext().eventDispatcher.startElement("requireExplicitPolicy", -1);
			len = this.requireExplicitPolicy.encode (buffer, true);
			totalLen += len + buffer.encodeTagAndLength((short) 0x80, (short) 0x20, 0, len);
			buffer.getContext().eventDispatcher.endElement("requireExplicitPolicy", -1);
		}

		// With explicit false only the content length is returned, and the caller writes the
		// SEQUENCE tag.
		if (explicit) {
			// With both fields null totalLen is 0, and explicit true writes just a SEQUENCE header
			// with length 0.
			totalLen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
		}

		return (totalLen);
	}

};
