/*
 * Concrete view state for the attendees slice. withLoading returns a new instance that copies
 * hasData, loadingMore, lastFailedRequest, selection and error and changes only loading.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_Attendees_ViewState extends $AutoValue_Attendees_ViewState {
  public AutoValue_Attendees_ViewState(
      final boolean hasData,
      final boolean loading,
      final boolean loadingMore,
      final long lastFailedRequest,
      final Attendees.Selection selection,
      final Throwable error) {
    super(hasData, loading, loadingMore, lastFailedRequest, selection, error);
  }

  @Override public final Attendees.ViewState withLoading(final boolean loading) {
    return new AutoValue_Attendees_ViewState(
        hasData(),
        loading,
        loadingMore(),
        lastFailedRequest(),
        selection(),
        error());
  }
}
