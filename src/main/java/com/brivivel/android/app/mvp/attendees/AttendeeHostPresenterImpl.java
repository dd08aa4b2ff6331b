/*
 * Presenter for a screen that switches between a people list and a leaderboard. On attach it reads
 * the hub settings to fix the people title and whether the leaderboard may be shown, applies
 * colors, then follows the selection in the attendee store. Switch requests only dispatch a
 * selection action; the store subscription is what changes the title and the visible list, so view
 * updates always follow store state.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.subscriptions.CompositeSubscription;
import com.yheriatovych.reductor.Actions;

public class AttendeeHostPresenterImpl extends BasePresenter<AttendeeHostPresenter.View> implements AttendeeHostPresenter {

    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final Cursor<Attendees.State> attendeeStateCursor;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Set in subscribeToView from hub settings and the view's default name; null until the first
     * attach.
     */
    public String peopleTitle;

    public AttendeeHostPresenterImpl(final Dispatcher dispatcher,
                                     final AppSettingsProvider appSettingsProvider,
                                     final Cursor<Attendees.State> attendeeStateCursor,
                                     final Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.attendeeStateCursor = attendeeStateCursor;
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void onTitleClicked() {
        withView(view -> {
            // Index of the pre-checked dialog option: 1 when the store's selection is leaderboard,
            // else 0 for people.
            int leaderChecked;
            if (attendeeStateCursor.getState().viewState().selection() == Attendees.Selection.leaderboard) {
                leaderChecked = 1;
            } else {
                leaderChecked = 0;
            }
            view.showPeopleOrLeaderboardDialog(peopleTitle, view.getLeaderboardTitle(), leaderChecked);
        });
    }

    @Override
    public void switchToLeaderboard() {
        // Only updates the store; the selection subscription made in subscribeToView reacts and
        // redraws the view.
        dispatcher.dispatch(Actions.from(Attendees.AttendeeActions.class).setSelection(Attendees.Selection.leaderboard));
    }

    @Override
    public void swithToPeople() {
        dispatcher.dispatch(Actions.from(Attendees.AttendeeActions.class).setSelection(Attendees.Selection.people));
    }

    @Override
    public void subscribeToView(final AttendeeHostPresenter.View view, final CompositeSubscription subscription) {
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        peopleTitle = FakeAttendeeFeature.getFeatureName(hubSettings, view.getDefaultScreenName());
        // Captured once per attach, so a changed setting takes effect only on the next attach.
        final boolean showLeaderboard = hubSettings.showLeaderboard;

        view.setAppColors(appColorsCursor.getState());
        view.setLeaderboardSwitchEnabled(showLeaderboard);

        // distinctUntilChanged skips repeated equal selections, so dispatching the current
        // selection again does not redo the title and list switch.
        subscription.add(RxUtils.asObservable(attendeeStateCursor)
                .map(state -> state.viewState().selection())
                .distinctUntilChanged()
                .subscribe(toggleSelection -> {
                    withView(view1 -> {
                        // With the leaderboard disabled, a leaderboard selection still falls back
                        // to the people title and list.
                        if (showLeaderboard &&
                                toggleSelection == Attendees.Selection.leaderboard) {
                            view1.setTitle(view1.getLeaderboardTitle());
                            view1.showLeaderboard();
                        } else {
                            view1.setTitle(peopleTitle);
                            view1.showPeople();
                        }
                    });
                }));
    }
}
