/*
 * Models whether the app may be used, with a Reductor reducer, action creators, two epics and a
 * cached access flag. The epics watch app-config results that arrive wrapped for an app stage. A
 * SecurityApiException on reload persists a denied cache and dispatches accessDenied. A successful
 * or not-modified config, while access is off, persists a granted cache and dispatches
 * accessGranted. The reducer seeds its state from that persisted cache, so a denial survives
 * restarts, and it clears the checkAccess view flag when either result action arrives.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import timber.log.Timber;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface AccessSettings {

    /**
     * Shared action creator instance for the SettingsActions interface, used by the epics to build
     * the actions they dispatch.
     */
    SettingsActions actions = Actions.from(SettingsActions.class);

    /**
     * Epic
     */
    class EpicsModule {

        public EpicsModule() {
        }

        /** The action of an app stage, which reaches the global store wrapped for its stage; any other action as it is. */
        static Action appStageAction(Action action) {
            // Unwraps DISPATCH_TO_APPSTAGE actions, whose payload holds the inner action at index
            // 2, so the filters below match the inner type.
            return GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type) ? (Action) action.getValue(2) : action;
        }

        /**
         * Reacts to config reload errors by checking the exception in payload index 0. Only a
         * SecurityApiException denies access; the cache write runs on the io scheduler.
         */
        public GlobalAppEpic accessDenied(@ForApplication Persister persister) {
            return (actions, store) -> actions.map(EpicsModule::appStageAction)
                    .filter(Epics.ofType("APP_CONFIG_RELOAD_ERROR"))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        if (action.getValue(0) instanceof SecurityApiException) {
                            Timber.d("App access denied", new Object[0]);
                            // Keeps the current hash in the cache, so only the access flag
                            // changes.
                            String accessHash = store.getState().accessSettings().accessHash();
                            AccessCache accessCache = AccessCache.create(false, accessHash);
                            persister.save(StorageKeys.ACCESS_CACHE, accessCache);
                            Action accessDenied = AccessSettings.actions.accessDenied();
                            return Observable.just(accessDenied);
                        }
                        // Other reload errors emit nothing, so access stays as it was.
                        return Observable.empty();
                    });
        }

        /**
         * Reacts to a successful or not-modified config, but acts only while access is false. If
         * access is already true it emits nothing, so the cache is not rewritten on every config
         * update.
         */
        public GlobalAppEpic accessGranted(@ForApplication Persister persister) {
            return (actions, store) -> actions.map(EpicsModule::appStageAction)
                    .filter(action -> "APP_CONFIG_UPDATED".equals(action.type)
                            || "APP_CONFIG_NOT_MODIFIED".equals(action.type))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        if (!store.getState().accessSettings().access()) {
                            String accessHash = store.getState().accessSettings().accessHash();
                            AccessCache accessCache = AccessCache.create(true, accessHash);
                            persister.save(StorageKeys.ACCESS_CACHE, accessCache);
                            Timber.d("App access granted and cached", new Object[0]);
                            Action accessGranted = AccessSettings.actions.accessGranted();
                            return Observable.just(accessGranted);
                        }
                        return Observable.empty();
                    });
        }
    }

    /**
     * Reducer
     */
    abstract class AccessSettingsReducer implements Reducer<State> {

        /**
         * Source of the persisted AccessCache read by initialState.
         */
        public final Persister persister;

        public AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

        /**
         * Both result actions clear checkAccess, ending the pending check started by
         * setAccessHash.
         */
        public State accessDenied(State state) {
            return state.toBuilder()
                    .access(false)
                    .viewState(state.viewState().withCheckAccess(false))
                    .build();
        }

        public State accessGranted(State state) {
            return state.toBuilder()
                    .access(true)
                    .viewState(state.viewState().withCheckAccess(false))
                    .build();
        }

        /**
         * Restores the last cached result. With no cache, AccessCache.empty() gives access true
         * and a null hash, so a first launch starts with access allowed.
         */
        public State initialState() {
            AccessCache cache = persister.load(StorageKeys.ACCESS_CACHE);
            if (cache == null) {
                cache = AccessCache.empty();
            }
            return new AutoValue_AccessSettings_State.Builder()
                    .access(cache.access())
                    .accessHash(cache.accessHash())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Stores the new hash and sets checkAccess to true, which stays set until accessGranted or
         * accessDenied clears it.
         */
        public State setAccessHash(State state, String accessHash) {
            return state.toBuilder()
                    .accessHash(accessHash)
                    .viewState(state.viewState().withCheckAccess(true))
                    .build();
        }
    }

    @ActionCreator
    interface SettingsActions {

        /**
         * These constants are the action type strings matched by the reducer's switch and produced
         * by the generated action creators.
         */
        String SET_ACCESS_HASH = "APP_SETTINGS_SET_ACCESS_HASH";
        String ACCESS_GRANTED = "APP_SETTINGS_ACCESS_GRANTED";
        String ACCESS_DENIED = "APP_SETTINGS_ACCESS_DENIED";

        @ActionCreator.Action(ACCESS_DENIED)
        Action accessDenied();

        @ActionCreator.Action(ACCESS_GRANTED)
        Action accessGranted();

        @ActionCreator.Action(SET_ACCESS_HASH)
        Action setAccessHash(String accessHash);
    }

    @AutoValue
    abstract class ViewState {

        public static Builder builder() {
            return new $AutoValue_AccessSettings_ViewState.Builder();
        }

        /**
         * Starts with no access check pending.
         */
        public static ViewState empty() {
            return new $AutoValue_AccessSettings_ViewState.Builder()
                    .checkAccess(false)
                    .build();
        }

        public abstract boolean checkAccess();

        public abstract Builder toBuilder();

        public abstract ViewState withCheckAccess(boolean checkAccess);

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract ViewState build();

            public abstract Builder checkAccess(boolean checkAccess);
        }
    }

    @AutoValue
    abstract class AccessCache {

        /**
         * Jackson builds the persisted cache through this factory, matching JSON properties
         * "access" and "accessHash"; the hash is passed to the constructor first.
         */
        @JsonCreator
        public static AccessCache create(@JsonProperty("access") boolean access,
                                         @JsonProperty("accessHash") String accessHash) {
            return new AutoValue_AccessSettings_AccessCache(accessHash, access);
        }

        public static AccessCache empty() {
            // The fallback when nothing is persisted: access allowed and no hash.
            return new AutoValue_AccessSettings_AccessCache(null, true);
        }

        public abstract boolean access();

        public abstract String accessHash();
    }

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_AccessSettings_State.Builder();
        }

        public abstract boolean access();

        public abstract String accessHash();

        public abstract Builder toBuilder();

        public abstract ViewState viewState();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder access(boolean access);

            public abstract Builder accessHash(String accessHash);

            public abstract State build();

            public abstract Builder viewState(ViewState viewState);
        }
    }

}
