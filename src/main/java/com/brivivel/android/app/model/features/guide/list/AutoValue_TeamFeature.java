/*
 * Moves a team feature through an Android Parcel. writeToParcel writes five strings, a priority
 * map and two lists in a fixed order, and CREATOR reads them back in that same order to build a
 * new instance. The reads and the writes form one contract, so any field change must be made in
 * both places.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

public final class AutoValue_TeamFeature extends $AutoValue_TeamFeature {
    /**
     * Android finds this public static field by its name when it unparcels the class, so it must
     * keep that name and modifier.
     */
    public static final Parcelable.Creator<AutoValue_TeamFeature> CREATOR = new Parcelable.Creator<AutoValue_TeamFeature>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_TeamFeature createFromParcel(Parcel in) {
            return new AutoValue_TeamFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(TeamFeature.class.getClassLoader()),
                    in.readArrayList(TeamFeature.class.getClassLoader()),
                    in.readArrayList(TeamFeature.class.getClassLoader()) );
        }

        @Override
        public AutoValue_TeamFeature[] newArray(int size) {
            return new AutoValue_TeamFeature[size];
        }
    };

    public AutoValue_TeamFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Group> groups,
            List<Speaker> speakers) {
        super(type, id, name, icon, sorting, priority, groups, speakers);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        dest.writeList(groups());
        dest.writeList(speakers());
    }
}
