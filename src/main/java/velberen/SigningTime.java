package velberen;

import com.objsys.asn1j.runtime.Asn1Type;

/**
 * Time under its own type name; encoding and decoding are Time's.
 */
public class SigningTime extends Time {
    private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SigningTime"; }

    /**
     * Constructor for a SigningTime.
     */
    public SigningTime() {}

	/**
	 * Constructor for a SigningTime.
	 */
	public SigningTime(byte tagID, Asn1Type val) {
		super(tagID, val);
	}
}
