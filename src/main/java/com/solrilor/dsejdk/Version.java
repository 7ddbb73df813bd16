package com.solrilor.dsejdk;

/**
 * Static version details for this component. All values are fixed at compile time, and the class
 * cannot be instantiated.
 */
public class Version
{
    private static final int version_releasemajor = 2 ;
    private static final int version_releaseminor = 9 ;
    private static final int version_releasepatch = 34;
    private static final char version_infixchar   = '.';
    private static final char version_suffixchar  = ' ';

    private static final long   version_checkintimehigh= 0;
    private static final long   version_checkintimelow = 1250211600;
    private static final String version_checkinstring  = "2009-08-14 02:00:00";
    private static final String version_buildstring    = "2009-08-14 02:00:00";

    private static final String version_compname    = "dsejdk";
    private static final String version_no          = "2.9.34cam6";
    private static final String version_str         = "2.9.34cam6";
    private static final String version_alltagsstring
                   = "dsejdk 2.9.34cam6"+"\n"+"dsejdk/build 2.51.27cam7"+"\n"+"dsejdk/dseredist.objsys 6.7.2cam6";

    private static final String version_sub_build   = "2.51.27cam7";

    private Version() {}

    /**
     * Returns the version number for the version of the competency in use.
     * @return The version number.
     */
    public static final double version()
    {
      return 2.0090339999999998;
    }


    /**
     * Returns the version string in the form
     * &lt;major&gt;.&lt;minor&gt;.&lt;release&gt;&lt;suffix&gt;.
     * @return The version number string.
     */
    public static final String versionString()
    {
	// Built only from the numeric fields, so any text after the patch number in version_no is not
	// included. The suffix character is a space, so the result is "2.9.34 " with a trailing space.
	return(""+version_releasemajor
          +version_infixchar
          +version_releaseminor
          +version_infixchar
          +version_releasepatch
          +version_suffixchar);
    }

    /**
     * Returns the checkin date stamp for the product in use.
     * The string is in the format <code>yyyy-mm-dd hh:mm:ss</code>.
     * @return The checkin date as a string.
     */
    public static final String checkinString()
        { return version_checkinstring; }

    /**
     * Returns the build date stamp for the product in use.
     * The string is in the format <code>yyyy-mm-dd hh:mm:ss</code>.
     * @return The build date as a string.
     */
    public static final String buildString()
        { return version_buildstring; }

    public static final String compnameString()
        { return version_compname; }

    public static final String versionnoString()
        { return version_no; }

    public static final String versionstrString()
        { return version_str; }

    public static final String alltagsString()
        { return version_alltagsstring; }

    /**
     * Prints the version number and build stamp on one line, then every component tag on its own
     * line.
     */
    public static void main(String[] args) {
        System.out.println("This is Version "+versionnoString()+" "+buildString());
        System.out.println(alltagsString());
    }

    public static final String subbuildString()
        { return version_sub_build; }

}
