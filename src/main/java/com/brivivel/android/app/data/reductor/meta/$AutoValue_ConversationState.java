/*
 * Holds one conversation's loaded messages, a paging cursor and has-more flag for each direction,
 * the last read id and a nested ViewState. Equality and hashing cover all seven fields. The
 * constructor, and the messages and viewState setters, reject null for those two fields, while
 * both cursors and lastReadId may be null. toBuilder and the copying Builder constructor let a
 * caller derive a changed state from an existing one. build() checks that messages, both has-more
 * flags and viewState are present before constructing AutoValue_ConversationState.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Message;

import java.util.List;

public abstract class $AutoValue_ConversationState extends ConversationState {

  /**
   * Stores the list reference as passed in, so equals and hashCode follow the list's contents at
   * the time they are called.
   */
  public final List<Message> messages;
  public final String oldCursor;
  public final boolean hasMoreOld;
  public final String newCursor;
  public final boolean hasMoreNew;
  public final String lastReadId;
  public final ConversationState.ViewState viewState;

    public $AutoValue_ConversationState(
            List<Message> messages,
            String oldCursor,
            boolean hasMoreOld,
            String newCursor,
            boolean hasMoreNew,
            String lastReadId,
            ViewState viewState) {
      // Fails fast with a NullPointerException that names the field. equals and hashCode
      // dereference messages and viewState without null checks, so a null in either would
      // otherwise fail there instead.
      if (messages == null) {
          throw new NullPointerException("Null messages");
      }
    this.messages = messages;
    this.oldCursor = oldCursor;
    this.hasMoreOld = hasMoreOld;
    this.newCursor = newCursor;
    this.hasMoreNew = hasMoreNew;
    this.lastReadId = lastReadId;
      if (viewState == null) {
          throw new NullPointerException("Null viewState");
      }
    this.viewState = viewState;
  }

  @Override
  public List<Message> messages() {
    return messages;
  }

  @Override
  public String oldCursor() {
    return oldCursor;
  }

  @Override
  public boolean hasMoreOld() {
    return hasMoreOld;
  }

  @Override
  public String newCursor() {
    return newCursor;
  }

  @Override
  public boolean hasMoreNew() {
    return hasMoreNew;
  }

  @Override
  public String lastReadId() {
    return lastReadId;
  }

  @Override
  public ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "ConversationState{"
        + "messages=" + messages + ", "
        + "oldCursor=" + oldCursor + ", "
        + "hasMoreOld=" + hasMoreOld + ", "
        + "newCursor=" + newCursor + ", "
        + "hasMoreNew=" + hasMoreNew + ", "
        + "lastReadId=" + lastReadId + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationState) {
      ConversationState that = (ConversationState) o;
      // messages and viewState need no null guard, because the constructor guarantees both are
      // set. List.equals makes the message comparison element by element, in order.
      return (this.messages.equals(that.messages()))
           && ((this.oldCursor == null) ? (that.oldCursor() == null) : this.oldCursor.equals(that.oldCursor()))
           && (this.hasMoreOld == that.hasMoreOld())
           && ((this.newCursor == null) ? (that.newCursor() == null) : this.newCursor.equals(that.newCursor()))
           && (this.hasMoreNew == that.hasMoreNew())
           && ((this.lastReadId == null) ? (that.lastReadId() == null) : this.lastReadId.equals(that.lastReadId()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the view state. Null cursors and ids
    // add 0, and viewState adds its own hash, so equal view states hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.messages.hashCode();
    h *= 1000003;
    h ^= (oldCursor == null) ? 0 : this.oldCursor.hashCode();
    h *= 1000003;
    h ^= hasMoreOld ? 1231 : 1237;
    h *= 1000003;
    h ^= (newCursor == null) ? 0 : this.newCursor.hashCode();
    h *= 1000003;
    h ^= hasMoreNew ? 1231 : 1237;
    h *= 1000003;
    h ^= (lastReadId == null) ? 0 : this.lastReadId.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public ConversationState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The flags are boxed so that null marks an unset required property for build().
   */
  static final class Builder extends ConversationState.Builder {
    public List<Message> messages;
    public String oldCursor;
    public Boolean hasMoreOld;
    public String newCursor;
    public Boolean hasMoreNew;
    public String lastReadId;
    public ConversationState.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies references, so the builder and the source share the same messages list and viewState
     * object.
     */
    public Builder(ConversationState source) {
      this.messages = source.messages();
      this.oldCursor = source.oldCursor();
      this.hasMoreOld = source.hasMoreOld();
      this.newCursor = source.newCursor();
      this.hasMoreNew = source.hasMoreNew();
      this.lastReadId = source.lastReadId();
      this.viewState = source.viewState();
    }
    @Override
    public ConversationState.Builder messages(List<Message> messages) {
        // Rejects null here, so messages can be null at build() only when it was never set.
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
      this.messages = messages;
      return this;
    }
    @Override
    public ConversationState.Builder oldCursor(String oldCursor) {
      this.oldCursor = oldCursor;
      return this;
    }
    @Override
    public ConversationState.Builder hasMoreOld(boolean hasMoreOld) {
      this.hasMoreOld = hasMoreOld;
      return this;
    }
    @Override
    public ConversationState.Builder newCursor(String newCursor) {
      this.newCursor = newCursor;
      return this;
    }
    @Override
    public ConversationState.Builder hasMoreNew(boolean hasMoreNew) {
      this.hasMoreNew = hasMoreNew;
      return this;
    }
    @Override
    public ConversationState.Builder lastReadId(String lastReadId) {
      this.lastReadId = lastReadId;
      return this;
    }
    @Override
    public ConversationState.Builder viewState(ViewState viewState) {
        if (viewState == null) {
            throw new NullPointerException("Null viewState");
        }
      this.viewState = viewState;
      return this;
    }
    @Override
    public ConversationState build() {
      // Only messages, the two has-more flags and viewState are required. An empty builder fails
      // with "Missing required properties: messages hasMoreOld hasMoreNew viewState".
      String missing = "";
      if (this.messages == null) {
        missing += " messages";
      }
      if (this.hasMoreOld == null) {
        missing += " hasMoreOld";
      }
      if (this.hasMoreNew == null) {
        missing += " hasMoreNew";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationState(
          this.messages,
          this.oldCursor,
          this.hasMoreOld,
          this.newCursor,
          this.hasMoreNew,
          this.lastReadId,
          this.viewState);
    }
  }

}
