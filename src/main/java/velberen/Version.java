package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 *  Version ::= INTEGER  -- v1(0), v2(1), v3(2) 
 **/
public class Version extends Asn1Integer
{
    /** 
     * Compiler generated UID for JAVA class serialization support 
     */
    private static final long serialVersionUID = 55;

    public String getAsn1TypeName()
    {
        return "Version";
    }

    /**
     * These are the integers stored on the wire, so v3 is 2. The constructors do not restrict a
     * value to these three.
     */
    public static final int pkix1_v1 = 0;
    public static final int pkix1_v2 = 1;
    public static final int pkix1_v3 = 2;

    /** 
     * Constructors 
     */
    public Version() 
    {
        super();
    }
    public Version (long i_value)
    {
        super(i_value);
    }

}
