/*
 * Loads the thread of a post or a photo through the RPC API and shows the attendees who liked it.
 * subscribeToView opens a serial subscription inside the view's composite one and starts a load.
 * Each refresh then replaces the request still running. The result or the error reaches the view
 * on the main thread, with the loading flag cleared.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;
import java.util.List;

import app.timeline.transforms.LikeOwnerFunc;
import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Loads the thread of a post or photo ({@code content.*.fetchThread}) and shows the owners of
 * its likes.
 */
public class LikesListPresenterImpl extends BasePresenter<LikesListPresenter.View> implements LikesListPresenter {

    public final UserAttendeeProvider userAttendeeProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    public String threadId;
    public boolean isPhoto;
    /**
     * Null until subscribeToView runs; refresh reads null as not attached.
     */
    public SerialSubscription innerSubscription;

    public LikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider,
                                  AppSettingsProvider appSettingsProvider,
                                  RpcApi rpcApi) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void init(String threadId, boolean isPhoto) {
        this.threadId = threadId;
        this.isPhoto = isPhoto;
    }

    @Override
    public void subscribeToView(LikesListPresenter.View view, CompositeSubscription subscription) {
        innerSubscription = new SerialSubscription();
        // Added to the composite so that disposing the view's subscriptions also cancels a running
        // load.
        subscription.add(innerSubscription);
        refresh();
    }

    @Override
    public void refresh() {
        // Without a view subscription or a thread id from init, nothing loads, so calling init
        // after attaching needs an explicit refresh.
        if (innerSubscription == null || threadId == null) {
            return;
        }
        withView(view -> view.setLoading(true));

        final Single<TimelineDetails> thread = isPhoto
                ? rpcApi.fetchTimelinePhotoThread(threadId)
                : rpcApi.fetchTimelinePostThread(threadId);

        // Setting the serial subscription unsubscribes the previous request, so only the latest
        // refresh delivers. Null likes become an empty list. Otherwise each like maps to its owner
        // and null owners are dropped: three likes with one unknown owner give two attendees.
        innerSubscription.set(thread.toObservable()
                .flatMap(details -> details.likes == null
                        ? Observable.just(Collections.<Attendee>emptyList())
                        : Observable.from(details.likes)
                                .map(LikeOwnerFunc.INSTANCE)
                                .cast(Attendee.class)
                                .filter(owner -> owner != null)
                                .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLikes,
                        error -> withView(view -> {
                            view.setLoading(false);
                            view.showError(error);
                        })));
    }

    private void showLikes(List<Attendee> attendees) {
        // Settings and the user's attendee are read when the result arrives. Without hub settings
        // both hide flags are false; without a user attendee the id is null.
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        final Attendee userAttendee = userAttendeeProvider.attendee();
        final String userAttendeeId = userAttendee != null ? userAttendee.getId() : null;
        withView(view -> {
            view.setLoading(false);
            view.showLikes(attendees, userAttendeeId,
                    hubSettings != null && hubSettings.hideProfileCompany,
                    hubSettings != null && hubSettings.hideProfilePosition);
        });
    }
}
