/*
 * Holds the hub settings part of a Reductor store. An immutable State pairs the loaded HubSettings
 * with a ViewState that carries hasData and loading flags. Actions made through the
 * SettingsActions proxy go to the reducer, which returns new State copies instead of changing the
 * old one. The reload epic answers each RELOAD action by calling the RPC API and emitting UPDATED
 * or RELOAD_ERROR. The cache epic saves each UPDATED payload under HUB_SETTINGS, so that rehydrate
 * can restore it on a later start.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import app.store.rx.ActionToConstantC;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface AppSettings {

    /**
     * Proxy built from the annotated interface: each method call returns an Action with the
     * annotated type string and the call's arguments as its values.
     */
    SettingsActions actions = Actions.from(SettingsActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_AppSettings_State.Builder();
        }

        public abstract HubSettings settings();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();


        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder settings(HubSettings settings);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {

        public static ViewState.Builder builder() {
            return new $AutoValue_AppSettings_ViewState.Builder();
        }

        /**
         * Starting view state, with no settings loaded yet and no request in flight.
         */
        public static ViewState empty() {
            return ViewState.builder()
                    .hasData(false)
                    .loading(false)
                    .build();
        }

        public abstract boolean hasData();

        public abstract boolean loading();

        public abstract Builder toBuilder();

        public abstract ViewState withLoading(boolean loading);


        @AutoValue.Builder
        public static abstract class Builder {
            public abstract ViewState.Builder hasData(boolean hasData);

            public abstract ViewState.Builder loading(boolean loading);

            public abstract ViewState build();
        }
    }

    @ActionCreator
    interface SettingsActions {

        /**
         * The reducer switch and the epic filters match on these same type strings, so renaming
         * one value changes what all of them react to.
         */
        String RELOAD = "APP_SETTINGS_RELOAD";
        String UPDATED = "APP_SETTINGS_UPDATED";
        String RELOAD_ERROR = "APP_SETTINGS_RELOAD_ERROR";

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable cause);

        @ActionCreator.Action(UPDATED)
        Action updated(HubSettings settings);
    }

    abstract class AppSettingsReducer implements Reducer<State> {
        public static AppSettingsReducer create() {
            return new AppSettingsReducerImpl();
        }

        /**
         * Used when the store has no state yet: the settings start as a new empty HubSettings,
         * with hasData false.
         */
        public State initialState() {
            return State.builder()
                    .settings(new HubSettings())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Loads the settings that the cache epic saved under HUB_SETTINGS. If nothing was stored,
         * the state comes back unchanged and hasData stays false until an UPDATED action arrives.
         */
        public State rehydrate(State state, Persister persister) {
            HubSettings settings = persister.load(StorageKeys.HUB_SETTINGS);

            if(settings != null) {
                Timber.d("App settings cache restored");
                return state.toBuilder()
                        .settings(settings)
                        .viewState(state.viewState().toBuilder()
                                .hasData(true)
                                .loading(false)
                                .build())
                        .build();
            } else {
                Timber.d("App settings cache empty");
                return state;
            }
        }

        /**
         * Only raises the loading flag; the network request is started by the reload epic, which
         * reacts to the same RELOAD action.
         */
        public State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().withLoading(true))
                    .build();
        }

        /**
         * Clears loading but keeps the earlier settings and hasData, so a failed reload still
         * shows the cached data; the cause is not stored.
         */
        public State reloadError(State state, Throwable cause) {
            return state.toBuilder()
                    .viewState(state.viewState().withLoading(false))
                    .build();
        }

        /**
         * A null payload is ignored and the loading flag is left as it was.
         */
        public State updated(State state, HubSettings settings) {
            if(settings == null) {
                return state;
            }

            return state.toBuilder()
                    .settings(settings)
                    .viewState(state.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .build())
                    .build();
        }
    }

    class EpicsModule {

        /**
         * switchMap drops the result of an unfinished hubSettings call when a newer RELOAD
         * arrives, so only the latest request emits. A failure becomes a RELOAD_ERROR action
         * instead of ending the stream, which keeps the epic listening for later reloads.
         */
        public AppStageEpic reload(final RpcApi api) {
            return (inputStates, state) -> inputStates
                    .filter(Epics.ofType(SettingsActions.RELOAD))
                    .switchMap(__ -> api.hubSettings()
                            .toObservable()
                            .map(actions::updated)
                            .onErrorResumeNext(e -> Observable.just(actions.reloadError(e))));
        }

        /**
         * The 5 ms debounce on the computation scheduler keeps only the last UPDATED action of a
         * burst. For example, two updates 2 ms apart produce a single save, for the second one.
         */
        public AppStageEpic cache(final Persister persister) {
            return (inputStates, state) -> inputStates
                    .filter(Epics.ofType(SettingsActions.UPDATED))
                    .debounce(5, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .doOnNext(action -> {
                        // Value 0 is the single HubSettings argument that was passed to
                        // updated(...).
                        HubSettings settings = (HubSettings) action.getValue(0);
                        persister.save(StorageKeys.HUB_SETTINGS, settings);
                        Timber.d("App settings cached: %s", settings);
                    })
                    .switchMap(ActionToConstantC.INSTANCE);
        }
    }
}
