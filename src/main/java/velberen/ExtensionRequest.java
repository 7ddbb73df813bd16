/*
 * Reuses the Extensions sequence-of encoding and its one-element minimum unchanged, reporting only
 * a different type name.
 */
package velberen;

public class ExtensionRequest extends Extensions {
  private static final long serialVersionUID = 55L;

public String
getAsn1TypeName ()
{
  return "ExtensionRequest";
}


  // Default constructor
  public ExtensionRequest () {
    super ();
  }


  public ExtensionRequest (int size) {
    super (size);
  }


  public ExtensionRequest (Extension[] value) {
    super (value);
  }

}
