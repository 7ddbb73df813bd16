/*
 * Gives AlgorithmIdentifier the type name MessageAuthenticationCodeAlgorithm. Every constructor
 * passes its arguments unchanged to the base class, and encoding and decoding are inherited.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class MessageAuthenticationCodeAlgorithm extends AlgorithmIdentifier {
	public String getAsn1TypeName() { return "MessageAuthenticationCodeAlgorithm"; }

	private static final long serialVersionUID = 55L;


	public MessageAuthenticationCodeAlgorithm() { super(); }

	public MessageAuthenticationCodeAlgorithm(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters) { super(algorithm, parameters); }

	public MessageAuthenticationCodeAlgorithm(Asn1ObjectIdentifier algorithm) { super(algorithm); }

	/**
	 * The int[] forms give the object identifier as arcs, and the forms without parameters leave
	 * parameters to the base constructor.
	 */
	public MessageAuthenticationCodeAlgorithm(int[] algorithm, Asn1OpenType parameters) { super(algorithm, parameters); }

	public MessageAuthenticationCodeAlgorithm(int[] algorithm) { super(algorithm); }

}
