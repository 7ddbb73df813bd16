/*
 * Holds exactly one of five certificate alternatives, keeping the chosen option number in choiceID
 * and the value through setElement. decode reads one tag and length, picks the alternative from
 * that tag, decodes the value, reports start and end element events around it and stores it
 * through the matching setter. encode switches on choiceID and writes the stored value followed by
 * its tag. The certificate alternative is recognized by its own universal SEQUENCE tag. Each other
 * alternative carries a constructed context-specific tag [0] to [3], so the tag alone decides
 * which one was sent.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Choice;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidChoiceOptionException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

public class CertificateChoices extends Asn1Choice
{

	private static final long serialVersionUID = 55L;

	/**
	 * The option numbers 1 to 5 are the values choiceID takes after setElement, and both
	 * getElemName and encode switch on them.
	 */
	public static final byte _CERTIFICATE = 1;
	public static final byte _EXTENDEDCERTIFICATE = 2;
	public static final byte _V1ATTRCERT = 3;
	public static final byte _V2ATTRCERT = 4;
	public static final byte _OTHER = 5;

	@Override
	public String getAsn1TypeName() {
		return "CertificateChoices";
	}
	public CertificateChoices () {
		super();
	}
	public CertificateChoices(byte tagNum, Asn1Type value) {
		setElement(tagNum, value);
	}


	@Override
	public String getElemName (){
		// Any choiceID outside 1 to 5 falls through every case and yields UNDEFINED.
		String ret = "UNDEFINED";

		switch (choiceID) {
			case _CERTIFICATE:
				ret = "certificate";
				break;
			case _EXTENDEDCERTIFICATE:
				ret = "extendedCertificate";
				break;
			case _V1ATTRCERT:
				ret = "v1AttrCert";
				break;
			case _V2ATTRCERT:
				ret = "v2AttrCert";
				break;
			case _OTHER:
				ret = "other";
				break;
		}

		return ret;
	}

	public void set_certificate (Certificate aValue) {
		setElement(_CERTIFICATE, aValue);
	}

	public void set_extendedCertificate (ExtendedCertificate aValue) {
		setElement(_EXTENDEDCERTIFICATE, aValue);
	}

	public void set_v1AttrCert (AttributeCertificateV2 aValue) {
		setElement(_V1ATTRCERT, aValue);
	}

	public void set_v2AttrCert (AttributeCertificateV2 aValue) {
		setElement(_V2ATTRCERT, aValue);
	}

	public void set_other (OtherCertificateFormat aValue) {
		setElement(_OTHER, aValue);
	}

	@Override
	public void decode
		(Asn1BerDecodeBuffer buf, boolean explicit_tag, int implicit_len)
			throws Asn1Exception, IOException {

		boolean success = false;

		Asn1Tag tag = new Asn1Tag();
		int l_save;

		// Find choice
		buf.mark(8);
		// The buffer is marked before the tag is read so the certificate branch can rewind to it.
		// Certificate, decoded with explicit_tag true, reads that SEQUENCE tag itself.
		implicit_len = buf.decodeTagAndLength (tag);
		l_save = buf.getByteCount ();

		// Class 0 (universal) with the constructed bit 32 and number 16 is a SEQUENCE. The
		// certificate alternative has no tag of its own, so it is recognized by this outer tag.
		if (tag.equals ((short)0, (short)32, 16)) 
		{
			// certificate
			buf.reset ();
			buf.getContext().eventDispatcher.startElement ("certificate", -1);
			Certificate certificate = new Certificate ();
			certificate.decode (buf, true, implicit_len);
			buf.getContext().eventDispatcher.endElement ("certificate", -1);
			set_certificate (certificate);
			success = true;
		}
		else 
		if (tag.equals ((short)128, (short)32, 0)) 
		{
			// extendedCertificate
			buf.getContext().eventDispatcher.startElement ("extendedCertificate", -1);
			// The [0] tag and its length were already consumed, so the contents are decoded with
			// explicit_tag false, using the length read from that tag. The other tagged
			// alternatives follow the same pattern with numbers 1 to 3.
			ExtendedCertificate extendedCertificate = new ExtendedCertificate ();
			extendedCertificate.decode (buf, false, implicit_len);
			buf.getContext().eventDispatcher.endElement ("extendedCertificate", -1);
			set_extendedCertificate (extendedCertificate);
			success = true;
		}
		else 
		if (tag.equals ((short)128, (short)32, 1)) 
		{
			// v1AttrCert
			buf.getContext().eventDispatcher.startElement ("v1AttrCert", -1);
			AttributeCertificateV2 v1AttrCert = new AttributeCertificateV2 ();
			v1AttrCert.decode (buf, false, implicit_len);
			buf.getContext().eventDispatcher.endElement ("v1AttrCert", -1);
			set_v1AttrCert (v1AttrCert);
			success = true;
		}
		else 
		if (tag.equals ((short)128, (short)32, 2)) 
		{
			// v2AttrCert
			buf.getContext().eventDispatcher.startElement ("v2AttrCert", -1);
			AttributeCertificateV2 v2AttrCert = new AttributeCertificateV2 ();
			v2AttrCert.decode (buf, false, implicit_len);
			buf.getContext().eventDispatcher.endElement ("v2AttrCert", -1);
			set_v2AttrCert (v2AttrCert);
			success = true;
		}
		else 
		if (tag.equals ((short)128, (short)32, 3)) 
		{
			// other
			buf.getContext().eventDispatcher.startElement ("other", -1);
			OtherCertificateFormat other = new OtherCertificateFormat ();
			other.decode (buf, false, implicit_len);
			buf.getContext().eventDispatcher.endElement ("other", -1);
			set_other (other);
			success = true;
		}
		// A tag that matches none of the five alternatives, for example a universal SET, is
		// rejected here, and the offending tag is passed to the exception.
		if (! success)
			throw new Asn1InvalidChoiceOptionException (buf, tag);


		// Check length
		if (implicit_len != -9999) {
			// Unless implicit_len is -9999, the bytes consumed since the tag and length were read
			// must equal it. For example, a [1] tag announcing 40 bytes whose value decodes in 38
			// fails with a length error.
			if (implicit_len != (buf.getByteCount () - l_save))
				throw new Asn1InvalidLengthException ();
		}
	}
	/**
	 * The encode buffer is filled back to front, so each tagged alternative writes its contents
	 * first and then prefixes the [n] tag and length computed from them. The returned count covers
	 * both. explicit_tag is never read, because the chosen alternative decides the tag.
	 */
	public int encode(Asn1BerEncodeBuffer asn1Buf, boolean explicit_tag)
			throws Asn1Exception {
		int code_len = 0;
		switch (choiceID) {
		case _CERTIFICATE:
			Certificate certificate = (Certificate)getElement();
			asn1Buf.getContext().eventDispatcher.startElement ("certificate", -1);
			// Certificate is written with explicit_tag true so its own SEQUENCE tag appears, which
			// is what decode recognizes it by.
			code_len += certificate.encode (asn1Buf, true);
			asn1Buf.getContext().eventDispatcher.endElement ("certificate", -1);
			break;
		case _EXTENDEDCERTIFICATE:
			ExtendedCertificate extendedCertificate = (ExtendedCertificate)getElement();
			asn1Buf.getContext().eventDispatcher.startElement ("extendedCertificate", -1);
			int save_len = extendedCertificate.encode (asn1Buf, false);
			// Example: 300 bytes of contents need a one-byte tag and a three-byte long-form
			// length, so save_len becomes 304.
			save_len += asn1Buf.encodeTagAndLength ((short)128, (short)32, 0,
					save_len);
			code_len += save_len;
			asn1Buf.getContext().eventDispatcher.endElement ("extendedCertificate", -1);
			break;
		case _V1ATTRCERT:
			AttributeCertificateV2 v1AttrCert = (AttributeCertificateV2)getElement();
			asn1Buf.getContext().eventDispatcher.startElement ("v1AttrCert", -1);
			int save_len1 = v1AttrCert.encode (asn1Buf, false);
			save_len1 += asn1Buf.encodeTagAndLength ((short)128, (short)32, 1,
					save_len1);
			code_len += save_len1;
			asn1Buf.getContext().eventDispatcher.endElement ("v1AttrCert", -1);
			break;
		case _V2ATTRCERT:
			AttributeCertificateV2 v2AttrCert = (AttributeCertificateV2)getElement();
			asn1Buf.getContext().eventDispatcher.startElement ("v2AttrCert", -1);
			int save_len2 = v2AttrCert.encode (asn1Buf, false);
			save_len2 += asn1Buf.encodeTagAndLength ((short)128, (short)32, 2,
					save_len2);
			code_len += save_len2;
			asn1Buf.getContext().eventDispatcher.endElement ("v2AttrCert", -1);
			break;
		case _OTHER:
			OtherCertificateFormat other = (OtherCertificateFormat)getElement();
			asn1Buf.getContext().eventDispatcher.startElement ("other", -1);
			int save_len3 = other.encode (asn1Buf, false);
			save_len3 += asn1Buf.encodeTagAndLength ((short)128, (short)32, 3,
					save_len3);
			code_len += save_len3;
			asn1Buf.getContext().eventDispatcher.endElement ("other", -1);
			break;
		default:
			// If no valid alternative is set, nothing is written and the exception stops the
			// encode.
			throw new Asn1InvalidChoiceOptionException ();
		} // switch
		return code_len;
	}

} // CertificateChoices
