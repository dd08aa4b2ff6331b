/*
 * Concrete view state for the configs slice. withLoading returns a new instance that copies
 * hasData and lastNotModifiedCheck and changes only loading, so the receiver is never modified.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppConfigs_ViewState extends $AutoValue_AppConfigs_ViewState {
  public AutoValue_AppConfigs_ViewState(
      final boolean hasData,
      final boolean loading,
      final long lastNotModifiedCheck) {
    super(hasData, loading, lastNotModifiedCheck);
  }

  @Override public final AppConfigs.ViewState withLoading(final boolean loading) {
    return new AutoValue_AppConfigs_ViewState(
        hasData(),
        loading,
        lastNotModifiedCheck());
  }
}
