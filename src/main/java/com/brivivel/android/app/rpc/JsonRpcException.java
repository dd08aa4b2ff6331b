package com.brivivel.android.app.rpc;

/** A call that the backend answered with a JSON-RPC error. */
public class JsonRpcException extends RuntimeException {

    public final RpcError mRpcError;
    public final String requestName;

    public JsonRpcException(RpcError rpcError, String requestName) {
        // Message "<request>: <error>". With the one-argument constructor the request part reads
        // "null".
        super(requestName + ": " + rpcError);
        this.mRpcError = rpcError;
        this.requestName = requestName;
    }

    public JsonRpcException(RpcError rpcError) {
        this(rpcError, null);
    }
}
