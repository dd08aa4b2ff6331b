/*
 * Converts a query of three strings and a priority map to and from an Android Parcel.
 * writeToParcel writes query, type, id and priority, and CREATOR reads them back in the same order
 * into the constructor. The order on both sides must match, because the Parcel carries no field
 * names.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Query extends $AutoValue_Query {

    public AutoValue_Query(
            String query,
            String type,
            String id,
            Map<String, Double> priority) {
        super(query, type, id, priority);
    }

    public static final Parcelable.Creator<AutoValue_Query> CREATOR = new Parcelable.Creator<AutoValue_Query>() {
        @Override
        public AutoValue_Query createFromParcel(Parcel in) {
            // The three strings come before the map. The map is read with the Query class loader
            // so its values can be resolved.
            return new AutoValue_Query(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Query.class.getClassLoader()));
        }
        @Override
        public AutoValue_Query[] newArray(int size) {
            return new AutoValue_Query[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query());
        dest.writeString(type());
        dest.writeString(id());
        // The priority map is written last, and writeMap stores each key and value with a type
        // tag.
        dest.writeMap(priority());
    }
}
