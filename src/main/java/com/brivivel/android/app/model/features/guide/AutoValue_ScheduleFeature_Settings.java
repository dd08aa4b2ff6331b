/*
 * Makes the schedule settings, a time zone plus two booleans, Parcelable, so they can travel
 * inside a parcelled schedule feature.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ScheduleFeature_Settings extends $AutoValue_ScheduleFeature_Settings {

    public static final Parcelable.Creator<AutoValue_ScheduleFeature_Settings> CREATOR = new Parcelable.Creator<AutoValue_ScheduleFeature_Settings>() {
        @Override
        public AutoValue_ScheduleFeature_Settings createFromParcel(Parcel in) {
            // Each boolean is read as an int and is true only when it equals 1, so any other value
            // reads as false.
            return new AutoValue_ScheduleFeature_Settings(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ScheduleFeature_Settings[] newArray(int size) {
            return new AutoValue_ScheduleFeature_Settings[size];
        }
    };

    public AutoValue_ScheduleFeature_Settings(
            String timeZone,
            boolean multiTrack,
            boolean isPersonalized) {
        super(timeZone, multiTrack, isPersonalized);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeZone());
        // Booleans are written as 1 or 0, matching the == 1 test in CREATOR; the order is time
        // zone, then multiTrack, then isPersonalized.
        dest.writeInt(multiTrack() ? 1 : 0);
        dest.writeInt(isPersonalized() ? 1 : 0);
    }

}
