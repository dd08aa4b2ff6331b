/*
 * Creates or reopens a conversation for the participants the user picked, and reports whether
 * messaging is allowed. createConversation first looks for a conversation whose members are
 * exactly the picks plus the current user, and gives it to the view. Otherwise it asks
 * ConversationsProvider to create a direct conversation for one pick or a private group for more.
 * Creation progress and results return through the conversations stream subscribed in
 * subscribeToView. checkPermissions turns profile and permission updates into a MessagingState
 * through innerSubscription. That field is created in subscribeToView, so subscribeToView must run
 * first.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConversationCreatePresenterImpl extends BasePresenter<ConversationCreatePresenter.View>
                                             implements ConversationCreatePresenter {
    public final String eventId;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;

    /**
     * Holds the messaging-state pipeline. Each renewal replaces, and unsubscribes, the previous
     * one.
     */
    public SerialSubscription innerSubscription;

    public ConversationCreatePresenterImpl(@EventId String eventId,
                                           AppMetadataHelper appMetadataHelper,
                                           UserProfileProvider userProfileProvider,
                                           ConversationsProvider conversationsProvider) {
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    /**
     * Linear scan by id. It returns false for an empty list.
     */
    private boolean containsParticipant(List<ChatParticipant> participants, String participantId) {
        for (ChatParticipant p : participants) {
            if (p.id().equals(participantId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: three picks give a private group, and one pick gives a direct conversation. An
     * empty list also falls into the direct branch.
     */
    private void createNewConversation(List<ChatParticipant> participants) {
        final List<String> participantIds = new ArrayList<>();
        for (ChatParticipant p : participants) {
            participantIds.add(p.id());
        }

        final ConversationParty party = ConversationParty
                .builder()
                .include(participantIds)
                .build();

        if (participantIds.size() > 1) {
            //noinspection ConstantConditions
            conversationsProvider.create(eventId,
                    ConversationConfig.privateGroup(party));
        } else {
            //noinspection ConstantConditions
            conversationsProvider.create(eventId,
                    ConversationConfig.direct(party));
        }
    }

    /**
     * Compares against the picks plus the current user's id. Example: picks A and B, user U, chat
     * A, B, U gives true. Chat A, C, U fails when B is looked up.
     */
    private boolean isAllParticipantsMatches(List<ChatParticipant> participantsList,
                                                    Conversation chat) {
        final List<String> participantIds = new ArrayList<>();
        for (ChatParticipant participant : participantsList) {
            participantIds.add(participant.id());
        }

        final String currentUserId = userProfileProvider.profile().id();
        participantIds.add(currentUserId);

        List<ChatParticipant> chatParticipants = chat.participants();

        //check if size not equals
        if (chatParticipants.size() != participantIds.size()) {
            return false;
        }

        //check that every id, the current user's included, is a chat participant
        for (String pId : participantIds) {
            if (!containsParticipant(chatParticipants, pId)) {
                return false;
            }
        }

        return true;
    }

    private void logCreating(boolean isDirectChat) {
        if (isDirectChat) {
            Logbook.CAPTAIN_LOG.logChatCreateDirectConversation();
        } else {
            Logbook.CAPTAIN_LOG.logGroupChatCreateConversation();
        }
    }

    /**
     * Progress is hidden here only for the two disabled states. The state is always forwarded to
     * the view.
     */
    private void onMessagingStateUpdated(MessagingState messagingState) {
        if (messagingState == MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER
                || messagingState == MessagingState.MESSAGING_DISABLED_BY_USER) {
            withView(view -> view.onShowProgress(false));
        }
        withView(view -> view.onMessagingStateReceived(messagingState));
    }

    private void onStateChanged(Conversations.ViewState viewState) {
        // IDLE and ERROR act only right after CREATING, so those states reached from other
        // statuses do nothing. Any status not listed has no effect.
        switch (viewState.current()) {
            case IDLE:
                if (viewState.previous() == Conversations.Status.CREATING) {
                    withView(view -> view.onShowProgress(false));
                }
                break;
            case ERROR:
                if (viewState.previous() == Conversations.Status.CREATING) {
                    withView(View::onConversationCreationError);
                    withView(view -> view.onShowProgress(false));
                }
                break;
            case CREATING:
                withView(view -> view.onShowProgress(true));
                break;
            case CREATED:
                withView(view -> view.onShowProgress(false));
                break;
        }
    }

    //returns true, if open some chat
    private boolean openExistingChat(List<ChatParticipant> participantsList) {
        // Returns at the first match after handing that conversation to the view. The size test
        // skips building the id list for chats of the wrong size.
        List<Conversation> existingConversations = conversationsProvider.conversations();
        for (Conversation conversation : existingConversations) {
            if (conversation.participants().size() == participantsList.size() + 1
                    && isAllParticipantsMatches(participantsList, conversation)) {
                //Open existing chat between participants
                withView(view -> view.onConversationCreated(conversation));
                return true;
            }
        }
        return false;
    }

    private void renewPermissionsUpdatesSubscription() {
        // The first permissions value must arrive within 10 seconds. On timeout, or any other
        // error, onErrorReturn emits an empty set and the stream completes. If it arrives in time,
        // concatWith keeps passing later values from the shared stream.
        final Observable<? extends Set> eventPermissionsUpdatesObservable =
                conversationsProvider.permissionsUpdates(eventId)
                .publish(o -> o
                        .limit(1)
                        .timeout(10L, TimeUnit.SECONDS)
                        .concatWith(o)
                )
                .onErrorReturn(error -> Collections.emptySet());

        // The profile only triggers a recompute. Each profile or permissions update maps the
        // latest permissions through findState, and unchanged states are dropped.
        final Observable<MessagingState> messagingStateUpdatesObservable =
                Observable.combineLatest(
                        userProfileProvider.profileUpdates(),
                        eventPermissionsUpdatesObservable,
                        (profile, permissions) -> permissions
                )
                .map(permissions -> MessagingState.findState(userProfileProvider,
                        permissions,
                        appMetadataHelper,
                        eventId))
                .distinctUntilChanged();
        innerSubscription.set(messagingStateUpdatesObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMessagingStateUpdated));
    }

    @Override
    public void checkPermissions() {
        // Progress is shown first. The pipeline is renewed before reloadPermissions, so it
        // subscribes before the reload is requested.
        withView(view -> view.onShowProgress(true));
        userProfileProvider.reload();
        renewPermissionsUpdatesSubscription();
        conversationsProvider.reloadPermissions(eventId);
    }

    @Override
    public void createConversation(List<ChatParticipant> participants) {
        // The creation is logged before the existing-chat check, so reopening an existing chat is
        // logged as a creation too.
        final boolean isDirectChat = participants.size() == 1;
        logCreating(isDirectChat);

        // try to open existing chat if this exists
        if (openExistingChat(participants)) {
            return;
        }

        //no chat - so create new
        createNewConversation(participants);
    }

    @Override
    public void enableMessaging() {
        // Progress shown here is hidden by onMessagingStateUpdated only if the resulting state is
        // one of the two disabled states.
        withView(view -> view.onShowProgress(true));
        userProfileProvider.enableMessaging(true);
    }

    @Override
    public void subscribeToView(View view,
                                CompositeSubscription subscription) {
        innerSubscription = new SerialSubscription();
        subscription.add(innerSubscription);

        // Two pipelines share this stream. CREATED states send their conversation to the view, and
        // distinct view states go to onStateChanged. So a CREATED state both opens the
        // conversation and hides progress.
        final Observable<Conversations.State> conversationsStateObservable = conversationsProvider
                .conversationsUpdates();

        /* NEW CONVERSATION */
        subscription.add(conversationsStateObservable
                .filter((Func1<Conversations.State, Boolean>) state ->
                        state.viewState().current() == Conversations.Status.CREATED)
                .map(Conversations.State::conversation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onConversationCreated) );

        /* VIEW META STATE FROM CONVERSATIONS STATE */
        subscription.add(conversationsStateObservable
                .map((Func1<Conversations.State, Conversations.ViewState>) Conversations.State::viewState)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStateChanged) );
    }
}
