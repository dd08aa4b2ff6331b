/*
 * Jackson can fill the public fields by name, ignoreUnknown lets extra error members pass without
 * failing, and the no-argument constructor lets the mapper instantiate it.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

/** The "error" member of a failed JSON-RPC answer. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcError<T> {

    public int code;
    public String message;
    public JsonNode payload;

    public RpcError() {
    }

    @Override
    public String toString() {
        return "RpcError{code=" + code + ", message=" + message + ", payload=" + payload + "}";
    }
}
