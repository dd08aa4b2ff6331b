/*
 * Converts a track of four strings and a priority map to and from an Android Parcel. writeToParcel
 * writes color, title, type, id and priority, and CREATOR reads them back in the same order. The
 * reader matches strings by position only, so reordering them would swap, for example, color and
 * title without any error.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Track extends $AutoValue_Track {

    public AutoValue_Track(
            String color,
            String title,
            String type,
            String id,
            Map<String, Double> priority) {
        super(color, title, type, id, priority);
    }

    public static final Parcelable.Creator<AutoValue_Track> CREATOR = new Parcelable.Creator<AutoValue_Track>() {
        @Override
        public AutoValue_Track createFromParcel(Parcel in) {
            // Reads the four strings and then the map through the Track class loader.
            return new AutoValue_Track(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Track.class.getClassLoader()));
        }
        @Override
        public AutoValue_Track[] newArray(int size) {
            return new AutoValue_Track[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color());
        dest.writeString(title());
        dest.writeString(type());
        dest.writeString(id());
        // The priority map is written last, with type tags for its keys and values.
        dest.writeMap(priority());
    }
}
