/*
 * Dispatches each message action to the MessagesReducer transition of the same name, unpacking
 * arguments by position with casts that match how Messages$Actions_AutoImpl packs them. Action
 * types with no case, including CLEAR, which the clearMessages epic turns into CLEAR_STATE, return
 * the incoming state instance unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.yheriatovych.reductor.Action;

public class MessagesReducerImpl extends Messages.MessagesReducer {

  @Override
  @SuppressWarnings("unchecked")
  public Messages.State reduce(Messages.State state, Action action) {
    // The store passes null before any state exists, so the first action runs against an empty
    // conversation map.
    if (state == null) {
      state = initial();
    }
    switch (action.type) {
      case Messages.Actions.RELOAD: {
        // Unboxes the Integer skip into the reload limit parameter, which reload does not use to
        // change state.
        return reload(state, (String) action.getValue(0), (Integer) action.getValue(1));
      }
      case Messages.Actions.RELOAD_DONE: {
        return reloadDone(state, (String) action.getValue(0), (ChatMessagesResponse) action.getValue(1));
      }
      case Messages.Actions.LOAD_PREVIOUS_MESSAGES: {
        return loadPreviousMessages(state, (String) action.getValue(0));
      }
      case Messages.Actions.LOAD_PREVIOUS_MESSAGES_DONE: {
        return loadPreviousMessagesDone(state, (String) action.getValue(0), (ChatMessagesResponse) action.getValue(1));
      }
      case Messages.Actions.LOAD_NEW_MESSAGES: {
        return loadNewMessages(state, (String) action.getValue(0));
      }
      case Messages.Actions.LOAD_NEW_MESSAGES_DONE: {
        return loadNewMessagesDone(state, (String) action.getValue(0), (ChatMessagesResponse) action.getValue(1));
      }
      case Messages.Actions.CLEAR_STATE: {
        // CLEAR_STATE stores an empty conversation under the id instead of removing it.
        return clearMessages(state, (String) action.getValue(0));
      }
      case Messages.Actions.MARK_READ: {
        return markRead(state, (Message) action.getValue(0));
      }
      case Messages.Actions.MARK_READ_DONE: {
        return markReadDone(state, (Message) action.getValue(0));
      }
      case Messages.Actions.UPDATE_VIEW_STATE: {
        return updateViewState(state, (String) action.getValue(0), (ConversationState.ViewState) action.getValue(1));
      }
      case Messages.Actions.MARK_ACTIVE: {
        // Unboxes the Boolean packed by markActive. Only this conversation can end up active.
        return markActive(state, (String) action.getValue(0), (Boolean) action.getValue(1));
      }
      default: {
        return state;
      }
    }
  }
}
