/*
 * Reuses the hash-algorithm-and-value structure under its own type name, and every constructor
 * forwards its arguments to the superclass unchanged.
 */
package velberen;

/*
  SigPolicyHash ::= OtherHashAlgAndValue
*/
public class SigPolicyHash extends OtherHashAlgAndValue
{
	public String getAsn1TypeName()
	{
		return "SigPolicyHash";
	}

	public SigPolicyHash() {
	}

	public SigPolicyHash(
		AlgorithmIdentifier hashAlgorithm,
		OtherHashValue hashValue) {
		super(hashAlgorithm, hashValue);
	}

	public SigPolicyHash(
		AlgorithmIdentifier hashAlgorithm,
		byte []bytes) {
		super(hashAlgorithm, bytes);
	}

	private static final long serialVersionUID = 55L;
}
