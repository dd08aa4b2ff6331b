/*
 * Parcelable value carrying a single Speaker.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Speaker;
import app.ui.navigation.creators.SpeakerParamsCreator;

public final class AutoValue_SpeakerParams extends $AutoValue_SpeakerParams {
    public static final Parcelable.Creator<AutoValue_SpeakerParams> CREATOR = new SpeakerParamsCreator();

    public AutoValue_SpeakerParams(
            final Speaker speaker) {
        super(speaker);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the Speaker's class, so the reading side can find its CREATOR.
        // The outer flags pass through unchanged.
        dest.writeParcelable(speaker(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
