/*
 * Parcelable subclass that the AttendeeFilteredListParams.create factory instantiates. It writes
 * its single attendeeFilter to a Parcel and exposes a CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

import app.ui.navigation.creators.AttendeeFilteredListParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_AttendeeFilteredListParams extends $AutoValue_AttendeeFilteredListParams {

  public static final Parcelable.Creator<AutoValue_AttendeeFilteredListParams> CREATOR =
      new AttendeeFilteredListParamsCreator();

  public AutoValue_AttendeeFilteredListParams(
      AttendeeFilter attendeeFilter) {
    super(attendeeFilter);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the object's class name before its contents, which lets the reading
    // side pick the right creator.
    dest.writeParcelable(attendeeFilter, flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
