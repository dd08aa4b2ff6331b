/*
 * Holds an immutable settings slice: the hub settings and their view state, both required, with
 * value equality, hashing and a builder. Reducers call toBuilder, replace settings or viewState,
 * and build a new State. Null checks live in the builder's setters and in build, not in the
 * constructor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;

public final class AutoValue_AppSettings_State extends AppSettings.State {

  public final HubSettings settings;
  public final AppSettings.ViewState viewState;

  public AutoValue_AppSettings_State(
      HubSettings settings,
      AppSettings.ViewState viewState) {
    this.settings = settings;
    this.viewState = viewState;
  }

  @Override
  public HubSettings settings() {
    return settings;
  }

  @Override
  public AppSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "settings=" + settings + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettings.State) {
      AppSettings.State that = (AppSettings.State) o;
      // Neither field is checked for null here. The builder rejects null for both fields, both in
      // the setters and at build time.
      return (this.settings.equals(that.settings()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppSettings.State.Builder toBuilder() {
    return new AutoValue_AppSettings_State.Builder(this);
  }

  static final class Builder extends AppSettings.State.Builder {
    public HubSettings settings;
    public AppSettings.ViewState viewState;
    public Builder() {
    }
    private Builder(AppSettings.State source) {
      this.settings = source.settings();
      this.viewState = source.viewState();
    }
    @Override
    public AppSettings.State.Builder settings(HubSettings settings) {
      // Rejects null at the moment it is set, so the mistake surfaces at the faulty call and not
      // later at build.
      if (settings == null) {
        throw new NullPointerException("Null settings");
      }
      this.settings = settings;
      return this;
    }
    @Override
    public AppSettings.State.Builder viewState(AppSettings.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AppSettings.State build() {
      // If either field is unset, the message lists it. An empty Builder fails with "Missing
      // required properties: settings viewState".
      String missing = "";
      if (this.settings == null) {
        missing += " settings";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_State(
          this.settings,
          this.viewState);
    }
  }

}
