/*
 * Parcelable value carrying one PhotoGalleryFeature.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import app.ui.navigation.creators.PhotoGalleryParamsCreator;

public final class AutoValue_PhotoGalleryParams extends $AutoValue_PhotoGalleryParams {
    public static final Parcelable.Creator<AutoValue_PhotoGalleryParams> CREATOR = new PhotoGalleryParamsCreator();

    public AutoValue_PhotoGalleryParams(
            final PhotoGalleryFeature photoGalleryFeature) {
        super(photoGalleryFeature);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The feature writes its own fields through its writeToParcel and receives the same flags.
        // It must itself be Parcelable, with a CREATOR, to be read back.
        dest.writeParcelable(photoGalleryFeature(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
