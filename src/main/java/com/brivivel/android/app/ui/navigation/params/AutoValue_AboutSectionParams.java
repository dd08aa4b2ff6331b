/*
 * Parcelable form of the about-section parameters. It writes the section and its expanded flag to
 * a Parcel and exposes a CREATOR for rebuilding them.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;

import app.ui.navigation.creators.AboutSectionParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_AboutSectionParams extends $AutoValue_AboutSectionParams {

  public static final Parcelable.Creator<AutoValue_AboutSectionParams> CREATOR =
      new AboutSectionParamsCreator();

  public AutoValue_AboutSectionParams(
      AboutSection section,
      boolean expanded) {
    super(section, expanded);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(section, flags);
    // The flag is written as an int, 1 for true and 0 for false, after the section. A reader must
    // consume them in that same order.
    dest.writeInt(expanded ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }
}
