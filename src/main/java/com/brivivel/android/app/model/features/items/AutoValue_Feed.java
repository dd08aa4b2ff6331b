/*
 * Moves a feed through an Android Parcel as four strings (title, url, type, id) followed by the
 * priority map. createFromParcel reads the strings and then the map in that order, so the four
 * strings must stay in the order title, url, type, id on both sides.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Feed extends $AutoValue_Feed {
    public static final Parcelable.Creator<AutoValue_Feed> CREATOR = new Parcelable.Creator<AutoValue_Feed>() {
        @Override
        public AutoValue_Feed createFromParcel(Parcel in) {
            return new AutoValue_Feed(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Feed.class.getClassLoader()) );
        }

        @Override
        public AutoValue_Feed[] newArray(int size) {
            return new AutoValue_Feed[size];
        }
    };

    public AutoValue_Feed(
            String title,
            String url,
            String type,
            String id,
            Map<String, Double> priority) {
        super(title, url, type, id, priority);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(url());
        dest.writeString(type());
        dest.writeString(id());
        // Writing the map last keeps it matched with the final read in createFromParcel.
        dest.writeMap(priority());
    }
}
