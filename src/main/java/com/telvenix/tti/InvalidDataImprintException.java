/*
 * Checked TTIException carrying both imprints that failed to match in public fields, so a handler
 * can inspect the request and response values.
 */
package com.telvenix.tti;

public class InvalidDataImprintException extends TTIException
{
    public DataImprint requestImprint;
    public DataImprint responseImprint;

    public InvalidDataImprintException(DataImprint requestImprint, DataImprint responseImprint) {
        super( "The DataImprint in the request does not match that in the response." );
        this.requestImprint = requestImprint;
        this.responseImprint = responseImprint;
    }
}
