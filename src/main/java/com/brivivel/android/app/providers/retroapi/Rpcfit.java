/*
 * Turns an annotated service interface into a working client. create scans the interface once,
 * builds an RpcCall for each method, and returns a dynamic proxy whose handler turns every
 * invocation into an RpcRequest for the shared RequestManager. The handler filters optional
 * arguments and picks the registered or unregistered path from the method's session settings. For
 * registered calls it sets the event header from a leading @RPCEvent argument or from the injected
 * current event id. Completable methods go through the same Single-based path and are converted at
 * the end.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Completable;
import rx.Single;

public class Rpcfit {
    public final String currentEventId;
    public final RequestManager requestManager;

    public Rpcfit(@EventId String currentEventId, RequestManager requestManager) {
        this.currentEventId = currentEventId;
        this.requestManager = requestManager;
    }

    /**
     * getDeclaredMethods covers only methods declared on the interface itself. Any invalid method
     * aborts the whole scan, so errors surface at create time rather than on the first call.
     */
    private <T> HashMap<Method, RpcCall> buildRpcCalls(Class<T> service) {
        HashMap<Method, RpcCall> result = new HashMap<>();

        for (Method method : service.getDeclaredMethods()) {
            RPC rpcAnnotation = method.getAnnotation(RPC.class);

            // error always throws, so the next line is never reached with a null annotation.
            if (rpcAnnotation == null) {
                error(String.format("Method %s in interface %s must be annotated with %s", method, service, RPC.class));
            }

            String rpcName = rpcAnnotation.value();

            Type resultType = null; // no result
            Class<?> returnType = method.getReturnType();
            if (returnType.equals(Single.class)) {
                // For Single<ListResponse<Briefcase>> this yields the ParameterizedType
                // ListResponse<Briefcase>, which keeps the generic argument for decoding; for
                // Single<Profile> it yields Profile.class.
                resultType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            } else if (returnType.equals(Completable.class)) {
                //OK
            } else {
                error("Every call should return Single or Completable");
            }

            Annotation[][] parameterAnnotations = method.getParameterAnnotations();

            // A new SessionConfig is built for each method, so each method holds its own updater
            // instance.
            SessionConfig sessionConfig = new SessionConfig(method.getAnnotation(RPCSession.class));

            result.put(method, new RpcCall(rpcName, sessionConfig, parameterAnnotations, resultType));
        }

        return result;
    }

    private <T> T createImplementationInstance(final Class<T> service, final HashMap<Method, RpcCall> rpcCalls) {
        // Invocations are looked up by their Method object, so overloads sharing one RPC name
        // resolve to separate RpcCall entries.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> handleRpcCall(rpcCalls.get(method), args));
    }

    /**
     * For example, joinEvent("e", null) has an optional null at index 1, which gives ["e"]. A null
     * at a non-optional position is kept as a null element.
     */
    private List<Object> createRpcParams(RpcCall call, Object[] args) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (call.hasParamAnnotation(i, RPCOptional.class)) {
                if (args[i] == null) {
                    continue;
                }
            }
            result.add(args[i]);
        }
        return result;
    }

    private void error(String message) {
        throw new IllegalArgumentException(message);
    }

    private Object handleRpcCall(RpcCall call, Object[] args) {
        // A proxy invocation of a method with no parameters passes null args, so an empty list is
        // used instead.
        List<Object> rpcArgs = args == null ? Collections.emptyList() : createRpcParams(call, args);

        Object result;
        if (call.session.sessionRequired) {
            result = registeredRequest(call, rpcArgs);
        } else {
            result = unregisteredRequest(call, rpcArgs);
        }

        // Completable methods were requested with Object.class, so the Single is converted and its
        // value dropped.
        return call.returnsValue ? result : ((Single) result).toCompletable();
    }

    private <T> Single<T> registeredRequest(RpcCall call, List<Object> rpcArgs) {
        RpcHeaders.Builder headersBuilder = requestManager.headersBuilder();
        RpcRequest request;

        // For example, getOrCreateConversation("e1", "p2") gives rpcArgs ["e1", "p2"]: the header
        // gets e1 and the request is sent with ["p2"].
        if (call.eventIdFirst) {
            // first argument should be event-id
            headersBuilder.event((String) rpcArgs.get(0));
            request = new RpcRequest(call.rpcName, rpcArgs.subList(1, rpcArgs.size()));
        } else {
            headersBuilder.event(currentEventId);
            request = new RpcRequest(call.rpcName, rpcArgs);
        }

        return requestManager.registeredRequest(
                request,
                call.session.sessionUpdater,
                headersBuilder.build(),
                call.resultType);
    }

    /**
     * No event header is set on this path; the builder from requestManager is built as it is.
     */
    private <T> Single<T> unregisteredRequest(RpcCall call, List<Object> rpcArgs) {
        RpcHeaders.Builder headersBuilder = requestManager.headersBuilder();

        RpcRequest request = new RpcRequest(call.rpcName, rpcArgs);

        return requestManager.unregisteredRequest(
                request,
                call.session.sessionUpdater,
                headersBuilder.build(),
                call.resultType);
    }

    /**
     * Each call rescans the interface and instantiates fresh session updaters, so repeated calls
     * produce independent proxies.
     */
    public <T> T create(Class<T> service) {
        HashMap<Method, RpcCall> rpcCalls = buildRpcCalls(service);
        return createImplementationInstance(service, rpcCalls);
    }

    static class SessionConfig {
        public final boolean sessionRequired;
        public final SessionUpdater sessionUpdater;

        public SessionConfig(RPCSession rpcSession) {
            if (rpcSession == null) {
                sessionRequired = true;
                sessionUpdater = new DefaultSessionUpdater();

            } else {
                sessionRequired = rpcSession.value();

                try {
                    // Class.newInstance needs an accessible no-argument constructor; any failure
                    // is rethrown as IllegalArgumentException during create.
                    sessionUpdater = (SessionUpdater) rpcSession.sessionUpdater().newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException("Unable to instatiate class: " + rpcSession.sessionUpdater(), e);
                }
            }
        }
    }

    static class RpcCall {
        public final String rpcName;
        public final SessionConfig session;

        /**
         * Flag, indicating if service returns void or value
         */
        public final boolean returnsValue;

        /**
         * Type of return-value
         */
        public final Type resultType;
        /**
         * Indexed by parameter position and then by annotation, as returned by
         * Method.getParameterAnnotations.
         */
        public final Annotation[][] parameterAnnotations;

        /**
         * True, if first parameter of the call is tagged
         * with {@link RPCEvent}
         */
        public final boolean eventIdFirst;

        public RpcCall(String rpcName, SessionConfig session, Annotation[][] parameterAnnotations, Type resultType) {
            this.rpcName = rpcName;
            this.session = session;
            this.returnsValue = resultType != null;
            // Completable methods pass Object.class, so a result type is always present for the
            // request manager.
            this.resultType = resultType != null ? resultType : Object.class;
            this.parameterAnnotations = parameterAnnotations;
            // Only position 0 is checked, so @RPCEvent on a later parameter is ignored and that
            // value is sent as an ordinary argument.
            this.eventIdFirst = hasParamAnnotation(0, RPCEvent.class);
        }

        public final boolean hasParamAnnotation(int i, Class<? extends Annotation> annotation) {
            Annotation result = null;
            // With no parameters the array is empty and the lookup returns false instead of
            // indexing out of range; the callers pass i within the parameter count.
            if (parameterAnnotations.length > 0) {
                Annotation[] paramAnnotations = parameterAnnotations[i];
                for (int j = 0; j < paramAnnotations.length; j++) {
                    if (annotation.isInstance(paramAnnotations[j])) {
                        result = paramAnnotations[j];
                        break;
                    }
                }
            }
            return result != null;
        }
    }
}
