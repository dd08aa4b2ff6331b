/*
 * Makes a staff feature, holding groups and speaker entries, Parcelable. writeToParcel writes five
 * strings, the priority map, then groups before speakers. CREATOR reads in that same order into
 * the constructor, so the two sequences must be changed together; unlike the speakers feature,
 * groups come first here.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

public final class AutoValue_StaffFeature extends $AutoValue_StaffFeature {

    /**
     * Rebuilds an instance from a parcel; groups are read before speakers.
     */
    public static final Parcelable.Creator<AutoValue_StaffFeature> CREATOR = new Parcelable.Creator<AutoValue_StaffFeature>() {
        // readHashMap and readArrayList return raw types that go into generic parameters, hence
        // the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_StaffFeature createFromParcel(Parcel in) {
            // The StaffFeature class loader resolves the classes of the map values and list
            // elements.
            return new AutoValue_StaffFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(StaffFeature.class.getClassLoader()),
                    in.readArrayList(StaffFeature.class.getClassLoader()),
                    in.readArrayList(StaffFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_StaffFeature[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AutoValue_StaffFeature[size];
        }
    };

    public AutoValue_StaffFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Group> groups,
            List<Speaker> speakers) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, groups, speakers);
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
        // Groups are written before speakers, matching the constructor's parameter order.
        dest.writeList(groups());
        dest.writeList(speakers());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }
}
