/*
 * Immutable message slice holding a map from string key to ConversationState, with value equality
 * and a builder that will not produce a state without that map.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;

public final class AutoValue_Messages_State extends Messages.State {

  public final Map<String, ConversationState> conversations;

  /**
   * Stores the map as given without a null check; null is rejected only on the builder path, and
   * equals and hashCode dereference this field.
   */
  public AutoValue_Messages_State(Map<String, ConversationState> conversations) {
    this.conversations = conversations;
  }

  @Override
  public Map<String, ConversationState> conversations() {
    return conversations;
  }

  @Override
  public String toString() {
    return "State{"
         + "conversations=" + conversations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Messages.State) {
      Messages.State that = (Messages.State) o;
      return (this.conversations.equals(that.conversations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= conversations.hashCode();
    return h$;
  }

  /**
   * Starts a builder pre-filled with this state's map, so a caller can change the field and build
   * a new instance while this one stays as it is.
   */
  @Override
  public Messages.State.Builder toBuilder() {
    return new AutoValue_Messages_State.Builder(this);
  }

  static final class Builder extends Messages.State.Builder {
    public Map<String, ConversationState> conversations;
    public Builder() {
    }
    /**
     * Copies the source's map reference, not its contents.
     */
    public Builder(Messages.State source) {
      this.conversations = source.conversations();
    }
    @Override
    public Messages.State.Builder conversations(Map<String, ConversationState> conversations) {
      if (conversations == null) {
        throw new NullPointerException("Null conversations");
      }
      this.conversations = conversations;
      return this;
    }
    /**
     * Collects the names of unset required properties into one message; with conversations unset
     * it throws "Missing required properties: conversations".
     */
    @Override
    public Messages.State build() {
      String missing = "";
      if (this.conversations == null) {
        missing += " conversations";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Messages_State(
          this.conversations);
    }
  }

}
