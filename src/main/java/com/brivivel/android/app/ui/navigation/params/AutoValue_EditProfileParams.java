/*
 * Parcelable form of a single fullEdit flag, stored in the parcel as an int.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.EditProfileParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_EditProfileParams extends $AutoValue_EditProfileParams {

  public static final Parcelable.Creator<AutoValue_EditProfileParams> CREATOR =
      new EditProfileParamsCreator();

  public AutoValue_EditProfileParams(
      boolean fullEdit) {
    super(fullEdit);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // True is written as 1 and false as 0, the only int values this field puts in the parcel.
    dest.writeInt(fullEdit ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }
}
