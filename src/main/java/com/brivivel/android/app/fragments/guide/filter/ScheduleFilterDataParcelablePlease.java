/*
 * Writes and reads a ScheduleFilterData in a fixed order: the feature id, then a presence byte for
 * the track list, then the list only when that byte is 1.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import java.util.ArrayList;

public class ScheduleFilterDataParcelablePlease {

    public static void writeToParcel(ScheduleFiltersFragment.ScheduleFilterData source, Parcel parcel, int flags) {
        parcel.writeString(source.featureId);
        parcel.writeByte((byte) (source.trackIds != null ? 1 : 0));
        if (source.trackIds != null) {
            parcel.writeStringList(source.trackIds);
        }
    }

    public static void readFromParcel(ScheduleFiltersFragment.ScheduleFilterData target, Parcel parcel) {
        target.featureId = parcel.readString();
        // Reading must mirror the write order; a null list comes back as null, while an empty list
        // comes back as an empty list.
        if (parcel.readByte() == 1) {
            ArrayList<String> trackIds = new ArrayList<>();
            parcel.readStringList(trackIds);
            target.trackIds = trackIds;
        } else {
            target.trackIds = null;
        }
    }
}
