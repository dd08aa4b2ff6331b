/*
 * Moves a day through an Android Parcel as an id string, a LocalDate and a list of sessions. The
 * date goes through Java serialization, not a typed Parcel call. createFromParcel reads the three
 * values in the order they are written.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class AutoValue_Day extends $AutoValue_Day {
    public static final Parcelable.Creator<AutoValue_Day> CREATOR = new Parcelable.Creator<AutoValue_Day>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Day createFromParcel(Parcel in) {
            return new AutoValue_Day(
                    in.readString(),
                    (LocalDate) in.readSerializable(),
                    in.readArrayList(Day.class.getClassLoader()));
        }

        @Override
        public AutoValue_Day[] newArray(int size) {
            return new AutoValue_Day[size];
        }
    };

    public AutoValue_Day(
            String id,
            LocalDate date,
            List<Session> sessions) {
        super(id, date, sessions);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // Writes the date with Java serialization, which is why the read side uses
        // readSerializable and a cast.
        dest.writeSerializable(date());
        dest.writeList(sessions());
    }
}
