/*
 * Carries the refused call's name and its HTTP status next to the message, so handlers of the
 * SecurityApiException parent can report which request failed.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.providers.SecurityApiException;

/** A call refused with HTTP 403 "Invalid Access Code". */
public class SecurityRpcException extends SecurityApiException {

    public final String requestName;
    public final int httpCode;

    public SecurityRpcException(String message, String requestName, int httpCode) {
        super(message);
        this.requestName = requestName;
        this.httpCode = httpCode;
    }
}
