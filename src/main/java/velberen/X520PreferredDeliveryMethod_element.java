package velberen;

import com.objsys.asn1j.runtime.Asn1Integer;

// ###########################################################
// ###### ASN.1 INTEGER, Integer name: X520PreferredDeliveryMethod_element
public class X520PreferredDeliveryMethod_element extends Asn1Integer
{
    /**
     * INTEGER with named values 0 to 9. This class adds no range check, so any integer value
     * decodes and encodes.
     */
    private static final long serialVersionUID = 55;

	/** Constant any_delivery_method **/
	public static final  int any_delivery_method=0;

	/** Constant mhs_delivery **/
	public static final  int mhs_delivery=1;

	/** Constant physical_delivery **/
	public static final  int physical_delivery=2;

	/** Constant telex_delivery **/
	public static final  int telex_delivery=3;

	/** Constant teletex_delivery **/
	public static final  int teletex_delivery=4;

	/** Constant g3_facsimile_delivery **/
	public static final  int g3_facsimile_delivery=5;

	/** Constant g4_facsimile_delivery **/
	public static final  int g4_facsimile_delivery=6;

	/** Constant ia5_terminal_delivery **/
	public static final  int ia5_terminal_delivery=7;

	/** Constant videotex_delivery **/
	public static final  int videotex_delivery=8;

	/** Constant telephone_delivery **/
	public static final  int telephone_delivery=9;


	/**
	Get ASN.1 type name
	@return Asn1TypeName 
	**/
        public String getAsn1TypeName() { return "INTEGER"; }


	/** Constructs a new X520PreferredDeliveryMethod_element **/
	public X520PreferredDeliveryMethod_element(){
		super();
	}

	/**
	* Constructs a new integer from Java long type 
	**/
	public X520PreferredDeliveryMethod_element(long value){
		// The value is stored unchecked, and it need not be one of the named constants.
		super(value);
	}


} // endof X520PreferredDeliveryMethod_element
