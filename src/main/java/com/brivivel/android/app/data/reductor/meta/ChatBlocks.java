/*
 * Tracks, per conversation, which blocked participants are ignored, and drives blocking and
 * unblocking of chat participants through Reductor actions, RxJava epics and a reducer. Block and
 * unblock call the RpcApi and emit UPDATED, and the updated epic then rewrites the participant's
 * blocked flag across the conversation list. The ignore, conversation-update and clear epics each
 * emit BLACKLIST_UPDATED carrying a complete new map keyed by conversation id. The reducer stores
 * that map in State.conversationBlocks, onBlacklistUpdated saves it through the Persister, and
 * rehydrate restores it. The epics read the current store state and create their actions through
 * the shared actions instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Pair;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import app.store.rx.handlers.ActionToConstantK;
import app.store.rx.handlers.ErrorToConstantT2;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;
import com.github.andrewoma.dexx.collection.IndexedLists;

public interface ChatBlocks {

    /**
     * Each method returns an epic that filters the action stream down to one type and turns it
     * into follow-up actions. The class has no fields, so it keeps no state between actions.
     */
    class Epics {

        public GlobalAppEpic block(@ForApplication RpcApi api) {
            // switchMap drops a request that is still running when a newer BLOCK arrives, so only
            // the latest block emits UPDATED. retry(1L) resubscribes once, which gives at most two
            // API calls. On success UPDATED carries blocked=true; if the call still fails it
            // carries false.
            return (observable, store) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.BLOCK))
                    .switchMap(action -> {
                        final String participantId = (String) action.getValue(0);
                        return api
                                .chatBlock(Collections.singletonList(participantId))
                                .retry(1L)
                                .andThen(Observable.just(actions.updated(participantId, true)))
                                .onErrorResumeNext(Observable.just(actions.updated(participantId, false)));
                    });
        }

        /**
         * Marks every participant who is currently blocked and has not left the given conversation
         * as ignored. For example, participants a (blocked), b (blocked, left) and c give
         * ignoredProfiles [a]. If no conversation in the list has that id, nothing is emitted.
         */
        public GlobalAppEpic ignoreBlacklistProfiles() {
            return (observable, store) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.IGNORE_BLOCKED_PROFILES))
                    .switchMap(action -> {
                        final String conversationId = (String) action.getValue(0);
                        final Map<String, ConversationBlocksInfo> current = store.getState()
                                .chatBlocksState()
                                .conversationBlocks();
                        final GlobalAppState state = store.getState();
                        return Observable.from(state.conversationsState().conversationsList())
                                .filter(conversation -> conversation.id().equals(conversationId))
                                .flatMap(conversation -> findBlockedProfiles(conversation)
                                        .map(ConversationBlocksInfo::create))
                                .map(info -> actions.blacklistUpdated(current.put(conversationId, info)));
                    });
        }

        public GlobalAppEpic onBlacklistUpdated(@ForApplication Persister persister) {
            // debounce(5 s) on the io scheduler saves only the last BLACKLIST_UPDATED of a burst,
            // once five seconds pass with no newer one. The save then runs on that scheduler's
            // thread.
            return (observable, store) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.BLACKLIST_UPDATED))
                    .debounce(5, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        final Map<String, ConversationBlocksInfo> conversationBlocksInfoMap = (Map<String, ConversationBlocksInfo>) action.getValue(0);
                        // asMap turns the dexx map into a java.util.Map before saving, and
                        // rehydrate reads the same key back as a java.util.Map.
                        persister.save(StorageKeys.BLOCKS, conversationBlocksInfoMap.asMap());
                    })
                    .switchMap(ActionToConstantK.INSTANCE);
        }

        public GlobalAppEpic onGlobalClear() {
            // On the global clear action, waits for one second with no further clear actions and
            // then emits an empty blacklist. The reducer stores it, and onBlacklistUpdated later
            // persists it.
            return (observable, actionDispatcher) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                    .switchMap(action -> Observable.just(actions.blacklistUpdated(Maps.of())));
        }

        public GlobalAppEpic unblock(@ForApplication RpcApi api) {
            // Mirrors block with the flags swapped: success emits blocked=false, and a failure
            // after the single retry emits blocked=true.
            return (observable, store) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.UNBLOCK))
                    .switchMap(action -> {
                        final String participantId = (String) action.getValue(0);
                        return api
                                .chatUnblock(Collections.singletonList(participantId))
                                .retry(1L)
                                .andThen(Observable.just(actions.updated(participantId, false)))
                                .onErrorResumeNext(Observable.just(actions.updated(participantId, true)));
                    });
        }

        public GlobalAppEpic updateIgnoredProfiles() {
            // Rebuilds the blacklist whenever the conversation list changes. Only conversations
            // that are not DIRECT and already have a key in the map go through
            // blocksByConversation, and the result replaces the whole map. Entries whose
            // conversation is missing from the new list or is DIRECT are dropped.
            return (observable, store) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType("CONVERSATIONS_UPDATED"))
                    .switchMap(action -> {
                        final com.github.andrewoma.dexx.collection.List<Conversation> conversations = (com.github.andrewoma.dexx.collection.List<Conversation>) action.getValue(0);
                        final Map<String, ConversationBlocksInfo> blocks = store.getState()
                                .chatBlocksState()
                                .conversationBlocks();

                        return Observable.from(conversations)
                                .subscribeOn(Schedulers.computation())
                                .filter(conversation -> conversation.type() != ConversationType.DIRECT
                                        && blocks.containsKey(conversation.id()))
                                .map(conversation -> {
                                    return blocksByConversation(blocks, conversation);
                                })
                                .filter(RxUtils.notNull)
                                .toList()
                                .map(Maps::copyOf)
                                .filter(updatedBlacklist -> !blocks.equals(updatedBlacklist))
                                .map(actions::blacklistUpdated)
                                .onErrorResumeNext(ErrorToConstantT2.INSTANCE);
                    });
        }

        public GlobalAppEpic updated() {
            // Applies a confirmed or rolled-back block state to every conversation. Each
            // conversation passes through updateParticipant, and the whole list, changed or not,
            // is dispatched as Conversations.actions.listUpdated.
            return (observable, states) -> observable.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.UPDATED))
                    .switchMap(action -> {
                        final String participantId = (String) action.getValue(0);
                        final boolean blocked = (Boolean) action.getValue(1);

                        final Observable<List<Conversation>> obs = Observable.from(states.getState().conversationsState().conversationsList())
                                .map(conversation -> updateParticipant(conversation, participantId, blocked))
                                .toList();

                        return obs.map(list -> Conversations.actions.listUpdated(IndexedLists.copyOf(list)));
                    });
        }

        /**
         * Keeps from the conversation's stored ignoredProfiles only the ids that are still
         * blocked, in their stored order. For example, ignored [a, b] with blocked [b, c] gives
         * [b]. Returns null when nobody is blocked. The map entry is read without a null check, so
         * blocks must already contain this conversation id.
         */
        private Pair<String, ConversationBlocksInfo> blocksByConversation(Map<String, ConversationBlocksInfo> blocks,
                                                                          Conversation conversation) {

            // findBlockedProfiles emits exactly one list, so first() returns that list on the
            // current thread.
            final List<String> blockedProfiles = findBlockedProfiles(conversation)
                    .toBlocking()
                    .first();

            if (blockedProfiles.isEmpty()) {
                return null;
            }

            final ConversationBlocksInfo conversationBlocksInfo = blocks.get(conversation.id());
            final List<String> ignored = new ArrayList<>();
            for (String blockedProfile : conversationBlocksInfo.ignoredProfiles()) {
                if (blockedProfiles.contains(blockedProfile)) {
                    ignored.add(blockedProfile);
                }
            }

            return new Pair<>(
                    conversation.id(),
                    ConversationBlocksInfo.create(ignored));
        }

        private Observable<List<String>> findBlockedProfiles(Conversation conversation) {
            // Collects the ids of blocked participants who have not left, in participant order.
            // toList emits one list, which is empty when nobody matches, so single() succeeds in
            // every case.
            return Observable.from(conversation.participants())
                    .filter(participant -> participant.blocked() && !participant.left())
                    .map(ChatParticipant::id)
                    .toList()
                    .single();
        }

        /**
         * Rebuilds the conversation only when the participant is found with a different blocked
         * flag; otherwise the same instance is returned. Only the first matching id is changed.
         */
        private Conversation updateParticipant(Conversation conversation, String participantId, boolean blocked) {
            for (int i = 0; i < conversation.participants().size(); i++) {
                final ChatParticipant prevParticipant = conversation.participants().get(i);
                if (prevParticipant.id().equals(participantId) &&
                        prevParticipant.blocked() != blocked) {

                    // Works on a copy of the participant list, so the original conversation's list
                    // is never modified.
                    final List<ChatParticipant> participants = new ArrayList<>(conversation.participants());
                    participants.set(i, prevParticipant.toBuilder().blocked(blocked).build());
                    return conversation.toBuilder().participants(participants).build();
                }
            }

            return conversation;
        }
    }

    /**
     * One action creator shared by the epics in this interface. As an interface field it is
     * implicitly static and final.
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(ChatBlocks.Actions.class);

    @ActionCreator
    interface Actions {
        @ActionCreator.Action(BLOCK)
        Action block(String participantId);

        @ActionCreator.Action(UNBLOCK)
        Action unblock(String participantId);

        @ActionCreator.Action(UPDATED)
        Action updated(String participantId, boolean blocked);

        @ActionCreator.Action(BLACKLIST_UPDATED)
        Action blacklistUpdated(Map<String, ConversationBlocksInfo> blocks);

        @ActionCreator.Action(IGNORE_BLOCKED_PROFILES)
        Action ignoreBlockedProfiles(String conversationId);

        /**
         * Action type strings: each epic filters on one of them, and the reducer switches on
         * BLACKLIST_UPDATED.
         */
        String BLOCK = "CHAT_BLOCK";
        String UNBLOCK = "CHAT_UNBLOCK";
        String UPDATED = "CHAT_BLOCK_UPDATED";
        String BLACKLIST_UPDATED = "CHAT_BLACKLIST_UPDATED";
        String IGNORE_BLOCKED_PROFILES = "IGNORE_BLOCKED_PROFILES";
    }

    @AutoValue
    abstract class ConversationBlocksInfo {
        @JsonCreator
        public static ConversationBlocksInfo create(
                @JsonProperty("ignoredProfiles") List<String> ignoredProfiles) {

            // unmodifiableList wraps the passed list rather than copying it, so later changes to
            // that list still show through. @JsonCreator lets Jackson build the record from an
            // ignoredProfiles property.
            return new AutoValue_ChatBlocks_ConversationBlocksInfo(Collections.unmodifiableList(ignoredProfiles));
        }

        public abstract List<String> ignoredProfiles();
    }

    @AutoValue
    abstract class State {

        public abstract Map<String, ConversationBlocksInfo> conversationBlocks();

        public static Builder builder() {
            return new AutoValue_ChatBlocks_State.Builder();
        }

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder conversationBlocks(Map<String, ConversationBlocksInfo> conversationBlocks);

            public abstract State build();
        }
    }

    abstract class ChatBlocksReducer implements Reducer<State> {

        public State blacklistUpdated(State state, Map<String, ConversationBlocksInfo> blocks) {
            // Replaces the whole map, so every BLACKLIST_UPDATED must carry the complete map
            // rather than a change.
            return state.toBuilder()
                    .conversationBlocks(blocks)
                    .build();
        }

        /**
         * Restores the map that onBlacklistUpdated saved. A null snapshot leaves the state
         * untouched; otherwise each entry is copied, unconverted, into a new dexx map that
         * replaces the current one.
         */
        public State rehydrate(State state, Persister action) {
            final java.util.Map<Object, Object> snapshot = (java.util.Map) action.load(StorageKeys.BLOCKS);
            if (snapshot != null) {
                Map updated = Maps.of();
                for (java.util.Map.Entry<Object, Object> entry : snapshot.entrySet()) {
                    updated = updated.put(entry.getKey(), entry.getValue());
                }
                state = state.toBuilder().conversationBlocks(updated).build();
            }
            return state;
        }

        public State initial() {
            // Starts with an empty map, so the epics can read conversationBlocks without checking
            // for null.
            return new AutoValue_ChatBlocks_State.Builder()
                    .conversationBlocks(Maps.of())
                    .build();
        }

        public static ChatBlocksReducer create() {
            // ChatBlocksReducerImpl supplies reduce and routes actions to the methods above.
            return new ChatBlocksReducerImpl();
        }
    }
}
