/*
 * Provides a session id for RPC requests, persisting both the session id and the device id through
 * Persister. A lookup first uses a stored session id. Without one, it restores a session for the
 * stored device id, or, with no device id either, registers the device and stores the new device
 * id and session. getSessionId wraps this lookup in a cached Single guarded by sessionIdSyncObj,
 * so concurrent subscribers share one lookup. updateSessionId writes under the same lock.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.DeviceSessionIdsResponse;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

@AppScope
public class SessionManager {

    /**
     * Lock for the cached lookup reference in getSessionId and for writes of the stored session
     * id.
     */
    public final Object sessionIdSyncObj = new Object();

    public final Persister persister;
    public final RpcApiClient rpcApiClient;
    public final RpcHeaders defaultHeaders;

    public SessionManager(
            @ForApplication Persister persister,
            RpcApiClient rpcApiClient,
            RpcHeaders defaultHeaders) {
        this.persister = persister;
        this.rpcApiClient = rpcApiClient;
        this.defaultHeaders = defaultHeaders;
    }

    private Single<String> getLastSession(Callable<AccessSettings.State> getState) {
        // Deferred so the persister is read at each subscription rather than when the Single is
        // built.
        return Single.defer(() -> {
            String sessionId = persister.load(StorageKeys.SESSION_ID);
            if(sessionId == null) {
                // Settings are read only on this path, when no session id is stored.
                AccessSettings.State state = getState.call();
                String deviceId = persister.load(StorageKeys.DEVICE_ID);
                if (deviceId == null) {
                    Single<DeviceSessionIdsResponse> registrationResult = registerWithSession(state.accessHash());
                    return registrationResult
                            .doOnSuccess((DeviceSessionIdsResponse deviceSession) -> {
                                // The device id is saved before the session id, so a later lookup
                                // without a session takes the restore path instead of registering
                                // again.
                                persister.save(StorageKeys.DEVICE_ID, deviceSession.device);
                                updateSessionId(deviceSession.session);
                            })
                            .map((DeviceSessionIdsResponse deviceSession) -> deviceSession.session);
                } else {
                    return restoreSession(state.accessHash(), deviceId)
                            .doOnSuccess(this::updateSessionId);
                }
            } else {
                return Single.just(sessionId);
            }
        });
    }

    private Single<DeviceSessionIdsResponse> registerWithSession(String accessHash) {
        final RpcHeaders headersWithAccess = defaultHeaders.toBuilder()
                .access(accessHash)
                .build();

        return this.rpcApiClient.call(
                new RpcRequest(
                        "device.registerWithSession",
                        Arrays.asList(new Object[]{"android", "v2.8.1.2", "1"})
                ),
                DeviceSessionIdsResponse.class,
                headersWithAccess);
    }

    /**
     * @param accessHash access hash
     * @param deviceId device id
     * @return single of restored session
     */
    private Single<String> restoreSession(String accessHash, String deviceId) {
        final RpcHeaders headersWithAccess = defaultHeaders.toBuilder()
                .access(accessHash)
                .device(deviceId)
                .build();

        // The String result is the session id, which the caller then persists through
        // updateSessionId.
        return this.rpcApiClient.call(
                new RpcRequest("device.restoreSession"),
                String.class,
                headersWithAccess);
    }

    public Single<String> getSessionId(Callable<AccessSettings.State> getState) {
        // Each getSessionId call gets its own reference, so only subscribers of the same returned
        // Single share a lookup.
        final AtomicReference<Single<String>> cachedSession = new AtomicReference<>();

        // Subscribers share one cached session lookup until it is disposed
        return Single.create((SingleEmitter<String> sessionEmitter) -> {
            synchronized (sessionIdSyncObj) {
                Single<String> single = cachedSession.get();
                if(single == null) {
                    // cache() runs the lookup once and replays its result, error included, to
                    // later subscribers. When a disposal clears the reference, the next subscriber
                    // starts a fresh lookup.
                    single = getLastSession(getState)
                            .cache()
                            .doOnDispose(() -> {
                                // Takes the same lock so clearing cannot interleave with the
                                // check-and-set above.
                                synchronized (sessionIdSyncObj) {
                                    cachedSession.set(null);
                                }
                            });

                    cachedSession.set(single);
                }

                // The first subscription to a new cached Single starts the lookup while the lock
                // is still held.
                single.subscribe(new SessionEmitterObserver(this, sessionEmitter));
            }
        });
    }

    /**
     * Does not clear a cached lookup, so subscribers to one that is still cached keep receiving
     * its earlier value.
     */
    public void updateSessionId(String sessionId) {
        synchronized (sessionIdSyncObj) {
            persister.save(StorageKeys.SESSION_ID, sessionId);
        }
    }
}
