/*
 * Moves a booth through an Android Parcel. It writes four strings, an int colour, the priority
 * map, four floats for placement, a list of links and a feature id. createFromParcel reads them in
 * that order. Primitive fields are written with their own typed calls, so the reads must use the
 * matching typed call.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_Booth extends $AutoValue_Booth {
    public static final Parcelable.Creator<AutoValue_Booth> CREATOR = new Parcelable.Creator<AutoValue_Booth>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Booth createFromParcel(Parcel in) {
            return new AutoValue_Booth(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readHashMap(Booth.class.getClassLoader()),
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat(),
                    in.readArrayList(Booth.class.getClassLoader()),
                    in.readString() );
        }

        @Override
        public AutoValue_Booth[] newArray(int size) {
            return new AutoValue_Booth[size];
        }
    };

    public AutoValue_Booth(
            String type,
            String id,
            String name,
            String number,
            int color,
            Map<String, Double> priority,
            float left,
            float width,
            float top,
            float height,
            List<String> links,
            String featureId) {
        super(type, id, name, number, color, priority, left, width, top, height, links, featureId);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(number());
        dest.writeInt(color());
        dest.writeMap(priority());
        dest.writeFloat(left());
        dest.writeFloat(width());
        dest.writeFloat(top());
        dest.writeFloat(height());
        // links is written as a list of strings and read back with readArrayList before the final
        // featureId string.
        dest.writeList(links());
        dest.writeString(featureId());
    }
}
