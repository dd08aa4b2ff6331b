/*
 * Moves an interactive map feature through an Android Parcel. It writes five identifying strings,
 * then a priority map, then the list of maps. CREATOR reads those seven values back in the same
 * order and passes them to the constructor. A mismatch in either sequence would make a later read
 * consume the wrong kind of value.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;
import java.util.Map;

public final class AutoValue_InteractiveMapFeature extends $AutoValue_InteractiveMapFeature {
    public static final Parcelable.Creator<AutoValue_InteractiveMapFeature> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMapFeature>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_InteractiveMapFeature createFromParcel(Parcel in) {
            return new AutoValue_InteractiveMapFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(InteractiveMapFeature.class.getClassLoader()),
                    in.readArrayList(InteractiveMapFeature.class.getClassLoader()) );
        }

        @Override
        public AutoValue_InteractiveMapFeature[] newArray(int size) {
            return new AutoValue_InteractiveMapFeature[size];
        }
    };

    /**
     * Takes its parameters in the same order as the reads in createFromParcel, which lets that
     * call pass the values positionally.
     */
    public AutoValue_InteractiveMapFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<InteractiveMap> maps) {
        super(type, id, name, icon, sorting, priority, maps);
    }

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
        dest.writeList(maps());
    }
}
