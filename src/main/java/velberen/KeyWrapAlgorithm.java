/*
 * Gives AlgorithmIdentifier its own ASN.1 type name, KeyWrapAlgorithm. Every constructor, and both
 * encode and decode, pass straight through to AlgorithmIdentifier, so the encoding is the same as
 * the base type's.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class KeyWrapAlgorithm extends AlgorithmIdentifier {
	public String getAsn1TypeName() { return "KeyWrapAlgorithm"; }

	private static final long serialVersionUID = 55L;


	public KeyWrapAlgorithm() { super(); }

	public KeyWrapAlgorithm(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters) { super(algorithm, parameters); }

	public KeyWrapAlgorithm(Asn1ObjectIdentifier algorithm) { super(algorithm); }

	/**
	 * The int[] forms take the object identifier as its arcs, one number per component, instead of
	 * a built Asn1ObjectIdentifier.
	 */
	public KeyWrapAlgorithm(int[] algorithm, Asn1OpenType parameters) { super(algorithm, parameters); }

	public KeyWrapAlgorithm(int[] algorithm) { super(algorithm); }

	public void decode(Asn1BerDecodeBuffer buf, boolean explicit, int lenImplicit) throws Asn1Exception, java.io.IOException {
		super.decode(buf, explicit, lenImplicit);
	}

	public int encode(Asn1BerEncodeBuffer buf, boolean explicit) throws Asn1Exception {
		return super.encode(buf, explicit);
	}

}
