package velberen;

/**
 * Same structure as AlgorithmIdentifier; only the reported type name differs.
 */
public class KeyEncryptionAlgorithmIdentifier extends AlgorithmIdentifier {

	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName()
	{
		return "KeyEncryptionAlgorithmIdentifier";
	}

	public KeyEncryptionAlgorithmIdentifier()
	{
		super();
	}

}
