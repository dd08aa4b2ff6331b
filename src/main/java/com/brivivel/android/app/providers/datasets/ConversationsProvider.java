/*
 * Front for chat conversations. Edits, creation, loading and removal are sent as actions through
 * the dispatcher, and the results are read back from the conversations and chat permissions
 * cursors. Creation, loading and update actions are dispatched only while UserProfileProvider
 * reports messaging enabled; the other actions are always dispatched. update pairs its dispatched
 * action with a wait on the conversations state until the update succeeds or fails.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Single;

public class ConversationsProvider {

    public final Dispatcher dispatcher;
    public final Cursor<ChatPermissions.State> permissionsCursor;
    public final Cursor<Conversations.State> conversationsCursor;
    public final UserProfileProvider userProfileProvider;

    public ConversationsProvider(Dispatcher dispatcher,
                                 Cursor<ChatPermissions.State> permissionsCursor,
                                 Cursor<Conversations.State> conversationsCursor,
                                 UserProfileProvider userProfileProvider) {
        this.dispatcher = dispatcher;
        this.permissionsCursor = permissionsCursor;
        this.conversationsCursor = conversationsCursor;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Resolves with the conversation once the state shows it UPDATED, or fails with the state's
     * error once an ERROR follows UPDATING.
     */
    private Single<Conversation> updatedConversation(String conversationId) {
        // && binds tighter than ||, so the error branch does not check the conversation id, and an
        // update error on any conversation fails this wait. first keeps only the earliest match,
        // and switchMap then emits it as a value or as the stored error.
        return conversationsUpdates()
                .filter(state -> state.viewState().current() == Conversations.Status.UPDATED && state.conversation().id().equals(conversationId)
                        || state.viewState().current() == Conversations.Status.ERROR && state.viewState().previous() == Conversations.Status.UPDATING)
                .first()
                .switchMap(state -> {
                    if (state.viewState().current() == Conversations.Status.UPDATED) {
                        Conversation conversation = state.conversation();
                        return Observable.just(conversation);
                    } else {
                        return Observable.error(state.error());
                    }
                })
                .toSingle();
    }

    /**
     * Changes conversation icon.
     */
    public void changeIcon(Conversation conversation, String picture) {
        // toBuilder copies the current description, so only the picture changes and the title and
        // other fields are kept.
        ConversationDescription newDescription = conversation.description().toBuilder()
                .picture(picture)
                .build();
        dispatcher.dispatch(Conversations.actions.edit(conversation, newDescription));
    }

    /**
     * Change title of conversation
     */
    public void changeTitle(Conversation conversation, String title) {
        // Same copy-and-replace as changeIcon, here changing only the title.
        ConversationDescription newDescription = conversation.description().toBuilder()
                .title(title)
                .build();
        dispatcher.dispatch(Conversations.actions.edit(conversation, newDescription));
    }

    /**
     * Clears the given conversation.
     */
    public void clear(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.clear(conversation));
    }

    /**
     * Emits the conversation with the given id from every conversations list update.
     */
    public Observable<Conversation> conversationUpdates(final String conversationId) {
        // Every state change emits the matching conversation again, even when only other
        // conversations changed. An id missing from the list emits nothing.
        return conversationsUpdates()
                .map(Conversations.State::conversationsList)
                .flatMapIterable(conversationsList -> conversationsList.asList())
                .filter(conversation -> conversation.id().equals(conversationId));
    }

    /**
     * @return current conversations list
     */
    public List<Conversation> conversations() {
        return conversationsCursor.getState().conversationsList().asList();
    }

    /**
     * Emits the conversations state on every change.
     */
    public Observable<Conversations.State> conversationsUpdates() {
        return RxUtils.asObservable(conversationsCursor);
    }

    public void create(String messageText, ConversationConfig conversationConfig) {
        // When messaging is disabled the call does nothing and reports nothing to the caller.
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Conversations.actions.create(messageText, conversationConfig));
        }
    }

    /**
     * Instant state
     */
    public Conversations.State currentState() {
        return conversationsCursor.getState();
    }

    /**
     * Leaves the given conversation.
     */
    public void leave(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.leave(conversation));
    }

    /**
     * Emits chat permissions of the given event; an empty set when no event is given.
     */
    public Observable<Set<String>> permissionsUpdates(String eventId) {
        // A null event id gives one empty set and then completion, without reading the permissions
        // cursor.
        if (eventId == null) {
            Set<String> empty = Collections.emptySet();
            return Observable.just(empty);
        }

        // Nothing is emitted until permissions for this event are present in the map.
        return RxUtils.asObservable(permissionsCursor)
                .map(state -> state.permissionsByEvent().get(eventId))
                .filter(RxUtils.notNull);
    }

    public void reload() {
        // Uses the same messaging check as create.
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Conversations.actions.load());
        }
    }

    public void reloadPermissions(String eventId) {
        // Dispatched without the messaging check that reload applies.
        dispatcher.dispatch(ChatPermissions.actions.update(eventId));
    }

    public void remove(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.remove(conversation));
    }

    /**
     * Toggle mute
     */
    public void switchMute(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.switchMute(conversation));
    }

    public Single<Conversation> update(final String conversationId) {
        // The update action is dispatched right away, before anyone subscribes to the returned
        // Single.
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Conversations.actions.update(conversationId));
        }

        // subscribes to the updated conversation lazily
        Callable<Single<Conversation>> callable = () -> updatedConversation(conversationId);
        // If messaging is disabled no update is dispatched, yet the Single still waits on the
        // state stream once subscribed.
        return Single.defer(callable);
    }
}
