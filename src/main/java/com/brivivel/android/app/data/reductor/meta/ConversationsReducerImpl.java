/*
 * Routes each Reductor action for the conversations slice to a handler inherited from
 * Conversations.ConversationsReducer, choosing by the action's string type. Each payload is read
 * by position with getValue and cast to the type its handler expects, so whoever dispatches an
 * action and this switch must agree on both the order and the types of its values. Each handler
 * returns the next state, and any type not listed here leaves the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

public class ConversationsReducerImpl extends Conversations.ConversationsReducer {

    @Override
    public Conversations.State reduce(Conversations.State state, Action action) {
        // A null state, as on the first dispatch, is replaced with initial() so that every handler
        // below receives a non-null state.
        if (state == null) {
            state = initial();
        }

        // A switch on a String compares with equals, so type names must match exactly, including
        // case; a null action type makes the switch throw NullPointerException.
        switch (action.type) {
            case "META_ACTION_REHYDRATE": {
                // The Persister at index 0 is what rehydrate reads the stored conversations state
                // from.
                return rehydrate(state,
                        (Persister) action.getValue(0));
            }
            case "CONVERSATIONS_LOAD": {
                return load(state);
            }
            case "CONVERSATIONS_UPDATED": {
                // The cast to a generic List is unchecked, so a list of the wrong element type
                // only fails later, when an element is read as a Conversation.
                return updated(state,
                        (List<Conversation>) action.getValue(0));
            }
            case "CONVERSATION_CREATE": {
                // Index 0 must be the String and index 1 the ConversationConfig; if a dispatcher
                // swaps them, this cast throws ClassCastException.
                return createConversation(state,
                        (String) action.getValue(0),
                        (ConversationConfig) action.getValue(1));
            }
            case "CONVERSATION_CREATED": {
                return conversationCreated(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_UPDATE": {
                return updateConversation(state,
                        (String) action.getValue(0));
            }
            case "CONVERSATION_EDIT": {
                // Takes two values, the Conversation at index 0 and its new
                // ConversationDescription at index 1, in that order.
                return editConversation(state,
                        (Conversation) action.getValue(0),
                        (ConversationDescription) action.getValue(1));
            }
            case "CONVERSATION_UPDATED": {
                return conversationUpdated(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_SWITCH_MUTE": {
                return switchMute(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_CLEAR": {
                return clearConversation(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_LEAVE": {
                return leaveConversation(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_LEFT": {
                return conversationLeft(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_REMOVE": {
                return removeConversation(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATION_REMOVED": {
                return conversationRemoved(state,
                        (Conversation) action.getValue(0));
            }
            case "CONVERSATIONS_ERROR": {
                // Error actions carry the failing Status at index 0 and the Throwable at index 1.
                return error(state,
                        (Conversations.Status) action.getValue(0),
                        (Throwable) action.getValue(1));
            }
        }

        // Unmatched types fall through to this line and return the same state object, which is the
        // fresh initial() when the incoming state was null.
        return state;
    }
}
