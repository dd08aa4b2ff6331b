/*
 * Converts a photo gallery feature to and from an Android Parcel. writeToParcel writes five
 * strings, the priority map and the photo list, and CREATOR.createFromParcel reads them back in
 * exactly that order before passing them to the constructor. Reads and writes are matched only by
 * position, so any change to one sequence must be made to the other as well.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_PhotoGalleryFeature extends $AutoValue_PhotoGalleryFeature {

    public AutoValue_PhotoGalleryFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Photo> photos) {
        super(type, id, name, icon, sorting, priority, photos);
    }

    public static final Parcelable.Creator<AutoValue_PhotoGalleryFeature> CREATOR = new Parcelable.Creator<AutoValue_PhotoGalleryFeature>() {
        @Override
        public AutoValue_PhotoGalleryFeature createFromParcel(Parcel in) {
            // Reads five strings, then the priority map, then the photo list. The
            // PhotoGalleryFeature class loader must be able to load the list's element classes.
            return new AutoValue_PhotoGalleryFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(PhotoGalleryFeature.class.getClassLoader()),
                    in.readArrayList(PhotoGalleryFeature.class.getClassLoader()));
        }
        @Override
        public AutoValue_PhotoGalleryFeature[] newArray(int size) {
            return new AutoValue_PhotoGalleryFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        // writeList writes each photo with a type tag and, for a Parcelable element, its class
        // name. The photos are therefore rebuilt as full objects on read, not as references.
        dest.writeList(photos());
    }
}
