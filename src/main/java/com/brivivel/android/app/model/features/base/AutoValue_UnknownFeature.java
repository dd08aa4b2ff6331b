/*
 * Parcels an UnknownFeature as five strings and a priority map. writeToParcel emits type, id,
 * name, icon, sorting and then the map, and createFromParcel reads them in that order into the
 * constructor.
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_UnknownFeature extends $AutoValue_UnknownFeature {
    public static final Parcelable.Creator<AutoValue_UnknownFeature> CREATOR = new Parcelable.Creator<AutoValue_UnknownFeature>() {
        @SuppressWarnings("unchecked")
    @Override public AutoValue_UnknownFeature createFromParcel(Parcel in) {
            // Constructor arguments start with type, then id, matching the write order. The raw
            // HashMap from readHashMap is passed as Map<String, Double> under the unchecked
            // suppression.
            return new AutoValue_UnknownFeature(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readHashMap(UnknownFeature.class.getClassLoader())
        );
        }

        @Override public AutoValue_UnknownFeature[] newArray(int size) {
            return new AutoValue_UnknownFeature[size];
        }
    };

    public AutoValue_UnknownFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            java.util.Map<String, Double> priority) {
        super(
                type,
                id,
                name,
                icon,
                sorting,
                priority);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        // writeMap records each key and Double value through Parcel's generic value writing, which
        // readHashMap decodes.
        dest.writeMap(priority());
    }

    @Override public int describeContents() {
        return 0;
    }
}
