/*
 * Keeps chat messages across restarts. After chat update actions pause for five seconds,
 * onMessagesUpdated copies up to MAX_CACHED_MESSAGES messages per conversation from the store
 * state and saves the map under StorageKeys.MESSAGES. After CLEAR, onGlobalClear saves an empty
 * map there. On REHYDRATE the reducer loads that map and rebuilds the conversations from it,
 * turning messages still in SENDING into FAILED. Both epics emit no actions.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.github.andrewoma.dexx.collection.Pair;
import com.yheriatovych.reductor.Reducer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.schedulers.Schedulers;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.observable.Epics;

public interface MessageCaching {

    /**
     * Per-conversation cap applied when messages are saved; for example, a conversation holding
     * 750 messages is stored as its first 500.
     */
    int MAX_CACHED_MESSAGES = 500;

    class Epics {

        /**
         * Persists the most recent messages of each conversation
         */
        public GlobalAppEpic onMessagesUpdated(@ForApplication final Persister globalSettings) {

            // debounce drops all but the last matching action in a burst, so one save follows five
            // quiet seconds on the io scheduler. The save reads the store state at that moment,
            // not the action. switchMap to empty makes the epic emit nothing back to the store.
            return (actions, state) -> actions
                    .filter(someAction -> isUpdateAction(someAction.type))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        // A fresh map for each save, so conversations without messages are absent
                        // rather than stored empty.
                        final HashMap<String, List<Message>> cachedMessages = new HashMap<>();
                        state.getState().messagesState().conversations()
                                .forEach((com.github.andrewoma.dexx.collection.Function<Pair<String, ConversationState>, Object>) pair -> putCachedMessages(cachedMessages, pair));
                        globalSettings.save(StorageKeys.MESSAGES, cachedMessages);
                    }).switchMap(action -> Observable.empty());
        }

        /**
         * Exact string matches against the chat action types that change message lists.
         */
        private boolean isUpdateAction(String actionType) {
            return actionType.equals("CHAT_LOADED_MESSAGES") ||
                    actionType.equals("CHAT_LOAD_PREVIOUS_MESSAGES_DONE") ||
                    actionType.equals("CHAT_LOAD_NEW_MESSAGES_DONE") ||
                    actionType.equals("CHAT_CLEAR_MESSAGES_IN_STATE") ||
                    actionType.equals("CHAT_MESSAGE_SENT") ||
                    actionType.equals("CHAT_MESSAGE_SENDING_FAILED");
        }

        /**
         * Adds a conversation's first min(500, size) messages under its key and skips empty
         * conversations; subList is a view of the message list, not a copy. Returns null only to
         * satisfy the dexx Function type used by forEach.
         */
        public static Object putCachedMessages(HashMap<String, List<Message>> cachedMessages,
                                               Pair<String, ConversationState> e)
        {
            final List<Message> lastFewMessages = e.component2().unmodifiableMessages();
            if (!lastFewMessages.isEmpty()) {
                final int sizeToLoad = Math.min(MAX_CACHED_MESSAGES, lastFewMessages.size());
                cachedMessages.put(e.component1(), lastFewMessages.subList(0, sizeToLoad));
            }
            return null;
        }

        /**
         * Clears cached messages on global clear
         */
        public GlobalAppEpic onGlobalClear(@ForApplication final Persister persister) {
            // A one-second debounce collapses repeated CLEAR actions into one write of an empty
            // map, under the same key the update epic uses.
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(GlobalAppActions.CLEAR))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> persister.save(StorageKeys.MESSAGES, Collections.emptyMap()))
                    .switchMap(action -> Observable.empty());
        }
    }

    abstract class MessageCachingReducer implements Reducer<Messages.State> {

        public static MessageCachingReducer create() {
            return new MessageCachingReducerImpl();
        }

        /**
         * If nothing is stored, the state is returned unchanged. Otherwise the conversations map
         * is replaced by one built only from the stored entries, so conversations present in the
         * state but absent from storage are dropped. In that case state must be non-null, since
         * toBuilder is called on it.
         */
        public Messages.State rehydrate(Messages.State state, Persister persister) {
            Map<String, List<Message>> messagesMap = persister.load(StorageKeys.MESSAGES);
            if (messagesMap != null) {

                final Messages.State.Builder builder = state.toBuilder();
                com.github.andrewoma.dexx.collection.Map<String, ConversationState> conversations = Maps.of();
                for (Map.Entry<String, List<Message>> entry : messagesMap.entrySet()) {
                    // dexx maps are persistent: put returns a new map, so the result must be
                    // reassigned.
                    conversations = conversations.put(entry.getKey(), createConversationState(entry.getValue()));
                }
                builder.conversations(conversations);
                state = builder.build();
            }
            return state;
        }

        /**
         * Changes the given list in place, so the loaded list must support set. For example,
         * [SENDING, SENDING] becomes [FAILED, FAILED], while other statuses are kept.
         */
        private ConversationState createConversationState(List<Message> messages) {
            // Messages still sending when cached are marked as failed
            for (int i = 0; i < messages.size(); i++) {
                final Message message = messages.get(i);
                if (message.status() == Message.Status.SENDING) {
                    messages.set(i, message.withStatus(Message.Status.FAILED));
                }
            }

            return ConversationState.empty().toBuilder().messages(messages).build();
        }
    }
}
