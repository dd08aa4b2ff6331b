/*
 * Tracks chat messaging permissions per event in a reductor store. The epic picks up an UPDATE
 * action carrying an event id, calls the RPC API and emits an UPDATED action with the result. The
 * reducer then stores that result's event() set under the event id in an immutable map. The action
 * creators, reducer and epic share the UPDATE and UPDATED type strings, and arguments travel by
 * position inside each Action.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import app.store.rx.handlers.EmptyMessagingPermissions;
import com.github.andrewoma.dexx.collection.HashMap;
import com.github.andrewoma.dexx.collection.Map;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import java.util.Set;

import rx.Observable;
import com.yheriatovych.reductor.observable.Epics;

public interface ChatPermissions {

    /**
     * Shared creator instance that the epic uses to build UPDATED actions.
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(Actions.class);

    @ActionCreator
    interface Actions {
        String UPDATED = "CHAT_PERMISSIONS_UPDATED";
        String UPDATE = "CHAT_PERMISSIONS_UPDATE";

        @ActionCreator.Action(UPDATE)
        Action update(String eventId);

        @ActionCreator.Action(UPDATED)
        Action updated(String event, MessagingPermissions permissions);
    }

    @AutoValue
    abstract class State {
        /**
         * Immutable dexx map keyed by event id; put returns a new map instead of changing this
         * one, so the reducer must keep the returned value.
         */
        public abstract Map<String, Set<String>> permissionsByEvent();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_ChatPermissions_State.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder permissionsByEvent(Map<String, Set<String>> permissionsByEvent);

            public abstract State build();
        }
    }

    abstract class ChatPermissionsReducer implements Reducer<State> {

        public static ChatPermissionsReducer create() {
            return new ChatPermissionsReducerImpl();
        }

        /**
         * Starts with no events, so a lookup made before any UPDATED action finds nothing.
         */
        public State initial() {
            return new AutoValue_ChatPermissions_State.Builder()
                    .permissionsByEvent(HashMap.empty())
                    .build();
        }

        public State updated(State state, String event, MessagingPermissions permissions) {
            Map<String, Set<String>> permissionsByEvent = state.permissionsByEvent();
            // A second UPDATED action for the same event replaces the earlier set rather than
            // merging with it.
            permissionsByEvent = permissionsByEvent.put(event, permissions.event());
            return state.toBuilder()
                    .permissionsByEvent(permissionsByEvent)
                    .build();
        }
    }

    class Epics {

        public GlobalAppEpic update(@ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.UPDATE))
                    .switchMap(action -> {
                        String event = (String) action.getValue(0);
                        // An UPDATE action without an event id emits nothing instead of calling
                        // the API with null.
                        if (event == null) {
                            return Observable.empty();
                        }
                        return api.messagingPermissions(event)
                                .onErrorReturn(EmptyMessagingPermissions.INSTANCE)
                                .flatMapObservable(messagingPermissions -> {
                                    Action updatedAction = ChatPermissions.actions.updated(event, messagingPermissions);
                                    return Observable.just(updatedAction);
                                });
                    });
        }
    }
}
