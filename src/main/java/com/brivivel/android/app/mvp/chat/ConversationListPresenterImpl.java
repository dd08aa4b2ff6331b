/*
 * Presents a user's conversation list: it merges profile, permission and conversation-state
 * streams from the two providers into view callbacks, and computes list diffs off the main thread.
 * subscribeToView wires every stream into the caller's CompositeSubscription, so all of them end
 * together when that subscription is unsubscribed. Actions such as clear, leave, remove, mute and
 * refresh go straight to ConversationsProvider, whose later state emissions reach the view through
 * those same streams. updateConversations pairs with the last subscription: it pushes a deferred
 * diff job into updatesRequestPublisher, which runs it on the computation scheduler and hands the
 * result to the view on the main thread.
 */
package com.brivivel.android.app.mvp.chat;

import android.app.NotificationManager;
import android.content.Context;

import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import rx.observables.BlockingObservable;
import rx.Observable;
import rx.functions.Func0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConversationListPresenterImpl extends BasePresenter<ConversationListPresenter.View>
        implements ConversationListPresenter {

    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final String eventId;
    /**
     * Carries diff jobs rather than results, so the filtering, sorting and diff work runs when the
     * pipeline in subscribeToView calls the Func0 on the computation scheduler, not on the
     * caller's thread; jobs sent before that subscription exists are lost, as a PublishSubject
     * does not replay.
     */
    public final PublishSubject<Func0<ConversationsListDiffEvaluator>> updatesRequestPublisher;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationManager notificationManager;

    public ConversationListPresenterImpl(Context context,
                                         @EventId String eventId,
                                         AppMetadataHelper appMetadataHelper,
                                         UserProfileProvider userProfileProvider,
                                         ConversationsProvider conversationsProvider) {
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        this.updatesRequestPublisher = PublishSubject.create();
    }

    /**
     * Orders conversations newest first by the createdAt of the message at index 0, or of the
     * conversation itself when it has no messages; the operands are swapped in the final compareTo
     * to get the descending order. For example, A dated 10:00 and B dated 11:00 give
     * B.compareTo(A) greater than zero, so A sorts after B.
     */
    private int compareConversations(Conversation conversation1, Conversation conversation2) {
        Date cd1;
        Date cd2;
        if (conversation1.messages().isEmpty()) {
            cd1 = conversation1.createdAt();
        } else {
            cd1 = conversation1.messages().get(0).createdAt();
        }
        if (conversation2.messages().isEmpty()) {
            cd2 = conversation2.createdAt();
        } else {
            cd2 = conversation2.messages().get(0).createdAt();
        }
        return cd2.compareTo(cd1);
    }

    /**
     * Drops hidden conversations, sorts the rest with compareConversations and waits for the
     * result on the calling thread; toList emits a single list, which is empty when nothing passes
     * the filter.
     */
    private List<Conversation> filterAndSortConversations(
            final List<Conversation> conversations) {
        final BlockingObservable sorted;
        sorted = Observable.from(conversations)
                .filter(conversation -> showConversation(conversation))
                .sorted((conversation, conversation2) -> compareConversations(conversation,
                        conversation2))
                .toList()
                .toBlocking();
        return (List<Conversation>) sorted.singleOrDefault(Collections.<Conversation>emptyList());
    }

    private MessagingState getMessagingState(Set<String> permissions) {
        return MessagingState.findState(userProfileProvider, permissions, appMetadataHelper,
                eventId);
    }

    /**
     * Runs on the main thread through the justProfile subscription; the view receives the profile
     * before it is asked to invalidate its list.
     */
    private void initialize(Profile profile) {
        withView(view -> view.onInitializationCompleted(profile));
        withView(View::onInvalidateConversations);
    }

    /**
     * Example: a group with lastCleared null and no messages returns true, while the same group
     * after a clear returns false until a message arrives.
     */
    private boolean showConversation(Conversation conversation) {
        if (conversation.type() == ConversationType.DIRECT) {
            // hide empty direct conversations
            return !conversation.messages().isEmpty();
        } else {
            // show group chats unless they were cleared and are empty
            return (conversation.lastCleared() == null || !conversation.messages().isEmpty());
        }
    }

    @Override
    public void clear(Conversation conversation) {
        Logbook.CAPTAIN_LOG.logChatDeleteConversation();
        conversationsProvider.clear(conversation);
        // Cancels the system notification posted with the conversation id as tag and the fixed id
        // 99.
        notificationManager.cancel(conversation.id(), 99);
    }

    @Override
    public void enableMessaging() {
        userProfileProvider.enableMessaging(true);
    }

    @Override
    public void leave(Conversation conversation) {
        conversationsProvider.leave(conversation);
    }

    @Override
    public void refresh() {
        // Both reloads are only requested here; their results arrive later through
        // conversationsUpdates and permissionsUpdates. When messaging is disabled the view also
        // gets the provider's current view state at once.
        conversationsProvider.reload();
        conversationsProvider.reloadPermissions(eventId);
        if (!userProfileProvider.isMessagingEnabled()) {
            withView(view -> view.onStateChanged(conversationsProvider.currentState().viewState()));
        }
    }

    @Override
    public void remove(Conversation conversation) {
        conversationsProvider.remove(conversation);
    }

    @Override
    public void switchMute(Conversation conversation) {
        // The analytics event is chosen from the state before the toggle, so a muted conversation
        // logs an unmute.
        if (conversation.muted()) {
            Logbook.CAPTAIN_LOG.logChatUnmute("private_messages");
        } else {
            Logbook.CAPTAIN_LOG.logChatMute("private_messages");
        }

        conversationsProvider.switchMute(conversation);
    }

    @Override
    public void updateConversations(final List<Conversation> updatedInput) {
        // The old list is read from the provider now, at call time, while its filtering and
        // sorting are deferred into the job; updatedInput goes to the evaluator as given.
        final List<Conversation> oldInput = conversationsProvider.conversations();
        updatesRequestPublisher.onNext(() -> {
            ConversationsListDiffEvaluator diffEvaluator = new ConversationsListDiffEvaluator(
                    updatedInput, filterAndSortConversations(oldInput)
            );
            diffEvaluator.calculate();
            return diffEvaluator;
        });
    }

    /**
     * Every subscription is added to onDetachSubscription, so unsubscribing it stops them all. The
     * profile-updates stream maps to the messaging flag, drops repeats, then skips the first
     * value, so only a later change reaches the filter; a switch from false to true thus calls
     * refresh, while the value seen at subscription does not.
     */
    @Override
    public void subscribeToView(final ConversationListPresenter.View view,
                                CompositeSubscription onDetachSubscription) {
        // Shared source for the three conversation-state subscriptions below; each subscribes to
        // it separately, on the computation scheduler.
        final Observable<Conversations.State> conversationsStateObservable =
                conversationsProvider.conversationsUpdates().subscribeOn(Schedulers.computation());

        onDetachSubscription.add(userProfileProvider.justProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initialize));

        // Recomputes MessagingState whenever either the profile or the event's permission set
        // emits, once both have emitted at least once, as combineLatest requires.
        onDetachSubscription.add(
                Observable.combineLatest(
                        userProfileProvider.profileUpdates(),
                        conversationsProvider.permissionsUpdates(eventId),
                        (profile, permissions) -> MessagingState.findState(userProfileProvider,
                                permissions, appMetadataHelper, eventId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::onMessagingStateUpdated));

        // the conversations load as a refresh loads them once the user's messaging is enabled
        onDetachSubscription.add(userProfileProvider.profileUpdates()
                .map(profile -> userProfileProvider.isMessagingEnabled())
                .distinctUntilChanged()
                .skip(1)
                .filter(enabled -> enabled)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> refresh()));

        // Only IDLE and UPDATING states count, and distinctUntilChanged on the list makes the view
        // invalidate only when the list differs from the last one that passed.
        onDetachSubscription.add(conversationsStateObservable
                .filter(state ->
                        state.viewState().current() == Conversations.Status.IDLE ||
                                state.viewState().current() == Conversations.Status.UPDATING)
                .map(state -> state.conversationsList().asList())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversations -> view.onInvalidateConversations())
        );

        // Every ERROR state is forwarded, with no removal of repeats.
        onDetachSubscription.add(conversationsStateObservable
                .filter(state -> state.viewState().current() == Conversations.Status.ERROR)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.onConversationsError(state.viewState(), state.error()))
        );

        onDetachSubscription.add(conversationsStateObservable
                .map(Conversations.State::viewState)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onStateChanged)
        );

        onDetachSubscription.add(updatesRequestPublisher
                .observeOn(Schedulers.computation())
                .map(Func0::call)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onConversationsUpdated)
        );
    }

}
