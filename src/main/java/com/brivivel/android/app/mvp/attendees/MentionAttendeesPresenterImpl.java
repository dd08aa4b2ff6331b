/*
 * Drives an attendee mention picker. On attach it pushes hub settings updates to the view on the
 * main thread and sets up a single slot for search requests; loadAttendee then turns the typed
 * mention text into a type-ahead RPC search whose results, or a loading error, reach the view on
 * the main thread. Close and attendee clicks are forwarded to the view as actions. subscribeToView
 * must run before loadAttendee is given non-empty search text, because that path uses
 * attendeesSearchSub.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import app.mvp.attendees.actions.ListItemsExtractor;
import app.mvp.attendees.actions.MentionAttendeeAction;
import app.mvp.attendees.actions.ShowAttendeesAction;

public class MentionAttendeesPresenterImpl extends BasePresenter<MentionAttendeesPresenter.View> implements MentionAttendeesPresenter {

    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    /**
     * Setting a new search here unsubscribes the previous one, so only the latest query can
     * deliver results; it sits inside the view's composite subscription and is torn down with it.
     */
    public SerialSubscription attendeesSearchSub;

    public MentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider,
                                         RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void subscribeToView(final MentionAttendeesPresenter.View view, CompositeSubscription subscription) {
        attendeesSearchSub = new SerialSubscription();
        subscription.add(attendeesSearchSub);
        subscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(view::setAttendeesSettings));
    }

    @Override
    public void loadAttendee(String prefix) {
        // An empty prefix closes the picker; a null prefix throws NullPointerException at
        // length().
        if (prefix.length() == 0) {
            withView(View::closeView);
        } else {
            // Drops the first character and trims the rest, e.g. "@ ann " becomes "ann"; a
            // one-character prefix yields "".
            String typedText = prefix.subSequence(1, prefix.length()).toString().trim();

            if (typedText.length() > 0) {
                // Asks for at most 50 matches; the extractor maps the response to the list handed
                // to ShowAttendeesAction.
                attendeesSearchSub.set(
                rpcApi.attendeeTypeAheadSearch(typedText, 50)
                        .map(ListItemsExtractor.instance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            attendees -> withView(new ShowAttendeesAction(attendees)),
                            err -> withView(MentionAttendeesPresenter.View::showLoadingError)));
            } else {
                // Text that is empty after trimming shows an empty list without sending a request.
                withView(view -> view.showAttendees(Collections.emptyList()));
            }
        }
    }

    @Override
    public void closeClicked() {
        withView(View::closeView);
    }

    @Override
    public void attendeeClicked(AttendeeStripped attendeeStripped) {
        withView(new MentionAttendeeAction(attendeeStripped));
    }
}
