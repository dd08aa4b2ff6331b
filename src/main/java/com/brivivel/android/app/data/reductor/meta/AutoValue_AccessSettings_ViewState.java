/*
 * ViewState value whose withCheckAccess returns a new instance with the given flag and leaves this
 * one unchanged; the flag itself is passed up to its superclass.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_AccessSettings_ViewState extends $AutoValue_AccessSettings_ViewState {
  public AutoValue_AccessSettings_ViewState(boolean checkAccess) {
    super(checkAccess);
  }

  @Override
  public final AccessSettings.ViewState withCheckAccess(boolean checkAccess) {
    return new AutoValue_AccessSettings_ViewState(checkAccess);
  }
}
