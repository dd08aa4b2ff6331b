/*
 * Converts a photo of five values to and from an Android Parcel. writeToParcel writes id, image,
 * description, type and priority in that order, and CREATOR reads them back in that same order
 * into the constructor. The two orders must stay identical, because a Parcel is read by position
 * only.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Photo extends $AutoValue_Photo {

    public AutoValue_Photo(
            String id,
            com.brivivel.android.app.model.image.Image file,
            String description,
            String type,
            Map<String, Double> priority) {
        super(id, file, description, type, priority);
    }

    public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
        @Override
        public AutoValue_Photo createFromParcel(Parcel in) {
            // The image sits between two strings. If it were read at any other point, the string
            // reads after it would consume the image's bytes.
            return new AutoValue_Photo(
                    in.readString(),
                    in.<com.brivivel.android.app.model.image.Image>readParcelable(Photo.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Photo.class.getClassLoader())
            );
        }
        @Override
        public AutoValue_Photo[] newArray(int size) {
            return new AutoValue_Photo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // The image is written with its class name, so readParcelable can rebuild it through the
        // Photo class loader.
        dest.writeParcelable(file(), flags);
        dest.writeString(description());
        dest.writeString(type());
        dest.writeMap(priority());
    }
}
