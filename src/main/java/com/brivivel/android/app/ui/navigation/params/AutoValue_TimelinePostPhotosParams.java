/*
 * Parcelable value with an open position and an ArrayList of photo id strings.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.TimelinePostPhotosParamsCreator;

import java.util.ArrayList;

public final class AutoValue_TimelinePostPhotosParams extends $AutoValue_TimelinePostPhotosParams {
    public static final Parcelable.Creator<AutoValue_TimelinePostPhotosParams> CREATOR = new TimelinePostPhotosParamsCreator();

    public AutoValue_TimelinePostPhotosParams(
            final int openPosition,
            final ArrayList<String> photoIds) {
        super(openPosition, photoIds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openPosition());
        // writeList stores the size and then each element with a type tag, so the list is rebuilt
        // element by element. It comes after the position int.
        dest.writeList(photoIds());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
