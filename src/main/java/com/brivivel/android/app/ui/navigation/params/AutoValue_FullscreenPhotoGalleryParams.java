/*
 * Parcelable value pairing an int position with a PhotoGalleryFeature.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import app.ui.navigation.creators.FullscreenPhotoGalleryParamsCreator;

public final class AutoValue_FullscreenPhotoGalleryParams extends $AutoValue_FullscreenPhotoGalleryParams {
    public static final Parcelable.Creator<AutoValue_FullscreenPhotoGalleryParams> CREATOR = new FullscreenPhotoGalleryParamsCreator();

    public AutoValue_FullscreenPhotoGalleryParams(
            final int position,
            final PhotoGalleryFeature feature) {
        super(position, feature);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position goes first as a plain int, then the feature as a nested Parcelable. CREATOR
        // has to read them back in this same order, since a Parcel carries no field names.
        dest.writeInt(position());
        dest.writeParcelable(feature(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
