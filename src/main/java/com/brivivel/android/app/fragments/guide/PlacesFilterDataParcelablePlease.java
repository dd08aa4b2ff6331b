/*
 * Writes MapFiltersFragment.PlacesFilterData to a Parcel and reads it back field by field.
 * readFromParcel must read values in the order writeToParcel wrote them: featureId first, then a
 * presence byte, then the group id list only when that byte is 1.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;

import java.util.ArrayList;

public class PlacesFilterDataParcelablePlease {

    public static void writeToParcel(MapFiltersFragment.PlacesFilterData source, Parcel parcel, int flags) {
        parcel.writeString(source.featureId);
        // The byte records whether groupIds was null, so a null list is restored as null rather
        // than as an empty list.
        parcel.writeByte((byte) (source.groupIds != null ? 1 : 0));
        if (source.groupIds != null) {
            parcel.writeStringList(source.groupIds);
        }
    }

    public static void readFromParcel(MapFiltersFragment.PlacesFilterData target, Parcel parcel) {
        target.featureId = parcel.readString();
        if (parcel.readByte() == 1) {
            ArrayList<String> groupIds = new ArrayList<>();
            parcel.readStringList(groupIds);
            target.groupIds = groupIds;
        } else {
            target.groupIds = null;
        }
    }
}
