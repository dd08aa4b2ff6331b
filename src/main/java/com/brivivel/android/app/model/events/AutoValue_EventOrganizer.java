/*
 * Parcels an EventOrganizer as two strings, id then name, and rebuilds it by reading them back in
 * the same order.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_EventOrganizer extends $AutoValue_EventOrganizer {
    public static final Parcelable.Creator<AutoValue_EventOrganizer> CREATOR = new Parcelable.Creator<AutoValue_EventOrganizer>() {
        @Override public AutoValue_EventOrganizer createFromParcel(Parcel in) {
            return new AutoValue_EventOrganizer(
                in.readString(),
                in.readString()
        );
        }

        @Override public AutoValue_EventOrganizer[] newArray(int size) {
            return new AutoValue_EventOrganizer[size];
        }
    };

    public AutoValue_EventOrganizer(
            String id,
            String name) {
        super(
                id,
                name);
    }

    /**
     * writeString handles null, so either field may be null. Swapping these two writes without
     * swapping the reads would exchange id and name.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
    }

    @Override public int describeContents() {
        return 0;
    }
}
