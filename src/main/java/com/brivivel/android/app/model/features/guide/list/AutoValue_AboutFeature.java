/*
 * Makes an about feature, holding a list of sections, Parcelable. writeToParcel writes five
 * strings, the priority map and the sections list in a fixed order. CREATOR reads them back in
 * that order into the constructor, so the two must be kept in step.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;
import java.util.Map;

public final class AutoValue_AboutFeature extends $AutoValue_AboutFeature {

    /**
     * Rebuilds an instance from a parcel, reading in exactly the order that writeToParcel writes.
     */
    public static final Parcelable.Creator<AutoValue_AboutFeature> CREATOR = new Parcelable.Creator<AutoValue_AboutFeature>() {
        // The raw map and list returned by readHashMap and readArrayList go into generic
        // parameters, hence the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_AboutFeature createFromParcel(Parcel in) {
            // The AboutFeature class loader resolves the classes of the map values and the section
            // elements.
            return new AutoValue_AboutFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(AboutFeature.class.getClassLoader()),
                    in.readArrayList(AboutFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_AboutFeature[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AutoValue_AboutFeature[size];
        }
    };

    public AutoValue_AboutFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<AboutSection> sections) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, sections);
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
        dest.writeList(sections());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }
}
