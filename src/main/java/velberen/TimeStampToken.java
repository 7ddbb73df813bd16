/*
 * Gives the ContentInfo structure the type name TimeStampToken; every constructor delegates to
 * ContentInfo, so fields, encoding and decoding are inherited unchanged, with the content type
 * given either as ContentType or as an integer array.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OpenType;

/**
  TimeStampToken asn1j Java class
*/
public class TimeStampToken extends ContentInfo {

  private static final long serialVersionUID = 55L;

  @Override
  public java.lang.String getAsn1TypeName() { return "TimeStampToken"; }

  public TimeStampToken () {
    super ();
  }

  public TimeStampToken (
    ContentType p_contentType,
    Asn1OpenType p_content
  ) {
    super (p_contentType, p_content);
  }

  public TimeStampToken (
    int [] p_contentType,
    Asn1OpenType p_content
  ) {
    super (p_contentType, p_content);
  }

}
