/*
 * Makes an exhibitors feature, holding exhibitors and category groups, Parcelable. writeToParcel
 * writes five strings, the priority map, then exhibitors and categories in a fixed order. CREATOR
 * reads them back in that same order into the constructor, so any change to one sequence has to be
 * made in the other.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;

import java.util.List;
import java.util.Map;

public final class AutoValue_ExhibitorsFeature extends $AutoValue_ExhibitorsFeature {

    /**
     * Rebuilds an instance from a parcel; the first list read is the exhibitors, the second the
     * categories.
     */
    public static final Parcelable.Creator<AutoValue_ExhibitorsFeature> CREATOR = new Parcelable.Creator<AutoValue_ExhibitorsFeature>() {
        // Raw types from readHashMap and readArrayList are passed into generic parameters, which
        // triggers the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_ExhibitorsFeature createFromParcel(Parcel in) {
            // The ExhibitorsFeature class loader resolves the classes of the map values and list
            // elements.
            return new AutoValue_ExhibitorsFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(ExhibitorsFeature.class.getClassLoader()),
                    in.readArrayList(ExhibitorsFeature.class.getClassLoader()),
                    in.readArrayList(ExhibitorsFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_ExhibitorsFeature[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AutoValue_ExhibitorsFeature[size];
        }
    };

    public AutoValue_ExhibitorsFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Exhibitor> exhibitors,
            List<Group> categories) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, exhibitors, categories);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() go into the resourceIconId and itemSorting slots read fourth and
        // fifth.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Exhibitors are written before categories, matching the constructor's parameter order.
        dest.writeList(exhibitors());
        dest.writeList(categories());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }
}
