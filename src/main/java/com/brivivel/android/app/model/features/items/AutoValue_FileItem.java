/*
 * Moves a file item through an Android Parcel as a name, a url, the priority map, a long size and
 * an id. createFromParcel reads these five values back in the same order. The size is written as a
 * long and read as a long, so the reads stay aligned.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_FileItem extends $AutoValue_FileItem {
    public static final Parcelable.Creator<AutoValue_FileItem> CREATOR = new Parcelable.Creator<AutoValue_FileItem>() {
        @Override
        public AutoValue_FileItem createFromParcel(Parcel in) {
            return new AutoValue_FileItem(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(FileItem.class.getClassLoader()),
                    in.readLong(),
                    in.readString() );
        }

        // newArray returns an array of the requested length with every slot null. For example,
        // newArray(3) gives three empty slots.
        @Override
        public AutoValue_FileItem[] newArray(int size) {
            return new AutoValue_FileItem[size];
        }
    };

    public AutoValue_FileItem(
            String name,
            String url,
            Map<String, Double> priority,
            long size,
            String id) {
        super(name, url, priority, size, id);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(url());
        dest.writeMap(priority());
        dest.writeLong(size());
        dest.writeString(id());
    }
}
