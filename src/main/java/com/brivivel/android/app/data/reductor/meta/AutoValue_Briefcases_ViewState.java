/*
 * An immutable value holding a single sync flag for Briefcases.ViewState. It compares and hashes
 * by that flag alone and is built through a Builder that insists the flag was set.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_Briefcases_ViewState extends Briefcases.ViewState {

  public final boolean sync;

  public AutoValue_Briefcases_ViewState(
      boolean sync) {
    this.sync = sync;
  }

  @Override
  public boolean sync() {
    return sync;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "sync=" + sync
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.ViewState) {
      Briefcases.ViewState that = (Briefcases.ViewState) o;
      return (this.sync == that.sync());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only two hashes are possible: sync true gives 1000003 ^ 1231 = 1001100, and false gives
    // 1000003 ^ 1237 = 1001110.
    int h = 1;
    h *= 1000003;
    h ^= this.sync ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Briefcases.ViewState.Builder {
    /**
     * Boxed so that an unset flag stays null and build can reject it; there is no toBuilder, so
     * each value starts from a fresh Builder.
     */
    public Boolean sync;
    public Builder() {
    }
    @Override
    public Briefcases.ViewState.Builder sync(boolean sync) {
      this.sync = sync;
      return this;
    }
    @Override
    public Briefcases.ViewState build() {
      String missing = "";
      if (this.sync == null) {
        missing += " sync";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_ViewState(
          this.sync);
    }
  }

}
