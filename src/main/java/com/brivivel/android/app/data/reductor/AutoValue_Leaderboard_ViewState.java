/*
 * Immutable loading status for the leaderboard: a loading flag, an optional error and an
 * initialized flag, with value equality, hashing and a builder. Unlike the other properties, error
 * may be null: its setter accepts null and build does not require it. Equals and hashCode treat a
 * null error as a value of its own, so two states without an error but with matching flags are
 * equal.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_Leaderboard_ViewState extends Leaderboard.ViewState {
  public final boolean isLoading;
  /**
   * May be null; equals, hashCode and toString each handle the null case.
   */
  public final Throwable error;
  public final boolean isInitialized;

  public AutoValue_Leaderboard_ViewState(boolean isLoading, Throwable error, boolean isInitialized) {
    this.isLoading = isLoading;
    this.error = error;
    this.isInitialized = isInitialized;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public boolean isInitialized() {
    return isInitialized;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "isLoading=" + isLoading
        + ", error=" + error
        + ", isInitialized=" + isInitialized
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Leaderboard.ViewState) {
      Leaderboard.ViewState that = (Leaderboard.ViewState) o;
      return (this.isLoading == that.isLoading())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.isInitialized == that.isInitialized());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other states. Booleans add 1231 or
    // 1237, as Boolean.hashCode does, and a null error XORs in 0, leaving the value from the
    // multiplication unchanged.
    int h = 1;
    h *= 1000003;
    h ^= this.isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.isInitialized ? 1231 : 1237;
    return h;
  }

  @Override
  public Leaderboard.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Leaderboard.ViewState.Builder {
    public Boolean isLoading;
    public Throwable error;
    public Boolean isInitialized;
    public Builder() {
    }
    private Builder(Leaderboard.ViewState source) {
      this.isLoading = source.isLoading();
      this.error = source.error();
      this.isInitialized = source.isInitialized();
    }
    @Override
    public Leaderboard.ViewState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }
    @Override
    public Leaderboard.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Leaderboard.ViewState.Builder isInitialized(boolean isInitialized) {
      this.isInitialized = isInitialized;
      return this;
    }
    @Override
    public Leaderboard.ViewState build() {
      // Only the two boxed flags are checked, so a builder given isLoading and isInitialized but
      // no error builds a state whose error is null.
      String missing = "";
      if (this.isLoading == null) {
        missing += " isLoading";
      }
      if (this.isInitialized == null) {
        missing += " isInitialized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_ViewState(
          this.isLoading,
          this.error,
          this.isInitialized);
    }
  }

}
