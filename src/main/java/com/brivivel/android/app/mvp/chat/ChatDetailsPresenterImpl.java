/*
 * Drives a group-chat details screen: it merges one conversation's updates with the user's profile
 * into a ConversationHelper for the view, and forwards title, icon, mute and leave actions to
 * ConversationsProvider. The editingObservable subject holds whether an edit is in progress. It is
 * set from the conversation states, from an icon upload and from detachView, and while it is true
 * conversation refreshes are held back. The view's progress indicator follows it. subscribeToView
 * must run before updateChatDetailsList or updateIcon, because it creates the serial subscriptions
 * that both use.
 */
package com.brivivel.android.app.mvp.chat;

import android.net.Uri;
import android.text.TextUtils;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.images.ImageUploader;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.List;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ChatDetailsPresenterImpl extends BasePresenter<ChatDetailsPresenter.View> implements ChatDetailsPresenter {

    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final ImageUploader imageUploader;
    /**
     * Starts as false and replays its latest value, so onConversationUpdated can read getValue()
     * at any time and a newly subscribed view gets the current editing state at once.
     */
    public final BehaviorSubject<Boolean> editingObservable;

    /**
     * Created in subscribeToView and added to the view's composite, so a pending upload is
     * cancelled together with the view subscriptions; setting a new upload unsubscribes the
     * previous one.
     */
    public SerialSubscription imageUploadSubscription;
    public SerialSubscription contentUpdateSubscription;

    /**
     * Latest helper built from the conversation and the profile; it stays null until the first
     * combined emission, which the action methods check before acting.
     */
    public ConversationHelper conversationHelper;

    public String conversationId;

    public ChatDetailsPresenterImpl(final UserProfileProvider userProfileProvider,
                                    final ConversationsProvider conversationsProvider,
                                    final ImageUploader imageUploader) {
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.imageUploader = imageUploader;
        this.editingObservable = BehaviorSubject.create(false);
    }

    @Override
    public void attachView(View view, String conversationId) {
        // The id is stored before delegating, so it is already set if the base attach leads to
        // subscribeToView, which queries and filters by it.
        this.conversationId = conversationId;
        super.attachView(view);
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription subscriptions) {
        imageUploadSubscription = new SerialSubscription();
        contentUpdateSubscription = new SerialSubscription();

        Observable<Conversations.State> conversations = conversationsProvider.conversationsUpdates();
        subscriptions.add(imageUploadSubscription);
        subscriptions.add(contentUpdateSubscription);

        // new conversation items and profile -> updated conversation helper
        subscriptions.add(Observable.combineLatest(
                conversationsProvider.conversationUpdates(conversationId).distinctUntilChanged(),
                userProfileProvider.profileUpdates().distinctUntilChanged(),
                ConversationHelper::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConversationUpdated));

        // user editing conversation -> update the view
        subscriptions.add(editingObservable.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEditing));

        // editing state of this conversation
        subscriptions.add(conversations
                .filter(this::isConversationEditing)
                .map(cs -> cs.viewState().current() == Conversations.Status.EDITING)
                .subscribe(editingObservable::onNext));

        // errors while editing the conversation
        subscriptions.add(conversations.filter(this::isConversationEditingError)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs -> view.onConversationEditError(cs.error())));
    }

    private boolean isConversationEditing(Conversations.State conversationsState) {
        // Only EDITING or UPDATED states of this conversation pass. The map then turns EDITING
        // into true and UPDATED into false, so an edit running and then finishing shows and then
        // hides progress.
        return (conversationsState.viewState().current() == Conversations.Status.EDITING
                || conversationsState.viewState().current() == Conversations.Status.UPDATED)
                && conversationsState.conversation().id().equals(conversationId);
    }

    private boolean isConversationEditingError(Conversations.State conversationState) {
        // Only the EDITING-to-ERROR transition counts, so an error that follows any other status
        // is not reported as an edit failure.
        return conversationState.viewState().current() == Conversations.Status.ERROR
                && conversationState.viewState().previous() == Conversations.Status.EDITING;
    }

    @Override
    public void detachView() {
        // The subject keeps its value across views, so it is reset before detaching; otherwise the
        // next attached view would start in the editing state with refreshes blocked.
        this.editingObservable.onNext(false);
        super.detachView();
    }

    private void onEditing(boolean editing) {
        withView(view -> view.onShowProgress(editing));
        // Refreshes that arrive while editing are cached but not shown, so the latest cached
        // helper is pushed once editing ends.
        if (!editing) {
            withView(view -> view.onConversationLoaded(conversationHelper));
        }
    }

    private void onConversationUpdated(final ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
        // The helper is stored before this check, so an update that arrives mid-edit is kept and
        // shown later by onEditing(false).
        if (editingObservable.getValue()) {
            return;
        }
        if (conversationHelper.isParticipatingIn()) {
            withView(view -> view.onConversationLoaded(conversationHelper));
        } else {
            withView(View::onConversationLeft);
        }
    }

    @Override
    public void updateChatDetailsList(List<ChatDetailsItem> from) {
        // Setting the serial subscription cancels an unfinished earlier diff, so only the newest
        // diff reaches the view. The diff between the given list and the items from the current
        // helper is computed off the main thread and delivered on it.
        contentUpdateSubscription.set(Single.just(conversationHelper)
                .subscribeOn(Schedulers.computation())
                .map(conversationHelper -> {
                    ChatDetailsDiffEvaluator chatDetailsDiffEvaluator =
                            new ChatDetailsDiffEvaluator(from, ChatDetailsItem.from(conversationHelper));
                    chatDetailsDiffEvaluator.calculate();
                    return chatDetailsDiffEvaluator;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatDetailsDiffEvaluator -> withView(view -> view.onChatDetailsUpdated(chatDetailsDiffEvaluator))));
    }

    @Override
    public void updateIcon(Uri imageUri) {
        if (imageUri == null) {
            // A null uri means removing the icon: any upload still running is replaced by an empty
            // subscription so its result cannot arrive later, then an empty url is sent.
            imageUploadSubscription.set(Observable.empty().subscribe());
            changeIcon("");
        } else {
            uploadIcon(imageUri);
        }
    }

    @Override
    public void updateTitle(CharSequence newTitle) {
        if (conversationHelper != null) {
            Logbook.CAPTAIN_LOG.logChatEditTitle("group_chat_details");
            conversationsProvider.changeTitle(conversationHelper.getConversation(),
                    newTitle.toString());
        }
    }

    @Override
    public void leaveConversation() {
        if (this.conversationHelper != null) {
            Logbook.CAPTAIN_LOG.logChatLeaveConversation();
            conversationsProvider.leave(conversationHelper.getConversation());
        }
    }

    @Override
    public void switchMute() {
        if (this.conversationHelper != null) {
            if (conversationHelper.isMuted()) {
                Logbook.CAPTAIN_LOG.logChatMute("group_chat_details");
            } else {
                Logbook.CAPTAIN_LOG.logChatMute("group_chat_details");
            }
            conversationsProvider.switchMute(conversationHelper.getConversation());
        }
    }

    private void uploadIcon(final Uri imageUri) {
        // Marks editing so progress shows during the upload; both the success path (through
        // changeIcon) and the error path reset it to false.
        editingObservable.onNext(true);
        imageUploadSubscription.set(
                RxJavaInterop.toV1Single(imageUploader.upload(imageUri))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::changeIcon, throwable -> {
                            editingObservable.onNext(false);
                            withView(view -> view.onIconUploadError(throwable));
                        }));
    }

    private void changeIcon(String iconUrl) {
        // Editing is cleared even when no helper exists yet, so progress never stays on after an
        // upload finishes.
        editingObservable.onNext(false);
        if (conversationHelper != null) {
            // An empty url, such as the one sent by updateIcon(null), is logged as a picture
            // removal; any other url is logged as a picture edit.
            if (TextUtils.isEmpty(iconUrl)) {
                Logbook.CAPTAIN_LOG.logChatRemovePicture("group_chat_details");
            } else {
                Logbook.CAPTAIN_LOG.logChatEditPicture("group_chat_details");
            }
            conversationsProvider.changeIcon(conversationHelper.getConversation(), iconUrl);
        }
    }
}
