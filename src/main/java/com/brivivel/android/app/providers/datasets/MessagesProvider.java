/*
 * Handles chat messages through a Reductor store: every change is sent as a Messages action
 * through the Dispatcher. Reads come from the Messages.State cursor, either as a snapshot via
 * getConversationState or as an Observable via messagesUpdates. Several entry points first check
 * UserProfileProvider.isMessagingEnabled and quietly do nothing when it is false. Paging calls
 * check the conversation's hasMore and loading flags first, so repeated calls do not dispatch
 * duplicate requests. Only getMessageContent calls RpcApi directly.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Date;
import java.util.UUID;

import rx.Observable;
import rx.Single;

public class MessagesProvider {

    public final RpcApi rpcApi;

    public final Dispatcher dispatcher;

    public final Cursor<Messages.State> messagesCursor;

    public final UserProfileProvider userProfileProvider;

    public MessagesProvider(RpcApi rpcApi,
                            Dispatcher dispatcher,
                            Cursor<Messages.State> messagesCursor,
                            UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.messagesCursor = messagesCursor;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Does nothing when messaging is disabled. The limit is passed to the reload action without
     * any range check.
     */
    public void reload(final String conversationId, int limit) {
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Messages.actions.reload(conversationId, limit));
        }
    }

    /**
     * Returns true only when an action was dispatched, meaning the conversation reports more older
     * messages and no older page is already loading. Unlike loadNewMessages, it does not check
     * whether messaging is enabled.
     */
    public boolean loadPreviousMessages(final String conversationId) {
        final ConversationState conversation = getConversationState(conversationId);

        if (conversation.hasMoreOld() && !conversation.viewState().loadingOld()) {
            dispatcher.dispatch(Messages.actions.loadPreviousMessages(conversationId));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same guard as loadPreviousMessages, applied to newer messages, plus the
     * messaging-enabled check. A false result means nothing was dispatched, for any of the three
     * reasons.
     */
    public boolean loadNewMessages(final String conversationId) {
        if (userProfileProvider.isMessagingEnabled()) {
            final ConversationState conversation = getConversationState(conversationId);
            if (conversation.hasMoreNew() && !conversation.viewState().loadingNew()) {
                dispatcher.dispatch(Messages.actions.loadNewMessages(conversationId));
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * When messaging is disabled the message is dropped without any error or return value to
     * report it.
     */
    public void sendMessage(final Message message) {
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Messages.actions.sendMessage(message));
        }
    }

    /**
     * Records the deletion in the log before dispatching. There is no messaging-enabled check
     * here.
     */
    public void removeMessage(final Message message) {
        Logbook.CAPTAIN_LOG.logChatDeleteNotDeliveredMessage();
        dispatcher.dispatch(Messages.actions.removeMessage(message));
    }

    public void editMessage(final Message message, final String newText) {
        // Builds a new MessageContent holding only the text. Any other content fields set on the
        // original message are not copied into the edited one.
        final Message editedMessage =
                message.toBuilder().content(MessageContent.builder().text(newText).build()).build();
        dispatcher.dispatch(Messages.actions.editMessage(editedMessage));
    }

    public void clearMessages(final String conversationId) {
        dispatcher.dispatch(Messages.actions.clear(conversationId));
    }

    /**
     * Both timestamps share one Date, the status starts as CREATED, and a random UUID string
     * becomes the tag. Two sends of the same content therefore carry different tags.
     */
    public void sendMessageTo(final String conversationId, final MessageContent messageContent) {
        final Date now = new Date();
        final Message message = Message.builder()
                .conversationId(conversationId)
                .ownerId(userProfileProvider.profile().id())
                .content(messageContent)
                .status(Message.Status.CREATED)
                .createdAt(now)
                .updatedAt(now)
                .tag(UUID.randomUUID().toString())
                .build();
        // Goes through sendMessage so that the messaging-enabled check still applies.
        sendMessage(message);
    }

    public Observable<Messages.State> messagesUpdates() {
        return RxUtils.asObservable(messagesCursor);
    }

    public Observable<ConversationState> conversationMessagesUpdates(String conversationId) {
        return messagesUpdates()
                .map(state -> state.getConversation(conversationId));
    }

    public ConversationState getConversationState(final String conversationId) {
        return messagesCursor.getState().getConversation(conversationId);
    }

    public void markRead(final Message message) {
        final String conversationId = message.conversationId();
        // This first check uses the caller's copy of the message. The store's copy is checked
        // below because it may already be marked seen.
        if (message.seen()) {
            return;
        }

        final ConversationState conversationState = getConversationState(conversationId);
        int position = conversationState.findPosition(message);
        // Skip messages that are not in the conversation or already seen there
        if (position == -1 || conversationState.unmodifiableMessages().get(position).seen()) {
            return;
        }

        dispatcher.dispatch(Messages.actions.markRead(message));
    }

    public void activate(final String conversationId, boolean active) {
        dispatcher.dispatch(Messages.actions.markActive(conversationId, active));
    }

    public Single<Message> getMessageContent(final String messageId) {
        // Any RPC failure becomes a successful emission of null. Subscribers must therefore check
        // for null, because onError is not called.
        return rpcApi.getMessageContent(messageId)
                .onErrorReturn(throwable -> null);
    }

    public void clearNewMessagesMark(String conversationId) {
        // Copies the current view state and clears only newMessagesAfterId, keeping flags such as
        // loadingOld. Because it reads a snapshot first, a view-state change dispatched between
        // this read and the dispatch below would be overwritten.
        final ConversationState conversationState = getConversationState(conversationId);
        final ConversationState.ViewState newViewState =
                conversationState.viewState().toBuilder().newMessagesAfterId(null).build();
        dispatcher.dispatch(Messages.actions.updateViewState(conversationId, newViewState));
    }
}
