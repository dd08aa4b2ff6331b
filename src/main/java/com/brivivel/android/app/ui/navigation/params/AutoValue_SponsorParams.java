/*
 * Parcelable value carrying one Sponsor as a nested Parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Sponsor;
import app.ui.navigation.creators.SponsorParamsCreator;

public final class AutoValue_SponsorParams extends $AutoValue_SponsorParams {
    public static final Parcelable.Creator<AutoValue_SponsorParams> CREATOR = new SponsorParamsCreator();

    public AutoValue_SponsorParams(
            final Sponsor sponsor) {
        super(sponsor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sponsor(), flags);
    }

    /**
     * Returning 0 reports that no file descriptors travel in this parcel. This method returns 0
     * whatever the nested Sponsor holds.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
