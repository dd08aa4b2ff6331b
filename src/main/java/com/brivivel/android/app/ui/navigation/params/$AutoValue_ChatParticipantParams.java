/*
 * Pairs a required chat participant with a flag, stored in the field selected and read back as
 * ableToChat. Equality and hashing use both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

public abstract class $AutoValue_ChatParticipantParams extends ChatParticipantParams {

  public final ChatParticipant participant;
  public final boolean selected;

  public $AutoValue_ChatParticipantParams(
      ChatParticipant participant,
      boolean selected) {
    // A null participant is refused here, so equals and hashCode can call it directly.
    if (participant == null) {
      throw new NullPointerException("Null chatParticipant");
    }
    this.participant = participant;
    this.selected = selected;
  }

  @Override
  public ChatParticipant chatParticipant() {
    return participant;
  }

  @Override
  public boolean ableToChat() {
    return selected;
  }

  @Override
  public String toString() {
    return "ChatParticipantParams{"
        + "chatParticipant=" + participant + ", "
        + "ableToChat=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatParticipantParams) {
      ChatParticipantParams that = (ChatParticipantParams) o;
      // The other side is read through chatParticipant and ableToChat, so any
      // ChatParticipantParams can match.
      return (this.participant.equals(that.chatParticipant()))
           && (this.selected == that.ableToChat());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.participant.hashCode();
    h *= 1000003;
    // A true flag mixes in 1231 and a false one 1237, matching Boolean.hashCode.
    h ^= this.selected ? 1231 : 1237;
    return h;
  }

}
