/*
 * Makes a companies feature, holding group levels and sponsors, Parcelable. writeToParcel writes
 * five strings, the priority map, then levels before sponsors. CREATOR reads in that same order
 * into the constructor, so the list order here must not be swapped on one side only; the partners
 * feature keeps the opposite order.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

public final class AutoValue_CompaniesFeature extends $AutoValue_CompaniesFeature {

    /**
     * Rebuilds an instance from a parcel; the two lists come back as levels first, then sponsors.
     */
    public static final Parcelable.Creator<AutoValue_CompaniesFeature> CREATOR = new Parcelable.Creator<AutoValue_CompaniesFeature>() {
        // readHashMap and readArrayList return raw types that go into generic parameters, hence
        // the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_CompaniesFeature createFromParcel(Parcel in) {
            // The CompaniesFeature class loader resolves the classes of the map values and of the
            // list elements.
            return new AutoValue_CompaniesFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(CompaniesFeature.class.getClassLoader()),
                    in.readArrayList(CompaniesFeature.class.getClassLoader()),
                    in.readArrayList(CompaniesFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_CompaniesFeature[] newArray(int size) {
            // Returns an array of the given size with all slots null.
            return new AutoValue_CompaniesFeature[size];
        }
    };

    public AutoValue_CompaniesFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Group> levels,
            List<Sponsor> sponsors) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, levels, sponsors);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() fill the resourceIconId and itemSorting positions read fourth and
        // fifth.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Levels are written before sponsors, matching the constructor's parameter order.
        dest.writeList(levels());
        dest.writeList(sponsors());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
