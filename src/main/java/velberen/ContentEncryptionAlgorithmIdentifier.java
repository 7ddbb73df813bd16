/*
 * Gives AlgorithmIdentifier a separate ASN.1 type name while reusing its fields and coding; each
 * constructor forwards to the matching parent one.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class ContentEncryptionAlgorithmIdentifier extends AlgorithmIdentifier {
	private static final long serialVersionUID = 55L;
	

	public String getAsn1TypeName() {
		return "ContentEncryptionAlgorithmIdentifier";
	}

	public ContentEncryptionAlgorithmIdentifier() {
		super();
	}

	public ContentEncryptionAlgorithmIdentifier(
		Asn1ObjectIdentifier $algorithm,
		Asn1OpenType $parameters
	) {
		super($algorithm, $parameters);
	}

	public ContentEncryptionAlgorithmIdentifier(
		Asn1ObjectIdentifier $algorithm
	) {
		super($algorithm);
	}

	/**
	 * Forwards the algorithm as an arc array together with parameters; the one-argument form below
	 * passes only the arcs.
	 */
	public ContentEncryptionAlgorithmIdentifier(
		int[] $algorithmArcs,
		Asn1OpenType $parameters
	) {
		super($algorithmArcs, $parameters);
	}

	public ContentEncryptionAlgorithmIdentifier(
		int[] $algorithmArcs
	) {
		super($algorithmArcs);
	}
}
