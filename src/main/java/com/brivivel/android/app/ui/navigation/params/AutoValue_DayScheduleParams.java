/*
 * Parcelable form of a day-schedule range held as startDate and endDate strings, written in that
 * order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.DayScheduleParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_DayScheduleParams extends $AutoValue_DayScheduleParams {

  public static final Parcelable.Creator<AutoValue_DayScheduleParams> CREATOR =
      new DayScheduleParamsCreator();

  public AutoValue_DayScheduleParams(
      String startDate,
      String endDate) {
    super(startDate, endDate);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(startDate);
    // Both dates are plain strings, so no format is checked here. A reader must take startDate
    // first and then endDate.
    dest.writeString(endDate);
  }

  @Override public int describeContents() {
    return 0;
  }
}
