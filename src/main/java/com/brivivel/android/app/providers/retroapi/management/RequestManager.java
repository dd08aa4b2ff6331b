/*
 * Runs RPC calls through AccessManager and exposes them as RxJava 1 Singles. A registered request
 * carries both session id and access hash, and an unregistered one carries only the access hash.
 * In both cases the headers are completed first, then rpcCall sends the request through the RPC
 * client. Failures of the RPC call itself are also published on a shared stream, and
 * headersBuilder gives callers a starting point built from the default headers.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

import java.lang.reflect.Type;

public class RequestManager {

    public final AccessManager accessManager;
    public final RpcHeaders defaultHeaders;
    public final RpcApiClient rpcClient;

    /**
     * Receives only failures from rpcCall, not errors from the session lookup or settings read.
     * Only observers subscribed at the moment of failure get them.
     */
    public final PublishProcessor<Throwable> errors;

    public RequestManager(AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcClient) {
        this.accessManager = accessManager;
        this.defaultHeaders = defaultHeaders;
        this.rpcClient = rpcClient;

        this.errors = PublishProcessor.create();
    }

    public <T> rx.Single<T> registeredRequest(
            RpcRequest rpcRequest,
            SessionUpdater sessionUpdater,
            RpcHeaders requestHeaders,
            Type tokenType) {

        // Converted to an RxJava 1 Single, so nothing is sent until it is subscribed. tokenType
        // tells the client how to read the result.
        return RxJavaInterop
                .toV1Single(
                        accessManager
                                .withSession(requestHeaders,
                                        sessionUpdater,
                                        (RpcHeaders headersWithSession) -> rpcCall(rpcRequest,
                                                headersWithSession,
                                                tokenType)));
    }

    public <T> rx.Single<T> unregisteredRequest(
            RpcRequest rpcRequest,
            SessionUpdater onSuccess,
            RpcHeaders requestHeaders,
            Type tokenType) {
        // Same flow as registeredRequest, except that no session id is looked up or added to the
        // headers.
        return RxJavaInterop
                .toV1Single(
                        accessManager
                                .noSession(requestHeaders,
                                        onSuccess,
                                        (RpcHeaders headersWithSession) -> rpcCall(rpcRequest,
                                                headersWithSession,
                                                tokenType)));
    }

    /**
     * The error is forwarded to errors and still passed on to the request's subscriber.
     */
    private <T> Single<T> rpcCall(RpcRequest rpcRequest, RpcHeaders headers, Type type) {
        return rpcClient.<T>call(rpcRequest, type, headers)
                .doOnError(errors::onNext);
    }

    public Observable<Throwable> errors() {
        return errors.toObservable();
    }

    /**
     * Gives callers a builder started from the default headers, to pass in as requestHeaders.
     */
    public RpcHeaders.Builder headersBuilder() {
        return defaultHeaders.toBuilder();
    }
}
