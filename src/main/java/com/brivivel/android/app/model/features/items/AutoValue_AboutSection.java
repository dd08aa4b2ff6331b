/*
 * Moves an about section through an Android Parcel. It writes four strings, the priority map, then
 * two more strings, and reads them back in that order. Because the map sits between the strings,
 * inserting a field anywhere shifts every value after it.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_AboutSection extends $AutoValue_AboutSection {
    public static final Parcelable.Creator<AutoValue_AboutSection> CREATOR = new Parcelable.Creator<AutoValue_AboutSection>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_AboutSection createFromParcel(Parcel in) {
            return new AutoValue_AboutSection(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(AboutSection.class.getClassLoader()),
                    in.readString(),
                    in.readString() );
        }

        @Override
        public AutoValue_AboutSection[] newArray(int size) {
            return new AutoValue_AboutSection[size];
        }
    };

    public AutoValue_AboutSection(
            String id,
            String title,
            String content,
            String type,
            Map<String, Double> priority,
            String featureId,
            String featureName) {
        super(id, title, content, type, priority, featureId, featureName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(title());
        dest.writeString(content());
        dest.writeString(type());
        dest.writeMap(priority());
        dest.writeString(featureId());
        // writeString also accepts a null value, and readString returns it as null.
        dest.writeString(featureName());
    }
}
