/*
 * Parcelable value carrying one VideoGalleryFeature.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import app.ui.navigation.creators.VideoGalleryParamsCreator;

public final class AutoValue_VideoGalleryParams extends $AutoValue_VideoGalleryParams {
    public static final Parcelable.Creator<AutoValue_VideoGalleryParams> CREATOR = new VideoGalleryParamsCreator();

    public AutoValue_VideoGalleryParams(
            final VideoGalleryFeature videoGalleryFeature) {
        super(videoGalleryFeature);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The feature is the only content. It is written as a nested Parcelable together with its
        // class name, so the reader can find the matching CREATOR, and the flags pass straight
        // through.
        dest.writeParcelable(videoGalleryFeature(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
