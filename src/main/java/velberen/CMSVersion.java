/*
 * Integer type with named constants for version numbers 0 through 5.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * CMS version.
 */
public class CMSVersion extends Asn1Integer	{
	private static final long serialVersionUID = 55L;

	@Override
	public String getAsn1TypeName() 	{
		return "CMSVersion";
	}

	public static final int cms_v0 = 0;
	public static final int cms_v1 = 1;
	public static final int cms_v2 = 2;
	public static final int cms_v3 = 3;
	public static final int cms_v4 = 4;
	public static final int cms_v5 = 5;

	public CMSVersion() {
		super();
	}

	/**
	 * Stores v as given, without checking it against the named constants.
	 */
	public CMSVersion(long v) 	{
		super(v);
	}
}
