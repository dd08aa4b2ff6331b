/*
 * Parcelable form of parameters that name a fragment and carry its argument Bundle. It writes the
 * name string followed by the bundle.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.BaseFragmentParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_BaseFragmentParams extends $AutoValue_BaseFragmentParams {

  public static final Parcelable.Creator<AutoValue_BaseFragmentParams> CREATOR =
      new BaseFragmentParamsCreator();

  public AutoValue_BaseFragmentParams(
      String fragmentName,
      Bundle arguments) {
    super(fragmentName, arguments);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fragmentName);
    // writeBundle writes the bundle's entries into this parcel, so each value in it must itself be
    // storable in a Parcel.
    dest.writeBundle(arguments);
  }

  @Override public int describeContents() {
    return 0;
  }
}
