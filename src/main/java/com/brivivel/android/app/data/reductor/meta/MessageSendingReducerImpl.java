/*
 * Dispatches four chat action types by their type string to the matching MessageSendingReducer
 * step, casting value 0 to the Message. Any other type returns the same State object unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Message;
import com.yheriatovych.reductor.Action;

public class MessageSendingReducerImpl extends MessageManagement.MessageSendingReducer {


  @Override
  public Messages.State reduce(Messages.State state, Action action) {
    switch (action.type) {
      // The send epic also reacts to this type; here the message is only stored as SENDING.
      case "CHAT_SEND_MESSAGE":
        return sendMessage(state, ((Message) action.getValue(0)));


      case "CHAT_MESSAGE_SENT":
        return messageSent(state, (Message) action.getValue(0));
      case "CHAT_MESSAGE_SENDING_FAILED":
        return messageSendingFailed(state, (Message) action.getValue(0));

      case "CHAT_REMOVE_MESSAGE":
        return removeMessage(state, (Message) action.getValue(0));
      default:
        return state;
    }
  }
}
