package velberen;

import com.objsys.asn1j.runtime.Asn1ValueParseException;

/**
 * KeyIdentifier under its own type name; every constructor passes its arguments through unchanged.
 */
public class SubjectKeyIdentifier extends KeyIdentifier {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SubjectKeyIdentifier"; }

    /**
     * Constructor for a SubjectKeyIdentifier.
     */
    public SubjectKeyIdentifier() {}

    /**
     * Constructor for a SubjectKeyIdentifier.
     */
    public SubjectKeyIdentifier(byte[] bytes) {
        super(bytes);
    }

    /**
     * Constructor for a SubjectKeyIdentifier.
     */
    public SubjectKeyIdentifier(byte[] bytes, int offset, int len) {
        super(bytes, offset, len);
    }

    /**
     * Constructor for a SubjectKeyIdentifier.
     */
    public SubjectKeyIdentifier(String str)  throws Asn1ValueParseException {
        // Parsing of str is done by KeyIdentifier and may throw Asn1ValueParseException.
        super(str);
    }
}
