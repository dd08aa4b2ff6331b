/*
 * Parcelable value with a title, a multi-selection flag and a participants limit, written as one
 * string and two ints.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.SelectParticipantsParamsCreator;

public final class AutoValue_SelectParticipantsParams extends $AutoValue_SelectParticipantsParams {
    public static final Parcelable.Creator<AutoValue_SelectParticipantsParams> CREATOR = new SelectParticipantsParamsCreator();

    public AutoValue_SelectParticipantsParams(
            final String title,
            final boolean multiSelection,
            final int participantsLimit) {
        super(title, multiSelection, participantsLimit);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        // The two ints sit side by side, so read order matters: the first is the flag as 1 or 0,
        // the second is the limit.
        dest.writeInt(multiSelection() ? 1 : 0);
        dest.writeInt(participantsLimit());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
