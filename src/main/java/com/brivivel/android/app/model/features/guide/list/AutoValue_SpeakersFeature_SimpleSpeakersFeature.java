/*
 * Makes the simple speakers feature, holding speakers and groups, Parcelable. writeToParcel writes
 * the type, id, name, icon and sorting strings, the priority map, then speakers and groups.
 * CREATOR reads the same sequence back into the constructor, so the write and read orders must
 * always change together or fields shift.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

public final class AutoValue_SpeakersFeature_SimpleSpeakersFeature extends $AutoValue_SpeakersFeature_SimpleSpeakersFeature {

    /**
     * Rebuilds an instance from a parcel; speakers are read before groups, in the order they were
     * written.
     */
    public static final Parcelable.Creator<AutoValue_SpeakersFeature_SimpleSpeakersFeature> CREATOR = new Parcelable.Creator<AutoValue_SpeakersFeature_SimpleSpeakersFeature>() {
        // readHashMap and readArrayList return raw types that go into generic parameters, which
        // causes the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpeakersFeature_SimpleSpeakersFeature createFromParcel(Parcel in) {
            // The SpeakersFeature.SimpleSpeakersFeature class loader resolves the classes of the
            // map values and of the list elements.
            return new AutoValue_SpeakersFeature_SimpleSpeakersFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(SpeakersFeature.SimpleSpeakersFeature.class.getClassLoader()),
                    in.readArrayList(SpeakersFeature.SimpleSpeakersFeature.class.getClassLoader()),
                    in.readArrayList(SpeakersFeature.SimpleSpeakersFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_SpeakersFeature_SimpleSpeakersFeature[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Creator contract
            // requires.
            return new AutoValue_SpeakersFeature_SimpleSpeakersFeature[size];
        }
    };

    public AutoValue_SpeakersFeature_SimpleSpeakersFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Speaker> speakers,
            List<Group> groups) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, speakers, groups);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() go into the resourceIconId and itemSorting slots, the fourth and
        // fifth strings CREATOR reads.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Speakers are written before groups, matching the constructor's parameter order.
        dest.writeList(speakers());
        dest.writeList(groups());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held.
        return 0;
    }
}
