package com.brivivel.android.app.rpc;

import app.rpc.RpcResponseCallback;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSource;

/**
 * Sends RpcApi's calls to the backend: JSON-RPC 2.0 over HTTP, {@code POST <base url>/rpc} with
 * {@code {"jsonrpc":"2.0","id":n,"method":name,"params":[...]}}; the answer is {@code {"result":...}}, or a
 * non-2xx status with {@code {"error":{"code","message","payload"}}}.
 * The base URL is the system property {@value #URL_PROPERTY}, by default this machine.
 */
public class RpcApiClient {

    public static final String URL_PROPERTY = "brivivel.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8079";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient client;
    public final ObjectMapper mapper;
    /**
     * Request ids, from 1, one per call of this client. AtomicInteger wraps past
     * Integer.MAX_VALUE.
     */
    public final AtomicInteger ids = new AtomicInteger();

    public RpcApiClient(OkHttpClient client, ObjectMapper mapper) {
        this.client = client;
        this.mapper = mapper;
    }

    public static String baseUrl() {
        // Read at each call, so a changed property applies to the next request.
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }

    public <T> Single<T> call(RpcRequest request, Type type, RpcHeaders headers) {
        // Built and sent only on subscription. Each subscription sends a new call with a new id.
        return Single.create(emitter -> {
            ObjectNode body = mapper.createObjectNode();
            body.put("jsonrpc", "2.0");
            body.put("id", ids.incrementAndGet());
            body.put("method", request.name);
            body.set("params", mapper.valueToTree(request.params));
            Headers httpHeaders = headers.toHttpHeaders();
            Call call = client.newCall(new Request.Builder()
                    .url(baseUrl() + "/rpc")
                    .headers(httpHeaders)
                    .post(RequestBody.create(JSON, mapper.writeValueAsBytes(body)))
                    .build());
            // Disposing the Single cancels the HTTP call.
            emitter.setCancellable(call::cancel);
            call.enqueue(new RpcResponseCallback(this, emitter, type, request.name, httpHeaders));
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseResult(RpcApiClient client, BufferedSource source, Type type) throws IOException {
        // path() gives a missing node rather than null when "result" is absent.
        JsonNode result = client.mapper.readTree(source.inputStream()).path("result");
        if (type == Object.class && (result.isNull() || result.isMissingNode())) {
            // a call without a result (Completable): the node stands for "done", as a Single can't carry null
            return (T) result;
        }
        // Any other case binds the result node to the type. For Object.class with a result this
        // gives Jackson's plain value (map, list, string, number or boolean).
        return (T) client.mapper.readValue(client.mapper.treeAsTokens(result), client.mapper.constructType(type));
    }
}
