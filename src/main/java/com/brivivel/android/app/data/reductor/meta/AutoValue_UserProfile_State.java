/*
 * Immutable profile slice that pairs a Profile, which may be null, with a reloading flag. equals
 * and hashCode handle the null profile case. reloading is required, and the builder enforces this
 * by keeping it as a nullable Boolean until build.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;

public final class AutoValue_UserProfile_State extends UserProfile.State {

  public final Profile profile;
  public final boolean reloading;

  public AutoValue_UserProfile_State(
      Profile profile,
      boolean reloading) {
    this.profile = profile;
    this.reloading = reloading;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
         + "profile=" + profile + ", "
         + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile.State) {
      UserProfile.State that = (UserProfile.State) o;
      // A null profile compares equal only to another null profile; otherwise Profile.equals
      // decides, and the reloading flags must match as well.
      return ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= reloading ? 1231 : 1237;
    return h$;
  }

  @Override
  public UserProfile.State.Builder toBuilder() {
    return new AutoValue_UserProfile_State.Builder(this);
  }

  static final class Builder extends UserProfile.State.Builder {
    public Profile profile;
    /**
     * Boxed so that build can tell "never set" (null) apart from false.
     */
    public Boolean reloading;
    public Builder() {
    }
    /**
     * Private, so only toBuilder reaches it; it copies both fields, and build then succeeds
     * without any further setter calls.
     */
    private Builder(UserProfile.State source) {
      this.profile = source.profile();
      this.reloading = source.reloading();
    }
    @Override
    public UserProfile.State.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public UserProfile.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public UserProfile.State build() {
      // Profile is not checked because it may be null; build throws only when the reloading flag
      // was never set.
      String missing = "";
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserProfile_State(
          this.profile,
          this.reloading);
    }
  }

}
