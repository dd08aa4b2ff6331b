/*
 * Wraps one required conversation, kept in the field conversation and exposed as conversationInfo,
 * with equality and hashing by it.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.Conversation;

public abstract class $AutoValue_ConversationParams extends ConversationParams {

  public final Conversation conversation;

  public $AutoValue_ConversationParams(
      Conversation conversation) {
    // The null message names the accessor conversationInfo.
    if (conversation == null) {
      throw new NullPointerException("Null conversationInfo");
    }
    this.conversation = conversation;
  }

  @Override
  public Conversation conversationInfo() {
    return conversation;
  }

  @Override
  public String toString() {
    return "ConversationParams{"
        + "conversationInfo=" + conversation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationParams) {
      ConversationParams that = (ConversationParams) o;
      // Equality rests on Conversation.equals, so two holders match exactly when that method says
      // their conversations do.
      return (this.conversation.equals(that.conversationInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the conversation's own hash.
    h ^= this.conversation.hashCode();
    return h;
  }

}
