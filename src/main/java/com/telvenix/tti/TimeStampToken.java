package com.telvenix.tti;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedList;

import velberen.AttrMessageDigest;
import velberen.AttributeCertificate;
import velberen.AttributeTypeAndValue;
import velberen.Certificate;
import velberen.CertificateChoices;
import velberen.IssuerAndSerialNumber;
import velberen.SignedData;
import velberen.SignerAttribute;
import velberen.SignerAttribute_element;
import velberen.SignerAttributes;
import velberen.SignerIdentifier;
import velberen.SignerInfo;
import velberen.SigningCertificate;
import velberen.SigningCertificateV2;
import velberen.SigningCertificateV2s;
import velberen.SigningCertificates;
import velberen._TLCValues;

public class TimeStampToken
{
    
    private velberen.TimeStampToken m_tst;
    private SignedData m_sd;
    private TSTInfo m_tstInfo;
    private byte[] m_encodedTST;
    
    
    /**
     * Creates a new <code>TimeStampToken</code> object.
     *
     * @param tokenBytes
     *  The DER-encoding of a <code>TimeStampToken</code>.
     *
     * @throws DecodingException
     *  If something went wrong while decoding the time-stamp token.
     */
    public TimeStampToken(byte[] tokenBytes) throws DecodingException, IOException
    {
        m_encodedTST = tokenBytes;
        
        try {
            // Decode the ContentInfo data type of the time-stamp token.
            Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(tokenBytes);
            m_tst = new velberen.TimeStampToken();
            m_tst.decode(decBuf);
            
            // Decode the SignedData type that is enclosed in the ContentInfo.
            decBuf = new Asn1BerDecodeBuffer(m_tst.content.value);
            m_sd = new SignedData();
            m_sd.decode(decBuf);
            
            // Decode the TSTInfo that is enclosed in the SignedData type.
            velberen.TSTInfo tstInfo = new velberen.TSTInfo();
            if (m_sd.encapContentInfo.eContent == null) {
                throw new DecodingException("SignedData, EncapsulatedContentInfo, eContent is not present.");
            }
            decBuf = new Asn1BerDecodeBuffer(m_sd.encapContentInfo.eContent.value);
            tstInfo.decode(decBuf);
            m_tstInfo = new TSTInfo(tstInfo);
        }
        catch (Asn1Exception e) {
            throw new DecodingException(e.getMessage());
        }
    }
    
    
    /**
     * Returns the DER-encoding of this <code>TimeStampToken</code> that was used in the constructor.
     *
     * @return
     *  The DER-encoding of this <code>TimeStampToken</code>.
     */
    public byte[] getEncodedTST()
    {
        return m_encodedTST;
    }
    
    
    /**
     * Returns the <code>TSTInfo</code> object of this <code>TimeStampToken</code>.
     *
     * @return
     *  The <code>TSTInfo</code> object of this <code>TimeStampToken</code>.
     */
    public TSTInfo getTSTInfo()
    {
        return m_tstInfo;
    }
    
    
    private boolean isCertHashValid(byte certHash[], byte encodedCertificate[], velberen.AlgorithmIdentifier hashAlgorithm) throws NoSuchAlgorithmException
    {
		String hs = "";
		if (hashAlgorithm == null || Arrays.equals(hashAlgorithm.algorithm.value, _TLCValues.id_sha256))
			hs = "SHA-256";
		else if (Arrays.equals(hashAlgorithm.algorithm.value, _TLCValues.id_sha384))
			hs = "SHA-384";
		else if (Arrays.equals(hashAlgorithm.algorithm.value, _TLCValues.id_sha512))
			hs = "SHA-512";
		else
			return false;
		
    	ByteArrayInputStream stream = new ByteArrayInputStream(encodedCertificate);
        int bufferLength = 4096;
        byte[] buffer = new byte[bufferLength];
    	DigestInputStream dis = new DigestInputStream(stream, MessageDigest.getInstance(hs));
    	try {
	        while (buffer.length == dis.read(buffer, 0, buffer.length));
		} catch (IOException e2) {
			return false;
		}
        byte[] md = dis.getMessageDigest().digest();
    	return Arrays.equals(md, certHash);
    }
    
    
    public final static String TTI_VERIFY_ESSCERTIDV2 = "TTI_VERIFY_ESSCERTIDV2";
    private static Boolean g_DoVerifyESSCertIDv2 = null;
    private static boolean DoVerifyESSCertIDv2()
    {
    	if (g_DoVerifyESSCertIDv2 == null)
    	{
	    	String env = System.getenv(TTI_VERIFY_ESSCERTIDV2);
	    	if (env != null && env.equals("1"))
	    		g_DoVerifyESSCertIDv2 = true;
	    	else
	    		g_DoVerifyESSCertIDv2 = false;
    	}
    	
    	return g_DoVerifyESSCertIDv2;
    }
    
    
    /**
     * Verifies that the signer certificate and some or all time attribute certificate(s) is/are contained in the <code>TimeStampToken</code>.
     *
     * @param encodedCertificate
     *  The DER-encoded certificate.
     * @param containsSigner
     *  <code>true</code> will verify the signer certificate. <code>false</code> will check for a time attribute certificate.
     *
     * @return
     *  <code>true</code> if the certificate is contained in the <code>TimeStampToken</code>, <code>false</code> otherwise.
     *
     * @throws DecodingException
     *  If the certificate could not be decoded.
     */
    private boolean isContainedCertificate(byte[] encodedCertificate, boolean containsSigner) throws DecodingException, NoSuchAlgorithmException
    {
		boolean verifyESSCertIDv2 = DoVerifyESSCertIDv2();
		
    	try {
	    	// Calculate the hash of the encoded certificate.
	    	byte[] certHash = null;
	    	if (!verifyESSCertIDv2)
	    	{
		    	ByteArrayInputStream bais = new ByteArrayInputStream(encodedCertificate);
		        int bufferLength = 4096;
		        byte[] buffer = new byte[bufferLength];
		        DigestInputStream dis = new DigestInputStream(bais, MessageDigest.getInstance("SHA"));
		        while (buffer.length == dis.read(buffer, 0, buffer.length));
		        certHash = dis.getMessageDigest().digest();
	    	}
	        
	        AttributeTypeAndValue[] signedAttributes = m_sd.signerInfos.elements[0].signedAttrs.elements;
	        
	        // Search for the signing-certificate signed attribute.
	        for (int i = 0; i < signedAttributes.length; i++) {
	        	if (verifyESSCertIDv2 && Arrays.equals(signedAttributes[i].type.value, _TLCValues.id_aa_signingCertificateV2)) {
	        		// Decode the SigningCertificate ASN.1 type.
	        		Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(signedAttributes[i].value.value);
	        		SigningCertificateV2s signingCertificateV2 = new SigningCertificateV2s();
	        		signingCertificateV2.decode(decBuf);
	        		
	        		// Validate the hash of the encoded certificate.
	        		for (int j = 0; j < signingCertificateV2.elements.length; j++) {
	        			SigningCertificateV2 scv2 = signingCertificateV2.elements[j];
		        		if (containsSigner) {
		        			return isCertHashValid(scv2.certs.elements[0].certHash.value, encodedCertificate, scv2.certs.elements[0].hashAlgorithm);
		        		}
		        		else {
		        			for (int k = 1; k < scv2.certs.elements.length; k++) {
			        			if (isCertHashValid(scv2.certs.elements[k].certHash.value, encodedCertificate, scv2.certs.elements[k].hashAlgorithm)) {
			        				return true;
			        			}
		        			}
		        		}
	        		}
	        	}
	        	else if (!verifyESSCertIDv2 && Arrays.equals(signedAttributes[i].type.value, _TLCValues.id_aa_signingCertificate)) {
	        		// Decode the SigningCertificate ASN.1 type.
	        		Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(signedAttributes[i].value.value);
	        		SigningCertificates signingCertificate = new SigningCertificates();
	        		signingCertificate.decode(decBuf);
	        		
	        		// Validate the hash of the encoded certificate.
	        		for (int j = 0; j < signingCertificate.elements.length; j++) {
	        			SigningCertificate sc = signingCertificate.elements[j];
		        		if (containsSigner) {
		        			return Arrays.equals(certHash, sc.certs.elements[0].certHash.value);
		        		}
		        		else {
		        			for (int k = 1; k < sc.certs.elements.length; k++) {
			        			if (Arrays.equals(certHash, sc.certs.elements[k].certHash.value)) {
			        				return true;
			        			}
		        			}
		        		}
	        		}
	        	}
	        }
	        
	        if (!containsSigner) {
	        	// Look for the time attribute certificate in the "id-aa-ets-signerAttr" signed attribute.
		        signedAttributes = m_sd.signerInfos.elements[0].signedAttrs.elements;
		        for (int i = 0; i < signedAttributes.length; i++) {
		        	if (Arrays.equals(signedAttributes[i].type.value, _TLCValues.id_aa_ets_signerAttr)) {
		        		// Decode the SignerAttributes ASN.1 type.
		        		Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(signedAttributes[i].value.value);
		        		SignerAttributes signerAttributes = new SignerAttributes();
		        		signerAttributes.decode(decBuf);
		        		
		        		// Find the "AttributeCertificate" in the "SignerAttribute" in the "SignerAttributes" set of attributes.
		        		for (int j = 0; j < signerAttributes.elements.length; j++) {
		        			SignerAttribute signerAttribute = signerAttributes.elements[j];
		        			for (int k = 0; k < signerAttribute.elements.length; k++) {
		        				SignerAttribute_element signerAttributeElement = signerAttribute.elements[k];
		        				if (signerAttributeElement.getChoiceID() == SignerAttribute_element._CERTIFIEDATTRIBUTES) {
		        					Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
		        					AttributeCertificate element = (AttributeCertificate)signerAttributeElement.getElement();
		        					element.encode(encBuffer, true);
		        					byte[] encoded = encBuffer.getMsgCopy();
		        					if (Arrays.equals(encoded, encodedCertificate))
		        						return true;
		        				}
		        			}
		        		}
		        	}
		        }
	        }
    	}
    	catch (Asn1Exception e)
    	{
    		throw new DecodingException(e.getMessage());
    	}
    	catch (IOException e)
    	{
    		return false;
    	}
    	
		return false;
    }
    
    
    /**
     * Verifies that the signer certificate is contained in the <code>TimeStampToken</code>.
     *
     * @param encodedCertificate
     *  The DER-encoded certificate.
     *
     * @return
     *  <code>true</code> if the certificate is the signer certificate, <code>false</code> otherwise.
     *
     * @throws DecodingException
     *  If the certificate could not be decoded.
     */
    public boolean isSignerCertificate(byte[] encodedCertificate) throws DecodingException, NoSuchAlgorithmException
    {
    	return isContainedCertificate(encodedCertificate, true);
    }

    
    /**
     * Verifies that the time attribute certificate is contained in the <code>TimeStampToken</code>.
     *
     * @param encodedCertificate
     *  The DER-encoded certificate.
     *
     * @return
     *  <code>true</code> if the certificate is the time attribute certificate, <code>false</code> otherwise.
     *
     * @throws DecodingException
     *  If the certificate could not be decoded.
     */
    public boolean isTimeAttributeCertificate(byte[] encodedCertificate) throws DecodingException, NoSuchAlgorithmException
    {
    	return isContainedCertificate(encodedCertificate, false);
    }
    
    
    /**
     * Returns the DER-encoded signer certificate if it was included, <code>null</code> otherwise.
     *
     * @return
     *  The DER-encoded signer certificate that is used to sign this <code>TimeStampToken</code>. If there is no certificate present or
     *  it is of a type that is not supported, <code>null</code> will be returned. Only certificates of type <code>IssuerAndSerialNumber</code>
     *  are currently supported.
     *
     * @throws EncodingException
     *  If there is an encoding failure.
     *
     */
    public byte[] getEncodedSignerCertificate() throws InvalidCertificateException, EncodingException, NoSuchAlgorithmException
    {
        try {
            Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
            
            if (m_sd.signerInfos.elements[0].sid.getChoiceID() == SignerIdentifier._ISSUERANDSERIALNUMBER) {
                IssuerAndSerialNumber issuerAndSerialNumber = (IssuerAndSerialNumber)m_sd.signerInfos.elements[0].sid.getElement();
                
                // Search through the certificates to find the certificate with a matching serial number.
                for (int i = 0; m_sd.certificates != null && i < m_sd.certificates.elements.length; i++) {
                    if (m_sd.certificates.elements[i].getChoiceID() == CertificateChoices._CERTIFICATE) {
                        Certificate cert = (Certificate)m_sd.certificates.elements[i].getElement();
                        if (Arrays.equals(issuerAndSerialNumber.serialNumber.value, cert.tbsCertificate.serialNumber.value)) {
                            // Encode the signer certificate.
	                    	cert.encode(encBuffer, true);
	                    	byte[] encodedCertificate = encBuffer.getMsgCopy();
	                    	
	                    	if (isSignerCertificate(encodedCertificate)) {
	                    		return encodedCertificate;
	                    	}
	                    	else {
	                    		throw new InvalidCertificateException("The requested certificate is invalid. It doesn't match the ESSCertID" + (DoVerifyESSCertIDv2() ? "v2" : "") + " hash.");
	                    	}
                        }
                    }
                }
            }
            else if (m_sd.signerInfos.elements[0].sid.getChoiceID() == SignerIdentifier._SUBJECTKEYIDENTIFIER) {
                // A subjectKeyIdentifier signer identifier is not supported.
            }
        }
        catch (Asn1Exception e) {
            throw new EncodingException(e.getMessage());
        }
        catch (DecodingException e) {
        	return null;
        }
        
        // If the certificate was not found or is unsupported, null is returned.
        return null;
    }
    
    
    /**
     * Returns the signer certificate if it was included, <code>null</code> otherwise.
     *
     * @return
     *  The signer certificate in standard X509 format that is used to sign this <code>TimeStampToken</code>. If there is no certificate present or
     *  it is of a type that is not supported, <code>null</code> will be returned. Only certificates of type <code>IssuerAndSerialNumber</code>
     *  are currently supported.
     *
     * @throws EncodingException
     *  If there is an encoding failure.
     * @throws CertificateException
     *  If there is a certificate encoding failure.
     */
    public X509Certificate getSignerCertificate() throws EncodingException, CertificateException, InvalidCertificateException, NoSuchAlgorithmException
    {
        byte[] encodedCertificate = getEncodedSignerCertificate();
        if (encodedCertificate != null) {
            ByteArrayInputStream fis = new ByteArrayInputStream(encodedCertificate);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate)cf.generateCertificate(fis);
            return cert;
        }
        else {
            return null;
        }
    }
    
    
    private int findTACValidityPeriodBytes(byte encoded[], byte notBefore[], byte notAfter[])
    {
    	if (notBefore.length != 15)
    		return -1;
    	if (notAfter.length != 15)
    		return -1;
    	
    	for (int i = 0; i < encoded.length - 36; i++)
    	{
    		if (
    			encoded[i] == 0x30 &&
    			encoded[i+1] == 0x22 &&
    			encoded[i+2] == 0x18 &&
    			encoded[i+3] == 0x0f &&
    			encoded[i+4] == notBefore[0] &&
    			encoded[i+5] == notBefore[1] &&
    			encoded[i+6] == notBefore[2] &&
    			encoded[i+7] == notBefore[3] &&
    			encoded[i+8] == notBefore[4] &&
    			encoded[i+9] == notBefore[5] &&
    			encoded[i+10] == notBefore[6] &&
    			encoded[i+11] == notBefore[7] &&
    			encoded[i+12] == notBefore[8] &&
    			encoded[i+13] == notBefore[9] &&
    			encoded[i+14] == notBefore[10] &&
    			encoded[i+15] == notBefore[11] &&
    			encoded[i+16] == notBefore[12] &&
    			encoded[i+17] == notBefore[13] &&
    			encoded[i+18] == notBefore[14] &&
    			encoded[i+19] == 0x18 &&
    			encoded[i+20] == 0x0f &&
    			encoded[i+21] == notAfter[0] &&
    			encoded[i+22] == notAfter[1] &&
    			encoded[i+23] == notAfter[2] &&
    			encoded[i+24] == notAfter[3] &&
    			encoded[i+25] == notAfter[4] &&
    			encoded[i+26] == notAfter[5] &&
    			encoded[i+27] == notAfter[6] &&
    			encoded[i+28] == notAfter[7] &&
    			encoded[i+29] == notAfter[8] &&
    			encoded[i+30] == notAfter[9] &&
    			encoded[i+31] == notAfter[10] &&
    			encoded[i+32] == notAfter[11] &&
    			encoded[i+33] == notAfter[12] &&
    			encoded[i+34] == notAfter[13] &&
    			encoded[i+35] == notAfter[14]
    			)
    		{
    			return i;
    		}
    	}
    	
    	// Not found.
    	return -1;
    }
    

    /**
     * Returns the time attribute certificate included in this <code>TimeStampToken</code>.
     *
     * @return
     *  The time attribute certificate.
     *
     * @throws EncodingException
     *  If there is an encoding failure.
     * @throws InvalidCertificateException
     *  If the certificate hash does not match the corresponding signed attribute.
     */
	public byte[] getEncodedTimeAttributeCertificate() throws InvalidCertificateException, EncodingException, NoSuchAlgorithmException {
        try {
            // Zero seconds in the notBefore and/or notAfter date are temporarily set to 1 so that they get encoded,
            // and the encoded seconds digit is patched back to '0' afterwards.
            Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();

            for (int i = 0; m_sd.certificates != null && i < m_sd.certificates.elements.length; i++)
            {
            	// The time attribute certificate is carried as certificate choice 3 or 4.
            	if (m_sd.certificates.elements[i].getChoiceID() != CertificateChoices._V1ATTRCERT && m_sd.certificates.elements[i].getChoiceID() != CertificateChoices._V2ATTRCERT)
            		continue;

	            AttributeCertificate element = (AttributeCertificate)m_sd.certificates.elements[i].getElement();
	            
	            boolean timeValidityNotBeforeTime = false;
	            boolean timeValidityNotAfterTime = false;
	            if (element.acinfo.attrCertValidityPeriod.notBeforeTime.getSecond() == 0) {
	                timeValidityNotBeforeTime = true;
	                
	                element.acinfo.attrCertValidityPeriod.notBeforeTime.setSecond(1);
	            }
	            if (element.acinfo.attrCertValidityPeriod.notAfterTime.getSecond() == 0) {
	                timeValidityNotAfterTime = true;
	                
	                element.acinfo.attrCertValidityPeriod.notAfterTime.setSecond(1);
	            }
	
	            if (timeValidityNotBeforeTime || timeValidityNotAfterTime)
	            {
	            	// One or both time values are set to modify.
	            	int notBefore = element.acinfo.attrCertValidityPeriod.notBeforeTime.toString().getBytes("US-ASCII").length;
	            	int notAfter = element.acinfo.attrCertValidityPeriod.notAfterTime.toString().getBytes("US-ASCII").length;
	            	if (notBefore != 15 || notAfter != 15)
	            	{
	            		if (timeValidityNotBeforeTime)
	            		{
	            			timeValidityNotBeforeTime = false;
	            			element.acinfo.attrCertValidityPeriod.notBeforeTime.setSecond(0);
	            		}
	            		if (timeValidityNotAfterTime)
	            		{
	            			timeValidityNotAfterTime = false;
	            			element.acinfo.attrCertValidityPeriod.notAfterTime.setSecond(0);
	            		}
	            	}
	            }
	
	            element.encode(encBuffer, true);
	            byte[] encoded = encBuffer.getMsgCopy();
	            encoded[0] = 0x30; // Force the outer tag byte to SEQUENCE.
	            
	            if (timeValidityNotBeforeTime || timeValidityNotAfterTime)
	            {
		            int start = findTACValidityPeriodBytes(encoded, element.acinfo.attrCertValidityPeriod.notBeforeTime.toString().getBytes("US-ASCII"), element.acinfo.attrCertValidityPeriod.notAfterTime.toString().getBytes("US-ASCII"));
		            if (start != -1 && timeValidityNotBeforeTime)
		            {
		            	encoded[start + 17] = 0x30; // Last seconds digit of notBefore.
		            }
		            if (start != -1 && timeValidityNotAfterTime)
		            {
		            	encoded[start + 34] = 0x30; // Last seconds digit of notAfter.
		            }
		            // Set the seconds back to 0, so that the next call finds them as decoded.
		            if (timeValidityNotBeforeTime) element.acinfo.attrCertValidityPeriod.notBeforeTime.setSecond(0);
		            if (timeValidityNotAfterTime) element.acinfo.attrCertValidityPeriod.notAfterTime.setSecond(0);
	            }
	            
	            if (isTimeAttributeCertificate(encoded))
	            	return encoded;
	            else
	            	throw new InvalidCertificateException("The hash of the certificate does not match the corresponding signed attribute (ESSCertID" + (DoVerifyESSCertIDv2() ? "v2" : "") + ").");
	        }
            
            // Look for the time attribute certificate in the "id-aa-ets-signerAttr" signed attribute.
            AttributeTypeAndValue[] signedAttributes = m_sd.signerInfos.elements[0].signedAttrs.elements;
            for (int i = 0; i < signedAttributes.length; i++) {
            	if (Arrays.equals(signedAttributes[i].type.value, _TLCValues.id_aa_ets_signerAttr)) {
            		// Decode the SignerAttributes ASN.1 type.
            		Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(signedAttributes[i].value.value);
            		SignerAttributes signerAttributes = new SignerAttributes();
            		signerAttributes.decode(decBuf);
            		
            		// Find the "AttributeCertificate" in the "SignerAttribute" in the "SignerAttributes" set of attributes.
            		for (int j = 0; j < signerAttributes.elements.length; j++) {
            			SignerAttribute signerAttribute = signerAttributes.elements[j];
            			for (int k = 0; k < signerAttribute.elements.length; k++) {
            				SignerAttribute_element signerAttributeElement = signerAttribute.elements[k];
            				if (signerAttributeElement.getChoiceID() == SignerAttribute_element._CERTIFIEDATTRIBUTES) {
            					AttributeCertificate element = (AttributeCertificate)signerAttributeElement.getElement();

            					element.encode(encBuffer, true);
            					return encBuffer.getMsgCopy();
            				}
            			}
            		}
            	}
            }
        }
        catch (Asn1Exception e) {
            throw new EncodingException(e.getMessage());
        }
        catch (DecodingException e) {
        	return null;
		} catch (IOException e) {
        	return null;
		}
        
        // If the certificate was not found or is unsupported, null is returned.
        return null;
	}
	

    /**
     * Verifies the digital signature of this <code>TimeStampToken</code> using the enclosed signer certificate.
     *
     * @return
     *  <code>true</code> if the signature was successfully verified, <code>false</code> otherwise.
     *
     * @throws EncodingException
     *  If there is a <code>EncodingException</code> failure.
     * @throws NoSuchAlgorithmException
     *  If an algorithm is not supported.
     * @throws CertificateException
     *  If there is a certificate failure.
     * @throws SignatureException
     *  If there is a signature verification failure.
     */
    public boolean verifySignature() throws EncodingException, NoSuchAlgorithmException, CertificateException, SignatureException, InvalidCertificateException
    {
        X509Certificate signerCertificate = getSignerCertificate();
        if (signerCertificate != null) {
            return verifySignature(signerCertificate, false);
        }
        else {
        	throw new InvalidCertificateException("Time-stamp does not contain a signer certificate.");
        }
    }
    
    
    /**
     * Verifies the digital signature of this <code>TimeStampToken</code> using the specified certificate.
     *
     * @param signerCertificate
     *  The certificate of the signer of this <code>TimeStampToken</code>.
     *
     * @return
     *  <code>true</code> if the signature was successfully verified, <code>false</code> otherwise.
     *
     * @throws EncodingException
     *  If there is an encoding failure.
     * @throws NoSuchAlgorithmException
     *  If an algorithm is not supported.
     * @throws CertificateException
     *  If there is a certificate failure.
     * @throws SignatureException
     *  If there is a signature verification failure.
     */
    public boolean verifySignature(X509Certificate signerCertificate) throws EncodingException, NoSuchAlgorithmException, CertificateException, SignatureException, InvalidCertificateException
    {
    	return verifySignature(signerCertificate, true);
    }
    
    
    /**
     * Verifies the digital signature of this <code>TimeStampToken</code> using the specified certificate.
     *
     * @param signerCertificate
     *  The certificate of the signer of this <code>TimeStampToken</code>.
     * @param checkSigner
     *  If <code>true</code>, the ESSCertID signed attribute will be checked.
     *
     * @return
     *  <code>true</code> if the signature was successfully verified, <code>false</code> otherwise.
     *
     * @throws EncodingException
     *  If there is an encoding failure.
     * @throws NoSuchAlgorithmException
     *  If an algorithm is not supported.
     * @throws CertificateException
     *  If there is a certificate failure or if the <code>X509Certificate</code> could not be obtained.
     * @throws SignatureException
     *  If there is a signature verification failure.
     */
    private boolean verifySignature(X509Certificate signerCertificate, boolean checkSigner) throws EncodingException, NoSuchAlgorithmException, CertificateException, SignatureException, InvalidCertificateException
    {
        try {
            MessageDigest messageDigest = null;
            SignerInfo signerInfo = m_sd.signerInfos.elements[0];
            
            // Check if the certificate specified was included in the time-stamp token.
        	if (checkSigner && !isContainedCertificate(signerCertificate.getEncoded(), true))
        		return false;
            
            byte[] verifyData;
            if (signerInfo.signedAttrs != null) {
                verifyData = null;

                // Verify the content hash.
                // Determine the digest algorithm used.
                if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.sha_1))
                    messageDigest = MessageDigest.getInstance("SHA");
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.md5))
                    messageDigest = MessageDigest.getInstance("MD5");
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha256))
                	messageDigest = MessageDigest.getInstance("SHA-256");
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha384))
                	messageDigest = MessageDigest.getInstance("SHA-384");
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha512))
                	messageDigest = MessageDigest.getInstance("SHA-512");
                else 
                	throw new NoSuchAlgorithmException("Time-stamp digest algorithm not supported.");

            	byte[] content = m_sd.encapContentInfo.eContent.value;
            	ByteArrayInputStream stream = new ByteArrayInputStream(content);
                int bufferLength = 1024;
                byte[] buffer = new byte[bufferLength];
            	DigestInputStream dis = new DigestInputStream(stream, messageDigest);
            	while (buffer.length == dis.read(buffer, 0, buffer.length));
                byte[] md = dis.getMessageDigest().digest();

                // Validate the message digest in the signedAttrs field against the hash calculated on the eContent field.
                AttributeTypeAndValue[] signedAttributes = m_sd.signerInfos.elements[0].signedAttrs.elements;
                for (int i = 0; i < signedAttributes.length; i++) {
                    if (Arrays.equals(signedAttributes[i].type.value, _TLCValues.id_messageDigest)) {
                        Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(signedAttributes[i].value.value);
                    	AttrMessageDigest attrMessageDigest = new AttrMessageDigest();
                    	attrMessageDigest.decode(decBuf);
                        if (!Arrays.equals(attrMessageDigest.elements[0].value, md))
                            return false;
                    }
                }
                
                // Encode the signedAttributes set using the given encoding rules.
                Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
	            signerInfo.signedAttrs.encode(encBuffer, true);
	            verifyData = encBuffer.getMsgCopy();
            }
            else {
            	verifyData = m_sd.encapContentInfo.eContent.value;
            }

            String signatureAlgorithm = "";
            if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.rsaEncryption)) {
                if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.sha_1))
                    signatureAlgorithm = "SHA1withRSA";
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.md5))
                    signatureAlgorithm = "MD5withRSA";
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha256))
                	signatureAlgorithm = "SHA256withRSA";
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha384))
                	signatureAlgorithm = "SHA384withRSA";
                else if (Arrays.equals(m_sd.signerInfos.elements[0].digestAlgorithm.algorithm.value, _TLCValues.id_sha512))
                	signatureAlgorithm = "SHA512withRSA";
                else 
                	throw new NoSuchAlgorithmException("Time-stamp digest algorithm not supported.");
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.sha1WithRSAEncryption)) {
                signatureAlgorithm = "SHA1withRSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.md5WithRSAEncryption)) {
                signatureAlgorithm = "MD5withRSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.id_dsa_with_sha1)) {
                signatureAlgorithm = "SHA1withDSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.id_dsa_with_sha256)) {
                signatureAlgorithm = "SHA256withDSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.sha256WithRSAEncryption)) {
                signatureAlgorithm = "SHA256withRSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.sha384WithRSAEncryption)) {
                signatureAlgorithm = "SHA384withRSA";
            }
            else if (Arrays.equals(signerInfo.signatureAlgorithm.algorithm.value, _TLCValues.sha512WithRSAEncryption)) {
                signatureAlgorithm = "SHA512withRSA";
            }
            else {
            	throw new NoSuchAlgorithmException("Time-stamp signature algorithm not supported.");
            }
            
            // Verify the signature of the signedAttributes set or the eContent field.
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initVerify(signerCertificate.getPublicKey());
            signature.update(verifyData);
            return signature.verify(signerInfo.signature.value);
        }
        catch (Asn1Exception e) {
            throw new EncodingException(e.getMessage());
        }
        catch (InvalidKeyException e) {
        	throw new InvalidCertificateException(e.getMessage());
		}
        catch (DecodingException e) {
        	return false;
		} catch (IOException e) {
        	return false;
		}
    }
    
    
    /**
     * Converts the byte array to a Hex String.
     */
    public static String toHexString(byte[] bs)
    {
        String result = "";
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bs));
            while (in.available() > 0) {
                int b = in.readUnsignedByte();
                if (b < 16)
                    result += "0" + Integer.toHexString(b);
                else {
                    result += Integer.toHexString(b);
                }
            }
        }
        catch (IOException e) {}
        return result;
    }
    
    
    /**
     * Converts the eContentType to the id-data object identifier.
     *
     * @return
     *  The DER-encoded <code>TimeStampToken</code> with the eContentType id-data.
     *
     * @throws DecodingException
     *  If there is a decoding failure.
     * @throws IOException
     *  If there is an I/O error.
     */
    public static byte[] changeEncapContentTypeToData(byte[] encodedToken) throws DecodingException, IOException
    {
        try {
            // Decode the ContentInfo data type of the time-stamp token.
            Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(encodedToken);
            velberen.TimeStampToken tst = new velberen.TimeStampToken();
            tst.decode(decBuf);
            
            // Decode the SignedData type that is enclosed in the ContentInfo.
            decBuf = new Asn1BerDecodeBuffer(tst.content.value);
            SignedData sd = new SignedData();
            sd.decode(decBuf);
            
            Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
            sd.encapContentInfo.eContentType.value = _TLCValues.id_data; // Change the eContentType to id-data.
            setVersion(sd);
	        sd.encode(encBuffer, true);
	        tst.content.value = encBuffer.getMsgCopy();
	
	        encBuffer.reset();
	        tst.encode(encBuffer, true);
            return encBuffer.getMsgCopy();
        }
        catch (Asn1Exception e) {
            throw new DecodingException(e.getMessage());
        }
    }
    
    
    /**
     * Removes the time attribute certificate from the <code>TimeStampToken</code>.
     *
     * @return
     *  The DER-encoded <code>TimeStampToken</code> without a time attribute certificate.
     *
     * @throws DecodingException
     *  If there is a decoding failure.
     * @throws IOException
     *  If there is an I/O error.
     */
    public static byte[] removeTimeAttributeCertificate(byte[] encodedToken) throws DecodingException, IOException
    {
        try {
            // Decode the ContentInfo data type of the time-stamp token.
            Asn1BerDecodeBuffer decBuf = new Asn1BerDecodeBuffer(encodedToken);
            velberen.TimeStampToken tst = new velberen.TimeStampToken();
            tst.decode(decBuf);
            
            // Decode the SignedData type that is enclosed in the ContentInfo.
            decBuf = new Asn1BerDecodeBuffer(tst.content.value);
            SignedData sd = new SignedData();
            sd.decode(decBuf);
            
            LinkedList<CertificateChoices> simpleCertChoicesList = new LinkedList<CertificateChoices>();
            for (int i = 0; sd.certificates != null && i < sd.certificates.elements.length; i++)
            {
            	if (sd.certificates.elements[i].getChoiceID() != CertificateChoices._V1ATTRCERT && sd.certificates.elements[i].getChoiceID() != CertificateChoices._V2ATTRCERT)
            		simpleCertChoicesList.add(sd.certificates.elements[i]);
            }
            
            CertificateChoices[] simpleCertChoices = new CertificateChoices[simpleCertChoicesList.size()];
            simpleCertChoicesList.toArray(simpleCertChoices);
            if (sd.certificates != null)
            	sd.certificates.elements = simpleCertChoices;
            
            setVersion(sd);
            Asn1BerEncodeBuffer encBuffer = new Asn1BerEncodeBuffer();
	        sd.encode(encBuffer, true);
	        tst.content.value = encBuffer.getMsgCopy();
	
	        encBuffer.reset();
	        tst.encode(encBuffer, true);
            return encBuffer.getMsgCopy();
        }
        catch (Asn1Exception e) {
            throw new DecodingException(e.getMessage());
        }
    }

    
    /**
     * Sets the SignedData version from the certificate types, the eContentType and the signer info versions.
     */
    private static void setVersion(SignedData sd) {
		sd.version.value = 1;
        if (sd.certificates != null) {
	        for (int i = 0; i < sd.certificates.elements.length; i++) {
	        	if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._V1ATTRCERT)
	        	{
	        		if (sd.version.value < 3) sd.version.value = 3;
	        	}
	        	else if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._V2ATTRCERT)
	        	{
	        		if (sd.version.value < 4) sd.version.value = 4;
	        	}
	        	else if (sd.certificates.elements[i].getChoiceID() == CertificateChoices._OTHER)
	        	{
	        		sd.version.value = 5;
	        	}
	        }
	        if (sd.version.value != 1)
	        	return;
        }
        
        if (!Arrays.equals(sd.encapContentInfo.eContentType.value, _TLCValues.id_data)) {
        	sd.version.value = 3;
        	return;
        }

        for (int i = 0; i < sd.signerInfos.elements.length; i++) {
        	if (sd.signerInfos.elements[i].version.value != 1) {
        		sd.version.value = 3;
        		return;
        	}
        }
		
	}

}
