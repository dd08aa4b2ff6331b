/*
 * Converts a place with coordinates, text fields, a priority map, a group list and a nested group
 * object to and from an Android Parcel. writeToParcel writes twelve values in a fixed order.
 * CREATOR.createFromParcel reads them back in that order and passes them straight to the
 * constructor. The coordinates are primitive doubles, so they always take a fixed slot even when
 * they are zero.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_Place extends $AutoValue_Place {

    public AutoValue_Place(
            double lat,
            double lng,
            String address,
            String description,
            String name,
            String type,
            String id,
            Map<String, Double> priority,
            String featureId,
            String placeholderIcon,
            List<String> group,
            Group placeGroup) {
        super(lat, lng, address, description, name, type, id, priority, featureId, placeholderIcon, group, placeGroup);
    }

    public static final Parcelable.Creator<AutoValue_Place> CREATOR = new Parcelable.Creator<AutoValue_Place>() {
        @Override
        public AutoValue_Place createFromParcel(Parcel in) {
            // The read order is two doubles, five strings, the priority map, two strings, the
            // group list and the nested Group. Changing the order of the constructor parameters
            // alone breaks this mapping.
            return new AutoValue_Place(
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Place.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Place.class.getClassLoader()),
                    in.<Group>readParcelable(Place.class.getClassLoader()));
        }
        @Override
        public AutoValue_Place[] newArray(int size) {
            return new AutoValue_Place[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude must be written before longitude. The reader takes the first double as lat and
        // the second as lng, so swapping them moves a place without any error.
        dest.writeDouble(lat());
        dest.writeDouble(lng());
        dest.writeString(address());
        dest.writeString(description());
        dest.writeString(name());
        dest.writeString(type());
        dest.writeString(id());
        dest.writeMap(priority());
        dest.writeString(featureId());
        dest.writeString(placeholderIcon());
        dest.writeList(group());
        // The Group is written last as a Parcelable with its class name. A null placeGroup is
        // recorded as null and read back as null.
        dest.writeParcelable(placeGroup(), flags);
    }
}
