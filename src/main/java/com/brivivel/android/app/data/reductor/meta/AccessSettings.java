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

import d.s.a.b.d_2;
import d.s.a.b_2;

import l.d.a.e_2;
import l.d.e.r;
import l.h.a_2;

public interface AccessSettings {

    SettingsActions actions = b_2.a(SettingsActions.class);

    /**
     * Epic
     */
    class EpicsModule {

        public EpicsModule() {
        }

        public GlobalAppEpic accessDenied(@ForApplication Persister persister) {
            return (actions, store) -> actions
                    .e(new d_2("APP_CONFIG_RELOAD_ERROR"))
                    .a(a_2.d())
                    .o(action -> {
                        if (action.getValue(0) instanceof SecurityApiException) {
                            m.a.b_2.d_4.a("App access denied", new Object[0]);
                            String accessHash = store.getState().accessSettings().accessHash();
                            AccessCache accessCache = AccessCache.create(false, accessHash);
                            persister.save(StorageKeys.ACCESS_CACHE, accessCache);
                            Action accessDenied = AccessSettings.actions.accessDenied();
                            return new r<>(accessDenied);
                        }
                        return e_2.c;
                    });
        }

        public GlobalAppEpic accessGranted(@ForApplication Persister persister) {
            return (actions, store) -> actions
                    .e(action -> "APP_CONFIG_UPDATED".equals(action.type)
                            || "APP_CONFIG_NOT_MODIFIED".equals(action.type))
                    .a(a_2.d())
                    .o(action -> {
                        if (!store.getState().accessSettings().access()) {
                            String accessHash = store.getState().accessSettings().accessHash();
                            AccessCache accessCache = AccessCache.create(true, accessHash);
                            persister.save(StorageKeys.ACCESS_CACHE, accessCache);
                            m.a.b_2.d_4.a("App access granted and cached", new Object[0]);
                            Action accessGranted = AccessSettings.actions.accessGranted();
                            return new r<>(accessGranted);
                        }
                        return e_2.c;
                    });
        }
    }

    /**
     * Reducer
     */
    abstract class AccessSettingsReducer implements Reducer<State> {

        public final Persister persister;

        public AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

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

        public State setAccessHash(State state, String accessHash) {
            return state.toBuilder()
                    .accessHash(accessHash)
                    .viewState(state.viewState().withCheckAccess(true))
                    .build();
        }
    }

    @d.s.a.a.a_2
    interface SettingsActions {

        String SET_ACCESS_HASH = "APP_SETTINGS_SET_ACCESS_HASH";
        String ACCESS_GRANTED = "APP_SETTINGS_ACCESS_GRANTED";
        String ACCESS_DENIED = "APP_SETTINGS_ACCESS_DENIED";

        @d.s.a.a.a_2.a_3(ACCESS_DENIED)
        Action accessDenied();

        @d.s.a.a.a_2.a_3(ACCESS_GRANTED)
        Action accessGranted();

        @d.s.a.a.a_2.a_3(SET_ACCESS_HASH)
        Action setAccessHash(String accessHash);
    }

    @AutoValue
    abstract class ViewState {

        public static Builder builder() {
            return new $AutoValue_AccessSettings_ViewState.Builder();
        }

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

        @JsonCreator
        public static AccessCache create(@JsonProperty("access") boolean access,
                                         @JsonProperty("accessHash") String accessHash) {
            return new AutoValue_AccessSettings_AccessCache(accessHash, access);
        }

        public static AccessCache empty() {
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
