/*
 * Moves an interactive map through an Android Parcel. It writes three strings, a map Image, a list
 * of booths and the priority map, and reads them back in that order. The nested Image and Booth
 * values are rebuilt with the class loader, so their types must be loadable by it.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public final class AutoValue_InteractiveMap extends $AutoValue_InteractiveMap {
    public static final Parcelable.Creator<AutoValue_InteractiveMap> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMap>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_InteractiveMap createFromParcel(Parcel in) {
            return new AutoValue_InteractiveMap(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.<Image>readParcelable(InteractiveMap.class.getClassLoader()),
                    in.readArrayList(InteractiveMap.class.getClassLoader()),
                    in.readHashMap(InteractiveMap.class.getClassLoader()) );
        }

        @Override
        public AutoValue_InteractiveMap[] newArray(int size) {
            return new AutoValue_InteractiveMap[size];
        }
    };

    public AutoValue_InteractiveMap(
            String type,
            String id,
            String title,
            Image map,
            List<Booth> booths,
            Map<String, Double> priority) {
        super(type, id, title, map, booths, priority);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(title());
        dest.writeParcelable(map(), flags);
        dest.writeList(booths());
        // In this class the priority map is written last, and the Creator reads it as its final
        // argument.
        dest.writeMap(priority());
    }
}
