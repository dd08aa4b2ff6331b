/*
 * Immutable value holding a conversation's type, an optional description and its participants. The
 * constructor rejects a null type or participants, so type() and participants() never return null,
 * while description() may. equals, hashCode and toString read all three fields, and two null
 * descriptions count as equal.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;

abstract class $AutoValue_ConversationConfig extends ConversationConfig {

  private final ConversationType type;
  private final ConversationDescription description;
  private final ConversationParty participants;

  $AutoValue_ConversationConfig(
      ConversationType type,
      @Nullable ConversationDescription description,
      ConversationParty participants) {
    // Checks run in parameter order, so when type and participants are both null the exception
    // names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.description = description;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
  }

  @Override
  public ConversationType type() {
    return type;
  }

  @Nullable
  @Override
  public ConversationDescription description() {
    return description;
  }

  @Override
  public ConversationParty participants() {
    return participants;
  }

  @Override
  public String toString() {
    return "ConversationConfig{"
        + "type=" + type + ", "
        + "description=" + description + ", "
        + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationConfig) {
      ConversationConfig that = (ConversationConfig) o;
      // Compares against the other object's accessors rather than its fields, so any
      // ConversationConfig implementation can be equal to this one.
      return (this.type.equals(that.type()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null description contributes 0, which keeps hashCode consistent with equals, since equals
    // treats two null descriptions as equal.
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= participants.hashCode();
    return h$;
  }

}
