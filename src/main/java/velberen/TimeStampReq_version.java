/*
 * Holds the INTEGER version element of TimeStampReq, with tsp_v1 naming the value 1; encoding and
 * decoding come from Asn1Integer.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
  TimeStampReq_version asn1j Java class
*/
public class TimeStampReq_version extends Asn1Integer {

  private static final long serialVersionUID = 55L;

  public static final int tsp_v1 = 1;

  public java.lang.String getAsn1TypeName() { return "INTEGER"; }

  public TimeStampReq_version () {}

  public TimeStampReq_version (long i) { super (i); }

}
