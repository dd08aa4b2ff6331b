/*
 * Holds a required list of chat participants, with equality and hashing over the list.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

public abstract class $AutoValue_CreateConversationParams extends CreateConversationParams {

  public final List<ChatParticipant> participants;

  public $AutoValue_CreateConversationParams(
      List<ChatParticipant> participants) {
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    // The list is stored as passed, not copied, so later changes to it show through participants,
    // equals and hashCode.
    this.participants = participants;
  }

  @Override
  public List<ChatParticipant> participants() {
    return participants;
  }

  @Override
  public String toString() {
    return "CreateConversationParams{"
        + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationParams) {
      CreateConversationParams that = (CreateConversationParams) o;
      // List.equals compares element by element in order, so the same participants in another
      // order do not match.
      return (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.participants.hashCode();
    return h;
  }

}
