/*
 * Makes a partners feature, holding sponsors and group levels, Parcelable. writeToParcel writes
 * five strings, the priority map, then sponsors before levels. CREATOR reads in that same order
 * into the constructor, which is the reverse list order of the companies feature, so the two must
 * not be copied across unchanged.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

public final class AutoValue_PartnersFeature extends $AutoValue_PartnersFeature {

    /**
     * Rebuilds an instance from a parcel; sponsors are read before levels.
     */
    public static final Parcelable.Creator<AutoValue_PartnersFeature> CREATOR = new Parcelable.Creator<AutoValue_PartnersFeature>() {
        // The raw map and lists returned by the readers go into generic parameters, hence the
        // unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_PartnersFeature createFromParcel(Parcel in) {
            // The PartnersFeature class loader resolves the classes of the map values and list
            // elements.
            return new AutoValue_PartnersFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(PartnersFeature.class.getClassLoader()),
                    in.readArrayList(PartnersFeature.class.getClassLoader()),
                    in.readArrayList(PartnersFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_PartnersFeature[] newArray(int size) {
            // Returns an array of the given size with all slots null.
            return new AutoValue_PartnersFeature[size];
        }
    };

    public AutoValue_PartnersFeature(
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
        // icon() and sorting() fill the resourceIconId and itemSorting slots read fourth and
        // fifth.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Sponsors go first and levels second, matching the constructor's parameter order.
        dest.writeList(sponsors());
        dest.writeList(levels());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
