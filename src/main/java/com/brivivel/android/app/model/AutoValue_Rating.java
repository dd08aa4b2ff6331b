/*
 * Writes a Rating into a Parcel as id, average, ratesCount and isRated, storing the boolean as 1
 * or 0; the creator reads the fields back in that same order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Rating extends $AutoValue_Rating {

    public static final Parcelable.Creator<AutoValue_Rating> CREATOR
            = new Parcelable.Creator<AutoValue_Rating>() {
        @Override
        public AutoValue_Rating createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching writeToParcel; any int other than 1
            // reads back as false.
            return new AutoValue_Rating(in.readString(), in.readFloat(), in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Rating[] newArray(int size) {
            return new AutoValue_Rating[size];
        }
    };

    public AutoValue_Rating(String id, float average, int ratesCount, boolean isRated) {
        super(id, average, ratesCount, isRated);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(id());
        dest.writeFloat(average());
        dest.writeInt(ratesCount());
        dest.writeInt((isRated() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
