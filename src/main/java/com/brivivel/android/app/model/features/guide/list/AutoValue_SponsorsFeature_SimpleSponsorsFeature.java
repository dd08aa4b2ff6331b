/*
 * Makes the simple sponsors feature, holding sponsors and group levels, Parcelable. writeToParcel
 * writes the type, id, name, icon and sorting strings, the priority map, then sponsors and levels.
 * CREATOR reads this same sequence back into the constructor, so the write and read orders must
 * change together or values land in the wrong fields.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

public final class AutoValue_SponsorsFeature_SimpleSponsorsFeature extends $AutoValue_SponsorsFeature_SimpleSponsorsFeature {

    /**
     * Rebuilds an instance from a parcel; sponsors are read before levels, in the order they were
     * written.
     */
    public static final Parcelable.Creator<AutoValue_SponsorsFeature_SimpleSponsorsFeature> CREATOR = new Parcelable.Creator<AutoValue_SponsorsFeature_SimpleSponsorsFeature>() {
        // The raw map and lists from readHashMap and readArrayList go into generic parameters,
        // hence the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SponsorsFeature_SimpleSponsorsFeature createFromParcel(Parcel in) {
            // The SponsorsFeature.SimpleSponsorsFeature class loader resolves the classes of the
            // map values and list elements.
            return new AutoValue_SponsorsFeature_SimpleSponsorsFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(SponsorsFeature.SimpleSponsorsFeature.class.getClassLoader()),
                    in.readArrayList(SponsorsFeature.SimpleSponsorsFeature.class.getClassLoader()),
                    in.readArrayList(SponsorsFeature.SimpleSponsorsFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_SponsorsFeature_SimpleSponsorsFeature[] newArray(int size) {
            // Returns an array of the given size with all slots null, as the Creator contract
            // requires.
            return new AutoValue_SponsorsFeature_SimpleSponsorsFeature[size];
        }
    };

    public AutoValue_SponsorsFeature_SimpleSponsorsFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Sponsor> sponsors,
            List<Group> levels) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, sponsors, levels);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() fill the resourceIconId and itemSorting slots, the fourth and fifth
        // strings read back.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Sponsors go before levels, matching the constructor's parameter order.
        dest.writeList(sponsors());
        dest.writeList(levels());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
