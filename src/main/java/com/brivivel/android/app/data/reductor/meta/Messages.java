/*
 * Manages the chat message part of the app store: an immutable map from conversation id to
 * ConversationState, reducer transitions that rewrite one conversation per action, the action type
 * constants, and epics that turn request actions into RpcApi calls. A request action (reload, load
 * new, load previous, mark read) first sets a flag or optimistic value through the reducer. The
 * matching epic then reads cursors or ids from the store, calls the API and dispatches a Done
 * action. The Done handler merges the returned page and recomputes the unread count and the
 * last-read ids. Message lists are kept newest first: new pages are inserted at index 0 and older
 * pages are appended. Message ids are compared as strings with compareTo to decide which message
 * is later.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;

import app.store.rx.handlers.ErrorLogger;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface Messages {

    int DEFAULT_UNREAD_MESSAGES_LIMIT = 40;
    int MAX_UNREAD_MESSAGES_LIMIT = 100;

    int DEFAULT_OLD_MESSAGES_LIMIT = 10;
    /**
     * Evaluates to 30. The reload epic asks for this many messages when the conversation has no
     * stored state yet, and DEFAULT_OLD_MESSAGES_LIMIT (10) otherwise.
     */
    int MAX_OLD_MESSAGES_LIMIT = DEFAULT_OLD_MESSAGES_LIMIT * 3;

    /**
     * Immutable root of the message slice. Every change goes through toBuilder() plus a
     * persistent-map put, which yields a new map and a new State.
     */
    @AutoValue
    abstract class State {

        public abstract Map<String, ConversationState> conversations();

        public static Builder builder() {
            return new AutoValue_Messages_State.Builder();
        }

        public abstract Builder toBuilder();

        /**
         * Unknown ids yield ConversationState.empty(), so callers never need a null check. The
         * fallback is not written back, so a read never adds a key to the map.
         */
        public ConversationState getConversation(String conversationId) {
            ConversationState state = conversations().get(conversationId);
            if (state == null) {
                return ConversationState.empty();
            }
            return state;
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder conversations(Map<String, ConversationState> dict);

            public abstract State build();

        }

    }

    /**
     * Each public method is a pure transition from the old State to a new one. When a guard
     * rejects the action, it returns the incoming instance unchanged.
     */
    abstract class MessagesReducer implements Reducer<State> {

        public static MessagesReducer create() {
            return new MessagesReducerImpl();
        }

        /**
         * Counts unseen messages from the front of the newest-first list and stops at the first
         * seen one. Messages whose status is neither LOADED nor SENT are skipped and do not stop
         * the scan. For example, [unseen LOADED, non-LOADED/SENT status, unseen SENT, seen,
         * unseen] gives 2.
         */
        private int countUnreadMessages(List<Message> messages) {
            int unread = 0;
            for (Message message : messages) {
                if (message.status() != Message.Status.LOADED && message.status() != Message.Status.SENT) {
                    continue;
                }
                if (message.seen()) {
                    break;
                }
                unread++;
            }

            return unread;
        }

        /**
         * Same count as the overload above, but it also passes the first seen message to the
         * callback. The callback runs at most once, and not at all when no counted message is
         * seen.
         */
        private int countUnreadMessages(List<Message> messages, Action1<Message> onSeenMessageItem) {
            int unread = 0;
            for (Message message : messages) {

                if (message.status() != Message.Status.LOADED && message.status() != Message.Status.SENT) {
                    continue;
                }

                if (message.seen()) {
                    onSeenMessageItem.call(message);
                    break;
                }

                unread++;
            }
            return unread;
        }

        /**
         * A true result makes reloadDone discard stored messages and take the page as is. That
         * happens when the conversation is still in its initial state, when the page is empty, or
         * when the page's last (oldest) item is not found in the stored list. A merge happens only
         * when the page overlaps what is already stored.
         */
        private boolean isStateInvalid(ConversationState conversationState,
                                       List<Message> messages) {
            if (conversationState.isInitialState()) {
                return true;
            }

            if (!messages.isEmpty()) {
                Message lastMessage = messages.get(messages.size() - 1);
                int lastReloadedIdx = conversationState.findPosition(lastMessage);
                return lastReloadedIdx == -1;
            }

            return true;
        }

        /**
         * Replaces one entry of the persistent map, adding it if absent, and rebuilds State. The
         * incoming State keeps its old map.
         */
        private State updateConversationState(State state, String conversationId, ConversationState conversationState) {
            return state.toBuilder()
                    .conversations(state.conversations().put(conversationId, conversationState))
                    .build();
        }

        /**
         * Stores a fresh empty conversation under the id instead of removing the key.
         */
        public State clearMessages(State state, String conversationId) {
            return updateConversationState(state, conversationId, ConversationState.empty());
        }

        public State initial() {
            return State.builder()
                    .conversations(Maps.of())
                    .build();
        }

        /**
         * Only sets the loadingNew flag. When there is nothing newer or no cursor, the state is
         * left untouched, and the epic also skips the request when the cursor is empty.
         */
        public State loadNewMessages(State defaultState, String conversationId) {
            ConversationState state = defaultState.getConversation(conversationId);
            if (!state.hasMoreNew() || Utils.isEmpty(state.newCursor())) {
                return defaultState;
            }

            ConversationState.ViewState viewState = state.viewState().toBuilder()
                    .loadingNew(true)
                    .build();
            state = state.toBuilder()
                    .viewState(viewState)
                    .build();

            return updateConversationState(defaultState, conversationId, state);
        }

        /**
         * Ignores the response unless loadingNew is still set, which drops a page that arrives
         * without a pending request.
         */
        public State loadNewMessagesDone(State defaultState, String conversationId,
                                         ChatMessagesResponse response) {
            ConversationState state = defaultState.getConversation(conversationId);
            if (!state.viewState().loadingNew()) {
                return defaultState;
            }

            List<Message> messages = new ArrayList<>(state.messages());
            // Newer items go to the front, keeping the list newest first so the unread count scans
            // from the latest message.
            messages.addAll(0, response.items);

            ConversationState.ViewState.Builder viewState = state.viewState().toBuilder();
            ConversationState.Builder conversationState = state.toBuilder();
            // The first seen message marks where unread messages end. Its id advances the stored
            // lastReadId and the view-state lastReadId independently, each only when it is greater
            // than the current value or that value is null.
            int unreadCount = countUnreadMessages(messages, message -> {
                String currentLast = state.lastReadId();
                String vsLastRead = state.viewState().lastReadId();
                String id = message.id();
                if (currentLast == null || currentLast.compareTo(id) < 0) {
                    conversationState.lastReadId(id);
                }
                if (vsLastRead == null || vsLastRead.compareTo(id) < 0) {
                    viewState.lastReadId(id);
                }
            });

            // On the newer side, the response's prev-page fields supply the cursor and the
            // has-more flag. The unread count is stored and loadingNew is cleared together.
            conversationState.messages(messages)
                    .newCursor(response.prevPageCursor)
                    .hasMoreNew(response.hasPrev)
                    .viewState(viewState
                            .unreadCount(unreadCount)
                            .loadingNew(false)
                            .build())
                    .build();

            return updateConversationState(defaultState, conversationId, conversationState.build());
        }

        /**
         * Only sets the loadingOld flag, and only when older messages exist and a cursor is
         * present.
         */
        public State loadPreviousMessages(State defaultState, String conversationId) {
            ConversationState state = defaultState.getConversation(conversationId);
            if (!state.hasMoreOld() || Utils.isEmpty(state.oldCursor())) {
                return defaultState;
            }

            state = state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loadingOld(true)
                            .build())
                    .build();

            return updateConversationState(defaultState, conversationId, state);
        }

        public State loadPreviousMessagesDone(State defaultState, String conversationId,
                                              ChatMessagesResponse response) {
            ConversationState state = defaultState.getConversation(conversationId);
            // Like loadNewMessagesDone, this drops the response unless the matching loadingOld
            // flag is still set.
            if (!state.viewState().loadingOld()) {
                return defaultState;
            }

            List<Message> messages = new ArrayList<>(state.messages());
            // Older items are appended at the end, and on this side the next-page fields supply
            // the cursor and the flag. The unread count is not recomputed because older messages
            // sit behind already counted ones.
            messages.addAll(response.items);

            state = state.toBuilder()
                    .messages(messages)
                    .oldCursor(response.nextPageCursor)
                    .hasMoreOld(response.hasNext)
                    .viewState(state.viewState().toBuilder()
                            .loadingOld(false)
                            .build())
                    .build();

            return updateConversationState(defaultState, conversationId, state);
        }

        /**
         * Makes at most one conversation active. The target becomes active only when isActive is
         * true, and every other stored conversation becomes inactive. Only entries whose flag
         * changes are rewritten, and an id that is not already in the map is not added. For
         * example, with {a: active, b: inactive}, markActive(b, true) flips both, while
         * markActive(b, false) leaves none active.
         */
        public State markActive(State defaultState, String conversationId, boolean isActive) {
            Map<String, ConversationState> conversations = defaultState.conversations();
            for (String id : conversations.keys()) {
                ConversationState state = conversations.get(id);

                ConversationState.ViewState viewState = state.viewState();
                boolean active = id.equals(conversationId) && isActive;
                if (viewState.active() != active) {
                    conversations = conversations.put(id, state.toBuilder()
                            .viewState(
                                    viewState.withActive(active)
                            ).build()
                    );
                }
            }

            return defaultState.toBuilder()
                    .conversations(conversations)
                    .build();
        }

        /**
         * Optimistic update applied before the server call made by the markRead epic. The message
         * is stored as seen, the view-state lastReadId moves to the later of its current value and
         * this id, and the unread count is recomputed. Already seen messages are ignored.
         */
        public State markRead(State state, Message message) {
            if (message.seen()) {
                return state;
            } else {
                ConversationState conversationState = state.getConversation(message.conversationId());
                conversationState = conversationState.update(message.withSeen(true));
                String lastReadId = conversationState.viewState().lastReadId();
                if (lastReadId != null && message.id().compareTo(lastReadId) <= 0) {
                    lastReadId = lastReadId;
                } else {
                    lastReadId = message.id();
                }

                ConversationState.Builder stateBuilder = conversationState.toBuilder()
                        .viewState(conversationState.viewState().toBuilder()
                                .lastReadId(lastReadId)
                                .unreadCount(countUnreadMessages(conversationState.messages()))
                                .build());

                return updateConversationState(state, message.conversationId(), stateBuilder.build());
            }
        }

        /**
         * Reconciles with the server result by first storing the message exactly as the epic sent
         * it back.
         */
        public State markReadDone(State defaultState, Message message) {
            ConversationState conversationState = defaultState.getConversation(message.conversationId());
            conversationState = conversationState.update(message);

            ConversationState.Builder b = conversationState.toBuilder();

            // On success, the stored (not view-state) lastReadId advances to this id if that id is
            // later. For example, stored "m3" with message "m5" gives "m5".
            if (message.seen()) {
                b = conversationState.toBuilder();

                String lastReadId = conversationState.lastReadId();
                if (lastReadId == null || lastReadId.compareTo(message.id()) < 0) {
                    b.lastReadId(message.id());
                }
            } else {
                // On failure, the view state is rolled back only if it still points at this
                // message. The unread count is recounted, and the view-state lastReadId is set to
                // the first seen message found, or left as is when none is seen.
                String lastReadId = conversationState.viewState().lastReadId();
                if (lastReadId != null && lastReadId.equals(message.id())) {
                    ConversationState.ViewState.Builder vsBuilder = conversationState
                            .viewState()
                            .toBuilder();
                    int unreadCount = countUnreadMessages(conversationState.messages(),
                            m -> vsBuilder.lastReadId(m.id()));
                    b.viewState(vsBuilder
                            .unreadCount(unreadCount)
                            .build());
                }
            }

            return updateConversationState(defaultState, message.conversationId(), b.build());
        }

        /**
         * Only raises the reloading flag. The page size and offset are worked out by the reload
         * epic.
         */
        public State reload(State defaultState, String conversationId, int limit) {
            ConversationState state = defaultState.getConversation(conversationId);
            state = state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .reloading(true)
                            .build())
                    .build();
            return updateConversationState(defaultState, conversationId, state);
        }

        public State reloadDone(State defaultState, String conversationId,
                                ChatMessagesResponse response) {

            String lastReadId;
            ConversationState so = defaultState.getConversation(conversationId);

            ConversationState.ViewState.Builder viewState = so.viewState().toBuilder();
            ConversationState.Builder st;
            List<Message> messages = new ArrayList<>();

            // check if the last loaded item is present in the stored state
            // if it is then merge
            if (isStateInvalid(so, response.items)) {
                // Replacing path: the stored list and cursors are dropped, the old-side cursor
                // comes from this response, and the loading flags are reset because any pending
                // page no longer fits.
                st = ConversationState.empty()
                        .toBuilder()
                        .oldCursor(response.nextPageCursor)
                        .hasMoreOld(response.hasNext);
                viewState
                        .loadingNew(false)
                        .loadingOld(false);

                messages.addAll(response.items);
                lastReadId = null;
            } else {
                // merge loaded page with stored
                st = so.toBuilder();

                // Merging path: mergeWith combines the page with the stored messages, and the
                // stored cursors and view-state lastReadId are kept.
                messages.addAll(so.mergeWith(response.items).messages());

                lastReadId = so.viewState().lastReadId();
            }

            // reloading is cleared on both paths. lastReadId is null on the replacing path, so any
            // seen message found below can set it.
            viewState
                    .lastReadId(lastReadId)
                    .reloading(false);

            final String initialLastReadId = lastReadId;
            // The first seen message advances both lastReadIds when its id is later than the
            // starting value. For example, starting at "m4" with a seen "m6" both become "m6",
            // while a seen "m2" changes nothing.
            int unreadCount = countUnreadMessages(messages, m -> {
                String id = m.id();
                if (initialLastReadId == null || initialLastReadId.compareTo(id) < 0) {
                    st.lastReadId(id);
                    viewState.lastReadId(id);
                }
            });

            viewState.unreadCount(unreadCount);

            // The newer side always takes the response's prev-page cursor, which is what
            // loadNewMessages later pages from.
            st.messages(messages)
                    .newCursor(response.prevPageCursor)
                    .hasMoreNew(response.hasPrev)
                    .viewState(viewState.build());

            return updateConversationState(defaultState, conversationId, st.build());
        }

        /**
         * Overwrites the whole view state with the given one. The markActive epic builds it from
         * the current view state so unchanged fields survive.
         */
        public State updateViewState(State defaultState, String conversationId,
                                     ConversationState.ViewState viewState) {
            ConversationState conversationState = defaultState.getConversation(conversationId);
            conversationState = conversationState.toBuilder()
                    .viewState(viewState).build();

            return updateConversationState(defaultState, conversationId, conversationState);
        }
    }

    /**
     * Shared creator instance. Epics use it to build the Done, clearState and updateViewState
     * actions they emit.
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(Actions.class);

    @ActionCreator
    interface Actions {

        /**
         * Each type string is a switch key in MessagesReducerImpl and an ofType filter in the
         * epics, so all values here must stay distinct.
         */
        String RELOAD = "CHAT_RELOAD_MESSAGES";
        @ActionCreator.Action(RELOAD)
        Action reload(String conversationId, int skip);

        String RELOAD_DONE = "CHAT_LOADED_MESSAGES";
        @ActionCreator.Action(RELOAD_DONE)
        Action reloadDone(String conversationId, ChatMessagesResponse response);

        String LOAD_PREVIOUS_MESSAGES = "CHAT_LOAD_PREVIOUS_MESSAGES";
        @ActionCreator.Action(LOAD_PREVIOUS_MESSAGES)
        Action loadPreviousMessages(String conversationId);

        String LOAD_PREVIOUS_MESSAGES_DONE = "CHAT_LOAD_PREVIOUS_MESSAGES_DONE";
        @ActionCreator.Action(LOAD_PREVIOUS_MESSAGES_DONE)
        Action loadPreviousMessagesDone(String conversationId, ChatMessagesResponse response);

        String LOAD_NEW_MESSAGES = "CHAT_LOAD_NEW_MESSAGES";
        @ActionCreator.Action(LOAD_NEW_MESSAGES)
        Action loadNewMessages(String conversationId);

        String LOAD_NEW_MESSAGES_DONE = "CHAT_LOAD_NEW_MESSAGES_DONE";
        @ActionCreator.Action(LOAD_NEW_MESSAGES_DONE)
        Action loadNewMessagesDone(String conversationId, ChatMessagesResponse response);

        String MESSAGE_SENT = "CHAT_MESSAGE_SENT";
        @ActionCreator.Action(MESSAGE_SENT)
        Action messageSent(Message message);

        String EDIT = "CHAT_EDIT_MESSAGE";
        @ActionCreator.Action(EDIT)
        Action editMessage(Message message);

        String CLEAR = "CHAT_CLEAR_MESSAGES";
        @ActionCreator.Action(CLEAR)
        Action clear(String conversationId);

        String CLEAR_STATE = "CHAT_CLEAR_MESSAGES_IN_STATE";
        @ActionCreator.Action(CLEAR_STATE)
        Action clearState(String conversationId);

        String SEND = "CHAT_SEND_MESSAGE";
        @ActionCreator.Action(SEND)
        Action sendMessage(Message message);

        String REMOVE = "CHAT_REMOVE_MESSAGE";
        @ActionCreator.Action(REMOVE)
        Action removeMessage(Message message);

        String SENDING_FAILED = "CHAT_MESSAGE_SENDING_FAILED";
        @ActionCreator.Action(SENDING_FAILED)
        Action messageSendingFailed(Message message);

        /**
         * Handled twice: the reducer marks the message seen right away, and the markRead epic
         * calls the server and answers with MARK_READ_DONE.
         */
        String MARK_READ = "CHAT_MARK_READ_MESSAGES";
        @ActionCreator.Action(MARK_READ)
        Action markRead(Message message);

        String MARK_READ_DONE = "CHAT_MARK_READ_MESSAGES_DONE";
        @ActionCreator.Action(MARK_READ_DONE)
        Action markReadDone(Message message);

        String MARK_ACTIVE = "CHAT_ACTIVATE";
        @ActionCreator.Action(MARK_ACTIVE)
        Action markActive(String conversationId, boolean isActive);

        String UPDATE_VIEW_STATE = "CHAT_UPDATE_CHAT_VIEW_STATE";
        @ActionCreator.Action(UPDATE_VIEW_STATE)
        Action updateViewState(String conversationId, ConversationState.ViewState viewState);

    }

    /**
     * Each factory returns an epic that filters one action type and uses switchMap. A newer action
     * of that type cancels the in-flight request started for the previous one, even when it is for
     * another conversation.
     */
    class Epics {

        /**
         * Returns the id after which messages count as new. A value already stored in the view
         * state, including an empty string, is returned as is, so the lookup below runs only while
         * it is null.
         */
        private String getNewMessagesMark(Store<GlobalAppState> store, String conversationId) {
            ConversationState state = store.getState().messagesState().getConversation(conversationId);

            String lastSynced = state.viewState().newMessagesAfterId();
            String lastRead = state.lastReadId();
            if (lastSynced == null) {
                // Falls back to the conversation list. Only when the conversation reports unread
                // messages is the current user's participant lastSeen taken from it.
                for (Conversation c : store.getState().conversationsState().conversationsList()) {
                    if (c.id().equals(conversationId)) {
                        if (c.unread() > 0) {
                            Profile profile = store.getState().userProfile().profile();
                            String userId = profile == null ? "" : profile.id();
                            lastSynced = ConversationHelper.getParticipant(c, userId).lastSeen();
                        }
                        break;
                    }
                }

                // The mark is kept only if nothing has been read locally or it is not older than
                // the last read id. For example, lastRead "m5" with lastSeen "m3" gives an empty
                // string.
                if (lastSynced != null && (lastRead == null || lastRead.compareTo(lastSynced) <= 0)) {
                    return lastSynced;
                } else {
                    return "";
                }
            } else {
                return lastSynced;
            }
        }

        public GlobalAppEpic loadNewMessages(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Messages.Actions.LOAD_NEW_MESSAGES))
                            .switchMap(a -> {
                                String conversationId = (String) a.getValue(0);

                                String cursor = store.getState().messagesState()
                                        .getConversation(conversationId)
                                        .newCursor();

                                if (Utils.isEmpty(cursor)) {
                                    // no cursor - no data
                                    return Observable.empty();
                                }

                                // Errors are retried once, giving two attempts. A remaining error
                                // completes the inner stream without dispatching a Done action.
                                return api.fetchMessagesPage(cursor)
                                        .flatMapObservable(chatMessagesResponse -> Observable.just(
                                                Messages.actions.loadNewMessagesDone(conversationId, chatMessagesResponse)))
                                        .retry(1L)
                                        .onErrorResumeNext(Observable.empty());
                            });
        }

        public GlobalAppEpic loadPreviousMessages(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Messages.Actions.LOAD_PREVIOUS_MESSAGES))
                            .switchMap(a -> {
                                String conversationId = (String) a.getValue(0);

                                String cursor = store.getState().messagesState()
                                        .getConversation(conversationId)
                                        .oldCursor();

                                if (Utils.isEmpty(cursor)) {
                                    // no cursor - no data
                                    return Observable.empty();
                                }

                                return api.fetchMessagesPage(cursor)
                                        .flatMapObservable(chatMessagesResponse -> Observable.just(
                                                Messages.actions.loadPreviousMessagesDone(conversationId, chatMessagesResponse)))
                                        .retry(1L)
                                        .onErrorResumeNext(Observable.empty());
                            });
        }

        /**
         * Returns the id of the first message in list order that has one, which is the newest such
         * message since lists are newest first. Returns null when no message has an id.
         */
        private String findLastMessageId(ConversationState conversationState) {
            for (Message m : conversationState.messages()) {
                if (m.id() != null) {
                    return m.id();
                }
            }

            return null;
        }

        public GlobalAppEpic clearMessages(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.CLEAR))
                            .switchMap(a -> {

                                String conversationId = (String) a.getValue(0);

                                ConversationState conversationState = store.getState()
                                        .messagesState()
                                        .getConversation(conversationId);

                                String lastId = findLastMessageId(conversationState);

                                // With no id to send, nothing is emitted, so even the local state
                                // stays as it is.
                                if (lastId == null) {
                                    return Observable.empty();
                                }

                                // The local clear is dispatched first and does not wait for the
                                // server. The server call is retried twice, contributes no
                                // actions, and its errors are swallowed, so local state is cleared
                                // whatever the server does.
                                return Observable.just(Messages.actions.clearState(conversationId))
                                        .concatWith(api.clearMessages(conversationId, lastId)
                                                .retry(2L)
                                                .andThen(Observable.<Action>empty())
                                                .onErrorResumeNext(Observable.empty()));
                            });
        }

        public GlobalAppEpic reload(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.RELOAD))
                            .switchMap(a -> {
                                String conversationId = (String) a.getValue(0);
                                int offset = (Integer) a.getValue(1);

                                ConversationState state = store.getState().messagesState().getConversation(conversationId);
                                // The first load asks for 30 messages and later reloads ask for
                                // 10. The skip offset is added on top, so offset 5 on a stored
                                // conversation requests 15 messages starting at offset 5.
                                int limit = state.isInitialState() ? MAX_OLD_MESSAGES_LIMIT : DEFAULT_OLD_MESSAGES_LIMIT;
                                int loadSize = offset + limit;

                                // Failures are logged through ErrorLogger and then swallowed, so
                                // no reloadDone is dispatched for them.
                                return api.fetchMessagesInitial(conversationId, loadSize, offset)
                                        .flatMapObservable(response -> Observable.just(Messages.actions.reloadDone(conversationId, response)))
                                        .doOnError(ErrorLogger.INSTANCE)
                                        .onErrorResumeNext(Observable.empty());
                            });
        }

        public GlobalAppEpic markActive() {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.MARK_ACTIVE))
                            .switchMap(a -> {

                                // Only the conversation id is read. The epic runs the same way
                                // whether isActive was true or false.
                                final String conversationId = (String) a.getValue(0);

                                ConversationState chatState = store.getState().messagesState().getConversation(conversationId);

                                // May be an empty string, which is then stored as
                                // newMessagesAfterId. From then on getNewMessagesMark returns it
                                // without looking at the conversation list again.
                                String lastSeenUserId = getNewMessagesMark(store, conversationId);

                                ConversationState.ViewState.Builder vsb = chatState.viewState().toBuilder();
                                vsb.newMessagesAfterId(lastSeenUserId);

                                String lastReadId = chatState.viewState().lastReadId();
                                // The view-state lastReadId is raised to the new-messages mark
                                // only when the mark is non-empty and later. For example,
                                // lastReadId "m2" and mark "m4" give "m4".
                                if (!TextUtils.isEmpty(lastSeenUserId)
                                        && (lastReadId == null || lastReadId.compareTo(lastSeenUserId) < 0)) {
                                    vsb.lastReadId(lastSeenUserId);
                                }

                                // Emitted as a whole view-state replacement built from the current
                                // view state, so other fields such as the active flag are carried
                                // over.
                                return Observable.just(
                                        Messages.actions.updateViewState(conversationId, vsb.build()));
                            });
        }

        public GlobalAppEpic markRead(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.MARK_READ))
                            .switchMap(action -> {
                                Message message = (Message) action.getValue(0);

                                ConversationState cs = store.getState()
                                        .messagesState()
                                        .getConversation(message.conversationId());

                                String lastReadId = cs.lastReadId();
                                // The stored lastReadId is confirmed read on the server, so
                                // messages at or before it are not sent again.
                                if (lastReadId != null && lastReadId.compareTo(message.id()) >= 0) {
                                    // skip older messages
                                    return Observable.empty();
                                }

                                // The call is retried twice. Success dispatches markReadDone with
                                // seen true, and failure dispatches it with seen false so the
                                // reducer can roll back the optimistic view state.
                                return api.markMessageRead(message.conversationId(), message.id())
                                        .retry(2L)
                                        .andThen(Observable.just(Messages.actions.markReadDone(message.withSeen(true))))
                                        .onErrorReturn(e -> Messages.actions.markReadDone(message.withSeen(false)));
                            });
        }
    }

}
