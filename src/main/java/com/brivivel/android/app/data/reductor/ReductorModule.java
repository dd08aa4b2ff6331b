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

import bundled.app.main.data.store.selectors.StageStateSelector;
import bundled.reductor.core.ActionsFactory;
import bundled.reductor.core.SelectorCursor;
import bundled.reductor.core.StateSelector;

public class ReductorModule {

    public Dispatcher provideDispatcher(@AppId String appId, @EventId String eventId, @ForApplication Dispatcher dispatcher) {
        GlobalAppActions actions = ActionsFactory.create(GlobalAppActions.class);
        // Every action also goes to the current app stage
        return anyAction -> {
            dispatcher.dispatch(anyAction);
            if (anyAction instanceof Action) {
                Action action = (Action) anyAction;
                dispatcher.dispatch(actions.dispatchToAppStage(appId, eventId, action));
            }
        };
    }

    public Cursor<AppStageState> provideAppStateCursor(@AppId String appId, @EventId String eventId, Cursor<GlobalAppState> metaStateCursor) {
        StageStateSelector selector = new StageStateSelector(appId, eventId);
        return new SelectorCursor<>(metaStateCursor, selector);
    }

    public Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, Attendees.State> selector = AppStageState::attendees;
        return new SelectorCursor<>(appStateCursor, selector);
    }

    public Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> metaStateCursor) {
        StateSelector<GlobalAppState, Briefcases.State> selector = GlobalAppState::briefcases;
        return new SelectorCursor<>(metaStateCursor, selector);
    }

    public Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> metaStateCursor) {
        StateSelector<GlobalAppState, AppearanceSettings.State> selector = GlobalAppState::appearanceSettings;
        return new SelectorCursor<>(metaStateCursor, selector);
    }

    public Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> appearanceState) {
        StateSelector<AppearanceSettings.State, AppearanceSettings.Colors> selector = AppearanceSettings.State::colors;
        return new SelectorCursor<>(appearanceState, selector);
    }

    public Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, AppConfigs.State> selector = AppStageState::configs;
        return new SelectorCursor<>(appStateCursor, selector);
    }

    public Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, UserAttendee.State> selector = AppStageState::userAttendee;
        return new SelectorCursor<>(appStateCursor, selector);
    }

    public Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> appSettingsBriefcaseState) {
        StateSelector<AppSettings.State, HubSettings> selector = AppSettings.State::settings;
        return new SelectorCursor<>(appSettingsBriefcaseState, selector);
    }

    public Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, Leaderboard.State> selector = AppStageState::leaderboard;
        return new SelectorCursor<>(appStateCursor, selector);
    }

   public Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, AppSettings.State> selector = AppStageState::settings;
        return new SelectorCursor<>(appStateCursor, selector);
    }

    public Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> appStateCursor) {
        StateSelector<AppStageState, AppNavigation.State> selector = AppStageState::navigation;
        return new SelectorCursor<>(appStateCursor, selector);
    }

}
