/*
 * Names an AlgorithmIdentifier as the type DigestAlgorithmIdentifier; constructors forward to
 * AlgorithmIdentifier, and coding is inherited unchanged.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

public class DigestAlgorithmIdentifier extends AlgorithmIdentifier {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
    return "DigestAlgorithmIdentifier";
  }

	public DigestAlgorithmIdentifier() 
	{ 
		super(); 
	}

	public DigestAlgorithmIdentifier(Asn1ObjectIdentifier algorithm, Asn1OpenType parameters) {
			super(algorithm, parameters);
	}

	public DigestAlgorithmIdentifier(Asn1ObjectIdentifier algorithm) {
			super(algorithm);
	}

	/**
	 * The int-array forms give the algorithm's object identifier as its arc values; the
	 * one-argument forms leave parameters to AlgorithmIdentifier.
	 */
	public DigestAlgorithmIdentifier(int[] algorithm, Asn1OpenType parameters) {
			super(algorithm, parameters);
	}

	public DigestAlgorithmIdentifier(int[] algorithm) {
			super(algorithm);
	}

}
