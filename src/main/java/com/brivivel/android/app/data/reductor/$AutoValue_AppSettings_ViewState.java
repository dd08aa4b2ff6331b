/*
 * Holds an immutable hasData and loading pair with equality, hashing and text form based on those
 * values, and a Builder that must have both flags set before build() returns an
 * AutoValue_AppSettings_ViewState.
 */
package com.brivivel.android.app.data.reductor;

public abstract class $AutoValue_AppSettings_ViewState extends AppSettings.ViewState {

  public final boolean hasData;

  public final boolean loading;

  public $AutoValue_AppSettings_ViewState(
      boolean hasData,
      boolean loading) {
    this.hasData = hasData;
    this.loading = loading;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AppSettings.ViewState with the same two flags is equal, because the other object's
    // values are read through its accessors.
    if (o instanceof AppSettings.ViewState) {
      AppSettings.ViewState that = (AppSettings.ViewState) o;
      return (this.hasData == that.hasData())
          && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag hashes to 1231 when true and 1237 when false and is mixed in, hasData first and
    // then loading, each after a multiply by 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hasData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    return h$;
  }

  @Override
  public AppSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppSettings.ViewState.Builder {
    /**
     * Null in these boxed fields means unset: a default-constructed Builder has both null, and
     * build() throws until both setters are called.
     */
    public Boolean hasData;
    public Boolean loading;
    public Builder() {
    }
    public Builder(AppSettings.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
    }
    @Override
    public AppSettings.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppSettings.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public AppSettings.ViewState build() {
      // With neither flag set, the message is "Missing required properties: hasData loading".
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_ViewState(
          this.hasData,
          this.loading);
    }
  }

}
