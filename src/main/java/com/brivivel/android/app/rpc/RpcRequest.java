package com.brivivel.android.app.rpc;

import java.util.Collections;
import java.util.List;

/** One JSON-RPC call: the method name and its positional parameters. */
public class RpcRequest {

    public final String name;
    public final List<Object> params;

    public RpcRequest(String name, List<Object> params) {
        this.name = name;
        this.params = params;
    }

    /**
     * A call without parameters gets an immutable empty list, never null.
     */
    public RpcRequest(String name) {
        this(name, Collections.emptyList());
    }
}
