/*
 * Immutable pair of previous and current status for the conversation list, both required by
 * Builder. Values are compared by equals and hashCode, and toBuilder yields a Builder prefilled
 * from an existing instance.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_Conversations_ViewState extends Conversations.ViewState {
  public final Conversations.Status previous;
  public final Conversations.Status current;

  /**
   * The constructor checks nothing; equals and hashCode call methods on both values, so both must
   * be non-null.
   */
  public AutoValue_Conversations_ViewState(
      Conversations.Status previous,
      Conversations.Status current) {
    this.previous = previous;
    this.current = current;
  }

  @Override
  public Conversations.Status previous() {
    return previous;
  }

  @Override
  public Conversations.Status current() {
    return current;
  }

  @Override
  public String toString() {
    return "ViewState{"
         + "previous=" + previous + ", "
         + "current=" + current
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversations.ViewState) {
      Conversations.ViewState that = (Conversations.ViewState) o;
      // Compares through the other side's accessors, so any Conversations.ViewState with equal
      // statuses is equal to this one.
      return (this.previous.equals(that.previous()))
           && (this.current.equals(that.current()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed as ((1 * 1000003) ^ previous.hashCode()) * 1000003 ^ current.hashCode(), so
    // swapping previous and current normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.previous.hashCode();
    h *= 1000003;
    h ^= this.current.hashCode();
    return h;
  }

  @Override
  public Conversations.ViewState.Builder toBuilder() {
    return new AutoValue_Conversations_ViewState.Builder(this);
  }

  static final class Builder extends Conversations.ViewState.Builder {
    public Conversations.Status previous;
    public Conversations.Status current;
    public Builder() {
    }
    /**
     * Copies both statuses so toBuilder can change one and keep the other.
     */
    private Builder(Conversations.ViewState source) {
      this.previous = source.previous();
      this.current = source.current();
    }
    @Override
    public Conversations.ViewState.Builder previous(Conversations.Status previous) {
      if (previous == null) {
        throw new NullPointerException("Null previous");
      }
      this.previous = previous;
      return this;
    }
    @Override
    public Conversations.ViewState.Builder current(Conversations.Status current) {
      if (current == null) {
        throw new NullPointerException("Null current");
      }
      this.current = current;
      return this;
    }
    @Override
    public Conversations.ViewState build() {
      // Lists every unset status in one message. An empty builder throws "Missing required
      // properties: previous current".
      String missing = "";
      if (this.previous == null) {
        missing += " previous";
      }
      if (this.current == null) {
        missing += " current";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Conversations_ViewState(
          this.previous,
          this.current);
    }
  }

}
