/*
 * Concrete OrganizationCardParams that can be parcelled. Its only content is an organization id
 * string, written by writeToParcel and rebuilt through CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.OrganizationCardParamsCreator;

public final class AutoValue_OrganizationCardParams extends $AutoValue_OrganizationCardParams {
    public static final Parcelable.Creator<AutoValue_OrganizationCardParams> CREATOR = new OrganizationCardParamsCreator();

    public AutoValue_OrganizationCardParams(
            final String organizationId) {
        super(organizationId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(organizationId());
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
