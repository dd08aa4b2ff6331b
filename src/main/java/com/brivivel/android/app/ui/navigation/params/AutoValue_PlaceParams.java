/*
 * Parcelable value carrying a single Place as a nested Parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Place;
import app.ui.navigation.creators.PlaceParamsCreator;

public final class AutoValue_PlaceParams extends $AutoValue_PlaceParams {
    public static final Parcelable.Creator<AutoValue_PlaceParams> CREATOR = new PlaceParamsCreator();

    public AutoValue_PlaceParams(
            final Place place) {
        super(place);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are handed on to the Place, so the nested write follows the same rules as the
        // outer call.
        dest.writeParcelable(place(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
