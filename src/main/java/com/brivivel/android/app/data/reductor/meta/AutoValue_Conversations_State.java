/*
 * Immutable state for the conversation list: a dexx List of conversations, the current
 * conversation, an optional error and a view state. Builder requires the list and the view state
 * and allows conversation and error to be null. toBuilder copies an existing state so a change
 * produces a new instance. equals and hashCode compare by value.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Conversation;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_Conversations_State extends Conversations.State {
  public final List<Conversation> conversationsList;
  public final Conversation conversation;
  public final Throwable error;
  public final Conversations.ViewState viewState;

  /**
   * Performs no null checks. A caller that bypasses Builder must pass a non-null list and view
   * state, because equals and hashCode call methods on both without checking.
   */
  public AutoValue_Conversations_State(
      List<Conversation> conversationsList,
      Conversation conversation,
      Throwable error,
      Conversations.ViewState viewState) {
    this.conversationsList = conversationsList;
    this.conversation = conversation;
    this.error = error;
    this.viewState = viewState;
  }

  @Override
  public List<Conversation>
     conversationsList() {
    return conversationsList;
  }

  @Override
  public Conversation conversation() {
    return conversation;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public Conversations.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "conversationsList=" + conversationsList + ", "
        + "conversation=" + conversation + ", "
        + "error=" + error + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversations.State) {
      Conversations.State that = (Conversations.State) o;
      // Reads the other side through its accessors, so any Conversations.State with equal values
      // is equal to this one. The two nullable fields are equal only when both are null or both
      // are equal.
      return (this.conversationsList.equals(that.conversationsList()))
           && ((this.conversation == null) ? (that.conversation() == null) : this.conversation.equals(that.conversation()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in order, with a null field contributing 0, so
    // equal states always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.conversationsList.hashCode();
    h *= 1000003;
    h ^= (conversation == null) ? 0 : this.conversation.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public Conversations.State.Builder toBuilder() {
    return new AutoValue_Conversations_State.Builder(this);
  }

  static final class Builder extends Conversations.State.Builder {
    public List<Conversation> conversationsList;
    public Conversation conversation;
    public Throwable error;
    public Conversations.ViewState viewState;
    public Builder() {
    }
    /**
     * Used by toBuilder to start from an existing state's four values.
     */
    private Builder(Conversations.State source) {
      this.conversationsList = source.conversationsList();
      this.conversation = source.conversation();
      this.error = source.error();
      this.viewState = source.viewState();
    }
    @Override
    public Conversations.State.Builder conversationsList(List<Conversation> conversationsList) {
      // Rejecting null when the setter is called makes the failure point at the faulty call rather
      // than at build.
      if (conversationsList == null) {
        throw new NullPointerException("Null conversationsList");
      }
      this.conversationsList = conversationsList;
      return this;
    }
    @Override
    public Conversations.State.Builder conversation(Conversation conversation) {
      this.conversation = conversation;
      return this;
    }
    @Override
    public Conversations.State.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Conversations.State.Builder viewState(Conversations.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Conversations.State build() {
      // Collects every missing required property before throwing. A builder with neither set
      // reports "Missing required properties: conversationsList viewState".
      String missing = "";
      if (this.conversationsList == null) {
        missing += " conversationsList";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Conversations_State(
          this.conversationsList,
          this.conversation,
          this.error,
          this.viewState);
    }
  }

}
