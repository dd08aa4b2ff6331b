/*
 * Makes a map feature, which holds places and groups, Parcelable so it can be passed between
 * Android components. writeToParcel writes the eight fields in a fixed order, and CREATOR reads
 * them back in that same order straight into the constructor. Any field added, removed or moved
 * must be changed in both places at once.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.List;
import java.util.Map;

public final class AutoValue_MapFeature extends $AutoValue_MapFeature {

    /**
     * Rebuilds an instance from a parcel; each read must line up with the matching write in
     * writeToParcel, or values land in the wrong fields.
     */
    public static final Parcelable.Creator<AutoValue_MapFeature> CREATOR = new Parcelable.Creator<AutoValue_MapFeature>() {
        // readHashMap and readArrayList return raw types that are passed into generic parameters,
        // hence the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_MapFeature createFromParcel(Parcel in) {
            // The MapFeature class loader is used to resolve the classes of the map values and
            // list elements as they are read.
            return new AutoValue_MapFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(MapFeature.class.getClassLoader()),
                    in.readArrayList(MapFeature.class.getClassLoader()),
                    in.readArrayList(MapFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_MapFeature[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Parcelable.Creator
            // contract requires.
            return new AutoValue_MapFeature[size];
        }
    };

    public AutoValue_MapFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Place> places,
            List<Group> groups) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, places, groups);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() fill the resourceIconId and itemSorting slots, the fourth and fifth
        // strings that CREATOR reads.
        dest.writeString(sorting());
        dest.writeMap(priority());
        dest.writeList(places());
        dest.writeList(groups());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
