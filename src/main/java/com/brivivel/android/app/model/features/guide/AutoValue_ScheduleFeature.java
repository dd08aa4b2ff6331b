/*
 * Makes a schedule feature, holding tracks, days and a Settings object, Parcelable. writeToParcel
 * writes the five strings, the priority map, both lists and then the nested Settings in a fixed
 * order. CREATOR reads them back in that same order into the constructor, so the two sequences
 * must be changed together.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;

import java.util.List;
import java.util.Map;

public final class AutoValue_ScheduleFeature extends $AutoValue_ScheduleFeature {

    /**
     * Rebuilds an instance from a parcel; reads follow the write order exactly, with Settings
     * last.
     */
    public static final Parcelable.Creator<AutoValue_ScheduleFeature> CREATOR = new Parcelable.Creator<AutoValue_ScheduleFeature>() {
        // The raw map and lists from readHashMap and readArrayList go into generic parameters,
        // which causes the unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_ScheduleFeature createFromParcel(Parcel in) {
            // The ScheduleFeature class loader resolves the list element classes and the Settings
            // class; the cast is needed because readParcelable returns a plain Parcelable.
            return new AutoValue_ScheduleFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(ScheduleFeature.class.getClassLoader()),
                    in.readArrayList(ScheduleFeature.class.getClassLoader()),
                    in.readArrayList(ScheduleFeature.class.getClassLoader()),
                    (ScheduleFeature.Settings) in.readParcelable(ScheduleFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_ScheduleFeature[] newArray(int size) {
            // Returns an array of the given size with all slots null, as the Creator contract
            // requires.
            return new AutoValue_ScheduleFeature[size];
        }
    };

    public AutoValue_ScheduleFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            List<Track> tracks,
            List<Day> days,
            ScheduleFeature.Settings settings) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, tracks, days, settings);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() go in the resourceIconId and itemSorting positions that CREATOR
        // reads fourth and fifth.
        dest.writeString(sorting());
        dest.writeMap(priority());
        dest.writeList(tracks());
        dest.writeList(days());
        // The flags are passed through so the nested Settings is written under the same conditions
        // as this object.
        dest.writeParcelable(settings(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held in the parcel.
        return 0;
    }
}
