/*
 * Moves a Twitter feature through an Android Parcel. The shared fields type, id, name, icon,
 * sorting and priority are followed by a list of queries. createFromParcel rebuilds the object by
 * reading those values in exactly the order that writeToParcel writes them.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Query;

import java.util.List;
import java.util.Map;

public final class AutoValue_TwitterFeature extends $AutoValue_TwitterFeature {
    public static final Parcelable.Creator<AutoValue_TwitterFeature> CREATOR = new Parcelable.Creator<AutoValue_TwitterFeature>() {
        // Suppresses the warning from assigning the raw map and list returned by readHashMap and
        // readArrayList to the constructor's generic parameters.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_TwitterFeature createFromParcel(Parcel in) {
            return new AutoValue_TwitterFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(TwitterFeature.class.getClassLoader()),
                    in.readArrayList(TwitterFeature.class.getClassLoader()) );
        }

        @Override
        public AutoValue_TwitterFeature[] newArray(int size) {
            return new AutoValue_TwitterFeature[size];
        }
    };

    public AutoValue_TwitterFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Query> queries) {
        super(type, id, name, icon, sorting, priority, queries);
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
        // The queries list must stay the last write, because the Creator reads it last.
        dest.writeList(queries());
    }
}
