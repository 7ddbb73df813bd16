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

// Определяем класс Asn1Choice - CHOICE
public class ExtendedCertificateOrCertificate extends Asn1Choice {

	// Сериализация
      private static final long serialVersionUID = 55L;


	// Идентификаторы опций CHOICE
	public final static byte _CERTIFICATE = (byte)1;
	/**
	 * Option ids are stored in choiceID and select the branch in getElemName, decode and encode.
	 * Any other value makes getElemName return "UNDEFINED" and encode throw.
	 */
	public final static byte _EXTENDEDCERTIFICATE = (byte)2;

	// тип Asn1Choice
	public String getAsn1TypeName () {
			return "ExtendedCertificateOrCertificate";
	}

	// конструкторы
	// choiceId - идентификатор опции, element - класс, соответствующий choiceId
	public ExtendedCertificateOrCertificate () {}
	/**
	 * choiceId should be _CERTIFICATE or _EXTENDEDCERTIFICATE with a matching element type,
	 * because encode casts getElement() by choiceID.
	 */
	public ExtendedCertificateOrCertificate (byte choiceId, Asn1Type element)
	{

		setElement (choiceId, element);

	}


	// Доступ к названиям полей  CHOICE
	public java.lang.String getElemName ()
	{
		switch (choiceID) {
			case _CERTIFICATE:
				return "certificate";
			case _EXTENDEDCERTIFICATE:
				return "extendedCertificate";
		}

		return "UNDEFINED";
	}

	// для конструирования конкретных вариантов опций CHOICE
	public void set_certificate (Certificate val)
	{
			setElement (_CERTIFICATE, val);
	}

	public void set_extendedCertificate (ExtendedCertificate val)
	{
			setElement (_EXTENDEDCERTIFICATE, val);
	}

	// распаковка элемента CHOICE - Вызывает decode для соответствующего класса, которому соответвует тэг choiceID
	public void decode (Asn1BerDecodeBuffer _b,
	 boolean _explicit, int _len)
		throws Asn1Exception,
			IOException
	{
	// Current decoded tag
      		Asn1Tag _tag = new Asn1Tag ();
		// simple decoding for CHOICEs
		_b.mark (8);
		// The incoming _len and _explicit are ignored. A CHOICE has no tag of its own, so the
		// first tag and length are read here only to pick the option. mark(8) lets the certificate
		// branch rewind over them.
		_len = _b.decodeTagAndLength (_tag);
		int _elemBytes = _b.getByteCount();
		// A universal constructed SEQUENCE tag selects certificate. The buffer is rewound so that
		// Certificate.decode with explicit true reads that tag itself.
		if (_tag.equals ((short)0, (short)32, 16)) {
			// Set buffer back to its starting position
			_b.reset ();
			// Event dispatching
      			_b.getContext().eventDispatcher.startElement ("certificate", -1);
			Certificate _tmp = new Certificate ();
			_tmp.decode (_b, true, _len);
			// Event dispatching
                       _b.getContext().eventDispatcher.endElement ("certificate", -1);
			set_certificate (_tmp);
		}
		else
		if (_tag.equals ((short)128, (short)32, 0)) {
			// Event dispatching
      			_b.getContext().eventDispatcher.startElement ("extendedCertificate", -1);
			ExtendedCertificate _tmp = new ExtendedCertificate ();
			// The [0] constructed tag replaces ExtendedCertificate's own tag. It was already
			// consumed above, so only the content is decoded, with explicit false and the length
			// just read.
			_tmp.decode (_b, false, _len);
			// Event dispatching
                       _b.getContext().eventDispatcher.endElement ("extendedCertificate", -1);
			set_extendedCertificate (_tmp);
		}
		else
		// Possible invalid tag encountered
		{
			throw new Asn1InvalidChoiceOptionException (_b, _tag);
		}
		// _elemBytes was taken after the tag and length were read. The bytes consumed must equal
		// _len unless _len is -9999, in which case the check is skipped.
		int _bytes = _b.getByteCount() - _elemBytes;
		if (_len != -9999 && _len != _bytes)
			throw new Asn1InvalidLengthException ();

	}


	// Упаковка, вызывавет encode для соответствующего телу choiceID класса
	public int encode (Asn1BerEncodeBuffer _b, boolean _explicit)
		throws Asn1Exception
	{
		int _bytes = 0;

		switch (choiceID) {
			case _CERTIFICATE:
				// Event dispatching
				_b.getContext().eventDispatcher.startElement
					("certificate", -1);
				// The certificate keeps its own SEQUENCE tag, so no wrapper is added.
				_bytes += ((Certificate) getElement ()).encode (_b, true);

				// Event dispatching                     
  				_b.getContext().eventDispatcher.endElement
    					("certificate", -1);


				break;
			case _EXTENDEDCERTIFICATE:
				// Event dispatching
				_b.getContext().eventDispatcher.startElement
					("extendedCertificate", -1);

				// The inner encode writes no tag. The [0] tag and length written after it wrap
				// those _bytes_tmp bytes, and both counts are added. This mirrors the implicit
				// decode above.
				int	
				_bytes_tmp =
				((ExtendedCertificate) getElement ()).encode (_b, false);
				// Now add implicit wrapper
				_bytes += _bytes_tmp + _b.encodeTagAndLength ((short)128, (short)32, 0, _bytes_tmp);

				// Event dispatching                     
  				_b.getContext().eventDispatcher.endElement
    					("extendedCertificate", -1);


				break;
			// This is reached when no option was set, for example after the no-argument
			// constructor.
			default:
				throw new Asn1InvalidChoiceOptionException ();
		}


		return _bytes;

	}

}
