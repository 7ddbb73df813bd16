/*
 * Subclasses X121Address, changing only the reported ASN.1 type name; both constructors simply
 * delegate to the superclass.
 */
package velberen;

public class NetworkAddress extends X121Address {

    private static final long serialVersionUID = 55L;

@Override
   public String getAsn1TypeName() {return "NetworkAddress"; }

   public NetworkAddress(){
      super();
   }

   public NetworkAddress(String s){
      super(s);
   }
   

}
