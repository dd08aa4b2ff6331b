/*
 * Pairs network calls with state updates for chat messages. Each Epics method watches the action
 * stream for one action type, takes the Message stored as value 0 and calls RpcApi. Send turns the
 * reply or the final failure into a follow-up action, edit emits only on success, and remove emits
 * nothing. MessageSendingReducer applies the actions to Messages.State, moving a message through
 * SENDING, SENT or FAILED and storing it under its conversation id in the conversations map.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.text.TextUtils;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Reducer;

import rx.Observable;
import com.yheriatovych.reductor.observable.Epics;

public interface MessageManagement {

  class Epics {
    public Epics() { }

    public
    GlobalAppEpic send(@ForApplication final RpcApi rpcApi) {
      return (action, state) -> action.filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_SEND_MESSAGE"))
          .flatMap((sendMessageAction) -> {
            final Message message = (Message) sendMessageAction.getValue(0);
            // The tag is read before the call and put back on the server's reply by withTag, so
            // the sent message carries the same tag as the queued one.
            final String requestTag = message.tag();
            // retry(2) resubscribes after an error up to two times, three attempts in all. Only if
            // the last one fails does onErrorReturn emit messageSendingFailed with the original
            // message, and the stream completes instead of erroring.
            return rpcApi.chatSend(message.conversationId(), message.content())
                .flatMapObservable(sentMessage -> {
                  final Message msg = sentMessage.withTag(requestTag);
                  return Observable.just(Messages.actions.messageSent(msg));
                })
                .retry(2L)
                .onErrorReturn(throwable -> Messages.actions.messageSendingFailed(message));
          }
      );
    }

    public
    GlobalAppEpic remove(@ForApplication final RpcApi rpcApi) {
      return (action, state) -> action.filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_REMOVE_MESSAGE"))
          .flatMap((removeMessageAction) -> {
                final Message message = (Message) removeMessageAction.getValue(0);
                // A message without an id has nothing to delete remotely; the reducer handles that
                // case locally.
                if (Utils.isEmpty(message.id())) {
                  return Observable.empty();
                }
                // Chaining into Observable.empty() means this epic never emits an action; errors
                // are retried twice and then swallowed.
                return rpcApi.removeMessage(message.id())
                    .andThen(Observable.empty())
                    .retry(2L)
                    .onErrorResumeNext(throwable -> Observable.empty());
              }
          );
    }

    public
    GlobalAppEpic edit(@ForApplication final RpcApi rpcApi) {
      return (action, state) -> action.filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_EDIT_MESSAGE"))
          .flatMap((editMessageAction) -> {
                final Message message = (Message) editMessageAction.getValue(0);
                if (Utils.isEmpty(message.id())) {
                  return Observable.empty();
                }
                // Unlike send, the reply is not re-tagged, and a final failure emits no action.
                return rpcApi.editMessage(message.id(), message.rev(), message.content())
                    .flatMapObservable(sentMessage -> Observable.just(Messages.actions.messageSent(sentMessage)))
                    .retry(2L)
                    .onErrorResumeNext(throwable -> Observable.empty());
              }
          );
    }
  }

  abstract class MessageSendingReducer implements Reducer<Messages.State> {

    public static MessageSendingReducer create() {
      return new MessageSendingReducerImpl();
    }


    /**
     * A CREATED message is added as new; any other status, such as FAILED on a resend, goes
     * through addOrUpdate. Both paths store it as SENDING.
     */
    public Messages.State sendMessage(Messages.State state, Message message) {
      if (message.status() == Message.Status.CREATED) {
        return insertMessage(state, message.withStatus(Message.Status.SENDING));
      } else {
        return insertOrUpdateMessage(state, message.withStatus(Message.Status.SENDING));
      }
    }

    public Messages.State messageSendingFailed(Messages.State state, Message message) {
      Logbook.CAPTAIN_LOG.logChatSendMessageFailed();
      return insertOrUpdateMessage(state, message.withStatus(Message.Status.FAILED));
    }

    /**
     * A message whose edited() is true still becomes SENT but is not logged as a send success.
     */
    public Messages.State messageSent(Messages.State state, Message message) {
      if (!message.edited()) {
        Logbook.CAPTAIN_LOG.logChatSendMessageSuccess();
      }
      return insertOrUpdateMessage(state, message.withStatus(Message.Status.SENT));
    }

    /**
     * With no id and FAILED, the undelivered copy is dropped. With no id otherwise, the state is
     * returned unchanged. With an id, the message stays in place, flagged deleted with its text
     * blanked.
     */
    public Messages.State removeMessage(Messages.State state, Message message) {
      if (TextUtils.isEmpty(message.id())) {
        if (message.status() == Message.Status.FAILED) {
          final ConversationState conversation = state.getConversation(message.conversationId());
          return updateConversationState(state, message.conversationId(), conversation.remove(message));
        } else {
          return state;
        }
      }
      return insertOrUpdateMessage(state, message.toBuilder().content(MessageContent.builder().text("").build()).deleted(true).build());
    }

    private Messages.State insertOrUpdateMessage(Messages.State state, Message message) {
      return updateConversationState(state, message.conversationId(),
          state.getConversation(message.conversationId()).addOrUpdate(message));
    }

    private Messages.State insertMessage(Messages.State state, Message message) {
      return updateConversationState(state, message.conversationId(),
          state.getConversation(message.conversationId()).add(message));
    }

    /**
     * Builds a State from the current one, replacing only the conversations map with the result of
     * put for this id.
     */
    private Messages.State updateConversationState(Messages.State state, String conversationId, ConversationState conversationState) {
      return state.toBuilder()
          .conversations(state.conversations().put(conversationId, conversationState))
          .build();
    }
  }


}
