/*
 * Loads a chat participant's profile through RpcApi and reports progress, the loaded profile or
 * the error to the attached view on the main thread. subscribeToView creates the serial
 * subscription that loadParticipantInfo uses, so it must run first. The view is told whether the
 * profile can be opened by comparing it with the signed-in user's profile.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ChatParticipantPresenterImpl extends BasePresenter<ChatParticipantPresenter.View> implements ChatParticipantPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public SerialSubscription loadProfileSubscription;

    public ChatParticipantPresenterImpl(final RpcApi rpcApi, final UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void subscribeToView(ChatParticipantPresenter.View view, CompositeSubscription permanentSubs) {
        initLoadProfileSubscription(permanentSubs);
    }

    @Override
    public void loadParticipantInfo(ChatParticipant participant) {
        withView(viewInterface -> viewInterface.onShowProgress(true));
        // Setting the serial subscription cancels any fetch still running, so only the most recent
        // participant's result reaches the view.
        loadProfileSubscription.set(rpcApi.fetchProfile(participant.id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, this::onLoadingError));
    }

    private void onLoadingError(Throwable throwable) {
        // Progress is hidden before the error is passed on, so the view never keeps showing
        // progress after a failure.
        withView((viewInterface ->  {
            viewInterface.onShowProgress(false);
            viewInterface.onParticipantProfileLoadingError(throwable);
        }));
    }

    private void onProfileLoaded(Profile profile) {
        Profile myProfile = userProfileProvider.profile();
        // False when the user's own profile is not yet known or when the loaded profile is the
        // user's own; for example, own id 7 and loaded id 7 give false.
        boolean canOpenProfile = (myProfile != null) && (!myProfile.id().equals(profile.id()));
        withView(viewInterface ->  {
            viewInterface.onShowProgress(false);
            viewInterface.onParticipantProfileLoaded(profile, canOpenProfile);
        });
    }

    /**
     * The subscription joins the permanent composite, so a pending fetch is cancelled when those
     * subscriptions are released.
     */
    public void initLoadProfileSubscription(CompositeSubscription permanentSubs) {
        loadProfileSubscription = new SerialSubscription();
        permanentSubs.add(loadProfileSubscription);
    }
}
