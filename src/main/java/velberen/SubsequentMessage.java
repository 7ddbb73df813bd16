/*
 * An INTEGER type whose two named constants, encrCert and challengeResp, give the values 0 and 1;
 * all encoding comes from Asn1Integer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

public class SubsequentMessage extends Asn1Integer {
	private static final long serialVersionUID = 55L;

	public String getAsn1TypeName() { return "SubsequentMessage"; }

	public static final int
		encrCert = 0,
		challengeResp = 1;

	/**
	 * Constructor for a SubsequentMessage.
	 */
	public SubsequentMessage() {}

	/**
	 * Constructor for a SubsequentMessage.
	 */
	public SubsequentMessage(long value) {
		super(value);
	}
}
