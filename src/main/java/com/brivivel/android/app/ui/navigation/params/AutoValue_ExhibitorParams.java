/*
 * Parcelable value holding a single Exhibitor, written as a nested Parcelable with the caller's
 * flags.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Exhibitor;
import app.ui.navigation.creators.ExhibitorParamsCreator;

public final class AutoValue_ExhibitorParams extends $AutoValue_ExhibitorParams {
    public static final Parcelable.Creator<AutoValue_ExhibitorParams> CREATOR = new ExhibitorParamsCreator();

    public AutoValue_ExhibitorParams(
            final Exhibitor exhibitor) {
        super(exhibitor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the Exhibitor's own writeToParcel sees the same context, such
        // as whether this is a return value.
        dest.writeParcelable(exhibitor(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
