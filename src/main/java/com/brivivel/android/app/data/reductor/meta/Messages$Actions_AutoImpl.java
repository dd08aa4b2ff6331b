/*
 * Builds the chat message actions by putting each method's arguments into an Object array, in the
 * order they are declared, and wrapping that array in a reductor Action tagged with the matching
 * type constant from Messages.Actions. MessagesReducerImpl and the Messages epics read the
 * arguments back by position with getValue(index) and cast them, so the element order and types of
 * each array are the contract between this class and its readers.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.yheriatovych.reductor.Action;

public final class Messages$Actions_AutoImpl implements Messages.Actions {

  @Override
  public Action reload(String conversationId, int skip) {
    // skip is autoboxed to Integer. The reducer casts getValue(1) back to Integer, and the reload
    // epic adds it to the page limit as the paging offset.
    Object[] args = new Object[] {conversationId, skip};
    return new Action(RELOAD, args);
  }

  @Override
  public Action reloadDone(String conversationId, ChatMessagesResponse response) {
    Object[] args = new Object[] {conversationId, response};
    return new Action(RELOAD_DONE, args);
  }

  @Override
  public Action loadPreviousMessages(String conversationId) {
    Object[] args = new Object[] {conversationId};
    return new Action(LOAD_PREVIOUS_MESSAGES, args);
  }

  @Override
  public Action loadPreviousMessagesDone(String conversationId, ChatMessagesResponse response) {
    Object[] args = new Object[] {conversationId, response};
    return new Action(LOAD_PREVIOUS_MESSAGES_DONE, args);
  }

  @Override
  public Action loadNewMessages(String conversationId) {
    Object[] args = new Object[] {conversationId};
    return new Action(LOAD_NEW_MESSAGES, args);
  }

  @Override
  public Action loadNewMessagesDone(String conversationId, ChatMessagesResponse response) {
    Object[] args = new Object[] {conversationId, response};
    // The response arrives after the LOAD_NEW_MESSAGES request. The reducer drops it unless that
    // conversation's loadingNew flag is still set.
    return new Action(LOAD_NEW_MESSAGES_DONE, args);
  }

  @Override
  public Action messageSent(Message message) {
    Object[] args = new Object[] {message};
    return new Action(MESSAGE_SENT, args);
  }

  @Override
  public Action editMessage(Message message) {
    Object[] args = new Object[] {message};
    return new Action(EDIT, args);
  }

  @Override
  public Action clear(String conversationId) {
    Object[] args = new Object[] {conversationId};
    // The reducer has no case for CLEAR. The clearMessages epic reacts to it and emits
    // CLEAR_STATE, which is what actually empties the local conversation.
    return new Action(CLEAR, args);
  }

  @Override
  public Action clearState(String conversationId) {
    Object[] args = new Object[] {conversationId};
    return new Action(CLEAR_STATE, args);
  }

  @Override
  public Action sendMessage(Message message) {
    Object[] args = new Object[] {message};
    return new Action(SEND, args);
  }

  @Override
  public Action removeMessage(Message message) {
    Object[] args = new Object[] {message};
    return new Action(REMOVE, args);
  }

  @Override
  public Action messageSendingFailed(Message message) {
    Object[] args = new Object[] {message};
    // Carries the message that failed to send, with the same single-element layout as the other
    // message-only actions.
    return new Action(SENDING_FAILED, args);
  }

  @Override
  public Action markRead(Message message) {
    Object[] args = new Object[] {message};
    return new Action(MARK_READ, args);
  }

  @Override
  public Action markReadDone(Message message) {
    Object[] args = new Object[] {message};
    // The markRead epic dispatches this with seen set to true on success and false on failure, and
    // the reducer branches on that flag.
    return new Action(MARK_READ_DONE, args);
  }

  @Override
  public Action markActive(String conversationId, boolean isActive) {
    // isActive is autoboxed to Boolean to match the (Boolean) cast in MessagesReducerImpl. The
    // markActive epic reads only element 0.
    Object[] args = new Object[] {conversationId, isActive};
    return new Action(MARK_ACTIVE, args);
  }

  @Override
  public Action updateViewState(String conversationId, ConversationState.ViewState viewState) {
    // The reducer replaces the conversation's whole view state with this value, so callers must
    // pass a complete copy and not only the changed fields.
    Object[] args = new Object[] {conversationId, viewState};
    return new Action(UPDATE_VIEW_STATE, args);
  }
}
