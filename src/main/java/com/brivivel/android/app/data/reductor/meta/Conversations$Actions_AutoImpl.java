/*
 * Builds the Reductor Action objects for the conversation feature. Each method wraps its arguments
 * into the Action's value array, in parameter order, under a fixed type string. Epics read the
 * payload back by position with getValue(0) and getValue(1), so argument order is part of the
 * contract. Each type string must equal the matching constant in Conversations.Actions, because
 * the epics filter incoming actions on those constants.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

public final class Conversations$Actions_AutoImpl implements Conversations.Actions {
  @Override
  public Action listUpdated(List<Conversation> conversationsList) {
    // The whole list travels as one payload value, and onConversationsListUpdated casts
    // getValue(0) back to a list.
    return new Action("CONVERSATIONS_UPDATED", new Object[]{conversationsList});
  }

  @Override
  public Action error(Conversations.Status status, Throwable t) {
    return new Action("CONVERSATIONS_ERROR", new Object[]{status, t});
  }

  @Override
  public Action load() {
    return new Action("CONVERSATIONS_LOAD", new Object[]{});
  }

  @Override
  public Action create(String partyId, ConversationConfig config) {
    // partyId sits at index 0 and config at index 1, matching the casts in the create epic.
    return new Action("CONVERSATION_CREATE", new Object[]{partyId, config});
  }

  @Override
  public Action created(Conversation conversation) {
    return new Action("CONVERSATION_CREATED", new Object[]{conversation});
  }

  @Override
  public Action leave(Conversation conversation) {
    return new Action("CONVERSATION_LEAVE", new Object[]{conversation});
  }

  @Override
  public Action left(Conversation conversation) {
    return new Action("CONVERSATION_LEFT", new Object[]{conversation});
  }

  @Override
  public Action clear(Conversation conversation) {
    return new Action("CONVERSATION_CLEAR", new Object[]{conversation});
  }

  @Override
  public Action remove(Conversation conversation) {
    return new Action("CONVERSATION_REMOVE", new Object[]{conversation});
  }

  @Override
  public Action removed(Conversation conversation) {
    return new Action("CONVERSATION_REMOVED", new Object[]{conversation});
  }

  @Override
  public Action switchMute(Conversation conversation) {
    return new Action("CONVERSATION_SWITCH_MUTE", new Object[]{conversation});
  }

  @Override
  public Action update(String conversationId) {
    return new Action("CONVERSATION_UPDATE", new Object[]{conversationId});
  }

  @Override
  public Action updated(Conversation conversation) {
    return new Action("CONVERSATION_UPDATED", new Object[]{conversation});
  }

  @Override
  public Action edit(Conversation conversation, ConversationDescription description) {
    return new Action("CONVERSATION_EDIT", new Object[]{conversation, description});
  }
}
