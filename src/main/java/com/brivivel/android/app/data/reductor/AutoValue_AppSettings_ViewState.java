/*
 * Concrete view state for the settings slice. withLoading builds a fresh instance that keeps
 * hasData and replaces only loading.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppSettings_ViewState extends $AutoValue_AppSettings_ViewState {
  public AutoValue_AppSettings_ViewState(
      final boolean hasData,
      final boolean loading) {
    super(hasData, loading);
  }

  @Override public final AppSettings.ViewState withLoading(final boolean loading) {
    return new AutoValue_AppSettings_ViewState(
        hasData(),
        loading);
  }
}
