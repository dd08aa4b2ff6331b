/*
 * Parcelable form of a parameter type with no fields, whose parcel content is empty.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.EmptyParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_Empty extends $AutoValue_Empty {

  public static final Parcelable.Creator<AutoValue_Empty> CREATOR =
      new EmptyParamsCreator();

  /**
   * Nothing is written, so the creator has no data to read back.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
  }

  @Override public int describeContents() {
    return 0;
  }
}
