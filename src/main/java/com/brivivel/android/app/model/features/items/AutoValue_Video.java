/*
 * Converts a video to and from an Android Parcel. writeToParcel writes three strings, an optional
 * high-resolution preview URL, the description, the duration, the type and the priority map, and
 * CREATOR.createFromParcel reads them back in that order. The high-resolution URL is preceded by
 * an int marker. It takes one slot when the URL is null and two slots when it is present.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Video extends $AutoValue_Video {

    public AutoValue_Video(
            String id,
            String url,
            String previewUrl,
            String previewUrlHighRes,
            String description,
            long duration,
            String type,
            Map<String, Double> priority) {
        super(id, url, previewUrl, previewUrlHighRes, description, duration, type, priority);
    }

    public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
        @Override
        public AutoValue_Video createFromParcel(Parcel in) {
            // The marker is read first. A value of 0 means a string follows and is read. Any other
            // value gives null, and no string is read, which keeps the following description read
            // aligned.
            return new AutoValue_Video(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readLong(),
                    in.readString(),
                    in.readHashMap(Video.class.getClassLoader()));
        }

        @Override
        public AutoValue_Video[] newArray(int size) {
            return new AutoValue_Video[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(url());
        dest.writeString(previewUrl());

        // The marker uses 1 for null and 0 for present. For example, a null URL writes only the
        // int 1, while "x" writes 0 and then "x". The reader's test for 0 depends on this meaning.
        if (previewUrlHighRes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(previewUrlHighRes());
        }
        dest.writeString(description());
        // The duration is a primitive long, so it always takes one fixed slot, even when it is 0.
        dest.writeLong(duration());
        dest.writeString(type());
        dest.writeMap(priority());
    }

}
