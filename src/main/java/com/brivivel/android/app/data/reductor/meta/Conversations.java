/*
 * Manages the conversation list of a Reductor store through action creators, asynchronous epics
 * and a reducer over an immutable State. Reducer methods move the view state into a working
 * status, and an epic for each request action calls RpcApi. Success comes back as CREATED,
 * UPDATED, LEFT or REMOVED, and most failures come back as ERROR. Further epics fold those results
 * into a rebuilt list and re-dispatch it as LIST_UPDATED. After a five second quiet period, the
 * conversations that have messages are saved, and rehydrate reads them back. Several reducer
 * methods change a list entry before the server answers, and the epics write the original back by
 * id when the call fails.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.github.andrewoma.dexx.collection.List;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import com.github.andrewoma.dexx.collection.Builder;
import com.github.andrewoma.dexx.collection.BuilderFactory;
import com.github.andrewoma.dexx.collection.Vector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import timber.log.Timber;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;
import com.github.andrewoma.dexx.collection.IndexedLists;

public interface Conversations {

    /**
     * Lifecycle steps of conversation operations. The -ING values mark a request in flight.
     * CREATED, LEFT, REMOVED, UPDATED and ERROR are the values conversationActionFinished treats
     * as ended.
     */
    enum Status {
        IDLE,
        ERROR,
        RELOADING,
        CREATING,
        CREATED,
        LEAVING,
        LEFT,
        REMOVING,
        REMOVED,
        UPDATING,
        UPDATED,
        EDITING
    }

    /**
     * Each constant serves both as the annotation value and as the string the epics filter on.
     * Every creator's parameters become the payload in declaration order.
     */
    @ActionCreator
    interface Actions {

        String CLEAR = "CONVERSATION_CLEAR";
        String CREATE = "CONVERSATION_CREATE";
        String CREATED = "CONVERSATION_CREATED";
        String EDIT = "CONVERSATION_EDIT";
        String ERROR = "CONVERSATIONS_ERROR";
        String LEAVE = "CONVERSATION_LEAVE";
        String LEFT = "CONVERSATION_LEFT";
        String LIST_UPDATED = "CONVERSATIONS_UPDATED";
        String LOAD = "CONVERSATIONS_LOAD";
        String REMOVE = "CONVERSATION_REMOVE";
        String REMOVED = "CONVERSATION_REMOVED";
        String SWITCH_MUTE = "CONVERSATION_SWITCH_MUTE";
        String UPDATE = "CONVERSATION_UPDATE";
        String UPDATED = "CONVERSATION_UPDATED";

        @ActionCreator.Action(LIST_UPDATED)
        Action listUpdated(List<Conversation> conversationsList);

        @ActionCreator.Action(ERROR)
        Action error(Status status, Throwable t);

        @ActionCreator.Action(LOAD)
        Action load();

        @ActionCreator.Action(CREATE)
        Action create(String partyId, ConversationConfig config);

        @ActionCreator.Action(CREATED)
        Action created(Conversation conversation);

        @ActionCreator.Action(LEAVE)
        Action leave(Conversation conversation);

        @ActionCreator.Action(LEFT)
        Action left(Conversation conversation);

        @ActionCreator.Action(CLEAR)
        Action clear(Conversation conversation);

        @ActionCreator.Action(REMOVE)
        Action remove(Conversation conversation);

        @ActionCreator.Action(REMOVED)
        Action removed(Conversation conversation);

        @ActionCreator.Action(SWITCH_MUTE)
        Action switchMute(Conversation conversation);

        @ActionCreator.Action(UPDATE)
        Action update(String conversationId);

        @ActionCreator.Action(UPDATED)
        Action updated(Conversation conversation);

        @ActionCreator.Action(EDIT)
        Action edit(Conversation conversation, ConversationDescription description);
    }

    /**
     * Shared creator used by the epics to emit follow-up actions; interface fields are implicitly
     * static and final, so every caller shares this one instance.
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(Actions.class);

    /**
     * Each epic maps the action stream and the store to a stream of new actions. Every epic here
     * uses switchMap, so a new matching action unsubscribes from the work still running for the
     * previous one; with two quick CREATE actions, the first server result is dropped.
     */
    class EpicsModule {

        public GlobalAppEpic conversationCreated() {
            // Folds a newly created conversation into the store's current list by id and
            // re-dispatches it as LIST_UPDATED. The conversationCreated reducer only records the
            // target and status, so the list change arrives through this path.
            return (actions, store) -> actions.filter(Epics.ofType(Actions.CREATED))
                    .switchMap(action -> {
                        Conversation conversation = (Conversation) action.getValue(0);
                        List<Conversation> list = updateConversation(
                                store.getState().conversationsState().conversationsList(),
                                conversation);
                        return Observable.just(Conversations.actions.listUpdated(list));
                    });
        }

        public GlobalAppEpic conversationUpdated() {
            // Same fold for UPDATED. The reverts sent after failed clear, edit and mute calls
            // reach the list this way, because they emit UPDATED with the original conversation.
            return (actions, store) -> actions.filter(Epics.ofType(Actions.UPDATED))
                    .switchMap(action -> {
                        Conversation conversation = (Conversation) action.getValue(0);
                        List<Conversation> list = updateConversation(
                                store.getState().conversationsState().conversationsList(),
                                conversation);
                        return Observable.just(Conversations.actions.listUpdated(list));
                    });
        }

        /**
         * Matches by id rather than by equals, so a changed copy still replaces its old entry.
         * With [A, B, C] and a new B' that has B's id, the result is [A, B', C]; an unknown D
         * gives [D, A, B, C]. The persistent dexx list is not changed in place; set and prepend
         * return new lists.
         */
        private List<Conversation> updateConversation(
                List<Conversation> list,
                Conversation conversation
        ) {
            List<Conversation> result;
            int index = -1;
            // Linear scan; if ids repeat, the first match wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id().equals(conversation.id())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                result = list.set(index, conversation);
            } else {
                result = list.prepend(conversation);
            }
            return result;
        }

        public GlobalAppEpic conversationRemoved() {
            // Handles both REMOVED and LEFT. The lookup uses equals on the whole conversation, not
            // the id, so a copy that differs in any field from the stored entry is not found and
            // the list goes out unchanged.
            return (actions, store) -> actions
                    .filter(action -> action.type.equals(Actions.REMOVED) || action.type.equals(Actions.LEFT))
                    .switchMap(action -> {
                        Conversation conversation = (Conversation) action.getValue(0);
                        List<Conversation> conversationList = store
                                .getState()
                                .conversationsState()
                                .conversationsList();
                        int index = conversationList.indexOf(conversation);
                        if (index != -1) {
                            // rebuild the list from the elements before and after index
                            BuilderFactory<Conversation, Vector<Conversation>> factory = Vector.factory();
                            Builder<Conversation, Vector<Conversation>> builder = factory.newBuilder();
                            // Worked case: for the list [A, B, C] with B at index 1, take(1) gives
                            // [A] and the range from 1 exclusive to 2 inclusive gives [C], so the
                            // rebuilt list is [A, C]. When the match is the last element, the
                            // range is empty.
                            conversationList.take(index).forEach(builder::add);
                            conversationList.range(index, false, conversationList.size() - 1, true).forEach(builder::add);
                            conversationList = (List<Conversation>) builder.build();
                        }
                        // LIST_UPDATED is emitted even when nothing matched, so the list path
                        // still runs.
                        return Observable.just(Conversations.actions.listUpdated(conversationList));
                    });
        }

        public GlobalAppEpic onConversationsListUpdated(
                @ForApplication Persister storage
            ) {
            // Saves only after LIST_UPDATED actions stop arriving for five seconds on the io
            // scheduler, so a burst of updates writes just the last list. Each item maps to an
            // empty stream, so this epic emits no actions.
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LIST_UPDATED))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        List<Conversation> list = (List<Conversation>) action.getValue(0);
                        cacheConversations(storage, list);
                    })
                    .switchMap(action -> Observable.empty());
        }

        public GlobalAppEpic onGlobalClear() {
            // Answers the global META_ACTION_CLEAR action, after a one second quiet period, with
            // an empty list. That LIST_UPDATED also reaches the saving epic, which stores an empty
            // list five seconds later.
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                    .switchMap(action -> Observable.just(Conversations.actions.listUpdated(
                            IndexedLists.of()))
                    );
        }

        private void cacheConversations(
                @ForApplication Persister storage,
                List<Conversation> conversations
        ) {
            // Only conversations with at least one message are written under
            // StorageKeys.CONVERSATIONS. rehydrate reads the same key, so conversations without
            // messages are absent after a restart until the next reload.
            java.util.List<Conversation> output = new ArrayList<>();
            for(Conversation conversation : conversations) {
                if(!conversation.messages().isEmpty())
                    output.add(conversation);
            }
            storage.save(StorageKeys.CONVERSATIONS, output);
        }

        public GlobalAppEpic onError() {
            // Re-emits the current list after any ERROR so the list path runs again. In updated(),
            // ERROR counts as finished, so the target conversation is cleared and the view state
            // moves from ERROR to IDLE.
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.ERROR))
                    .switchMap(action -> Observable.just(Conversations.actions.listUpdated(
                            store.getState().conversationsState().conversationsList()
                    )));
        }

        public GlobalAppEpic reload(
                @ForApplication RpcApi api
            ) {
            // fetchConversations is a Single, and its items are copied into an immutable list. A
            // failure is logged and turned into error(RELOADING) inside the inner stream, so a
            // failed request does not end the epic's stream.
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LOAD))
                    .switchMap(action -> api
                            .fetchConversations()
                            .flatMapObservable(response -> Observable.just(Conversations.actions.listUpdated(IndexedLists.copyOf(response.items))))
                            .onErrorResumeNext(throwable -> {
                                Timber.w(throwable, "Conversations list reloading error");
                                return Observable.just(Conversations.actions.error(Status.RELOADING, throwable));
                            })
                    );
        }

        public GlobalAppEpic create(
                @ForApplication RpcApi api
            ) {
            // Reads partyId and config by payload position, picks the server call through the
            // private create helper and maps success to CREATED. Any failure becomes
            // error(CREATING), including an unknown type.
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.CREATE))
                    .switchMap(action -> {
                        String partyId = (String) action.getValue(0);
                        ConversationConfig config = (ConversationConfig) action.getValue(1);
                        return create(api, partyId, config)
                                .flatMapObservable(conversation -> Observable.just(Conversations.actions.created(conversation)))
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "Chat: creation error");
                                    return Observable.just(Conversations.actions.error(Status.CREATING, throwable));
                                });
                    });
        }

        /**
         * Chooses the server call by config type. DIRECT passes the given id and the first
         * included participant to getOrCreateConversation. PRIVATE and PUBLIC call
         * createGroupConversation with the type's lower-case name. Any other type returns a failed
         * Single instead of throwing, so the caller's error handler receives it.
         */
        private Single<Conversation> create(
                RpcApi api,
                String name,
                ConversationConfig config
        ) {
            Single<Conversation> result;
            ConversationType type = config.type();
            ConversationParty party = config.participants();
            switch (config.type()) {
                case DIRECT:
                    result = api.getOrCreateConversation(name, party.include().get(0));
                    break;
                case PRIVATE:
                case PUBLIC:
                    result = api.createGroupConversation(name, type.toLowerCaseName(), party, null);
                    break;
                default:
                    return Single.error(new IllegalArgumentException("Unknown conversation type: " + config.type()));
            }
            return result;
        }

        public GlobalAppEpic leave(
                @ForApplication RpcApi api
        ) {
            // After leaveConversation completes, this emits UPDATED with an emptied participant
            // list first and LEFT second. UPDATED goes through the id fold and LEFT through the
            // removal epic. A failure becomes a single error(LEAVING) action.
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LEAVE))
                    .switchMap(action -> {
                        Conversation conversation = (Conversation) action.getValue(0);
                        return api
                                .leaveConversation(conversation.id())
                                .andThen(Observable.just(
                                                Conversations.actions.updated(conversation.toBuilder()
                                                        .participants(Collections.emptyList())
                                                        .build()),
                                                Conversations.actions.left(conversation)
                                        )
                                )
                                .onErrorReturn(throwable -> Conversations.actions.error(Status.LEAVING, throwable));
                    });
        }

        public GlobalAppEpic clearConversation(
                @ForApplication RpcApi api
            ) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.CLEAR))
                    .switchMap(a -> {
                        Conversation conversation = (Conversation) a.getValue(0);
                        // The newest message's id, at index 0, becomes the lastCleared marker sent
                        // to clearMessages; when there are no messages, a blank marker is sent
                        // instead.
                        String lastCleared = conversation.messages().isEmpty() ? "" : conversation.messages().get(0).id();
                        // This local copy without messages is used for the request and the success
                        // actions, while the action still holds the original for the revert.
                        conversation = conversation.toBuilder()
                                .messages(Collections.<Message>emptyList())
                                .lastCleared(lastCleared)
                                .build();
                        // On success, emits UPDATED with the cleared copy, then the messages
                        // feature's clearState for the same id. On failure, emits error(UPDATING)
                        // and then UPDATED with the unmodified conversation from the action, which
                        // the id fold writes back over the emptied entry.
                        return api
                                .clearMessages(conversation.id(), conversation.lastCleared())
                                .andThen(
                                        Observable.just(
                                                Conversations.actions.updated(conversation),
                                                Messages.actions.clearState(conversation.id())
                                        )
                                )
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "Chat: conversation clear error");
                                    return Observable.just(
                                            Conversations.actions.error(Status.UPDATING, throwable),
                                            Conversations.actions.updated((Conversation) a.getValue(0))
                                    );
                                });
                    });
        }

        public GlobalAppEpic remove(
                @ForApplication RpcApi api
            ) {
            // On success, emits REMOVED, which the removal epic turns into a shorter list. Any
            // failure becomes error(REMOVING).
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.REMOVE))
                    .switchMap(a -> {
                        Conversation conversation = (Conversation) a.getValue(0);

                        return api
                                .removeConversation(conversation.id())
                                .andThen(Observable.just(Conversations.actions.removed(conversation)))
                                .onErrorReturn(throwable ->
                                        Conversations.actions.error(Status.REMOVING, throwable)
                                );
                    });
        }

        public GlobalAppEpic switchConversationMute(
                @ForApplication RpcApi api
        ) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.SWITCH_MUTE))
                    .switchMap(a -> {
                        Conversation conversation = (Conversation) a.getValue(0);
                        // The call is chosen from the muted flag as the action carried it, so a
                        // muted conversation is unmuted and an unmuted one is muted. Success emits
                        // UPDATED with the flag flipped. Failure emits UPDATED with the original,
                        // which returns the entry to its old flag without any ERROR action.
                        return (conversation.muted() ?
                                api.unmuteConversation(conversation.id()) :
                                api.muteConversation(conversation.id())
                        )
                                .andThen(
                                        Observable.just(
                                                Conversations.actions.updated(conversation.toBuilder()
                                                        .muted(!conversation.muted())
                                                        .build()
                                                )
                                        )
                                )
                                .onErrorReturn(throwable ->
                                        Conversations.actions.updated(conversation)
                                );
                    });
        }

        public GlobalAppEpic editConversation(
                @ForApplication RpcApi api
            ) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.EDIT))
                    .switchMap(a -> {
                        Conversation conversation = (Conversation) a.getValue(0);
                        ConversationDescription desc = (ConversationDescription) a.getValue(1);

                        // Sends the id, revision and new description, and the conversation the
                        // server returns replaces the list entry by id. On failure, error(EDITING)
                        // is followed by UPDATED with the original, which undoes the description
                        // set early by the editConversation reducer.
                        return api
                                .editConversation(conversation.id(), conversation.rev(), desc)
                                .flatMapObservable(updatedConversation -> Observable.just(Conversations.actions.updated(updatedConversation)))
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "Chat: conversation edit error");
                                    return Observable.just(
                                            Conversations.actions.error(Status.EDITING, throwable),
                                            Conversations.actions.updated(conversation)
                                    );
                                });
                    });
        }

        public GlobalAppEpic updateConversation(
                @ForApplication RpcApi api
            ) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.UPDATE))
                    .switchMap(a -> {
                        String id = (String) a.getValue(0);

                        // Fetches one conversation by id and folds it into the list through
                        // UPDATED. A failure only yields error(UPDATING) and leaves the list as it
                        // was.
                        return api
                                .findConversation(id)
                                .flatMapObservable(conversation -> Observable.just(Conversations.actions.updated(conversation)))
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "Chat: conversation update error");
                                    return Observable.just(Conversations.actions.error(Status.UPDATING, throwable));
                                });
                    });
        }
    }

    /**
     * Immutable store slice holding the conversation list, the conversation the latest operation
     * targets, the last error and the view state. Changes go through toBuilder, so each change
     * produces a new State.
     */
    @AutoValue
    abstract class State {

        public abstract List<Conversation> conversationsList();

        public abstract Conversation conversation();

        public abstract Throwable error();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_Conversations_State.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder conversationsList(List<Conversation> list);

            public abstract Builder conversation(Conversation conversation);

            public abstract Builder error(Throwable throwable);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    /**
     * Pairs the previous and current Status, so observers can see which step just ended; for
     * example, RELOADING then IDLE after a successful load.
     */
    @AutoValue
    abstract class ViewState {

        public abstract Status previous();

        public abstract Status current();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_Conversations_ViewState.Builder();
        }

        public static ViewState initial() {
            return builder()
                    .previous(Status.IDLE)
                    .current(Status.IDLE)
                    .build();
        }

        /**
         * Shifts current into previous and sets the new status. Starting from IDLE/IDLE, load
         * gives IDLE/RELOADING, and the next list update gives RELOADING/IDLE.
         */
        public static ViewState updateState(ViewState viewState, Status newState) {
            return viewState.toBuilder()
                    .previous(viewState.current())
                    .current(newState)
                    .build();
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder current(Status current);

            public abstract Builder previous(Status previous);

            public abstract ViewState build();
        }
    }

    /**
     * State transitions built with toBuilder, so the given State is never modified. The methods
     * that take a conversation record it as the target.
     */
    abstract class ConversationsReducer implements Reducer<State> {

        public static ConversationsReducer create() {
            return new ConversationsReducerImpl();
        }

        /**
         * Starting state: an empty list, no target conversation, no error and an IDLE/IDLE view
         * state.
         */
        public State initial() {
            return State.builder()
                    .conversationsList(IndexedLists.of())
                    .conversation(null)
                    .error(null)
                    .viewState(ViewState.initial())
                    .build();
        }

        /**
         * Applies a new list. It clears the target only when the current status is a finished one,
         * copies every conversation with participants sorted by last seen, and moves the view
         * state to IDLE. For example, starting from CREATING/ERROR, the result has no target and a
         * view state of ERROR/IDLE.
         */
        public State updated(State current, List<Conversation> list) {
            State.Builder builder = current.toBuilder();
            if (conversationActionFinished(current.viewState().current())) {
                builder.conversation(null);
            }
            ArrayList<Conversation> destination = new ArrayList<>();
            // copy each conversation with its participants sorted by last seen
            list.forEach((com.github.andrewoma.dexx.collection.Function<Conversation, Object>) conversation -> addSortedConversation(destination, conversation));
            return builder
                    .conversationsList(IndexedLists.copyOf(destination))
                    .viewState(ViewState.updateState(current.viewState(), Status.IDLE))
                    .build();
        }

        private boolean conversationActionFinished(Status current) {
            return current == Status.CREATED ||
                    current == Status.LEFT ||
                    current == Status.REMOVED ||
                    current == Status.UPDATED ||
                    current == Status.ERROR;
        }

        /**
         * Unlike updateState, this sets previous to the failed operation's status rather than to
         * the old current status. After error(CREATING), the view state reads CREATING/ERROR, and
         * the list is left untouched.
         */
        public State error(State currentState, Status status, Throwable error) {
            return currentState.toBuilder()
                    .error(error)
                    .viewState(ViewState.builder()
                            .previous(status)
                            .current(Status.ERROR)
                            .build()
                    )
                    .build();
        }

        /**
         * Marks a reload in progress; the list stays as it is until LIST_UPDATED arrives.
         */
        public State load(State currentState) {
            return currentState.toBuilder()
                    .viewState(ViewState.updateState(currentState.viewState(), Status.RELOADING))
                    .build();
        }

        /**
         * Clears the target, which stays empty until conversationCreated sets the new
         * conversation.
         */
        public State createConversation(State currentState, String partyId, ConversationConfig config) {
            return currentState.toBuilder()
                    .conversation(null)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.CREATING))
                    .build();
        }

        /**
         * Records the created conversation as the target; the list changes only through the
         * created epic's LIST_UPDATED.
         */
        public State conversationCreated(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(state.viewState(), Status.CREATED))
                    .build();
        }

        public State leaveConversation(State currentState, Conversation conversation) {
            return currentState.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.LEAVING))
                    .build();
        }

        public State conversationLeft(State currentState, Conversation conversation) {
            return currentState.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.LEFT))
                    .build();
        }

        public State removeConversation(State currentState, Conversation conversation) {
            return currentState.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.REMOVING))
                    .build();
        }

        public State conversationRemoved(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(state.viewState(), Status.REMOVED))
                    .build();
        }

        /**
         * Flips the stored entry's muted flag right away, while the target keeps the unflipped
         * conversation. The entry is found by equals, so a copy that differs in any field leaves
         * the list as it is. The mute epic later writes either the flipped value or the original
         * back by id.
         */
        public State switchMute(State currentState, Conversation conversation) {
            State.Builder builder = currentState.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.UPDATING));

            int index = currentState.conversationsList().indexOf(conversation);
            if(index != -1) {
                conversation = conversation.toBuilder().muted(!conversation.muted()).build();
                builder.conversationsList(currentState.conversationsList().set(index, conversation));
            }

            return builder.build();
        }

        /**
         * Only the target and status change here; the fetched conversation arrives later through
         * UPDATED and the id fold.
         */
        public State updateConversation(State state, String id) {
            return state.toBuilder()
                    .conversation(null)
                    .viewState(ViewState.updateState(state.viewState(), Status.UPDATING))
                    .build();
        }

        public State conversationUpdated(State currentState, Conversation conversation) {
            return currentState.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(currentState.viewState(), Status.UPDATED))
                    .build();
        }

        /**
         * Applies the new description to the matching list entry before the server answers. The
         * edit epic later replaces that entry with the server's conversation or restores the
         * original.
         */
        public State editConversation(
                State current,
                Conversation conversation,
                ConversationDescription desc
        ) {
            State.Builder builder = current.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            current.viewState(),
                            Status.EDITING)
                    );

            int index = current.conversationsList().indexOf(conversation);
            if(index != -1) {
                conversation = conversation.toBuilder()
                        .description(desc)
                        .build();
                builder.conversationsList(
                        current.conversationsList()
                                .set(index, conversation)
                );
            }

            return builder.build();
        }

        /**
         * Empties the messages of the matching entry at once. lastCleared is not set here; the
         * clear epic sets it on the copy it builds for the request.
         */
        public State clearConversation(State current, Conversation conversation) {
            State.Builder builder = current.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            current.viewState(),
                            Status.UPDATING)
                    );

            int index = current.conversationsList().indexOf(conversation);
            if(index != -1){
                conversation = conversation.toBuilder()
                        .messages(Collections.<Message>emptyList())
                        .build();
                builder.conversationsList(
                        current
                                .conversationsList()
                                .set(index, conversation)
                );
            }

            return builder.build();
        }

        /**
         * Restores the list written by cacheConversations. When load gives null, the given state
         * is returned as is. Only the list is replaced, so the status, target and error are kept.
         */
        public State rehydrate(State current, Persister persister) {
            java.util.List<Conversation> conversations = persister.load(StorageKeys.CONVERSATIONS);
            if(conversations != null) {
                return current.toBuilder()
                    .conversationsList(IndexedLists.copyOf(conversations))
                    .build();
            } else {
                return current;
            }
        }

        /**
         * Adds the result of sortParticipantsByLastSeen to the list. It returns null only because
         * it is called as a dexx Function, and forEach ignores that result.
         */
        static public Object addSortedConversation(
                java.util.List<Conversation> list,
                Conversation c
        ) {
            list.add(c.sortParticipantsByLastSeen());
            return null;
        }
    }
}
