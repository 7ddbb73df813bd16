/*
 * Gives the algorithm-identifier structure its own type name while inheriting its fields and
 * encoding; each constructor only forwards to the matching superclass constructor.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class SignatureAlgorithmIdentifier extends AlgorithmIdentifier
{
	public String getAsn1TypeName()
	{
		return "SignatureAlgorithmIdentifier";
	}

	public SignatureAlgorithmIdentifier() {
	}

	public SignatureAlgorithmIdentifier(
		Asn1ObjectIdentifier algorithmId,
		Asn1OpenType parameters) {
		super(algorithmId, parameters);
	}

	/**
	 * The identifier-only forms pass no parameters, so the parameters field is left to whatever
	 * the superclass sets.
	 */
	public SignatureAlgorithmIdentifier(
		Asn1ObjectIdentifier algorithmId) {
		super(algorithmId);
	}

	public SignatureAlgorithmIdentifier(
		int []algorithmId,
		Asn1OpenType parameters) {
		super(algorithmId, parameters);
	}

	public SignatureAlgorithmIdentifier(
		int []algorithmId) {
		super(algorithmId);
	}

	private static final long serialVersionUID = 55L;
}
