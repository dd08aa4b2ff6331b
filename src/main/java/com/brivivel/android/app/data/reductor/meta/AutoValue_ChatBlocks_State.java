/*
 * An immutable value for ChatBlocks.State, holding a dexx Map from string keys to
 * ConversationBlocksInfo values. It rejects a null map, compares and hashes by the map alone, and
 * is changed through toBuilder, which carries the current map into a Builder; build returns a new
 * instance only if a map was set.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;

public final class AutoValue_ChatBlocks_State extends ChatBlocks.State {

  /**
   * The keys are strings and each value is the blocking info of one entry; the map itself must not
   * be null.
   */
  public final Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;

  public AutoValue_ChatBlocks_State(
      Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
    if (conversationBlocks == null) {
      throw new NullPointerException("Null conversationBlocks");
    }
    this.conversationBlocks = conversationBlocks;
  }

  @Override
  public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks() {
    return conversationBlocks;
  }

  @Override
  public String toString() {
    return "State{"
        + "conversationBlocks=" + conversationBlocks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlocks.State) {
      ChatBlocks.State that = (ChatBlocks.State) o;
      // Equality is defined entirely by the map's equals, with no extra checks here.
      return (this.conversationBlocks.equals(that.conversationBlocks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.conversationBlocks.hashCode();
    return h;
  }

  @Override
  public ChatBlocks.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ChatBlocks.State.Builder {
    public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;
    public Builder() {
    }
    private Builder(ChatBlocks.State source) {
      // The builder starts with the same map reference as source, so a caller replaces the whole
      // map through conversationBlocks(...).
      this.conversationBlocks = source.conversationBlocks();
    }
    @Override
    public ChatBlocks.State.Builder conversationBlocks(Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
      this.conversationBlocks = conversationBlocks;
      return this;
    }
    @Override
    public ChatBlocks.State build() {
      // A builder whose map was never set fails here with "Missing required properties:
      // conversationBlocks".
      String missing = "";
      if (this.conversationBlocks == null) {
        missing += " conversationBlocks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatBlocks_State(
          this.conversationBlocks);
    }
  }

}
