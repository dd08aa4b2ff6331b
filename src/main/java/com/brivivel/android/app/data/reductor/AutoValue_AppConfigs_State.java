/*
 * Holds an immutable snapshot of the configs slice: an optional stage config and a required view
 * state, with value equality, hashing and a builder. A caller gets a pre-filled Builder from
 * toBuilder, replaces a field and calls build to get a new State, and the old State stays
 * unchanged. Presence of viewState is checked by the builder's setter and by build, not by the
 * constructor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;

public final class AutoValue_AppConfigs_State extends AppConfigs.State {

  public final AppStageConfig appConfig;
  public final AppConfigs.ViewState viewState;

  public AutoValue_AppConfigs_State(
      AppStageConfig appConfig,
      AppConfigs.ViewState viewState) {
    this.appConfig = appConfig;
    this.viewState = viewState;
  }

  @Override
  public AppStageConfig appConfig() {
    return appConfig;
  }

  @Override
  public AppConfigs.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "appConfig=" + appConfig + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.State) {
      AppConfigs.State that = (AppConfigs.State) o;
      // Because appConfig may be null, it is compared null-safely. The other object may be any
      // AppConfigs.State and is read through its accessors, so states from different subclasses
      // with equal values count as equal.
      return (this.appConfig == null ? that.appConfig() == null : this.appConfig.equals(that.appConfig()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in order, multiplies by 1000003 and XORs in that field's hash, wrapping on
    // int overflow. A null appConfig adds 0, so after the first field h is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (appConfig == null) ? 0 : appConfig.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppConfigs.State.Builder toBuilder() {
    return new AutoValue_AppConfigs_State.Builder(this);
  }

  static final class Builder extends AppConfigs.State.Builder {
    public AppStageConfig appConfig;
    public AppConfigs.ViewState viewState;
    public Builder() {
    }
    private Builder(AppConfigs.State source) {
      this.appConfig = source.appConfig();
      this.viewState = source.viewState();
    }
    @Override
    public AppConfigs.State.Builder appConfig(AppStageConfig appConfig) {
      this.appConfig = appConfig;
      return this;
    }
    @Override
    public AppConfigs.State.Builder viewState(AppConfigs.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public AppConfigs.State build() {
      // Only viewState is required. Building an empty Builder fails with "Missing required
      // properties: viewState", while a null appConfig is accepted.
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_State(
          this.appConfig,
          this.viewState);
    }
  }

}
