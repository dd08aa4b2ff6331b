/*
 * Builds the dispatcher and the chain of state cursors for the current app stage.
 * provideDispatcher wraps an application dispatcher so that each Action is dispatched twice: once
 * as it is, and once wrapped by dispatchToAppStage with the app and event ids.
 * provideAppStateCursor narrows the global state to one stage through StageStateSelectorA, keyed
 * by those same ids. The other methods narrow further with MappedCursor and a getter, for example
 * GlobalAppState to AppearanceSettings.State to Colors.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.MappedCursor;
import app.store.rx.StageStateSelectorA;

public class ReductorModule {

    /**
     * Objects that are not an Action still reach the wrapped dispatcher, but they are not
     * forwarded to the stage, because dispatchToAppStage needs an Action. The actions proxy is
     * created once per call and captured by the returned lambda.
     */
    public Dispatcher provideDispatcher(@AppId String appId, @EventId String eventId, @ForApplication Dispatcher dispatcher) {
        GlobalAppActions actions = Actions.from(GlobalAppActions.class);
        // Every action also goes to the current app stage
        return anyAction -> {
            // The plain action is dispatched before its stage-wrapped copy.
            dispatcher.dispatch(anyAction);
            if (anyAction instanceof Action) {
                Action action = (Action) anyAction;
                // Uses the same appId and eventId that provideAppStateCursor passes to
                // StageStateSelectorA.
                dispatcher.dispatch(actions.dispatchToAppStage(appId, eventId, action));
            }
        };
    }

    /**
     * Root of the stage-level cursors. The attendees, configs, user attendee, leaderboard,
     * settings and navigation cursors are each mapped from the cursor returned here.
     */
    public Cursor<AppStageState> provideAppStateCursor(@AppId String appId, @EventId String eventId, Cursor<GlobalAppState> metaStateCursor) {
        StageStateSelectorA selector = new StageStateSelectorA(appId, eventId);
        return new MappedCursor<>(metaStateCursor, selector);
    }

    public Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, Attendees.State> selector = AppStageState::attendees;
        return new MappedCursor<>(appStateCursor, selector);
    }

    /**
     * Briefcases, and the appearance settings below, are read straight from the global state
     * rather than from the stage, so neither depends on appId or eventId.
     */
    public Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> metaStateCursor) {
        Function<GlobalAppState, Briefcases.State> selector = GlobalAppState::briefcases;
        return new MappedCursor<>(metaStateCursor, selector);
    }

    public Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> metaStateCursor) {
        Function<GlobalAppState, AppearanceSettings.State> selector = GlobalAppState::appearanceSettings;
        return new MappedCursor<>(metaStateCursor, selector);
    }

    /**
     * Two levels down from the global state: GlobalAppState maps to AppearanceSettings.State,
     * which maps to Colors.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> appearanceState) {
        Function<AppearanceSettings.State, AppearanceSettings.Colors> selector = AppearanceSettings.State::colors;
        return new MappedCursor<>(appearanceState, selector);
    }

    public Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, AppConfigs.State> selector = AppStageState::configs;
        return new MappedCursor<>(appStateCursor, selector);
    }

    public Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, UserAttendee.State> selector = AppStageState::userAttendee;
        return new MappedCursor<>(appStateCursor, selector);
    }

    /**
     * Its input is a Cursor<AppSettings.State>, the type settingsCursor produces, so this maps the
     * stage state twice: first to settings, then to HubSettings.
     */
    public Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> appSettingsBriefcaseState) {
        Function<AppSettings.State, HubSettings> selector = AppSettings.State::settings;
        return new MappedCursor<>(appSettingsBriefcaseState, selector);
    }

    public Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, Leaderboard.State> selector = AppStageState::leaderboard;
        return new MappedCursor<>(appStateCursor, selector);
    }

   /**
    * Also feeds hubSettingsCursor, which takes this cursor type as its input.
    */
   public Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, AppSettings.State> selector = AppStageState::settings;
        return new MappedCursor<>(appStateCursor, selector);
    }

    public Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> appStateCursor) {
        Function<AppStageState, AppNavigation.State> selector = AppStageState::navigation;
        return new MappedCursor<>(appStateCursor, selector);
    }

}
