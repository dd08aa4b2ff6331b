/*
 * Parcelable form of attendee filter parameters. It pairs the chosen AttendeeFilter with the
 * AttendeeAvailableFilters and writes both to a Parcel for the CREATOR to restore.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import app.ui.navigation.creators.AttendeeFilterParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_AttendeeFilterParams extends $AutoValue_AttendeeFilterParams {

  public static final Parcelable.Creator<AutoValue_AttendeeFilterParams> CREATOR =
      new AttendeeFilterParamsCreator();

  public AutoValue_AttendeeFilterParams(
      AttendeeFilter filter,
      AttendeeAvailableFilters filters) {
    super(filter, filters);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Both values are written as Parcelables, filter first and then filters. Parcel data is read
    // back in write order, so any reordering here has to be mirrored on the reading side.
    dest.writeParcelable(filter, flags);
    dest.writeParcelable(filters, flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
