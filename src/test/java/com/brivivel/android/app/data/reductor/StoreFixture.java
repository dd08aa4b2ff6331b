/*
 * Gives each test a real global store and stage dispatcher plus helpers to drive them. Both
 * constructors build the store from the given epics, an in-memory persister and the flavor state
 * reducer, then derive the stage dispatcher and cursor from that same store for APP_ID and
 * EVENT_ID, so stage and global actions change one state. rpcApi makes a dynamic proxy returning
 * canned answers by method name, rpcError builds the exception those answers often carry, and
 * await pumps the Robolectric main looper for asynchronous epics.
 */
package com.brivivel.android.app.data.reductor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKey;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Builds the app's global store the way {@link AppReductorModule} and {@link FlavorAppReductorModule} build it,
 * and the app stage dispatcher and cursor the way {@link ReductorModule} builds them, with an in-memory
 * persister and a hand-written {@link RpcApi}.
 */
final class StoreFixture {

    /**
     * The pair both the stage dispatcher and the stage cursor are built for; stage epics must be
     * started for the same pair.
     */
    static final String APP_ID = "app-1";
    static final String EVENT_ID = "event-1";

    final InMemoryPersister persister;
    final AppReductorModule appModule = new AppReductorModule();
    final ReductorModule stageModule = new ReductorModule();
    final Store<GlobalAppState> store;
    final Dispatcher stageDispatcher;
    final Cursor<AppStageState> stageCursor;

    StoreFixture(GlobalAppEpic... epics) {
        this(new InMemoryPersister(), epics);
    }

    StoreFixture(InMemoryPersister persister, GlobalAppEpic... epics) {
        this.persister = persister;
        // LinkedHashSet keeps the given order and drops an epic passed twice.
        Set<GlobalAppEpic> epicSet = new LinkedHashSet<>(Arrays.asList(epics));
        store = appModule.provideMetaStore(epicSet, persister,
                new FlavorAppReductorModule().provideFlavorAppStateReducer());
        // Built after the store, since both the dispatcher and the cursor take it.
        stageDispatcher = stageModule.provideDispatcher(APP_ID, EVENT_ID, store);
        stageCursor = stageModule.provideAppStateCursor(APP_ID, EVENT_ID, store);
    }

    GlobalAppState state() {
        return store.getState();
    }

    /** Runs the main looper until the condition holds (epics that work on a background scheduler). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, and it returns quietly on timeout, so
        // the caller must assert the condition itself; sleeping lets background work progress and
        // idle runs what it posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static JsonRpcException rpcError(String request) {
        RpcError<Object> error = new RpcError<>();
        // Code and message are the same for every error; only the request text differs.
        error.code = 500;
        error.message = "internal error";
        return new JsonRpcException(error, request);
    }

    /** An {@link RpcApi} answering the named calls with the given values; any other call fails the test. */
    static RpcApi rpcApi(Map<String, Object> answers) {
        return (RpcApi) Proxy.newProxyInstance(RpcApi.class.getClassLoader(), new Class<?>[]{RpcApi.class},
                (proxy, method, args) -> {
                    // Object methods also reach the handler, so they are answered by identity
                    // here; otherwise hashCode or equals on the proxy would fail the test as an
                    // unexpected call.
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "RpcApi(test)";
                        default:
                            if (!answers.containsKey(method.getName())) {
                                throw new AssertionError("unexpected RPC call " + method.getName());
                            }
                            // The canned value is returned as is, for example a Single.error for a
                            // failing call.
                            return answers.get(method.getName());
                    }
                });
    }

    static RpcApi rpcApi(String method, Object answer) {
        // A one-entry map, so only that method name may be called.
        return rpcApi(Collections.singletonMap(method, answer));
    }

    /** Keeps saved values in memory, by key id. */
    static final class InMemoryPersister implements Persister {

        /**
         * Synchronized so saves from epic threads and loads on the test thread can overlap.
         */
        final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());

        @SuppressWarnings("unchecked")
        @Override
        public <T> T load(StorageKey<T> key) {
            // The cast is unchecked; an id never saved returns null.
            return (T) values.get(key.id());
        }

        @Override
        public <T> void save(StorageKey<T> key, T value) {
            // Saving again under the same id replaces the earlier value.
            values.put(key.id(), value);
        }
    }
}
