/*
 * Defines the appearance slice of the store: the immutable Colors, State and Cache values, the
 * action that sets colors and appearance together, the reducer that applies it, and three epics.
 * Two epics watch META_ACTION_DISPATCH_TO_APPSTAGE events whose wrapped action is
 * APP_CONFIG_RESTORE or APP_CONFIG_UPDATED; they derive Colors from an AppConfigDetails appearance
 * and emit setColors. The reducer then marks State as having data. The cacheAppearance epic
 * observes that state and saves a Cache under StorageKeys.APP_APPEARANCE, which rehydrate loads
 * back on META_ACTION_REHYDRATE.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface AppearanceSettings {
    /**
     * A value of four packed color ints. Only background and foreground are read or written as
     * JSON, so text and subtitle are recomputed by create whenever Jackson deserializes a Colors.
     */
    @AutoValue
    abstract class Colors {
        @JsonCreator
        public static Colors create(
                             @JsonProperty("background")int background,
                             @JsonProperty("foreground") int foreground) {
            // Text takes the foreground value unchanged and subtitle is
            // ColorUtils.dimmedColor(foreground, 0.2f). Two Colors created from the same
            // background and foreground pair are therefore equal.
            return new AutoValue_AppearanceSettings_Colors(background,
                    foreground,
                    foreground,
                    ColorUtils.dimmedColor(foreground, 0.2f));
        }

        /**
         * These are the defaults shown before any configuration or cache arrives: a white
         * background and a fixed foreground int.
         */
        public static Colors empty() {
            return create(Color.WHITE, -14315539);
        }

        @JsonProperty("background")
        public abstract int background();

        @JsonProperty("foreground")
        public abstract int foreground();

        @JsonIgnore
        public abstract int text();

        @JsonIgnore
        public abstract int subtitle();

    }

    /**
     * The appearance slice of the store. hasData starts false in empty(), and both rehydrate with
     * a loaded cache and setColors set it to true. appearance may be null, as in empty().
     */
    @AutoValue
    abstract class State {

        public static State empty() {
            return State.builder()
                    .colors(Colors.empty())
                    .hasData(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_AppearanceSettings_State.Builder();
        }

        public abstract boolean hasData();

        public abstract AppearanceSettings.Colors colors();

        @Nullable
        public abstract Appearance appearance();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder hasData(boolean hasData);

            public abstract Builder colors(AppearanceSettings.Colors colors);

            public abstract Builder appearance(@Nullable Appearance appearance);

            public abstract State build();
        }

    }

    /**
     * The persisted form of the slice, serialized with Jackson under the keys colors and
     * appearance. rehydrate sets hasData to true for any loaded Cache, so that flag is not stored.
     */
    @AutoValue
    abstract class Cache {

        @JsonCreator
        public static Cache create(@JsonProperty("colors") AppearanceSettings.Colors colors,
                                   @JsonProperty("appearance") Appearance appearance) {
            return new AutoValue_AppearanceSettings_Cache(colors, appearance);
        }

        @JsonProperty("colors")
        public abstract AppearanceSettings.Colors colors();

        @JsonProperty("appearance")
        public abstract Appearance appearance();
    }

    /**
     * Action creator interface; AppearanceEpics obtains its instance through Actions.from and uses
     * it to build SET_COLORS_AND_APPEARANCE actions.
     */
    @ActionCreator
    interface AppearanceActions {
        /**
         * AppearanceReducerImpl switches on this constant, so the action type built by the creator
         * must equal it.
         */
        String SET_COLORS_AND_APPEARANCE = "SET_COLORS_AND_APPEARANCE";

        @ActionCreator.Action(SET_COLORS_AND_APPEARANCE)
        Action setColors(AppearanceSettings.Colors colors, Appearance appearance);
    }

    /**
     * Holds the state transitions, while the reduce switch that picks among them lives in
     * AppearanceReducerImpl, which create() returns.
     */
    abstract class AppearanceReducer implements Reducer<AppearanceSettings.State> {
        public static AppearanceReducer create() {
            return new AppearanceReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Loads the Cache saved by cacheAppearance. When one exists, its colors and appearance
         * replace the current ones and hasData becomes true. When nothing is stored, the state
         * passes through unchanged, so the empty() defaults stay in place.
         */
        public State rehydrate(AppearanceSettings.State state, Persister persister) {
            final Cache cache = persister.load(StorageKeys.APP_APPEARANCE);
            if (cache != null) {
                return state.toBuilder()
                        .colors(cache.colors())
                        .appearance(cache.appearance())
                        .hasData(true)
                        .build();
            } else {
                return state;
            }
        }

        /**
         * Replaces colors and appearance together and sets hasData; without that flag the
         * cacheAppearance filter would not pass the new state on to storage.
         */
        public State setColors(AppearanceSettings.State state, AppearanceSettings.Colors colors,
                                  Appearance appearance) {
            return state.toBuilder()
                    .colors(colors)
                    .appearance(appearance)
                    .hasData(true)
                    .build();
        }
    }

    /**
     * Epics for the appearance slice; the shared appearanceActions instance builds the actions
     * that both config epics emit.
     */
    class AppearanceEpics {
        public AppearanceActions appearanceActions = Actions.from(AppearanceActions.class);

        /**
         * Subscribes to the store 200 ms late on the main thread, skips states without data and
         * consecutive equal states, then saves each remaining one on the io scheduler. switchMap
         * unsubscribes from the previous save's observable when a newer state arrives.
         * onErrorComplete turns a failed save into an empty completion, so one error does not end
         * the epic.
         */
        public GlobalAppEpic cacheAppearance(@ForApplication Persister persister) {
            // Persists the appearance settings to storage whenever they change
            return (events, store) ->
                    RxUtils.asObservable(store)
                            .delaySubscription(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .map(s -> s.appearanceSettings())
                            .filter(s -> s.hasData())
                            .distinctUntilChanged()
                            .switchMap(s -> {
                                final Colors value = s.colors();
                                final Appearance appearance = s.appearance();
                                // The Cache is built before the Completable, so the stored values
                                // are those of the state that triggered this save.
                                final Cache cache = Cache.create(value, appearance);
                                Timber.d("Appearance save %s", new Object[]{s.appearance()});

                                // The Completable emits no items, so this epic dispatches no
                                // actions; its only effect is the save.
                                return Completable.fromAction(() -> {
                                            persister.save(StorageKeys.APP_APPEARANCE, cache);
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .onErrorComplete()
                                        .toObservable();
                            });

        }

        /**
         * Payload index 2 of the meta event is the wrapped action. Only APP_CONFIG_RESTORE whose
         * AppStageConfig data is an AppConfigDetails yields one setColors action; every other
         * event maps to an empty stream.
         */
        public GlobalAppEpic restoreFromCacheAppearance(final Context context) {
            return (events, store) ->
                    events
                            .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                            .flatMap(event -> {
                                final Action action = (Action) event.getValue(2);
                                if ("APP_CONFIG_RESTORE".equals(action.type)) {
                                    // For APP_CONFIG_RESTORE, the wrapped action's first payload
                                    // must be an AppStageConfig, or this cast fails.
                                    final ConfigDetails appConfig = ((AppStageConfig) action.getValue(0)).data();
                                    if (appConfig instanceof AppConfigDetails) {
                                        final Appearance appearance = appConfig.appearance();
                                        // Background comes from Utils using the Context,
                                        // foreground from the appearance alone. create then
                                        // derives text and subtitle from that foreground.
                                        final Colors colors = Colors.create(
                                                Utils.getBackgroundColor(context, appearance),
                                                Utils.getForegroundColor(appearance));
                                        Timber.d("Appearance restored %s", new Object[]{appearance});
                                        return Observable.just(appearanceActions.setColors(colors, appearance));
                                    } else {
                                        return Observable.empty();
                                    }
                                } else {
                                    return Observable.empty();

                                }
                            });


        }

        /**
         * Same flow as restoreFromCacheAppearance but for APP_CONFIG_UPDATED, so a config change
         * also updates colors and, through the resulting state, the saved cache.
         */
        public GlobalAppEpic updateAppearance(final Context context) {
            return (events, store) ->
                    events
                            .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                            .flatMap(event -> {
                                final Action action = (Action) event.getValue(2);
                                if ("APP_CONFIG_UPDATED".equals(action.type)) {
                                    final ConfigDetails appConfig = ((AppStageConfig) action.getValue(0)).data();
                                    // Config data that is not AppConfigDetails produces no action,
                                    // which leaves the current colors untouched.
                                    if (appConfig instanceof AppConfigDetails) {
                                        final Appearance appearance = appConfig.appearance();

                                        final Colors colors = Colors.create(
                                                Utils.getBackgroundColor(context, appearance),
                                                Utils.getForegroundColor(appearance));
                                        Timber.d("Appearance update %s", new Object[]{appearance});
                                        return Observable.just(appearanceActions.setColors(colors, appearance));
                                    } else {
                                        return Observable.empty();
                                    }
                                } else {
                                    return Observable.empty();

                                }
                            });
        }
    }
}
