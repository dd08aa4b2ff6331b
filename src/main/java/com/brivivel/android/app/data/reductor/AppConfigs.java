/*
 * Holds the app-config slice of a reductor store: action types and creators, an immutable
 * AutoValue State with a nested ViewState, a reducer and two epics. The reload epic answers each
 * RELOAD token with rpcApi.hubSnapshot and emits NOT_MODIFIED, UPDATED or RELOAD_ERROR, while the
 * reducer methods reload, updated, notModified and reloadError set and clear the loading flag. The
 * cacheConfig epic persists each new non-null config under APP_STAGE_CONFIG, and rehydrate and
 * restoreConfig put a stored config back. Reducer methods build a new State from toBuilder and
 * leave prev as it was.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface AppConfigs {

    class EpicsModule {

        public AppStageEpic cacheConfig(Persister persister) {
            // Reads the state cursor only when subscribed, 200 ms late on the Android main thread.
            // It then maps each state to its config, drops null configs and skips a config equal
            // to the previous one, so only a changed config is written.
            return (actions, cursor) -> Observable.defer(() -> RxUtils.asObservable(cursor))
                    .delaySubscription(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(state -> state.configs().appConfig())
                    .filter(RxUtils.notNull)
                    .distinctUntilChanged()
                    .switchMap(config -> {
                        // Millisecond timestamps bracket the save for the debug log: a start of
                        // 1000 and an end of 1012 logs "time: 12 ms".
                        final long snapshotSaveStart = System.currentTimeMillis();
                        persister.save(StorageKeys.APP_STAGE_CONFIG, config);
                        Timber.d("Hub snapshot cached (time: %d ms)",
                                System.currentTimeMillis() - snapshotSaveStart);
                        // The Completable saves the same config again on the io scheduler.
                        // onErrorComplete turns a failure into completion so the epic keeps
                        // running, and toObservable emits no items, so this epic dispatches no
                        // actions. switchMap drops a pending save when a newer config arrives.
                        return Completable.fromAction(() -> persister.save(StorageKeys.APP_STAGE_CONFIG, config))
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .toObservable();

                    });
        }

        public AppStageEpic reload(RpcApi rpcApi) {
            // Only RELOAD actions pass, and the token is payload index 0. switchMap unsubscribes
            // from an earlier request when a newer RELOAD arrives, so only the latest result is
            // dispatched.
            return (actions, state) -> actions
                    .filter(Epics.ofType(ConfigActions.RELOAD))
                    .switchMap(action -> rpcApi.hubSnapshot((String) action.getValue(0))
                            .flatMapObservable(hubResponse -> {
                                // Putting the constant first makes a null status fall to the
                                // updated branch. The response itself is passed on as the new
                                // config.
                                if ("not-modified".equals(hubResponse.status())) {
                                    Timber.d("Hub snapshot not modified");
                                    return Observable.just(AppConfigs.actions.configNotModified());
                                } else {
                                    Timber.d("Hub snapshot updated");
                                    return Observable.just(AppConfigs.actions.updated(hubResponse));
                                }
                            })
                            .onErrorResumeNext(e -> {
                                Timber.e(e, "failed to fetch snapshot");
                                return Observable.just(AppConfigs.actions.reloadError(e));
                            }));

        }
    }

    abstract class ConfigReducer implements Reducer<State> {

        public static ConfigReducer create() {
            return new ConfigReducerImpl();
        }

        /**
         * Replaces the config and sets hasData true, loading false and a check time of 0, so a new
         * config clears any earlier not-modified timestamp.
         */
        public State updated(State prev, AppStageConfig newConfig) {
            return prev.toBuilder()
                    .appConfig(newConfig)
                    .viewState(prev.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .lastNotModifiedCheck(0)
                            .build())
                    .build();
        }

        /**
         * Only sets loading; the token is used by the reload epic and is not stored.
         */
        public State reload(State prev, String token) {
            return prev.toBuilder()
                    .viewState(prev.viewState().withLoading(true))
                    .build();
        }

        /**
         * The error is not stored, and the config and hasData are kept, so a failed reload leaves
         * the previous config in state.
         */
        public State reloadError(State prev, Throwable error) {
            return prev.toBuilder()
                    .viewState(prev.viewState().toBuilder()
                            .loading(false)
                            .build())
                    .build();
        }

        /**
         * Keeps the config and records the current wall-clock milliseconds; updated resets this to
         * 0.
         */
        public State notModified(State prev) {
            return prev.toBuilder()
                    .viewState(prev.viewState().toBuilder()
                            .loading(false)
                            .lastNotModifiedCheck(System.currentTimeMillis())
                            .build())
                    .build();
        }

        /**
         * Delegates to updated, so a restored config gets the same view-state flags.
         */
        public State restoreConfig(State prev, AppStageConfig configFromDb) {
            return updated(prev, configFromDb);
        }

        public State initialState() {
            return State.builder()
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * When nothing is stored (load returns null), prev comes back unchanged; otherwise the
         * config is applied with the same flags as updated.
         */
        public State rehydrate(State prev, Persister persister) {
            AppStageConfig config = persister.load(StorageKeys.APP_STAGE_CONFIG);
            return config != null
                    ? prev.toBuilder()
                    .appConfig(config)
                    .viewState(prev.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .lastNotModifiedCheck(0)
                            .build())
                    .build()
                    : prev;
        }
    }


    @ActionCreator
    interface ConfigActions {
        /**
         * Epics match these strings with Epics.ofType, so two types sharing a string would be
         * matched as one.
         */
        String RELOAD = "APP_CONFIG_RELOAD";
        String UPDATED = "APP_CONFIG_UPDATED";
        String RELOAD_ERROR = "APP_CONFIG_RELOAD_ERROR";
        String NOT_MODIFIED = "APP_CONFIG_NOT_MODIFIED";
        String RESTORE_CONFIG = "APP_CONFIG_RESTORE";

        @ActionCreator.Action(RELOAD)
        Action reload(String token);

        @ActionCreator.Action(UPDATED)
        Action updated(AppStageConfig config);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable error);

        @ActionCreator.Action(NOT_MODIFIED)
        Action configNotModified();

        @ActionCreator.Action(RESTORE_CONFIG)
        Action restoreConfig(AppStageConfig config);
    }

    /**
     * As an interface field this is implicitly public static final; the epics build their result
     * actions through this shared instance.
     */
    ConfigActions actions = Actions.from(ConfigActions.class);

    @AutoValue
    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppConfigs_State.Builder();
        }

        public abstract AppStageConfig appConfig();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract State build();

            public abstract Builder appConfig(AppStageConfig config);

            public abstract Builder viewState(ViewState viewState);
        }
    }

    @AutoValue
    public abstract class ViewState {

        public static Builder builder() {
            return new $AutoValue_AppConfigs_ViewState.Builder();
        }

        public static ViewState empty() {
            return ViewState.builder()
                    .hasData(false)
                    .loading(false)
                    .lastNotModifiedCheck(0)
                    .build();
        }

        public abstract boolean loading();

        public abstract boolean hasData();

        /**
         * 0 means no not-modified result since the last config was applied; otherwise it holds the
         * epoch milliseconds set by notModified.
         */
        public abstract long lastNotModifiedCheck();

        public abstract ViewState withLoading(boolean loading);

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder loading(boolean loading);

            public abstract Builder hasData(boolean val);

            public abstract Builder lastNotModifiedCheck(long timeMillis);

            public abstract ViewState build();
        }
    }
}
