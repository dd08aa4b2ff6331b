/*
 * Holds an immutable snapshot of hasData, loading and lastNotModifiedCheck, with equality, hashing
 * and text form based on those values. New snapshots come from the Builder, either empty or copied
 * from an existing state through toBuilder(), and build() refuses to produce one until every
 * property is set.
 */
package com.brivivel.android.app.data.reductor;

public abstract class $AutoValue_AppConfigs_ViewState extends AppConfigs.ViewState {

  public final boolean hasData;

  public final boolean loading;

  public final long lastNotModifiedCheck;

  public $AutoValue_AppConfigs_ViewState(
      boolean hasData,
      boolean loading,
      long lastNotModifiedCheck) {
    this.hasData = hasData;
    this.loading = loading;
    this.lastNotModifiedCheck = lastNotModifiedCheck;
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
  public long lastNotModifiedCheck() {
    return lastNotModifiedCheck;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading + ", "
        + "lastNotModifiedCheck=" + lastNotModifiedCheck
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of AppConfigs.ViewState, so any implementation of that type
    // holding the same three values counts as equal.
    if (o instanceof AppConfigs.ViewState) {
      AppConfigs.ViewState that = (AppConfigs.ViewState) o;
      return (this.hasData == that.hasData())
          && (this.loading == that.loading())
          && (this.lastNotModifiedCheck == that.lastNotModifiedCheck());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash:
    // booleans hash to 1231 or 1237, and the long is folded by XORing its high and low halves, so
    // 1L << 32 contributes 1, just as 1L does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hasData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((lastNotModifiedCheck >>> 32) ^ lastNotModifiedCheck);
    return h$;
  }

  @Override
  public AppConfigs.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppConfigs.ViewState.Builder {
    /**
     * Boxed so that null marks a property not yet set, which is the distinction build() relies on.
     */
    public Boolean hasData;
    public Boolean loading;
    public Long lastNotModifiedCheck;
    public Builder() {
    }
    public Builder(AppConfigs.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
      this.lastNotModifiedCheck = source.lastNotModifiedCheck();
    }
    @Override
    public AppConfigs.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppConfigs.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public AppConfigs.ViewState.Builder lastNotModifiedCheck(long lastNotModifiedCheck) {
      this.lastNotModifiedCheck = lastNotModifiedCheck;
      return this;
    }
    @Override
    public AppConfigs.ViewState build() {
      // Collects every unset name before failing, so a builder with only hasData set throws
      // "Missing required properties: loading lastNotModifiedCheck".
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.lastNotModifiedCheck == null) {
        missing += " lastNotModifiedCheck";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_ViewState(
          this.hasData,
          this.loading,
          this.lastNotModifiedCheck);
    }
  }

}
