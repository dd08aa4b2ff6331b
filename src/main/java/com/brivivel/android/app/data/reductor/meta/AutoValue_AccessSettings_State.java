/*
 * Immutable AccessSettings.State with an access hash that may be null, a required access flag and
 * a required non-null ViewState. The Builder fills fields one at a time and checks required ones
 * only in build(). toBuilder copies every field into a new Builder, so a changed copy can be made
 * without touching the original.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_AccessSettings_State extends AccessSettings.State {

  public final String accessHash;
  public final boolean access;
  public final AccessSettings.ViewState viewState;

  public AutoValue_AccessSettings_State(
      String accessHash,
      boolean access,
      AccessSettings.ViewState viewState) {
    this.accessHash = accessHash;
    this.access = access;
    this.viewState = viewState;
  }

  @Override
  public String accessHash() {
    return accessHash;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public AccessSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "accessHash=" + accessHash + ", "
        + "access=" + access + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.State) {
      AccessSettings.State that = (AccessSettings.State) o;
      // viewState is compared without a null check, since a State built through the Builder never
      // holds a null viewState.
      return ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
           && (this.access == that.access())
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : this.accessHash.hashCode();
    h *= 1000003;
    h ^= this.access ? 1231 : 1237;
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public AccessSettings.State.Builder toBuilder() {
    return new AutoValue_AccessSettings_State.Builder(this);
  }

  static final class Builder extends AccessSettings.State.Builder {
    public String accessHash;
    /**
     * A boxed Boolean, so build() can tell an unset flag (null) from false.
     */
    public Boolean access;
    public AccessSettings.ViewState viewState;
    public Builder() {
    }
    /**
     * Copy constructor used by toBuilder. The source already has access and viewState set, so the
     * copy can build again without any setter being called.
     */
    private Builder(AccessSettings.State source) {
      this.accessHash = source.accessHash();
      this.access = source.access();
      this.viewState = source.viewState();
    }
    @Override
    public AccessSettings.State.Builder accessHash(String accessHash) {
      this.accessHash = accessHash;
      return this;
    }
    @Override
    public AccessSettings.State.Builder access(boolean access) {
      this.access = access;
      return this;
    }
    @Override
    public AccessSettings.State.Builder viewState(AccessSettings.ViewState viewState) {
      // A null viewState is rejected immediately here, while leaving it unset is caught only in
      // build().
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AccessSettings.State build() {
      // Collects every missing required property before throwing. For a builder with neither
      // access nor viewState set, the message reads "Missing required properties: access
      // viewState". accessHash is not checked and may stay null.
      String missing = "";
      if (access == null) {
        missing += " access";
      }
      if (viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccessSettings_State(
          this.accessHash,
          this.access,
          this.viewState);
    }
  }

}
