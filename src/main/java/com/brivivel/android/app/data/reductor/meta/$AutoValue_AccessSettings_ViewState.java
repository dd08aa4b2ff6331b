/*
 * Holds one access-settings flag, checkAccess, with value equality, a readable toString and a
 * Builder that refuses to build while the flag is unset.
 */
package com.brivivel.android.app.data.reductor.meta;

public abstract class $AutoValue_AccessSettings_ViewState extends AccessSettings.ViewState {

  public final boolean checkAccess;

  public $AutoValue_AccessSettings_ViewState(
      boolean checkAccess) {
    this.checkAccess = checkAccess;
  }

  @Override
  public boolean checkAccess() {
    return checkAccess;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "checkAccess=" + checkAccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AccessSettings.ViewState with the same flag is equal, whatever its concrete class.
    if (o instanceof AccessSettings.ViewState) {
      AccessSettings.ViewState that = (AccessSettings.ViewState) o;
      return (this.checkAccess == that.checkAccess());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For true the result is 1 * 1000003 = 1000003, then 1000003 ^ 1231 = 1001100. For false it is
    // 1000003 ^ 1237 = 1001110.
    int h = 1;
    h *= 1000003;
    h ^= checkAccess ? 1231 : 1237;
    return h;
  }

  @Override
  public AccessSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AccessSettings.ViewState.Builder {
    /**
     * Boxed so that null can mean the flag was never set, which build() rejects.
     */
    public Boolean checkAccess;
    public Builder() {
    }
    /**
     * Copies the source's flag, so build() succeeds at once.
     */
    public Builder(AccessSettings.ViewState source) {
      this.checkAccess = source.checkAccess();
    }
    @Override
    public AccessSettings.ViewState.Builder checkAccess(boolean checkAccess) {
      this.checkAccess = checkAccess;
      return this;
    }
    @Override
    public AccessSettings.ViewState build() {
      String missing = "";
      if (this.checkAccess == null) {
        missing += " checkAccess";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccessSettings_ViewState(
          this.checkAccess);
    }
  }

}
