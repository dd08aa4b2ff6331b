/*
 * Presenter for the leaderboard list. On attach it follows the leaderboard store to show items,
 * loading and error state, and combines the current user's attendee with the items to set whether
 * an explanation footer shows. Reloads are requested by dispatching a reload action, either from
 * the view or automatically while the store is not yet initialized. Clicks open attendee details
 * or a points help dialog.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.LeaderboardActions;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import app.mvp.attendees.actions.RatingDialogAction;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import com.yheriatovych.reductor.Actions;

public class LeaderboardPresenterImpl extends BasePresenter<LeaderboardPresenter.View> implements LeaderboardPresenter {

    /**
     * Action creator used for every reload dispatch here.
     */
    public final LeaderboardActions actionCreator = Actions.from(LeaderboardActions.class);

    public final Cursor<Leaderboard.State> leaderboardCursor;
    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final UserAttendeeProvider userAttendeeProvider;

    public LeaderboardPresenterImpl(final Cursor<Leaderboard.State> leaderboardCursor,
                                    final Dispatcher dispatcher,
                                    final AppSettingsProvider appSettingsProvider,
                                    final UserAttendeeProvider userAttendeeProvider) {
        this.leaderboardCursor = leaderboardCursor;
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    public void subscribeToView(final View view, final CompositeSubscription subscription) {
        subscribeLeaderboard(subscription);
    }

    @Override
    public void onHowToGetPointsClicked() {
        // Settings are read at click time, so the dialog reflects current hub settings.
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        withView(new RatingDialogAction(hubSettings));
    }

    @Override
    public void onItemClicked(final LeaderboardAttendee attendee) {
        withView(view -> view.openAttendeeDetails(attendee.id()));
    }

    @Override
    public void reloadLeaderboard() {
        dispatcher.dispatch(actionCreator.reload());
    }

    public void subscribeLeaderboard(final CompositeSubscription subscription) {
        // Both subscriptions below use this stream, each through its own subscription.
        final Observable<Leaderboard.State> stateObservable = RxUtils.asObservable(leaderboardCursor);
        // Whether the current user is listed among the leaderboard items
        subscription.add(Observable.combineLatest(userAttendeeProvider.attendeeObservable().map(attendeeVal -> attendeeVal != null ? attendeeVal.id() : null),
                stateObservable,
                (idVal, stateVal) -> {
                    // No current user means not listed, so the footer is shown. If the user's id
                    // matches an item's id the result is true and the footer is hidden.
                    if (idVal == null) {
                        return false;
                    }
                    for (LeaderboardAttendee attendee : stateVal.items()) {
                        if (attendee.getId().equals(idVal)) {
                            return true;
                        }
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showExplanation -> {
                    withView(view -> view.setExplanationFooterVisible(!showExplanation));
                }));
        subscription.add(stateObservable
                .subscribe(state -> {
                    withView(view -> {

                        view.setItems(state.items());

                        view.setLoading(state.viewState().isLoading(), state.viewState().isInitialized());
                        view.setError(state.viewState().error() != null);
                        // While the store is uninitialized, each emission seen with a view
                        // attached dispatches a reload, so the first attach triggers loading
                        // without an explicit request.
                        if (!state.viewState().isInitialized()) {
                            dispatcher.dispatch(actionCreator.reload());
                        }
                    });
                }));
    }

}
