/*
 * Checked TTIException holding the request and response nonces in public fields; the message
 * embeds both, printing null for an absent one.
 */
package com.telvenix.tti;

import java.math.BigInteger;

public class InvalidNonceException extends TTIException
{
	public BigInteger requestNonce;
	public BigInteger responseNonce;

	public InvalidNonceException(BigInteger requestNonce, BigInteger responseNonce) {
        super( "Nonce mismatch: request nonce = " + requestNonce + ", response nonce = " + responseNonce );
	    this.requestNonce = requestNonce;
	    this.responseNonce = responseNonce;
	}	
}
