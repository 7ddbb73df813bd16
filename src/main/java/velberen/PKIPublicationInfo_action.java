package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * Action Asn1Integer  
 */



public class PKIPublicationInfo_action extends Asn1Integer {
    private static final long serialVersionUID = 55L;
/*dontPublish            (0), -- don't publish the certificate
       pleasePublish         (1)*/
  public static final int dontPublish = 0x0;
  /**
   * These are the only named values. This class itself accepts any long.
   */
  public static final int pleasePublish = 0x1;


	/**
	 * Get the ASN.1 type name for this class.
	 * @return Type name as a String.
	 */
    public String getAsn1TypeName() {
        // Reports the plain INTEGER type name, not a class-specific one.
        return "INTEGER";
    }

    /**
     * Construct an empty PKIPublicationInfo_action type.
     */
    public PKIPublicationInfo_action() 
    {
        super();
    }

    /**
     * Constructor.
     * @param v Initial value
     */
    public PKIPublicationInfo_action(long v) {
        super(v);
    }


}
