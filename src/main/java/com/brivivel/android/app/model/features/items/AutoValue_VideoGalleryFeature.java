/*
 * Lets a video gallery feature cross Android Parcel boundaries. writeToParcel writes type, id,
 * name, icon, sorting, the priority map and the video list, in that order. CREATOR reads them back
 * in the same order and rebuilds an instance through the constructor, which passes all seven
 * values to the superclass.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.List;
import java.util.Map;

public final class AutoValue_VideoGalleryFeature extends $AutoValue_VideoGalleryFeature {

    public static final Creator<AutoValue_VideoGalleryFeature> CREATOR = new Creator<AutoValue_VideoGalleryFeature>() {
        @Override
        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public AutoValue_VideoGalleryFeature createFromParcel(Parcel in) {
            // The seven reads must stay in the exact order of writeToParcel. Swapping two
            // readString calls would quietly put, for example, the name into id. The class loader
            // of VideoGalleryFeature resolves the map values and list elements.
            return new AutoValue_VideoGalleryFeature(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readHashMap(VideoGalleryFeature.class.getClassLoader()), in.readArrayList(VideoGalleryFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_VideoGalleryFeature[] newArray(int size) {
            return new AutoValue_VideoGalleryFeature[size];
        }
    };

    public AutoValue_VideoGalleryFeature(
        final String type,
        final String id,
        final String name,
        final String icon,
        final String sorting,
        final Map<String, Double> priority,
        final List<Video> videos) {
        super(type, id, name, icon, sorting, priority, videos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        dest.writeList(videos());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
