/*
 * Parcelable subclass that AttendeeParams.create instantiates, with the attendee id as its only
 * parcel content.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.AttendeeParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_AttendeeParams extends $AutoValue_AttendeeParams {

  public static final Parcelable.Creator<AutoValue_AttendeeParams> CREATOR =
      new AttendeeParamsCreator();

  public AutoValue_AttendeeParams(
      String attendeeId) {
    super(attendeeId);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Only one string is written, so the parcel holds nothing but the id, and writeString also
    // accepts null.
    dest.writeString(attendeeId);
  }

  @Override public int describeContents() {
    return 0;
  }
}
