/*
 * Writes a Hidden value into a Parcel and rebuilds it in the same order: status as 1 or 0, then
 * reason and by, each preceded by a marker int where 0 means a string follows and 1 means null.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Hidden extends $AutoValue_Hidden {

    public static final Parcelable.Creator<AutoValue_Hidden> CREATOR
            = new Parcelable.Creator<AutoValue_Hidden>() {
        @Override
        public AutoValue_Hidden createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the write order; for
            // a null reason the parcel holds 1 and no string, the check fails, and null is passed.
            return new AutoValue_Hidden(
                in.readInt() == 1 ? true : false,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Hidden[] newArray(int size) {
            return new AutoValue_Hidden[size];
        }
    };

    public AutoValue_Hidden(boolean status, String reason, String by) {
        super(status, reason, by);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status() ? 1 : 0);
        if (reason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(reason());
        }
        if (by() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(by());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
